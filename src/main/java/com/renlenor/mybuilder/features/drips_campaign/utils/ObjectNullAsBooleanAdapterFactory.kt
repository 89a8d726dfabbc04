package com.renlenor.mybuilder.features.drips_campaign.utils

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Lets an object field accept the server's `false` (or `true`) where it has no object to give:
 * a boolean read for an object type is taken as null. Other values and writing are unchanged.
 */
class ObjectNullAsBooleanAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val raw = type.rawType
        if (raw.isPrimitive || raw == java.lang.Boolean::class.java || raw == String::class.java ||
            Number::class.java.isAssignableFrom(raw)) return null
        val delegate = gson.getDelegateAdapter(this, type)

        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) = delegate.write(out, value)

            override fun read(reader: JsonReader): T? =
                if (reader.peek() == JsonToken.BOOLEAN) {
                    reader.nextBoolean()
                    null
                } else delegate.read(reader)
        }
    }
}
