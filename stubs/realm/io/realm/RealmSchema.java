/*
 * Stand-in for Realm's io.realm.RealmSchema (Realm's native core loads on Android only): see stubs/realm/README.md.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {

    final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema() {
    }

    /** The schema of the class, or null when there is no such class. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) throw new IllegalArgumentException("Null or empty class names are not allowed");
        if (classes.containsKey(className)) throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema objectSchema = new RealmObjectSchema(className);
        classes.put(className, objectSchema);
        return objectSchema;
    }

    /** Removes the class and its rows; a class that another class still links to cannot go. */
    public void remove(String className) {
        RealmObjectSchema objectSchema = classes.get(className);
        if (objectSchema == null) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
        for (RealmObjectSchema other : classes.values()) {
            if (other != objectSchema && other.linksTo(objectSchema)) {
                throw new IllegalStateException("Cannot remove class '" + className + "': '" + other.name + "' links to it");
            }
        }
        classes.remove(className);
    }
}
