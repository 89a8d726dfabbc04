package com.renlenor.mybuilder.data.remote.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "success" block of users/check_login_details.json: whether the login is valid (else a message),
 * the user's profile, access code, JWT and features.
 */
public class LoginDetails {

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

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("distributor_id")
    @Expose
    private String distributorId;

    @SerializedName("site_id")
    @Expose
    private String siteId;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("full_name")
    @Expose
    private String fullName;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("display_name")
    @Expose
    private String displayName;

    @SerializedName("display_phone")
    @Expose
    private String displayPhone;

    @SerializedName("display_email")
    @Expose
    private String displayEmail;

    @SerializedName("display_bio")
    @Expose
    private String displayBio;

    @SerializedName("filename_url")
    @Expose
    private String filenameUrl;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    @SerializedName("address1")
    @Expose
    private String address1;

    @SerializedName("address2")
    @Expose
    private String address2;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("zip")
    @Expose
    private String zip;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("default_language")
    @Expose
    private String defaultLanguage;

    @SerializedName("timezone")
    @Expose
    private String timezone;

    @SerializedName("referred_by")
    @Expose
    private String referredBy;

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

    @SerializedName("agreed_to_current_terms")
    @Expose
    private boolean agreedToCurrentTerms;

    @SerializedName("features")
    @Expose
    private CheckFeatures features;

    public boolean isValidLogin() {
        return validLogin;
    }

    public String getMessage() {
        return message;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getJwt() {
        return jwt;
    }

    public String getUsername() {
        return username;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayPhone() {
        return displayPhone;
    }

    public String getDisplayEmail() {
        return displayEmail;
    }

    public String getDisplayBio() {
        return displayBio;
    }

    public String getFilenameUrl() {
        return filenameUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getCountry() {
        return country;
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getReferredBy() {
        return referredBy;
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

    public boolean hasAgreedToCurrentTerms() {
        return agreedToCurrentTerms;
    }

    public CheckFeatures getFeatures() {
        return features;
    }


}
