/*
 * Callback given the email address of a tapped entry.
 */
package com.renlenor.mybuilder.interfaces;

public interface OnEmailClicked {
    void onEmailClick(String email);
}
