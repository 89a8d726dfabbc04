package com.renlenor.mybuilder.features.main;

/**
 * What the main screen offers the fragments of its tabs.
 */
public interface MainActivityInteractionListener {

    /** The position of the selected bottom tab. */
    int getCurrentPage();

    /** Lets the bottom tabs take taps, or not while a screen is busy. */
    void setEnableBottomNavigation(boolean enable);
}
