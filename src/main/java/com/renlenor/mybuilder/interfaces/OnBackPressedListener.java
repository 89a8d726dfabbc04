package com.renlenor.mybuilder.interfaces;

public interface OnBackPressedListener {
    void onBackButtonPressed();
}
