/*
 * Stand-in for Realm's io.realm.DynamicRealm (Realm's native core loads on Android only): see
 * stubs/realm/README.md. It holds a schema description by class name and the rows of each class
 * as field-name maps; an in-memory store never has an older file to open this way.
 */
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** Deletes every row of every class; the schema stays. */
    public void deleteAll() {
        for (RealmObjectSchema objectSchema : schema.classes.values()) objectSchema.rows.clear();
    }
}
