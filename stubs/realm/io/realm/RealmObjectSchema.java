/*
 * Stand-in for Realm's io.realm.RealmObjectSchema (Realm's native core loads on Android only): see
 * stubs/realm/README.md. The description of one class in a DynamicRealm: its fields by name (type,
 * link target, list, nullable), its primary key, and its rows, which every change keeps in step.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {

    /** A change applied to each row by transform. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    static final class FieldInfo {
        final Class<?> type;
        final RealmObjectSchema link;
        final boolean list;
        boolean nullable;

        FieldInfo(Class<?> type, RealmObjectSchema link, boolean list, boolean nullable) {
            this.type = type;
            this.link = link;
            this.list = list;
            this.nullable = nullable;
        }

        /**
         * A String given for a number, boolean or date field is refused here, whereas Realm's
         * DynamicRealmObject.set parses such a string into the field's type.
         */
        boolean accepts(Object value) {
            if (list) return value instanceof List;
            if (link != null) return value instanceof DynamicRealmObject;
            Class<?> box = BOXES.getOrDefault(type, type);
            if (box == Integer.class || box == Long.class || box == Short.class || box == Byte.class) {
                return value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte;
            }
            if (box == Double.class || box == Float.class) return value instanceof Number;
            return box.isInstance(value);
        }

        /** What an existing row holds in a new (or newly required) field. */
        Object defaultValue() {
            if (list) return new ArrayList<>();
            if (nullable || link != null) return null;
            Class<?> box = BOXES.getOrDefault(type, type);
            if (box == Boolean.class) return false;
            if (box == String.class) return "";
            if (box == Date.class) return new Date(0);
            if (box == byte[].class) return new byte[0];
            if (box == Integer.class) return 0;
            if (box == Long.class) return 0L;
            if (box == Short.class) return (short) 0;
            if (box == Byte.class) return (byte) 0;
            if (box == Float.class) return 0f;
            return 0d;
        }
    }

    private static final Map<Class<?>, Class<?>> BOXES = new LinkedHashMap<>();
    static {
        BOXES.put(boolean.class, Boolean.class);
        BOXES.put(int.class, Integer.class);
        BOXES.put(long.class, Long.class);
        BOXES.put(short.class, Short.class);
        BOXES.put(byte.class, Byte.class);
        BOXES.put(float.class, Float.class);
        BOXES.put(double.class, Double.class);
    }
    private static final Set<Class<?>> VALUE_TYPES = new HashSet<>(Arrays.asList(String.class, Date.class, byte[].class,
            Boolean.class, Integer.class, Long.class, Short.class, Byte.class, Float.class, Double.class));
    private static final Set<Class<?>> KEY_TYPES = new HashSet<>(Arrays.asList(String.class,
            Integer.class, Long.class, Short.class, Byte.class));

    final String name;
    private final Map<String, FieldInfo> fields = new LinkedHashMap<>();
    private String primaryKey;
    final List<DynamicRealmObject> rows = new ArrayList<>();

    RealmObjectSchema(String name) {
        this.name = name;
    }

    /** Primitive types are added as required, String, Date, byte[] and the boxed types as nullable. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        Class<?> box = BOXES.getOrDefault(fieldType, fieldType);
        if (!VALUE_TYPES.contains(box)) throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType + ")");
        List<FieldAttribute> list = Arrays.asList(attributes);
        if (list.contains(FieldAttribute.PRIMARY_KEY)) checkKey(fieldName, box);
        addNew(fieldName, new FieldInfo(fieldType, null, false, !fieldType.isPrimitive() && !list.contains(FieldAttribute.REQUIRED)));
        if (list.contains(FieldAttribute.PRIMARY_KEY)) addPrimaryKey(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        addNew(fieldName, new FieldInfo(null, checkSchema(objectSchema), false, true));
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        addNew(fieldName, new FieldInfo(null, checkSchema(objectSchema), true, false));
        return this;
    }

    /** A list of plain values (String, numbers, ...). */
    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        if (!VALUE_TYPES.contains(BOXES.getOrDefault(primitiveType, primitiveType))) {
            throw new IllegalArgumentException("Realm doesn't support primitive lists of type: " + primitiveType);
        }
        addNew(fieldName, new FieldInfo(primitiveType, null, true, false));
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (!fields.containsKey(fieldName)) throw new IllegalStateException(fieldName + " does not exist.");
        fields.remove(fieldName);
        if (fieldName.equals(primaryKey)) primaryKey = null;
        for (DynamicRealmObject row : rows) row.values.remove(fieldName);
        return this;
    }

    /** Renames a field; its values stay. */
    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        field(currentFieldName);
        checkNew(newFieldName);
        Map<String, FieldInfo> renamed = new LinkedHashMap<>();
        fields.forEach((n, f) -> renamed.put(n.equals(currentFieldName) ? newFieldName : n, f));
        fields.clear();
        fields.putAll(renamed);
        if (currentFieldName.equals(primaryKey)) primaryKey = newFieldName;
        for (DynamicRealmObject row : rows) row.values.put(newFieldName, row.values.remove(currentFieldName));
        return this;
    }

    /** Lets a field hold null, or not (then rows holding null get the type's default value). */
    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        FieldInfo field = field(fieldName);
        if (field.link != null) throw new IllegalArgumentException("Cannot modify the required state for RealmObject references: " + fieldName);
        field.nullable = nullable;
        if (!nullable) {
            for (DynamicRealmObject row : rows) if (row.values.get(fieldName) == null) row.values.put(fieldName, field.defaultValue());
        }
        return this;
    }

    /** Makes an existing field the primary key; its values must be distinct across rows. */
    public RealmObjectSchema addPrimaryKey(String fieldName) {
        FieldInfo field = field(fieldName);
        checkKey(fieldName, field.list || field.link != null ? Object.class : BOXES.getOrDefault(field.type, field.type));
        Set<Object> seen = new HashSet<>();
        for (DynamicRealmObject row : rows) {
            if (!seen.add(row.values.get(fieldName))) {
                throw new IllegalArgumentException("Field '" + fieldName + "' of '" + name + "' holds duplicate values");
            }
        }
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (primaryKey == null) throw new IllegalStateException(name + " doesn't have a primary key.");
        primaryKey = null;
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public Set<String> getFieldNames() {
        return new LinkedHashSet<>(fields.keySet());
    }

    /** Applies the function to every row of the class. */
    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject row : new ArrayList<>(rows)) function.apply(row);
        return this;
    }

    // ---- helpers

    FieldInfo field(String fieldName) {
        FieldInfo field = fields.get(fieldName);
        if (field == null) throw new IllegalArgumentException("Field name doesn't exist on object '" + name + "': " + fieldName);
        return field;
    }

    void checkType(String fieldName, Class<?> type) {
        FieldInfo field = field(fieldName);
        if (field.list || field.link != null || BOXES.getOrDefault(field.type, field.type) != type) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of '" + name + "' is not of type " + type.getSimpleName());
        }
    }

    boolean linksTo(RealmObjectSchema other) {
        for (FieldInfo field : fields.values()) if (field.link == other) return true;
        return false;
    }

    private void addNew(String fieldName, FieldInfo field) {
        checkNew(fieldName);
        fields.put(fieldName, field);
        for (DynamicRealmObject row : rows) row.values.put(fieldName, field.defaultValue());
    }

    private void checkNew(String fieldName) {
        // Realm also rejects field names longer than 63 characters, which these checks let
        // through.
        if (fieldName == null || fieldName.isEmpty()) throw new IllegalArgumentException("Field name can not be null or empty");
        if (fieldName.contains(".")) throw new IllegalArgumentException("Field name can not contain '.'");
        if (fields.containsKey(fieldName)) throw new IllegalArgumentException("Field already exists in '" + name + "': " + fieldName);
    }

    private void checkKey(String fieldName, Class<?> type) {
        if (primaryKey != null) throw new IllegalStateException("A primary key is already defined");
        if (!KEY_TYPES.contains(type)) throw new IllegalArgumentException("Field '" + fieldName + "' cannot be a primary key");
    }

    private static RealmObjectSchema checkSchema(RealmObjectSchema objectSchema) {
        if (objectSchema == null) throw new IllegalArgumentException("Type of RealmObject field can not be null.");
        return objectSchema;
    }
}
