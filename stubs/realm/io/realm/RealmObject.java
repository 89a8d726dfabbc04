/*
 * Stand-in for Realm's io.realm.RealmObject (Realm's native core loads on Android only): see stubs/realm/README.md.
 */
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    /** Deletes this stored object (inside a write transaction); links to it become null, list entries go. */
    public final void deleteFromRealm() {
        RealmStore store = RealmStore.owner(this);
        if (store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate"
                    + " RealmObjects with Realm.createObject()");
        }
        store.delete(Collections.singletonList(this));
    }
}
