/*
 * Gson-mapped holder for a list of personal websites and the selected index.
 */
package com.renlenor.mybuilder.data.remote.user_custom_fields

import com.google.gson.annotations.SerializedName

data class PWS(
    @SerializedName("pws") val pws: List<PersonalWebsite>,
    @SerializedName("selected") var selected: Int
)
