package com.renlenor.mybuilder.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of translations/app_translations.json: the app's texts for one language, key to text,
 * in the server's order.
 */
class Translations {
    @SerializedName("translations")
    @Expose
    var translationsMap: LinkedHashMap<String, String>? = null
}
