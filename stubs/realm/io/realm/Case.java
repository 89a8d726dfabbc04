/*
 * Stand-in for Realm's io.realm.Case (Realm's native core loads on Android only): see stubs/realm/README.md.
 */
package io.realm;

/** Whether string conditions match letters case-sensitively. */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
