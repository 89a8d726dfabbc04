package com.renlenor.mybuilder.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Gson adapters for the backend's loose JSON.
 */
object TypeAdapterUtils {

    /**
     * Reads the backend's booleans in every form it sends them: true/false, 1/0 (any non-zero
     * number is true) and the strings "true"/"1"/"yes" (true) or anything else (false); null reads
     * as null. Writes a plain JSON boolean.
     */
    @JvmField
    val renleNorBooleanAdapter: TypeAdapter<Boolean> = object : TypeAdapter<Boolean>() {
        override fun write(out: JsonWriter, value: Boolean?) {
            if (value == null) out.nullValue() else out.value(value)
        }

        override fun read(reader: JsonReader): Boolean? = when (reader.peek()) {
            JsonToken.BOOLEAN -> reader.nextBoolean()
            JsonToken.NUMBER -> reader.nextDouble() != 0.0
            JsonToken.STRING -> reader.nextString().trim().lowercase().let { it == "true" || it == "1" || it == "yes" }
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            else -> {
                reader.skipValue()
                null
            }
        }
    }
}
