/*
 * Gson fills these fields from the user object by each @SerializedName key. A key missing from the
 * JSON leaves its field null, or false for the terms flag. Every id and contact value is kept as a
 * String, so callers compare ids as text. The features object is the only nested record, and
 * hasMobileApp reads it to decide app access. LoginDetails extends this class, so one JSON object
 * fills both the user fields here and its own login fields.
 */
package com.renlenor.mybuilder.data.remote.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user record of users/check.json: profile, subscription, features and terms agreement.
 */
public class CheckUser {

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("user_id")
    @Expose
    private String userId;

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

    /**
     * Kept as the raw server text; nothing in this class interprets it.
     */
    @SerializedName("subscription_level")
    @Expose
    private String subscriptionLevel;

    /**
     * This is a primitive boolean, so an absent or null key leaves it false and a reply without
     * the flag reads as not agreed.
     */
    @SerializedName("agreed_to_current_terms")
    @Expose
    private boolean agreedToCurrentTerms;

    /**
     * This is null when the answer omits "features", so callers of getFeatures must check for
     * that.
     */
    @SerializedName("features")
    @Expose
    private CheckFeatures features;

    public String getUsername() {
        return username;
    }

    public String getUserId() {
        return userId;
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

    public String getSubscriptionLevel() {
        return subscriptionLevel;
    }

    public boolean hasAgreedToCurrentTerms() {
        return agreedToCurrentTerms;
    }

    public CheckFeatures getFeatures() {
        return features;
    }

    /**
     * The mobile app is open to the user when the mobile_app feature is on (2); a user without
     * features has no access.
     */
    public boolean hasMobileApp() {
        // The null check comes first, so a missing features object returns false instead of
        // throwing; any mobile_app value other than 2, such as 0 or 1, also gives false.
        return features != null && features.getMobileApp() == 2;
    }
}
