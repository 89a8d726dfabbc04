package com.renlenor.mybuilder.ui.widgets.BottomNavigation;

/**
 * Called when the user taps a tab of the BottomNavigationView.
 */
public interface OnBottomNavigationItemClickListener {
    void onNavigationItemClick(int index);
}
