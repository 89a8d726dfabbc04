/*
 * Holds the "success" object of the login and token refresh answers; getSuccess returns null when
 * that key is absent.
 */
package com.renlenor.mybuilder.data.remote.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer of users/check_login_details.json and jwt/refresh.json.
 */
public class CheckLoginResult {

    @SerializedName("success")
    @Expose
    private LoginDetails success;

    public LoginDetails getSuccess() {
        return success;
    }
}
