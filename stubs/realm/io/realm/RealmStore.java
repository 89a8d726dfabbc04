/*
 * Stand-in for Realm's storage (Realm's native core loads on Android only): see stubs/realm/README.md.
 * One store per Realm file path, kept in memory. Each model class has its own table; a stored
 * ("managed") object is an instance of the model class that lives in its table. Fields are found by
 * reflection: the declared fields of the class and its superclasses, skipping static, transient and
 * @Ignore ones. Writes happen inside a write transaction (one writer at a time, undone on cancel).
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.UnaryOperator;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();

    final ReentrantLock lock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    private Thread writer;
    private long version;
    private Map<Class<?>, List<Object>> undoTables;
    private Map<Object, Object[]> undoValues;

    static synchronized RealmStore forPath(String path) {
        return STORES.computeIfAbsent(path, p -> new RealmStore());
    }

    /** The store that holds this managed object, or null when it is not managed. */
    static RealmStore owner(Object object) {
        List<RealmStore> stores;
        synchronized (RealmStore.class) {
            stores = new ArrayList<>(STORES.values());
        }
        for (RealmStore store : stores) {
            if (store.isManaged(object)) return store;
        }
        return null;
    }

    // ---- reads

    long version() {
        return version;
    }

    boolean isManaged(Object object) {
        lock.lock();
        try {
            return managed.contains(object);
        } finally {
            lock.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    <E> List<E> rows(Class<?> clazz) {
        lock.lock();
        try {
            return new ArrayList<>((List<E>) tables.getOrDefault(clazz, Collections.emptyList()));
        } finally {
            lock.unlock();
        }
    }

    /** A detached deep copy of a managed object (links and lists copied too). */
    @SuppressWarnings("unchecked")
    <E> E detach(E object, Map<Object, Object> done) {
        Object copy = done.get(object);
        if (copy == null) {
            copy = newInstance(object.getClass());
            done.put(object, copy);
            copyFields(object, copy, link -> detach(link, done));
        }
        return (E) copy;
    }

    // ---- transactions

    boolean isInTransaction() {
        return writer == Thread.currentThread();
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void begin() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        lock.lock();
        writer = Thread.currentThread();
        undoTables = new HashMap<>();
        undoValues = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            undoTables.put(table.getKey(), new ArrayList<>(table.getValue()));
            for (Object row : table.getValue()) {
                Collection<Field> fields = fields(row.getClass()).values();
                Object[] values = new Object[fields.size() * 2];
                int i = 0;
                for (Field field : fields) {
                    Object value = get(row, field);
                    values[i++] = value;
                    values[i++] = value instanceof List ? new ArrayList<>((List<?>) value) : null;
                }
                undoValues.put(row, values);
            }
        }
    }

    /** Ends the write transaction; unmanaged objects linked from stored ones are stored too, as Realm does. */
    void commit() {
        checkInTransaction();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (List<Object> table : new ArrayList<>(tables.values())) {
            for (Object row : new ArrayList<>(table)) {
                copyFields(row, row, link -> managed.contains(link) ? link : store(link, true, done));
            }
        }
        end();
    }

    @SuppressWarnings("unchecked")
    void cancel() {
        checkInTransaction();
        tables.clear();
        tables.putAll(undoTables);
        managed.clear();
        for (Map.Entry<Object, Object[]> saved : undoValues.entrySet()) {
            Object row = saved.getKey();
            managed.add(row);
            int i = 0;
            for (Field field : fields(row.getClass()).values()) {
                Object value = saved.getValue()[i++];
                List<Object> items = (List<Object>) saved.getValue()[i++];
                set(row, field, value);
                if (items != null) {
                    ((List<Object>) value).clear();
                    ((List<Object>) value).addAll(items);
                }
            }
        }
        end();
    }

    private void end() {
        version++;
        undoTables = null;
        undoValues = null;
        writer = null;
        lock.unlock();
    }

    // ---- writes (inside a write transaction)

    /**
     * Stores a copy of an unmanaged object (and of the objects it links to) and returns the stored
     * object. With a primary key, an existing row with that key is updated when update is set, and
     * is an error otherwise. A managed object is returned as it is.
     */
    Object store(Object object, boolean update, Map<Object, Object> done) {
        checkInTransaction();
        if (managed.contains(object)) return object;
        Object target = done.get(object);
        if (target != null) return target;
        Class<?> clazz = object.getClass();
        Field key = primaryKey(clazz);
        target = key == null ? null : find(clazz, key, get(object, key));
        if (target != null && !update) {
            throw new IllegalArgumentException("Primary key value already exists: " + get(object, key)
                    + " ('" + clazz.getSimpleName() + "')");
        }
        boolean isNew = target == null;
        if (isNew) target = newInstance(clazz);
        done.put(object, target);
        copyFields(object, target, link -> store(link, update, done));
        if (isNew) add(target);
        return target;
    }

    /** A new stored object of the class with the given primary key value and its default field values. */
    <E> E create(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        Field key = primaryKey(clazz);
        if (key == null) {
            throw new IllegalStateException("'" + clazz.getSimpleName() + "' has no primary key defined");
        }
        Object value = primaryKeyValue;
        Class<?> type = key.getType();
        if (value != null && type != String.class) {
            long number = Long.parseLong(value.toString());
            value = type == int.class || type == Integer.class ? (Object) (int) number
                    : type == short.class || type == Short.class ? (Object) (short) number
                    : type == byte.class || type == Byte.class ? (Object) (byte) number : (Object) number;
        } else if (value != null) {
            value = (String) value;
        }
        if (find(clazz, key, value) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + value
                    + " ('" + clazz.getSimpleName() + "')");
        }
        E object = newInstance(clazz);
        set(object, key, value);
        add(object);
        return object;
    }

    /** Removes the objects and every link to them (link fields become null, list entries go). */
    void delete(Collection<?> objects) {
        checkInTransaction();
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object object : objects) if (managed.remove(object)) gone.add(object);
        if (gone.isEmpty()) return;
        for (List<Object> table : tables.values()) {
            table.removeIf(gone::contains);
            for (Object row : table) {
                for (Field field : fields(row.getClass()).values()) {
                    Object value = get(row, field);
                    if (value instanceof List) ((List<?>) value).removeIf(gone::contains);
                    else if (gone.contains(value)) set(row, field, null);
                }
            }
        }
        version++;
    }

    void deleteAll(Class<?> clazz) {
        delete(rows(clazz));
    }

    void deleteAll() {
        checkInTransaction();
        tables.clear();
        managed.clear();
        version++;
    }

    private void add(Object object) {
        tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        managed.add(object);
        version++;
    }

    private Object find(Class<?> clazz, Field key, Object value) {
        for (Object row : tables.getOrDefault(clazz, Collections.emptyList())) {
            if (sameValue(get(row, key), value)) return row;
        }
        return null;
    }

    // ---- reflection on model classes

    /** Persisted fields by name: declared fields of the class and its superclasses up to RealmObject. */
    static Map<String, Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            Map<String, Field> fields = new LinkedHashMap<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.getName().contains("$") || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.putIfAbsent(field.getName(), field);
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> clazz, String name) {
        Field field = fields(clazz).get(name);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                    + clazz.getSimpleName() + "'.");
        }
        return field;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz).values()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    /** The class a field holds, or for a list the class of its elements. */
    static Class<?> valueClass(Field field) {
        if (List.class.isAssignableFrom(field.getType())) {
            Type type = field.getGenericType();
            if (type instanceof ParameterizedType) {
                Type item = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (item instanceof Class) return (Class<?>) item;
            }
            return Object.class;
        }
        return field.getType();
    }

    static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Realm model class needs a constructor without arguments: " + clazz, e);
        }
    }

    /**
     * Copies every persisted field of from into to (or rewrites the links of one object when from is
     * to); linked model objects go through link, list items are copied into the target's own list
     * (a new one when it has none or shares the source's), dates and byte arrays are copied.
     */
    @SuppressWarnings("unchecked")
    static void copyFields(Object from, Object to, UnaryOperator<Object> link) {
        for (Field field : fields(from.getClass()).values()) {
            Object value = get(from, field);
            // A stored object's list field is never null: Realm gives an empty list.
            if (value == null && List.class.isAssignableFrom(field.getType()) && field.getType().isAssignableFrom(RealmList.class)) value = new RealmList<>();
            if (value instanceof List) {
                List<Object> items = new ArrayList<>();
                for (Object item : (List<?>) value) items.add(item instanceof RealmModel ? link.apply(item) : item);
                Object current = get(to, field);
                boolean own = current instanceof List && (from == to || current != value);
                List<Object> list = own ? (List<Object>) current : new RealmList<>();
                list.clear();
                list.addAll(items);
                value = list;
            } else if (value instanceof RealmModel) {
                value = link.apply(value);
            } else if (value instanceof Date && from != to) {
                value = new Date(((Date) value).getTime());
            } else if (value instanceof byte[] && from != to) {
                value = ((byte[]) value).clone();
            }
            set(to, field, value);
        }
    }

    /** Equality as a query sees it: numbers by value, everything else by equals. */
    static boolean sameValue(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a == null ? b == null : a.equals(b);
    }
}
