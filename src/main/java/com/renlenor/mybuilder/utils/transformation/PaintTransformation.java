/*
 * Redraws the image at the source's own size, with each pixel's colour replaced by one fixed
 * colour. The colour goes into the disk cache key, equals and hashCode, so images tinted in
 * different colours are cached apart.
 */
package com.renlenor.mybuilder.utils.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

/**
 * Paints the image's opaque parts in one colour (e.g. an icon in the theme's text colour).
 */
public class PaintTransformation extends BitmapTransformation {

    private static final int VERSION = 1;
    private static final String ID = "com.renlenor.mybuilder.utils.transformation.PaintTransformation." + VERSION;

    private final int color;

    public PaintTransformation(int color) {
        this.color = color;
    }

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Always ARGB_8888, whatever the source's config, so the alpha that the tint keeps is
        // preserved.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // SRC_IN draws the colour only where the source has alpha: with an opaque colour, a
        // half-transparent pixel comes out as the colour at half alpha, and transparent pixels
        // stay transparent.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + color).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PaintTransformation && ((PaintTransformation) o).color == color;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + color * 10;
    }
}
