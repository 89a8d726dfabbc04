/*
 * Draws a circular progress indicator whose colours come from the theme accent. Each constructor
 * calls setThisStyle to prepare two stroke paints. setProgress stores a clamped value and
 * schedules a redraw. onDraw fits a square oval inside the padding, draws the full faint track and
 * then an arc whose length follows the stored progress.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renlenor.mybuilder.data.managers.ThemeManager;

/**
 * Round progress indicator for uploads and transcoding: a faint full ring with an accent-coloured
 * arc over it for the progress (0 to 100), starting at the top and running clockwise.
 */
public class CircleProgressBar extends View {

    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress = 0;

    public CircleProgressBar(Context context) {
        super(context);
        setThisStyle();
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setThisStyle();
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setThisStyle();
    }

    private void setThisStyle() {
        // The stroke is 4dp converted to pixels, so density 2.0 gives 8px; both paints use it so
        // the arc lies exactly on the track.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        int accent = Color.parseColor(ThemeManager.ACCENT_COLOR());

        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        // The track keeps the accent's red, green and blue but uses alpha 64 of 255, about a
        // quarter opacity.
        trackPaint.setColor(Color.argb(64, Color.red(accent), Color.green(accent), Color.blue(accent)));

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(accent);
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Values outside 0..100 are clamped.
     */
    public void setProgress(float progress) {
        // For example, 150 is stored as 100 and -5 as 0, so onDraw never sweeps past a full circle
        // or backwards.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    /**
     * The arc's colour; the ring under it keeps a faint tint of the accent.
     */
    public void setColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With wrap_content the view asks for 48dp; an exact size from the layout wins, and an
        // at-most limit caps it.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // A stroke is centred on the oval's edge, so taking one stroke width off the diameter
        // keeps half a stroke of room on each side; 100px of content with an 8px stroke gives a
        // 92px oval inset by 4px.
        float diameter = Math.min(w, h) - progressPaint.getStrokeWidth();
        float left = getPaddingLeft() + (w - diameter) / 2f;
        float top = getPaddingTop() + (h - diameter) / 2f;
        oval.set(left, top, left + diameter, top + diameter);

        canvas.drawOval(oval, trackPaint);
        // -90 degrees is twelve o'clock and the sweep is 360 times progress over 100, so 25 sweeps
        // 90 degrees and ends at three o'clock.
        canvas.drawArc(oval, -90f, 360f * progress / MAX, false, progressPaint);
    }
}
