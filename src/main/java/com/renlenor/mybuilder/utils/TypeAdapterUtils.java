package com.renlenor.mybuilder.utils;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

/**
 * Gson adapters for the API's loose values.
 */
public final class TypeAdapterUtils {

    private TypeAdapterUtils() {
    }

    /**
     * Booleans as the API sends them: true/false, numbers (non-zero is true) or the strings
     * "true"/"false", "1"/"0", "yes"/"no" (any case). JSON null gives null (false for a
     * primitive field, as Gson leaves it unset).
     */
    public static final JsonDeserializer<Boolean> renleNorBooleanAdapter = (json, typeOfT, context) -> {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (!json.isJsonPrimitive()) {
            throw new JsonParseException("Not a boolean: " + json);
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            return primitive.getAsDouble() != 0;
        }
        String value = primitive.getAsString().trim();
        if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes") || value.equals("1")) {
            return true;
        }
        if (value.equalsIgnoreCase("false") || value.equalsIgnoreCase("no") || value.equals("0")
                || value.isEmpty()) {
            return false;
        }
        throw new JsonParseException("Not a boolean: " + value);
    };
}
