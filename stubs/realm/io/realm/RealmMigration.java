/*
 * Stand-in for Realm's io.realm.RealmMigration (Realm's native core loads on Android only): see stubs/realm/README.md.
 */
package io.realm;

/** Moves a stored schema (and its data) from oldVersion to newVersion. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
