package com.renlenor.mybuilder.data.remote.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer of users/check.json: {"success": {"user": {...}}}.
 */
public class CheckResult {

    @SerializedName("success")
    @Expose
    private Success success;

    public Success getSuccess() {
        return success;
    }

    public static class Success {
        @SerializedName("user")
        @Expose
        private CheckUser user;

        public CheckUser getUser() {
            return user;
        }
    }
}
