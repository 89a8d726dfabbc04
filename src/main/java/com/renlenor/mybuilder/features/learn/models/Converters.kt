package com.renlenor.mybuilder.features.learn.models

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room column conversion of a string list (a lesson's interacted media) as JSON text.
 */
class Converters {

    @TypeConverter
    fun fromString(value: String?): ArrayList<String> {
        if (value == null) return ArrayList()
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        return Gson().fromJson<ArrayList<String>>(value, listType) ?: ArrayList()
    }

    @TypeConverter
    fun fromArrayList(list: ArrayList<String>?): String? {
        return list?.let { Gson().toJson(it) }
    }
}
