package com.renlenor.mybuilder.interfaces;

public interface OnBackPressListener {

    /**
     * @return true when the back press was handled here
     */
    boolean onBackPressed();
}
