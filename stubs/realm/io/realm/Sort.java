/*
 * Stand-in for Realm's io.realm.Sort (Realm's native core loads on Android only): see stubs/realm/README.md.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
