package com.renlenor.mybuilder.features.downline_reporting.utils

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Lets an object field accept an array where the server sends one (its empty objects come as
 * `[]`): an empty array reads as null, otherwise the first element is read and the rest skipped.
 * Collections, arrays and JSON trees are left to their own adapters; writing is unchanged.
 */
class SingleTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val raw = type.rawType
        if (raw.isArray || raw.isPrimitive || Collection::class.java.isAssignableFrom(raw) ||
            Map::class.java.isAssignableFrom(raw) || com.google.gson.JsonElement::class.java.isAssignableFrom(raw) ||
            raw == Any::class.java) return null
        val delegate = gson.getDelegateAdapter(this, type)

        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) = delegate.write(out, value)

            override fun read(reader: JsonReader): T? {
                if (reader.peek() != JsonToken.BEGIN_ARRAY) return delegate.read(reader)
                reader.beginArray()
                val value = if (reader.hasNext()) delegate.read(reader) else null
                while (reader.hasNext()) reader.skipValue()
                reader.endArray()
                return value
            }
        }
    }
}
