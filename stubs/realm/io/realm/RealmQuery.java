/*
 * Stand-in for Realm's io.realm.RealmQuery (Realm's native core loads on Android only): see
 * stubs/realm/README.md. Conditions are joined by AND unless or() comes between them (AND binds
 * tighter), not() negates the next condition or group, beginGroup/endGroup bracket. A field name may
 * be a path through links and lists ("realmTags.string"): a condition on it holds when it holds for
 * any value the path reaches.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {

    /** A bracket of conditions: alternatives joined by OR, each a list of conditions joined by AND. */
    private static final class Group {
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        final boolean negated;

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        Predicate<Object> predicate() {
            return row -> alternatives.stream().anyMatch(all -> all.stream().allMatch(p -> p.test(row)));
        }
    }

    private final Realm realm;
    private final Class<?> clazz;
    private final Supplier<List<E>> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean not;
    private String sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<?> clazz, Supplier<List<E>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        groups.push(new Group(false));
    }

    // ---- conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return any(fieldName, v -> value == null ? v == null
                : v instanceof String && (casing == Case.INSENSITIVE ? value.equalsIgnoreCase((String) v) : value.equals(v)));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return any(fieldName, v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return any(fieldName, v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return any(fieldName, v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return any(fieldName, v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        if (value == null) throw new IllegalArgumentException("Non-null 'value' required for contains");
        String part = casing == Case.INSENSITIVE ? value.toLowerCase(Locale.ROOT) : value;
        return any(fieldName, v -> v instanceof String
                && (casing == Case.INSENSITIVE ? ((String) v).toLowerCase(Locale.ROOT) : (String) v).contains(part));
    }

    /** Values equal to one of the given ones; no values match nothing. */
    public RealmQuery<E> in(String fieldName, String[] values) {
        Set<String> set = values == null ? Collections.emptySet() : new HashSet<>(Arrays.asList(values));
        return any(fieldName, v -> (v == null || v instanceof String) && set.contains(v));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return any(fieldName, v -> v == null);
    }

    /** An empty string or list (a null list too); a path through an empty list reaches no value and counts as empty. */
    public RealmQuery<E> isEmpty(String fieldName) {
        boolean list = List.class.isAssignableFrom(path(fieldName).getType());
        return add(row -> {
            List<Object> values = values(row, fieldName);
            if (values.isEmpty()) return true;
            for (Object v : values) {
                if (v == null ? list : v instanceof String && ((String) v).isEmpty() || v instanceof List && ((List<?>) v).isEmpty()) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> not() {
        not = true;
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(not));
        not = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new IllegalStateException("endGroup() without a matching beginGroup()");
        Group group = groups.pop();
        Predicate<Object> p = group.predicate();
        groups.peek().alternatives.get(groups.peek().alternatives.size() - 1).add(group.negated ? p.negate() : p);
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        RealmStore.field(clazz, fieldName);
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    // ---- results

    public RealmResults<E> findAll() {
        realm.checkOpen();
        realm.checkQueryThread();
        if (groups.size() != 1) throw new IllegalStateException("beginGroup() without a matching endGroup()");
        Predicate<Object> where = groups.peek().predicate();
        String field = sortField;
        Sort order = sortOrder;
        return new RealmResults<>(realm, clazz, () -> {
            List<E> rows = new ArrayList<>();
            for (E row : source.get()) if (where.test(row)) rows.add(row);
            return field == null ? rows : sorted(rows, clazz, field, order);
        });
    }

    public E findFirst() {
        List<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The sum of a number field over the matching objects: a Long for integer fields, else a Double. */
    public Number sum(String fieldName) {
        return sum(findAll(), clazz, fieldName);
    }

    /** The largest value of a number field, or null when no object has one. */
    public Number max(String fieldName) {
        Field field = numberField(clazz, fieldName);
        Number max = null;
        for (E row : findAll()) {
            Number n = (Number) RealmStore.get(row, field);
            if (n != null && (max == null || compare(n, max) > 0)) max = n;
        }
        return max == null ? null : isFloating(field) ? (Number) max.doubleValue() : (Number) max.longValue();
    }

    // ---- helpers

    static Number sum(List<?> rows, Class<?> clazz, String fieldName) {
        Field field = numberField(clazz, fieldName);
        double d = 0;
        long l = 0;
        for (Object row : rows) {
            Number n = (Number) RealmStore.get(row, field);
            if (n != null) {
                d += n.doubleValue();
                l += n.longValue();
            }
        }
        return isFloating(field) ? (Number) d : (Number) l;
    }

    /** Stable sort by one field; null sorts first in ascending order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> List<T> sorted(List<T> rows, Class<?> clazz, String fieldName, Sort order) {
        Field field = RealmStore.field(clazz, fieldName);
        Comparator<Object> byValue = (a, b) -> {
            Object x = RealmStore.get(a, field), y = RealmStore.get(b, field);
            if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
            if (x instanceof Number && y instanceof Number) return compare((Number) x, (Number) y);
            return ((Comparable) x).compareTo(y);
        };
        List<T> copy = new ArrayList<>(rows);
        copy.sort(order == Sort.DESCENDING ? byValue.reversed() : byValue);
        return copy;
    }

    private static int compare(Number a, Number b) {
        return a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float
                ? Double.compare(a.doubleValue(), b.doubleValue()) : Long.compare(a.longValue(), b.longValue());
    }

    private static boolean isFloating(Field field) {
        Class<?> t = field.getType();
        return t == double.class || t == Double.class || t == float.class || t == Float.class;
    }

    private static Field numberField(Class<?> clazz, String fieldName) {
        Field field = RealmStore.field(clazz, fieldName);
        Class<?> t = field.getType();
        if (!(Number.class.isAssignableFrom(t) || t == int.class || t == long.class || t == short.class
                || t == byte.class || t == double.class || t == float.class)) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a number field.");
        }
        return field;
    }

    /** A condition that holds when test holds for any value the path reaches (items of a final list too). */
    private RealmQuery<E> any(String fieldName, Predicate<Object> test) {
        path(fieldName);
        return add(row -> {
            for (Object v : values(row, fieldName)) {
                if (v instanceof List) {
                    for (Object item : (List<?>) v) if (test.test(item)) return true;
                } else if (test.test(v)) {
                    return true;
                }
            }
            return false;
        });
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        Group group = groups.peek();
        group.alternatives.get(group.alternatives.size() - 1).add(not ? condition.negate() : condition);
        not = false;
        return this;
    }

    /** Checks the path against the model classes, as Realm does when a condition is added. */
    private Field path(String fieldName) {
        Class<?> c = clazz;
        Field field = null;
        for (String name : fieldName.split("\\.")) {
            field = RealmStore.field(c, name);
            c = RealmStore.valueClass(field);
        }
        return field;
    }

    /** The values a path reaches: links are followed (a null link gives null), lists are flattened. */
    private static List<Object> values(Object row, String fieldName) {
        String[] names = fieldName.split("\\.");
        List<Object> current = Collections.singletonList(row);
        for (int i = 0; i < names.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    next.add(null);
                    continue;
                }
                Object v = RealmStore.get(o, RealmStore.field(o.getClass(), names[i]));
                if (v instanceof List && i < names.length - 1) next.addAll((List<?>) v);
                else next.add(v);
            }
            current = next;
        }
        return current;
    }
}
