package com.renlenor.mybuilder.interfaces;

public interface OnPhoneClicked {
    void onPhoneClick(String phone);
}
