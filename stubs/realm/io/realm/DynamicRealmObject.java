/*
 * Stand-in for Realm's io.realm.DynamicRealmObject (Realm's native core loads on Android only): see
 * stubs/realm/README.md. One row of a class in a DynamicRealm, read and written by field name.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicRealmObject {

    private final RealmObjectSchema schema;
    final Map<String, Object> values = new LinkedHashMap<>();

    DynamicRealmObject(RealmObjectSchema schema) {
        this.schema = schema;
    }

    public String getString(String fieldName) {
        schema.checkType(fieldName, String.class);
        return (String) values.get(fieldName);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    /** Sets a field; the value must suit the field's type (null only where the field is nullable). */
    public void set(String fieldName, Object value) {
        RealmObjectSchema.FieldInfo field = schema.field(fieldName);
        if (value == null ? !field.nullable : !field.accepts(value)) {
            throw new IllegalArgumentException("Value " + value + " does not fit field '" + fieldName + "' of '"
                    + schema.name + "'");
        }
        values.put(fieldName, value);
    }
}
