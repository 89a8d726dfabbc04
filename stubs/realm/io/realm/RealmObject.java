/*
 * Stand-in for Realm's io.realm.RealmObject (Realm's native core loads on Android only): see stubs/realm/README.md.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
