package com.renlenor.mybuilder.data.remote.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of users/check.json: {"success": {"user": {...}, "social_sites": [...]}}; the social
 * sites (output[social_sites]) are the user's profiles on the networks, with "*USERNAME*" in each
 * url where the username goes.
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

        @SerializedName("social_sites")
        @Expose
        private List<SocialSite> socialSites;

        public CheckUser getUser() {
            return user;
        }

        public List<SocialSite> getSocialSites() {
            return socialSites;
        }
    }

    public static class SocialSite {
        @SerializedName("slug")
        @Expose
        private String slug;

        @SerializedName("url")
        @Expose
        private String url;

        @SerializedName("username")
        @Expose
        private String username;

        public String getSlug() {
            return slug;
        }

        public String getUrl() {
            return url;
        }

        public String getUsername() {
            return username;
        }
    }
}
