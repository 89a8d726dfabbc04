package com.renlenor.mybuilder.features.downline_reporting.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

/**
 * Lets an object field take an array: where the API sends an array instead of one object, the
 * field gets the array's first element (null for an empty array). Strings, numbers, booleans,
 * enums, collections and maps are left to their own adapters.
 */
public class SingleTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<?> raw = type.getRawType();
        if (raw.isPrimitive() || raw.isArray() || raw.isEnum()
                || CharSequence.class.isAssignableFrom(raw)
                || Number.class.isAssignableFrom(raw)
                || raw == Boolean.class || raw == Character.class || raw == Object.class
                || Collection.class.isAssignableFrom(raw)
                || Map.class.isAssignableFrom(raw)
                || JsonElement.class.isAssignableFrom(raw)) {
            return null;
        }
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                if (in.peek() != JsonToken.BEGIN_ARRAY) {
                    return delegate.read(in);
                }
                JsonArray array = JsonParser.parseReader(in).getAsJsonArray();
                return array.size() > 0 ? delegate.fromJsonTree(array.get(0)) : null;
            }
        };
    }
}
