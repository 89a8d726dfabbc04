/*
 * Stand-in for Realm's io.realm.exceptions.RealmMigrationNeededException (Realm's native core loads
 * on Android only): see stubs/realm/README.md. Realm throws it when a file's schema differs from
 * the model's and no migration handles it; an in-memory store never has such a file.
 */
package io.realm.exceptions;

public final class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage + " (" + canonicalRealmPath + ")");
    }
}
