package com.renlenor.mybuilder.interfaces;

import android.widget.EditText;
import android.widget.Spinner;

public interface OnTimePicked {
    void onTimeSet(int hour, int minute, String partOfDay);

    /**
     * Lets the caller set up the picker's fields before it shows.
     */
    void onInit(Spinner minute, EditText etHour, Spinner partOfDay);
}
