/*
 * Stand-in for Realm's io.realm.FieldAttribute (Realm's native core loads on Android only): see stubs/realm/README.md.
 */
package io.realm;

public enum FieldAttribute {
    /** The field is the class's primary key. */
    PRIMARY_KEY,
    /** The field cannot hold null. */
    REQUIRED
}
