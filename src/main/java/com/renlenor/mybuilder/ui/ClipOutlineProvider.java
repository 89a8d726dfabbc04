package com.renlenor.mybuilder.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline with rounded corners; a view that clips to it shows its content inside the rounded
 * rectangle (the tablet detail panel).
 */
public class ClipOutlineProvider extends ViewOutlineProvider {

    private static final float CORNER_RADIUS_DP = 12f;

    @Override
    public void getOutline(View view, Outline outline) {
        float radius = CORNER_RADIUS_DP * view.getResources().getDisplayMetrics().density;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
