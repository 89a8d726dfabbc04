package com.renlenor.mybuilder.interfaces;

public interface OnPhoneClicked {
    void onPhoneClick(String phone);

    /** The message (SMS) icon beside the number was tapped. */
    void onMessageClick(String phone);
}
