package com.renlenor.mybuilder.utils;

import android.text.TextUtils;

public class Validator {

    /**
     * Both login fields must be filled.
     */
    public static boolean loginRequirements(String username, String password) {
        return !TextUtils.isEmpty(username) && !TextUtils.isEmpty(password);
    }

    /**
     * The password and its repetition must be equal.
     */
    public static boolean checkPasswords(String password, String passwordRepeated) {
        return password != null && password.equals(passwordRepeated);
    }
}
