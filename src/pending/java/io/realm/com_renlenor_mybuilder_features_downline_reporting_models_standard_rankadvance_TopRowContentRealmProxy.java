/*
 * Maps the TopRowContent model onto a database table with two optional links to TopRowValue rows
 * (left, right) and a required long primary key, uId. Instances wrap a stored Row: each getter and
 * setter goes through proxyState and the column keys held in TopRowContentColumnInfo. Static
 * helpers bring data in from JSON objects, JSON streams, unmanaged objects (copyOrUpdate, which
 * leads to copy or update) and bulk row writes (insert, insertOrUpdate), and createDetachedCopy
 * brings it back out as unmanaged objects. A proxy may only be constructed while the thread-local
 * BaseRealm.objectContext holds its realm, row and column info, and that context is cleared right
 * after. Caches keyed by source object are passed through the nested calls so that each shared
 * TopRowValue is written once and reference cycles end.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowContent;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowValue;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that field access on a stored object reads and writes its row instead of
 * Java fields; identity in equals and hashCode comes from realm path, table and object key, not
 * from field values.
 */
@SuppressWarnings("all")
public class com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy
        extends TopRowContent
        implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface {

    /**
     * Holds the per-schema column keys for the three persisted fields, so accessors can pass a key
     * instead of looking up a column name on each call.
     */
    static final class TopRowContentColumnInfo extends ColumnInfo {
        /**
         * The key for each link column, as returned by addColumnDetails for the "TopRowContent"
         * object schema.
         */
        long leftColKey;
        long rightColKey;
        /**
         * The column key of the integer primary key; the lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate all search this column.
         */
        long uIdColKey;

        TopRowContentColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 passed up here matches the three columns registered below and the three
            // properties declared in createExpectedObjectSchemaInfo; adding a field means changing
            // all three places together.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TopRowContent");
            // Java field name and stored column name are the same string for every field, so no
            // renaming takes place between the model and the table.
            this.leftColKey = addColumnDetails("left", "left", objectSchemaInfo);
            this.rightColKey = addColumnDetails("right", "right", objectSchemaInfo);
            this.uIdColKey = addColumnDetails("uId", "uId", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class takes the mutability flag, and
         * copy(src, this) then fills in the three keys.
         */
        TopRowContentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives the base class a copy of the same subtype, so the specific key fields survive the
         * copy.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TopRowContentColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be TopRowContentColumnInfo, or the casts throw ClassCastException;
         * every key field has to be copied here, or a copied info would keep stale keys.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TopRowContentColumnInfo src = (TopRowContentColumnInfo) rawSrc;
            final TopRowContentColumnInfo dst = (TopRowContentColumnInfo) rawDst;
            dst.leftColKey = src.leftColKey;
            dst.rightColKey = src.rightColKey;
            dst.uIdColKey = src.uIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance to
     * everyone who asks.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; accessors use it to turn field names into column
     * keys.
     */
    private TopRowContentColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value policy and excluded fields of this object; it stays null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<TopRowContent> proxyState;

    /**
     * The body needs proxyState to exist already, which only realm$injectObjectContext provides
     * from the thread-local context, so callers set that context before new and clear it
     * afterwards. Marking construction finished switches the setters from their construction-time
     * branch to the normal checked branch.
     */
    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies everything from the thread-local object context into a new ProxyState: realm, row,
     * column info, whether defaults are accepted, and which fields are excluded.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes a second call a no-op, so a proxy that already has its state keeps its row and
        // realm.
        if (this.proxyState != null) {
            return;
        }
        // The context belongs to the current thread, so it only holds the values that the calling
        // code on that thread set just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TopRowContentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TopRowContent>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null for an empty link; otherwise it returns a managed TopRowValue for the linked
     * object key, built with defaults ignored and no fields excluded.
     */
    @SuppressWarnings("cast")
    public TopRowValue realmGet$left() {
        proxyState.getRealm$realm().checkIfValid();
        // Checking for a null link first matters, because reading the key of an empty link has no
        // object to resolve.
        if (proxyState.getRow$realm().isNullLink(columnInfo.leftColKey)) {
            return null;
        }
        // The link stores only an object key, so every call builds a new proxy object around the
        // target row.
        return proxyState.getRealm$realm().get(TopRowValue.class, proxyState.getRow$realm().getLink(columnInfo.leftColKey), false, Collections.<String>emptyList());
    }

    /**
     * Has two modes. While the proxy is still being built, a value is written only if defaults are
     * accepted and left is not excluded. After construction, the realm must be valid and value
     * must pass checkValidObject. In both modes null clears the link and anything else links to
     * the object key of value.
     */
    public void realmSet$left(TopRowValue value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // This branch covers setters that run during object construction, such as field
        // initialisers in the model class.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the lookup paths pass false, so a left default set in a
            // constructor never turns into an extra stored TopRowValue.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes left when the JSON has that key, so a
            // construction-time default does not write a link that the JSON value then replaces.
            if (proxyState.getExcludeFields$realm().contains("left")) {
                return;
            }
            // A default value may be an unmanaged object; it is copied into the realm (or an
            // existing row with the same key is updated) so that it has an object key to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.leftColKey);
            } else {
                this.proxyState.checkValidObject(value);
                // Writes through the table using this row's object key; the final true marks the
                // write as a default value.
                row.getTable().setLink(columnInfo.leftColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction, checkIfValid rejects writes on a realm that can no longer be
            // used before the row is touched.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.leftColKey);
            } else {
                // The value must be accepted by checkValidObject before its row key is read and
                // stored.
                this.proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.leftColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Works the same way as realmGet$left, but for the right column key.
     */
    @SuppressWarnings("cast")
    public TopRowValue realmGet$right() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.rightColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TopRowValue.class, proxyState.getRow$realm().getLink(columnInfo.rightColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same rules as realmSet$left, using the right column and the "right" entry of the
     * excluded-field list.
     */
    public void realmSet$right(TopRowValue value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("right")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.rightColKey);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.rightColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.rightColKey);
            } else {
                this.proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.rightColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the primary key straight from the row; the column is required, so a stored object
     * always has a value here.
     */
    @SuppressWarnings("cast")
    public long realmGet$uId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.uIdColKey);
    }

    /**
     * uId can only be set when the row is created, through createObjectInternal or
     * OsObjectBuilder; on a managed object this setter never changes the column.
     */
    public void realmSet$uId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so a closed or wrong-thread realm fails with that error
        // rather than with the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'uId' cannot be changed after object was created.");
    }

    /**
     * Declares the schema this class expects: 3 persisted properties and 0 computed ones, two
     * OBJECT links to TopRowValue, and uId as an integer primary key that is required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TopRowContent", false, 3, 0);
        builder.addPersistedLinkProperty("", "left", RealmFieldType.OBJECT, "TopRowValue");
        builder.addPersistedLinkProperty("", "right", RealmFieldType.OBJECT, "TopRowValue");
        // The flags make uId the primary key and required, which is why the JSON readers reject a
        // missing or null uId.
        builder.addPersistedProperty("", "uId", RealmFieldType.INTEGER, true, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once for each schema; the result ends up in
     * realm.getSchema().getColumnInfo(TopRowContent.class).
     */
    public static TopRowContentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TopRowContentColumnInfo(schemaInfo);
    }

    /**
     * The table name used when this class is registered; it must match the name in
     * createExpectedObjectSchemaInfo and TopRowContentColumnInfo.
     */
    public static String getSimpleClassName() {
        return "TopRowContent";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TopRowContent";
    }

    /**
     * Returns a managed TopRowContent. With update true and a matching uId, the existing row is
     * reused; otherwise a row is created. Only the left and right keys present in the JSON are
     * written. Example: {"uId":7,"right":null} with update true and row 7 present clears right on
     * row 7 and leaves left as it was.
     */
    @SuppressWarnings("cast")
    public static TopRowContent createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                              boolean update)
            throws JSONException {
        // The capacity of 2 fits the most that can be added: left and right.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy obj = null;
        // A lookup happens only in update mode; a null uId leaves rowIndex at -1 and falls through
        // to creation.
        if (update) {
            Table table = realm.getTable(TopRowContent.class);
            TopRowContentColumnInfo columnInfo = (TopRowContentColumnInfo) realm.getSchema().getColumnInfo(TopRowContent.class);
            long pkColumnKey = columnInfo.uIdColKey;
            long rowIndex = -1L;
            if (!json.isNull("uId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("uId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped without accepting defaults, and clear() in the
                    // finally block empties the thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TopRowContent.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row had this uId.
        if (obj == null) {
            if (json.has("left")) {
                excludeFields.add("left");
            }
            if (json.has("right")) {
                excludeFields.add("right");
            }
            // uId must be present as a key; a JSON null is passed on to createObjectInternal as a
            // null primary key, and any other value is read with getLong.
            if (json.has("uId")) {
                if (json.isNull("uId")) {
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy) realm.createObjectInternal(TopRowContent.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy) realm.createObjectInternal(TopRowContent.class, json.getLong("uId"), true, excludeFields);
                }
            } else {
                // A missing uId stops the import before any row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uId'.");
            }
        }

        // Links are set after the row exists, so nested TopRowValue objects are created or updated
        // first and then linked through the normal, non-construction setter.
        final com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) obj;
        if (json.has("left")) {
            if (json.isNull("left")) {
                objProxy.realmSet$left(null);
            } else {
                // The update flag is passed down, so the nested object is also matched by its own
                // key when updating.
                TopRowValue leftObj = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("left"), update);
                objProxy.realmSet$left(leftObj);
            }
        }
        if (json.has("right")) {
            if (json.isNull("right")) {
                objProxy.realmSet$right(null);
            } else {
                TopRowValue rightObj = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("right"), update);
                objProxy.realmSet$right(rightObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged TopRowContent, then stores it with
     * copyToRealmOrUpdate, so a row with the same uId is updated instead of duplicated.
     */
    @SuppressWarnings("cast")
    public static TopRowContent createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        TopRowContent obj = new TopRowContent();
        final com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; after endObject it sits just
        // past that object, so a caller can go on with the next token.
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("left")) {
                // A null token has to be consumed with skipValue, or the next nextName call would
                // fail on the unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$left(null);
                } else {
                    TopRowValue leftObj = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$left(leftObj);
                }
            } else if (name.equals("right")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$right(null);
                } else {
                    TopRowValue rightObj = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$right(rightObj);
                }
            } else if (name.equals("uId")) {
                // The null is consumed first, then rejected, because uId is required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uId' to null.");
                } else {
                    objProxy.realmSet$uId((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else {
                // Unknown names are skipped together with their whole values, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object is read, so uId may appear anywhere among the
        // keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uId'.");
        }
        // Nested values were built by TopRowValueRealmProxy.createUsingJsonStream before this
        // call; copyToRealmOrUpdate stores the object graph under the uId read above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps a row that already exists or was just created. acceptDefaultValue is false and no
     * fields are excluded, so setters that run during construction write nothing.
     */
    static com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TopRowContent.class), false, Collections.<String>emptyList());
        io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy();
        // Clearing right after construction keeps the thread-local context from leaking into the
        // next proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for object. One already managed by this realm path on this thread
     * is returned as is; an object from another thread's realm throws; one already in cache
     * returns its earlier copy. Otherwise, with update true, a row with the same uId is updated,
     * and if none exists the object is copied.
     */
    public static TopRowContent copyOrUpdate(Realm realm, TopRowContentColumnInfo columnInfo, TopRowContent object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip this shortcut and are copied like new data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path check, so even an object from the same file
            // fails when its realm belongs to another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one whole copy operation, so
        // an object reached twice, for example as both left and right, gives one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TopRowContent) cachedRealmObject;
        }

        TopRowContent realmObject = null;
        boolean canUpdate = update;
        // Example: update true, uId 42 found, so the existing row is wrapped and update runs; if
        // 42 is missing, rowIndex is -1, canUpdate turns false and copy creates the row.
        if (canUpdate) {
            Table table = realm.getTable(TopRowContent.class);
            long pkColumnKey = columnInfo.uIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) object).realmGet$uId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy();
                    // The object is cached before update runs, so nested objects that refer back
                    // to it find this copy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy also receives the original update flag, so nested TopRowValue objects are still
        // matched by key when update was asked for, even if this row is new.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding uId, then fills in the links. Each non-null link resolves through
     * cache first, or else through TopRowValueRealmProxy.copyOrUpdate with the same update flag
     * and cache.
     */
    public static TopRowContent copy(Realm realm, TopRowContentColumnInfo columnInfo, TopRowContent newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TopRowContent) cachedRealmObject;
        }

        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) newObject;

        Table table = realm.getTable(TopRowContent.class);
        // flags come from the caller and travel with the builder and into the nested copyOrUpdate
        // calls.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.uIdColKey, realmObjectSource.realmGet$uId());

        // Create the underlying object and cache it before setting any object/objectlist fields
        // This will allow us to break any circular dependencies by using the object cache.
        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        TopRowValue leftObj = realmObjectSource.realmGet$left();
        if (leftObj == null) {
            realmObjectCopy.realmSet$left(null);
        } else {
            // The cache check comes before copyOrUpdate, so a TopRowValue already copied in this
            // operation is linked again instead of copied a second time.
            TopRowValue cachedleft = (TopRowValue) cache.get(leftObj);
            if (cachedleft != null) {
                realmObjectCopy.realmSet$left(cachedleft);
            } else {
                realmObjectCopy.realmSet$left(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.TopRowValueColumnInfo) realm.getSchema().getColumnInfo(TopRowValue.class), leftObj, update, cache, flags));
            }
        }

        // Handled the same way as left: null clears the link, a cached copy is reused, and
        // anything else is copied or updated.
        TopRowValue rightObj = realmObjectSource.realmGet$right();
        if (rightObj == null) {
            realmObjectCopy.realmSet$right(null);
        } else {
            TopRowValue cachedright = (TopRowValue) cache.get(rightObj);
            if (cachedright != null) {
                realmObjectCopy.realmSet$right(cachedright);
            } else {
                realmObjectCopy.realmSet$right(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.TopRowValueColumnInfo) realm.getSchema().getColumnInfo(TopRowValue.class), rightObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object and the graph it reaches using low-level table calls and returns its object
     * key. An object already managed by this realm path returns its own key without any writes. A
     * uId that already exists counts as a duplicate instead of being updated. cache maps each
     * written model to its key.
     */
    public static long insert(Realm realm, TopRowContent object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TopRowContent.class);
        long tableNativePtr = table.getNativePtr();
        TopRowContentColumnInfo columnInfo = (TopRowContentColumnInfo) realm.getSchema().getColumnInfo(TopRowContent.class);
        long pkColumnKey = columnInfo.uIdColKey;
        long rowIndex = -1L;
        Number primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) object).realmGet$uId();
        // realmGet$uId returns a long, so primaryKeyValue is the boxed value and the lookup uses
        // it.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) object).realmGet$uId());
        }
        // If no row has this uId, one is created with that key; otherwise the duplicate is
        // reported through Table.throwDuplicatePrimaryKeyException.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) object).realmGet$uId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a nested object that points back here
        // resolves to this row instead of inserting again.
        cache.put(object, rowIndex);

        TopRowValue leftObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) object).realmGet$left();
        if (leftObj != null) {
            // A TopRowValue already written in this call, for example shared by left and right, is
            // linked by its cached key.
            Long cacheleft = cache.get(leftObj);
            if (cacheleft == null) {
                cacheleft = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.insert(realm, leftObj, cache);
            }
            // The row was just created, so a null left is simply never written and no nullify call
            // is needed.
            Table.nativeSetLink(tableNativePtr, columnInfo.leftColKey, rowIndex, cacheleft, false);
        }

        TopRowValue rightObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) object).realmGet$right();
        if (rightObj != null) {
            Long cacheright = cache.get(rightObj);
            if (cacheright == null) {
                cacheright = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.insert(realm, rightObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rightColKey, rowIndex, cacheright, false);
        }

        return rowIndex;
    }

    /**
     * The bulk form of insert, with one table lookup and one column-info lookup for the whole
     * iterator. Every element must be a TopRowContent, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TopRowContent.class);
        long tableNativePtr = table.getNativePtr();
        TopRowContentColumnInfo columnInfo = (TopRowContentColumnInfo) realm.getSchema().getColumnInfo(TopRowContent.class);
        long pkColumnKey = columnInfo.uIdColKey;
        while (objects.hasNext()) {
            TopRowContent object = (TopRowContent) objects.next();
            // Objects already in the cache were written earlier in this operation, for example as
            // a nested link, and are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                // Objects already managed by this realm path are only recorded with their own key,
                // and nothing is written for them.
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Number primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) object).realmGet$uId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) object).realmGet$uId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) object).realmGet$uId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The cache is filled before links are followed, for the same reason as in the
            // single-object insert.
            cache.put(object, rowIndex);

            TopRowValue leftObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) object).realmGet$left();
            if (leftObj != null) {
                Long cacheleft = cache.get(leftObj);
                if (cacheleft == null) {
                    cacheleft = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.insert(realm, leftObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.leftColKey, rowIndex, cacheleft, false);
            }

            TopRowValue rightObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) object).realmGet$right();
            if (rightObj != null) {
                Long cacheright = cache.get(rightObj);
                if (cacheright == null) {
                    cacheright = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.insert(realm, rightObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.rightColKey, rowIndex, cacheright, false);
            }

        }
    }

    /**
     * Like insert, except that an existing row with the same uId is reused and overwritten. Links
     * are always rewritten: a null field clears the stored link rather than leaving an old one.
     */
    public static long insertOrUpdate(Realm realm, TopRowContent object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TopRowContent.class);
        long tableNativePtr = table.getNativePtr();
        TopRowContentColumnInfo columnInfo = (TopRowContentColumnInfo) realm.getSchema().getColumnInfo(TopRowContent.class);
        long pkColumnKey = columnInfo.uIdColKey;
        long rowIndex = -1L;
        Number primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) object).realmGet$uId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) object).realmGet$uId());
        }
        // No duplicate check here: when the lookup finds a row, that row key is the one updated.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) object).realmGet$uId());
        }
        // Caching before links keeps reference cycles through nested insertOrUpdate calls finite.
        cache.put(object, rowIndex);

        TopRowValue leftObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) object).realmGet$left();
        if (leftObj != null) {
            Long cacheleft = cache.get(leftObj);
            if (cacheleft == null) {
                cacheleft = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.insertOrUpdate(realm, leftObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.leftColKey, rowIndex, cacheleft, false);
        } else {
            // Clearing matters because a reused row may still link to an earlier TopRowValue.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.leftColKey, rowIndex);
        }

        TopRowValue rightObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) object).realmGet$right();
        if (rightObj != null) {
            Long cacheright = cache.get(rightObj);
            if (cacheright == null) {
                cacheright = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.insertOrUpdate(realm, rightObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rightColKey, rowIndex, cacheright, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rightColKey, rowIndex);
        }

        return rowIndex;
    }

    /**
     * The bulk form of insertOrUpdate, with the same skip rules as the bulk insert: cached objects
     * are passed over, and objects managed by the same realm path are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TopRowContent.class);
        long tableNativePtr = table.getNativePtr();
        TopRowContentColumnInfo columnInfo = (TopRowContentColumnInfo) realm.getSchema().getColumnInfo(TopRowContent.class);
        long pkColumnKey = columnInfo.uIdColKey;
        while (objects.hasNext()) {
            TopRowContent object = (TopRowContent) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Number primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) object).realmGet$uId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) object).realmGet$uId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) object).realmGet$uId());
            }
            cache.put(object, rowIndex);

            TopRowValue leftObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) object).realmGet$left();
            if (leftObj != null) {
                Long cacheleft = cache.get(leftObj);
                if (cacheleft == null) {
                    cacheleft = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.insertOrUpdate(realm, leftObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.leftColKey, rowIndex, cacheleft, false);
            } else {
                // As in the single-object form, a null field clears a link the reused row may
                // still hold.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.leftColKey, rowIndex);
            }

            TopRowValue rightObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) object).realmGet$right();
            if (rightObj != null) {
                Long cacheright = cache.get(rightObj);
                if (cacheright == null) {
                    cacheright = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.insertOrUpdate(realm, rightObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.rightColKey, rowIndex, cacheright, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.rightColKey, rowIndex);
            }

        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth; links past that depth come back null. Example:
     * maxDepth 0 copies uId, but left and right are asked for at depth 1 and return null. cache
     * maps each source object to its copy and to the smallest depth it was reached at.
     */
    public static TopRowContent createDetachedCopy(TopRowContent realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source yields null, which is how empty links are copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TopRowContent unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TopRowContent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object first reached deeper than now is copied again at this smaller depth,
                // so its children get more depth left than the first visit allowed; at an equal or
                // greater depth, the earlier copy is returned as is.
                return (TopRowContent) cachedObject.object;
            }
            unmanagedObject = (TopRowContent) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) unmanagedObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) realmObject;
        // realm is taken from the source proxy, so realmObject must be a managed proxy at this
        // point.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of left
        unmanagedCopy.realmSet$left(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.createDetachedCopy(realmSource.realmGet$left(), currentDepth + 1, maxDepth, cache));

        // Deep copy of right
        unmanagedCopy.realmSet$right(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.createDetachedCopy(realmSource.realmGet$right(), currentDepth + 1, maxDepth, cache));

        // Primitive fields
        unmanagedCopy.realmSet$uId(realmSource.realmGet$uId());

        return unmanagedObject;
    }

    /**
     * Overwrites the stored row of realmObject with every field of newObject, and returns
     * realmObject. Nested TopRowValue objects are always copied or updated with update true, and
     * null links become explicit nulls.
     */
    static TopRowContent update(Realm realm, TopRowContentColumnInfo columnInfo, TopRowContent realmObject, TopRowContent newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface realmObjectTarget = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) realmObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) newObject;
        Table table = realm.getTable(TopRowContent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        TopRowValue leftObj = realmObjectSource.realmGet$left();
        if (leftObj == null) {
            // addNull records the empty link in the builder, so the update clears any link left
            // over from earlier.
            builder.addNull(columnInfo.leftColKey);
        } else {
            TopRowValue cachedleft = (TopRowValue) cache.get(leftObj);
            if (cachedleft != null) {
                builder.addObject(columnInfo.leftColKey, cachedleft);
            } else {
                // Both cached and newly copied objects are managed at this point, so the builder
                // can store their keys.
                builder.addObject(columnInfo.leftColKey, com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.TopRowValueColumnInfo) realm.getSchema().getColumnInfo(TopRowValue.class), leftObj, true, cache, flags));
            }
        }

        TopRowValue rightObj = realmObjectSource.realmGet$right();
        if (rightObj == null) {
            builder.addNull(columnInfo.rightColKey);
        } else {
            TopRowValue cachedright = (TopRowValue) cache.get(rightObj);
            if (cachedright != null) {
                builder.addObject(columnInfo.rightColKey, cachedright);
            } else {
                builder.addObject(columnInfo.rightColKey, com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.TopRowValueColumnInfo) realm.getSchema().getColumnInfo(TopRowValue.class), rightObj, true, cache, flags));
            }
        }

        // The primary key is written as well; it is the same value that copyOrUpdate used to find
        // this row.
        builder.addInteger(columnInfo.uIdColKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxyInterface) newObject).realmGet$uId());

        // Nothing reaches the row until this call; the builder applies all three columns in this
        // one write.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Linked objects show only their class name, so printing never follows links, even along
     * cycles.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TopRowContent = proxy[");
        stringBuilder.append("{left:");
        stringBuilder.append(realmGet$left() != null ? "TopRowValue" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{right:");
        stringBuilder.append(realmGet$right() != null ? "TopRowValue" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uId:");
        stringBuilder.append(realmGet$uId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Example of the key folding: object key 4294967298 (0x100000002) XORed with itself shifted
     * right 32 bits gives 0x100000003, and the int cast keeps 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share realm path, frozen state, realm version, table name
     * and object key; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy aTopRowContent = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy)o;

        BaseRealm otherRealm = aTopRowContent.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are not equal, even when path and key match.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the same realm count as different objects, even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTopRowContent.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is checked last, once realm and table are known to match, because a key
        // only means something inside one table.
        if (proxyState.getRow$realm().getObjectKey() != aTopRowContent.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
