/*
 * Stand-in for Realm's io.realm.RealmList (Realm's native core loads on Android only): see stubs/realm/README.md.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        for (E e : objects) add(e);
    }

    public RealmList(Collection<? extends E> objects) {
        super(objects);
    }

    /** The first element; an empty list throws IndexOutOfBoundsException, as Realm's does. */
    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(0);
    }
}
