/*
 * Stand-in for Realm's io.realm.exceptions.RealmException (Realm's native core loads on Android
 * only): see stubs/realm/README.md.
 */
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
