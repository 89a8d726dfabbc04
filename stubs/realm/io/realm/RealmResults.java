/*
 * Stand-in for Realm's io.realm.RealmResults (Realm's native core loads on Android only): see
 * stubs/realm/README.md. Like Realm's, the results are live: they run their query again after the
 * store has changed. Iteration goes over a snapshot, so deleting while iterating is safe.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final Class<?> clazz;
    private final Supplier<List<E>> query;
    private List<E> rows;
    private long version = -1;

    RealmResults(Realm realm, Class<?> clazz, Supplier<List<E>> query) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = query;
    }

    private List<E> rows() {
        realm.store.lock.lock();
        try {
            if (rows == null || version != realm.store.version()) {
                version = realm.store.version();
                rows = query.get();
            }
            return rows;
        } finally {
            realm.store.lock.unlock();
        }
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public RealmQuery<E> where() {
        realm.checkOpen();
        return new RealmQuery<>(realm, clazz, this::rows);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(realm, clazz, () -> RealmQuery.sorted(rows(), clazz, fieldName, sortOrder));
    }

    public Number sum(String fieldName) {
        return RealmQuery.sum(rows(), clazz, fieldName);
    }

    /** Deletes the first object in the results from the store; true when there was one. */
    public boolean deleteFirstFromRealm() {
        realm.checkOpen();
        realm.store.checkInTransaction();
        List<E> first = new ArrayList<>(rows().subList(0, Math.min(1, rows().size())));
        realm.store.delete(first);
        return !first.isEmpty();
    }

    /** Deletes every object in the results from the store; true when there was any. */
    public boolean deleteAllFromRealm() {
        realm.checkOpen();
        realm.store.checkInTransaction();
        List<E> gone = new ArrayList<>(rows());
        realm.store.delete(gone);
        return !gone.isEmpty();
    }
}
