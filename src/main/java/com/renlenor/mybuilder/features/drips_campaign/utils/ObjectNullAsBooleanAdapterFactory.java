/*
 * Gson asks the factory about each type it reads or writes. isPlainObjectType turns away the types
 * that have adapters of their own, and every other type gets a wrapper. The wrapper turns a
 * boolean token into null and hands writing and all other reading to Gson's usual adapter for the
 * type.
 */
package com.renlenor.mybuilder.features.drips_campaign.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a boolean where an object is expected (the API sends false for "no object") as null.
 * Booleans, strings, numbers, enums, collections and maps are left to their own adapters.
 */
public class ObjectNullAsBooleanAdapterFactory implements TypeAdapterFactory {

    static boolean isPlainObjectType(Class<?> raw) {
        return !raw.isPrimitive()
                && !raw.isArray()
                && !raw.isEnum()
                && !CharSequence.class.isAssignableFrom(raw)
                && !Number.class.isAssignableFrom(raw)
                && raw != Boolean.class
                && raw != Character.class
                && !java.util.Collection.class.isAssignableFrom(raw)
                && !java.util.Map.class.isAssignableFrom(raw)
                && !com.google.gson.JsonElement.class.isAssignableFrom(raw)
                && raw != Object.class;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null passes the type on to the next factory, so the excluded types are read as
        // before.
        if (!isPlainObjectType(type.getRawType())) {
            return null;
        }
        // getDelegateAdapter skips this factory, which keeps the wrapper from calling itself.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                // Either boolean, true as well as false, reads as null.
                if (in.peek() == JsonToken.BOOLEAN) {
                    // The token must be consumed; left in place, the reader would still sit on it
                    // when the next field is read.
                    in.nextBoolean();
                    return null;
                }
                return delegate.read(in);
            }
        };
    }
}
