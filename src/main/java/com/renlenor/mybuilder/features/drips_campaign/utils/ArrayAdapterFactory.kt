package com.renlenor.mybuilder.features.drips_campaign.utils

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.ParameterizedType

/**
 * Lets a List field accept the server's single object too: `"items": {...}` reads as a list of
 * that one element, `"items": [...]` as usual. Writing is unchanged.
 */
class ArrayAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (!List::class.java.isAssignableFrom(type.rawType)) return null
        val elementType = (type.type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
        val elementAdapter = gson.getAdapter(TypeToken.get(elementType))
        val listAdapter = gson.getDelegateAdapter(this, type)

        @Suppress("UNCHECKED_CAST")
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) = listAdapter.write(out, value)

            override fun read(reader: JsonReader): T? = when (reader.peek()) {
                JsonToken.BEGIN_ARRAY -> listAdapter.read(reader)
                JsonToken.NULL -> {
                    reader.nextNull()
                    null
                }
                else -> arrayListOf(elementAdapter.read(reader)) as T
            }
        }
    }
}
