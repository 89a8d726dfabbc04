/*
 * Stand-in for Realm's io.realm.Realm (Realm's native core loads on Android only): see stubs/realm/README.md.
 * An instance opens the in-memory store of its configuration's path; instances on the same path
 * share the data, as instances of one Realm file do.
 */
package io.realm;

import android.content.Context;
import android.os.Looper;
import io.realm.exceptions.RealmException;
import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each getDefaultInstance call returns a new instance over the shared store of its path, whereas
 * Realm caches one reference-counted instance per thread; and no method here checks which thread
 * uses an instance, unlike Realm, which throws when an instance is used from a thread other than
 * the one that opened it.
 */
public class Realm implements Closeable {

    /** The body of a write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "RealmAsyncTransaction");
        thread.setDaemon(true);
        return thread;
    });
    private static File directory;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    final RealmStore store;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.forPath(configuration.path);
    }

    /** Sets the directory Realm files live in (the app's files directory) and a default configuration. */
    public static synchronized void init(Context context) {
        directory = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized File directory() {
        if (directory == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return directory;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz, () -> store.rows(clazz));
    }

    // ---- transactions

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        checkOpen();
        store.commit();
    }

    /** Runs the transaction and commits it; if it throws, its changes are undone and the exception passed on. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        if (!configuration.allowWritesOnUiThread && isUiThread()) {
            throw new RealmException("Running transactions on the UI thread has been disabled. It can be enabled by setting"
                    + " 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (store.isInTransaction()) store.cancel();
            throw e;
        }
        if (store.isInTransaction()) store.commit();
    }

    /** Runs the transaction on a background thread with its own Realm instance and returns at once. */
    public void executeTransactionAsync(Transaction transaction) {
        checkOpen();
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        // The call returns nothing, unlike Realm's, which gives back a RealmAsyncTask for
        // cancelling the write.
        ASYNC.execute(() -> {
            try (Realm realm = new Realm(configuration)) {
                realm.executeTransaction(transaction);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void close() {
        // Only this instance is marked closed, whereas Realm counts open instances per thread and
        // releases the file's native resources when the last one closes.
        closed = true;
    }

    // ---- writes

    public void insert(RealmModel object) {
        write(object, false);
    }

    public void insertOrUpdate(RealmModel object) {
        write(object, true);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return (E) write(object, true);
    }

    private Object write(RealmModel object, boolean update) {
        checkOpen();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        return store.store(object, update, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkOpen();
        return store.create(clazz, primaryKeyValue);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.checkInTransaction();
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        checkOpen();
        store.deleteAll();
    }

    // ---- detached copies

    /** A copy of a stored object, with the objects it links to, that no longer follows the store. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        checkManaged(object);
        store.lock.lock();
        try {
            return store.detach(object, new IdentityHashMap<>());
        } finally {
            store.lock.unlock();
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        if (objects == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        List<E> copies = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        store.lock.lock();
        try {
            for (E object : objects) {
                checkManaged(object);
                copies.add(store.detach(object, done));
            }
        } finally {
            store.lock.unlock();
        }
        return copies;
    }

    private void checkManaged(Object object) {
        if (object == null || !store.isManaged(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    // ---- checks

    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    void checkQueryThread() {
        if (!configuration.allowQueriesOnUiThread && isUiThread()) {
            throw new RealmException("Queries on the UI thread have been disabled. They can be enabled by setting"
                    + " 'RealmConfiguration.Builder.allowQueriesOnUiThread(true)'.");
        }
    }

    private static boolean isUiThread() {
        return Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper();
    }
}
