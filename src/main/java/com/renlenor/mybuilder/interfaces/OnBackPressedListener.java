package com.renlenor.mybuilder.interfaces;

public interface OnBackPressedListener {
    void onBackButtonPressed();

    /** The activity's own back step (leaving the screen); fragments have none. */
    default void onBackActivity() {
    }
}
