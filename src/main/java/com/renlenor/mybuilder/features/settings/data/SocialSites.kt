package com.renlenor.mybuilder.features.settings.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of social_sites/index.json: the social networks a user can link a profile of. Each
 * site's url holds "*USERNAME*" where the user's name on that network goes.
 */
class SocialSites {
    @Expose @SerializedName("social_sites") var socialSites: List<Site> = emptyList()

    class Site {
        @Expose @SerializedName("id") var id: String? = null
        @Expose @SerializedName("name") var name: String? = null
        @Expose @SerializedName("slug") var slug: String? = null
        @Expose @SerializedName("url") var url: String? = null
    }
}
