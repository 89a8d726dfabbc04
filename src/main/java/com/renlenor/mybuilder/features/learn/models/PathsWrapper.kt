package com.renlenor.mybuilder.features.learn.models

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

/**
 * The learn service's paths. The API's Gson reads only @Expose fields and the path models carry
 * none, so this answer is read by a plain Gson.
 */
@JsonAdapter(PathsWrapper.Reader::class)
data class PathsWrapper(val paths: List<Path>?) {
    class Reader : JsonDeserializer<PathsWrapper> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PathsWrapper =
                PathsWrapper(Gson().fromJson(json, PlainPaths::class.java).paths)
    }

    private class PlainPaths(val paths: List<Path>?)
}
