package com.renlenor.mybuilder.data.remote.user_custom_fields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of user_custom_fields/index.json: the user's custom fields (name/value pairs the app
 * keeps on the server).
 */
public class UserCustomFields {

    public static final String freeShares = "free_shares";

    @SerializedName("user_custom_fields")
    @Expose
    private List<UserCustomField> userCustomFields = new ArrayList<>();

    public List<UserCustomField> getUserCustomFields() {
        return userCustomFields;
    }

    /**
     * The field with this name, or null when the user has none.
     */
    public UserCustomField getCustomField(String name) {
        if (userCustomFields == null || name == null) return null;
        for (UserCustomField field : userCustomFields) {
            if (name.equals(field.getName())) return field;
        }
        return null;
    }

    public static class UserCustomField {
        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("value")
        @Expose
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
