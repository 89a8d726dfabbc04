/*
 * Gson reads the login answer's success object into this subclass, filling the inherited user
 * fields and the login flags from the same JSON level. Each boolean field defaults to false when
 * its key is absent. accessCode is the only field with a setter, so it is the one value callers
 * can replace after parsing.
 */
package com.renlenor.mybuilder.data.remote.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "success" block of users/check_login_details.json: whether the login is valid (else a message),
 * access code and JWT, with the user record of CheckUser (profile, features).
 */
public class LoginDetails extends CheckUser {

    @SerializedName("valid_login")
    @Expose
    private boolean validLogin;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("access_code")
    @Expose
    private String accessCode;

    @SerializedName("jwt")
    @Expose
    private String jwt;

    @SerializedName("is_visible_bio")
    @Expose
    private boolean isVisibleBio;

    @SerializedName("is_editable_password")
    @Expose
    private boolean isEditablePassword;

    @SerializedName("is_editable_username")
    @Expose
    private boolean isEditableUsername;

    @SerializedName("change_distributor_id")
    @Expose
    private boolean changeDistributorId;

    public boolean isValidLogin() {
        return validLogin;
    }

    public String getMessage() {
        return message;
    }

    public String getAccessCode() {
        return accessCode;
    }

    /**
     * Overwrites the parsed value in place, so every holder of this object sees the new code.
     */
    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getJwt() {
        return jwt;
    }

    public boolean isIsVisibleBio() {
        return isVisibleBio;
    }

    public boolean isIsEditablePassword() {
        return isEditablePassword;
    }

    public boolean isIsEditableUsername() {
        return isEditableUsername;
    }

    public boolean isChangeDistributorId() {
        return changeDistributorId;
    }

}
