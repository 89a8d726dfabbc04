/*
 * Stand-in for Realm's io.realm.RealmModel (Realm's native core loads on Android only): see stubs/realm/README.md.
 */
package io.realm;

public interface RealmModel {
}
