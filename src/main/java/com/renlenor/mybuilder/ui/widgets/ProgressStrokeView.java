/*
 * Draws a percentage ring with an optional centred caption. setThisStyle prepares a gray track, an
 * accent arc and a text paint. The setters store progressValue and text and request a redraw.
 * onDraw clamps the value only when drawing, then shrinks the caption to fit inside the ring.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.renlenor.mybuilder.data.managers.ThemeManager;

/**
 * Rank progress: a gray ring stroked over in the accent colour by the percentage reached, with an
 * optional line of text ("42.5% step complete") centred inside. Percentages above 100 draw a full
 * ring.
 */
public class ProgressStrokeView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Stored as given; clamping happens in onDraw, so getProgressValue can return values outside 0
     * to 100.
     */
    private float progressValue = 0f;
    private String text = "";

    public ProgressStrokeView(Context context) {
        super(context);
        setThisStyle();
    }

    public ProgressStrokeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setThisStyle();
    }

    public ProgressStrokeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setThisStyle();
    }

    private void setThisStyle() {
        float density = getResources().getDisplayMetrics().density;

        trackPaint.setStyle(Paint.Style.STROKE);
        // 8dp strokes, twice the width used by the small circular bar.
        trackPaint.setStrokeWidth(8 * density);
        trackPaint.setColor(Color.argb(255, 224, 224, 224));

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(8 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));

        textPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity includes the user's font size setting, so the caption grows with it while
        // the ring, sized by density, does not.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.parseColor(ThemeManager.TITLE_TEXT()));
    }

    /**
     * The percentage reached, 0 to 100.
     */
    public void setProgressValue(float value) {
        // Not clamped here: 130 still draws a full ring and -10 draws no arc.
        progressValue = value;
        invalidate();
    }

    public float getProgressValue() {
        return progressValue;
    }

    /**
     * An integer entry point that stores the same value, so both setters feed one field.
     */
    public void setProgress(int progress) {
        setProgressValue(progress);
    }

    public void setText(String text) {
        // Null becomes the empty string, so onDraw's isEmpty check never meets null.
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With wrap_content the view asks for a 120dp square.
        int size = (int) (120 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float diameter = Math.min(w, h) - progressPaint.getStrokeWidth();
        float left = getPaddingLeft() + (w - diameter) / 2f;
        float top = getPaddingTop() + (h - diameter) / 2f;
        oval.set(left, top, left + diameter, top + diameter);

        canvas.drawOval(oval, trackPaint);
        // Example: 42.5 gives a sweep of 153 degrees clockwise from twelve o'clock.
        float sweep = 360f * Math.max(0f, Math.min(100f, progressValue)) / 100f;
        // At 0% no arc is drawn, leaving only the gray track.
        if (sweep > 0f) {
            canvas.drawArc(oval, -90f, sweep, false, progressPaint);
        }

        if (!text.isEmpty()) {
            // Ascent is negative and descent positive, so subtracting half their sum puts the
            // text's vertical middle on the circle's centre; ascent -13 and descent 3 put the
            // baseline 5px below centre.
            float baseline = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            // Text wider than the inner circle is shrunk to fit.
            float inner = diameter - 2 * progressPaint.getStrokeWidth();
            float textWidth = textPaint.measureText(text);
            // Saving and restoring confines the scale to this caption and leaves the canvas as it
            // was received.
            canvas.save();
            if (textWidth > inner && inner > 0) {
                float scale = inner / textWidth;
                // Scaling about the oval's centre keeps the shrunk text centred.
                canvas.scale(scale, scale, oval.centerX(), oval.centerY());
            }
            canvas.drawText(text, oval.centerX(), baseline, textPaint);
            canvas.restore();
        }
    }
}
