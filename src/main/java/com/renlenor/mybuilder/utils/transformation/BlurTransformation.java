/*
 * Turns an image into a blurred, full-size backdrop with the unblurred image fitted and centered
 * on top. transform copies the input and adds a thin border, a circle when circle is set and a
 * rectangle otherwise. It then either blurs the whole center-cropped image strongly, or zooms into
 * its middle half and blurs it lightly, optionally lays a theme-colored translucent layer over the
 * blur, and finally draws the bordered image over it. Several helpers recycle the bitmap they
 * receive, so each intermediate bitmap is owned by the next step. Both flags feed equals and the
 * disk cache key.
 */
package com.renlenor.mybuilder.utils.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {
    /**
     * VERSION is part of ID, and ID is part of the disk cache key, so changing either changes the
     * key for every cached result.
     */
    private static final int VERSION = 1;
    private static final String ID = "com.renlenor.mybuilder.utils.transformation.BlurTransformation." + VERSION;

    /**
     * circle selects both the circular border and the zoomed radius-5 blur path; hasOverlay adds
     * the translucent theme layer in either blur path.
     */
    private boolean circle;
    private boolean hasOverlay;

    public BlurTransformation(boolean rounded, boolean isWhiteTheme) {
        this.circle = rounded;
        this.hasOverlay = isWhiteTheme;
    }

    @Override protected Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = Bitmap.createBitmap(toTransform);

        // getBitmapWithBorder recycles the bitmap it is passed and returns a new one two pixels
        // larger in each dimension, so the foreground drawn later includes the border.
        bitmap = getBitmapWithBorder(bitmap);

        if (circle) {
            bitmap = getLargerBlurredBitmap(context, bitmap, outWidth, outHeight);
        } else {
            bitmap = getBlurredBitmap(context, bitmap, outWidth, outHeight);
        }

        setCanvasBitmapDensity(toTransform, bitmap);

        return bitmap;
    }

    @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key joins ID with both flags, for example ID followed by truefalse, so results made
        // with different flags are stored under different keys.
        messageDigest.update((ID + circle + hasOverlay).getBytes(CHARSET));
    }

    @Override public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.circle == circle && other.hasOverlay == hasOverlay;
        }
        return false;
    }

    @Override public int hashCode() {
        // A constant hash agrees with equals, since equal instances always return the same value;
        // every instance simply lands in the same hash bucket.
        return 22923643;
    }

    /**
     * Cuts a full-width horizontal strip centered vertically and scales it to the output size. The
     * strip height is round(height / (outWidth / width) - 1), with a minimum of 1. For example, a
     * 100x400 bitmap with output 200x100 gives a scale of 2 and a 199-row strip starting at row
     * (400 - 199) / 2 = 100, which is then scaled to 200x100.
     */
    private Bitmap getCroppedCenter(Bitmap bitmap, int outWidth, int outHeight) {
        float outWidthScale = (float) outWidth / bitmap.getWidth();
        int offset = Math.round((float) bitmap.getHeight() / outWidthScale - 1);

        if (offset <= 0) {
            offset = 1;
        }

        int offsetTop = (bitmap.getHeight() - offset) / 2;
        // If the strip would run past the bottom edge, it is moved up so that it ends on the last
        // row.
        if (offsetTop + offset > bitmap.getHeight()) {
            offsetTop = bitmap.getHeight() - offset;
        }
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, offsetTop, bitmap.getWidth(), offset);

        Bitmap b = Bitmap.createScaledBitmap(scaledBitmap, outWidth, outHeight, false);
        scaledBitmap.recycle();

        return b;
    }

    private Bitmap getBlurredBitmap(Context context, Bitmap bitmap, int outWidth, int outHeight) {

        // A bitmap with no pixels is returned unchanged, which skips the crop, blur and overlay.
        if (bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return bitmap;
        }

        Bitmap centeredBitmap = getCroppedCenter(bitmap, outWidth, outHeight);

        Bitmap target = Bitmap.createScaledBitmap(centeredBitmap, outWidth, outHeight, false);

        centeredBitmap.recycle();

        // RenderScript is created on the application context from App, and all four RenderScript
        // objects created here are destroyed once the result has been copied back into target.
        RenderScript rs = RenderScript.create(App.getInstance().getApplicationContext());

        Allocation alloc = Allocation.createFromBitmap(rs, target, Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT);
        Allocation blurred = Allocation.createTyped(rs, alloc.getType());

        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        blur.setRadius(25f);
        blur.setInput(alloc);
        blur.forEach(blurred);

        for (int i = 0; i < 2; i++) {
            blur.forEach(blurred);
        }

        // copyTo writes the blurred pixels back into target, which the canvas below then draws
        // onto.
        blurred.copyTo(target);
        blur.destroy();
        alloc.destroy();
        blurred.destroy();
        rs.destroy();

        Canvas canvas = new Canvas(target);
        if (hasOverlay) {
            // The overlay color is chosen on each call from ThemeManager, so it follows the
            // current dark or light theme rather than the constructor flag.
            canvas.drawColor(ContextCompat.getColor(context, ThemeManager.isDarkTheme() ? R.color.translucent_layer_black : R.color.translucent_layer_white));
        }

        final int oldWidth = bitmap.getWidth();
        final int oldHeight = bitmap.getHeight();

        float outWidthScale = (float) outWidth / oldWidth;
        float outHeightScale = (float) outHeight / oldHeight;

        int scaleW;
        int scaleH;
        // The smaller of the two scales is used so the whole bordered image fits inside the
        // output, with the blur showing in the leftover bands. Example: a 102x52 bitmap drawn into
        // 200x200 gives scales 1.96 and 3.85, so it is drawn at 200x101 with middleY = (200 - 101)
        // / 2 = 49.
        if (outWidthScale <= outHeightScale) {
            scaleW = outWidth;
            scaleH = (int) (oldHeight * outWidthScale);
        } else {
            scaleW = (int) (oldWidth * outHeightScale);
            scaleH = outHeight;
        }
        int middleX = (outWidth - scaleW) / 2;
        int middleY = (outHeight - scaleH) / 2;
        // getResizedBitmap recycles bitmap, so the bordered bitmap received by this method is
        // consumed here.
        Bitmap newBitmap = getResizedBitmap(bitmap, scaleW, scaleH);
        canvas.drawBitmap(newBitmap, middleX, middleY, null);
        newBitmap.recycle();

        return target;
    }

    private Bitmap getLargerBlurredBitmap(Context context, Bitmap bitmap, int outWidth, int outHeight) {

        if (bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return bitmap;
        }

        Bitmap centeredBitmap = getCroppedCenter(bitmap, outWidth, outHeight);

        // Keeps the middle half in each dimension, starting a quarter in from the left and top;
        // scaling it back to the full output size zooms the backdrop by a factor of two.
        Bitmap croppedBitmap = Bitmap.createBitmap(centeredBitmap,
                centeredBitmap.getWidth() / 4,
                centeredBitmap.getHeight() / 4,
                centeredBitmap.getWidth() / 2,
                centeredBitmap.getHeight() / 2
        );
        centeredBitmap.recycle();

        Bitmap target = Bitmap.createScaledBitmap(croppedBitmap, outWidth, outHeight, false);

        croppedBitmap.recycle();

        RenderScript rs = RenderScript.create(App.getInstance().getApplicationContext());

        Allocation alloc = Allocation.createFromBitmap(rs, target, Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT);
        Allocation blurred = Allocation.createTyped(rs, alloc.getType());

        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // The smaller radius and single pass give a lighter blur than the radius-25 path.
        blur.setRadius(5f);
        blur.setInput(alloc);
        blur.forEach(blurred);

        blurred.copyTo(target);
        blur.destroy();
        alloc.destroy();
        blurred.destroy();
        rs.destroy();

        Canvas canvas = new Canvas(target);
        if (hasOverlay) {
            canvas.drawColor(ContextCompat.getColor(context, ThemeManager.isDarkTheme() ? R.color.translucent_layer_black : R.color.translucent_layer_white));
        }

        final int oldWidth = bitmap.getWidth();
        final int oldHeight = bitmap.getHeight();

        float outWidthScale = (float) outWidth / oldWidth;
        float outHeightScale = (float) outHeight / oldHeight;

        int scaleW;
        int scaleH;
        if (outWidthScale <= outHeightScale) {
            scaleW = outWidth;
            scaleH = (int) (oldHeight * outWidthScale);
        } else {
            scaleW = (int) (oldWidth * outHeightScale);
            scaleH = outHeight;
        }
        int middleX = (outWidth - scaleW) / 2;
        int middleY = (outHeight - scaleH) / 2;
        Bitmap newBitmap = getResizedBitmap(bitmap, scaleW, scaleH);
        canvas.drawBitmap(newBitmap, middleX, middleY, null);
        newBitmap.recycle();

        return target;
    }

    /**
     * Builds the same zoomed radius-5 backdrop as getLargerBlurredBitmap, but takes no context and
     * never draws the overlay.
     */
    private Bitmap getLargerVerticalBlurredBitmap(Bitmap bitmap, int outWidth, int outHeight) {

        if (bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return bitmap;
        }

        Bitmap centeredBitmap = getCroppedCenter(bitmap, outWidth, outHeight);

        Bitmap croppedBitmap = Bitmap.createBitmap(centeredBitmap,
                centeredBitmap.getWidth() / 4,
                centeredBitmap.getHeight() / 4,
                centeredBitmap.getWidth() / 2,
                centeredBitmap.getHeight() / 2
        );

        Bitmap target = Bitmap.createScaledBitmap(croppedBitmap, outWidth, outHeight, false);

        croppedBitmap.recycle();

        RenderScript rs = RenderScript.create(App.getInstance().getApplicationContext());

        Allocation alloc = Allocation.createFromBitmap(rs, target, Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT);
        Allocation blurred = Allocation.createTyped(rs, alloc.getType());

        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        blur.setRadius(5f);
        blur.setInput(alloc);
        blur.forEach(blurred);

        blurred.copyTo(target);

        Canvas canvas = new Canvas(target);

        final int oldWidth = bitmap.getWidth();
        final int oldHeight = bitmap.getHeight();

        float outWidthScale = (float) outWidth / oldWidth;
        float outHeightScale = (float) outHeight / oldHeight;

        int scaleW;
        int scaleH;
        if (outWidthScale <= outHeightScale) {
            scaleW = outWidth;
            scaleH = (int) (oldHeight * outWidthScale);
        } else {
            scaleW = (int) (oldWidth * outHeightScale);
            scaleH = outHeight;
        }
        int middleX = (outWidth - scaleW) / 2;
        int middleY = (outHeight - scaleH) / 2;
        Bitmap newBitmap = getResizedBitmap(bitmap, scaleW, scaleH);
        canvas.drawBitmap(newBitmap, middleX, middleY, null);
        newBitmap.recycle();

        return target;
    }

    /**
     * The new bitmap keeps the source config, or uses ARGB_8888 when getConfig returns null. The
     * source is drawn at the top-left corner, and the stroke is 2 pixels wide for circles and 1
     * pixel for rectangles.
     */
    private Bitmap getBitmapWithBorder(Bitmap bitmap) {
        Bitmap bitmapWithBorder;

        Bitmap.Config config = (bitmap.getConfig() != null) ? bitmap.getConfig()
                : Bitmap.Config.ARGB_8888;
        bitmapWithBorder = Bitmap.createBitmap(bitmap.getWidth() + 2,
                bitmap.getHeight() + 2, config);

        Canvas canvas = new Canvas(bitmapWithBorder);
        Paint paint = new Paint();
        paint.setColor(0xff929292);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(circle ? 2 : 1);

        canvas.drawBitmap(bitmap, 0, 0, null);
        if (circle) {
            // The circle is centered with a radius of half the width minus 4, so on a non-square
            // bitmap its size depends on the width alone.
            canvas.drawCircle(bitmapWithBorder.getWidth() / 2.0f,
                    bitmapWithBorder.getHeight() / 2.0f, bitmapWithBorder.getWidth() / 2.0f - 4, paint);
        } else {
            // The rectangle runs from 0 to size minus 1 so the 1-pixel stroke stays inside the
            // bitmap edges.
            canvas.drawRect(0, 0, bitmapWithBorder.getWidth() - 1, bitmapWithBorder.getHeight() - 1, paint);
        }
        bitmap.recycle();

        return bitmapWithBorder;
    }

    /**
     * Scales bm with a matrix to exactly newWidth by newHeight without filtering, then recycles
     * bm, so callers must not use bm afterward.
     */
    private Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);

        bm.recycle();
        return resizedBitmap;
    }
}
