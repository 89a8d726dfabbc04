/*
 * Crops a bitmap to the largest circle centred in it. It paints a circle onto a new square
 * ARGB_8888 bitmap, using the source bitmap as the paint's shader, so everything outside the
 * circle stays transparent.
 */
package com.renlenor.mybuilder.extensions

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

/**
 * The largest centred circle of the bitmap, transparent around it.
 */
fun Bitmap.getCircularBitmap(): Bitmap {
    val size = minOf(width, height)
    val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val shader = BitmapShader(this, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    val matrix = android.graphics.Matrix()
    // Shifts the source so its centre lands on the square's centre: a 200x100 bitmap gives a size
    // of 100 and an offset of -50 in x and 0 in y.
    matrix.setTranslate(-(width - size) / 2f, -(height - size) / 2f)
    shader.setLocalMatrix(matrix)
    paint.shader = shader
    canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
    return output
}
