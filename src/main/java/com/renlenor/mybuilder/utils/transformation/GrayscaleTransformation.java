/*
 * Produces a copy of the image with its saturation at zero, at the source's own size; Glide tells
 * cached results apart by the fixed ID, and every instance counts as equal.
 */
package com.renlenor.mybuilder.utils.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

/**
 * Draws the image in shades of grey.
 */
public class GrayscaleTransformation extends BitmapTransformation {

    /**
     * Raising VERSION changes ID and so the disk cache key, which keeps images cached by an
     * earlier drawing from being reused.
     */
    private static final int VERSION = 1;
    private static final String ID = "com.renlenor.mybuilder.utils.transformation.GrayscaleTransformation." + VERSION;

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // A bitmap with no known config is drawn into an ARGB_8888 one.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = pool.get(width, height, config);

        Canvas canvas = new Canvas(bitmap);
        ColorMatrix saturation = new ColorMatrix();
        // With saturation 0 the colour matrix maps each pixel to a luminance-weighted grey and
        // keeps its alpha.
        saturation.setSaturation(0f);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(saturation));
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GrayscaleTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
