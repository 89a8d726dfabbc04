/*
 * Stores an AssociatedDrips object in a database row and reads it back: an instance reads and
 * writes four links (ordered, shipped, delivered, in_person), each pointing at one AssociatedDrip
 * or at nothing, through the realm and row held in its proxyState. Static helpers bring data into
 * the database from a JSONObject, a JsonReader stream or a plain object graph (copyOrUpdate and
 * copy, insert, insertOrUpdate), and createDetachedCopy turns managed objects back into plain
 * ones. Each graph walker records a source object in its identity cache before it follows that
 * object's links, so shared or cyclic references end up as one row or one copy. Column keys come
 * from AssociatedDripsColumnInfo, which is resolved against the schema that
 * createExpectedObjectSchemaInfo describes.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.renlenor.mybuilder.features.samples.data.AssociatedDrip;
import com.renlenor.mybuilder.features.samples.data.AssociatedDrips;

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
 * Extends the model class so that the link getters and setters are overridden to read and write
 * the row. Every accessor dereferences proxyState and columnInfo, so an instance cannot be used
 * until realm$injectObjectContext has filled both.
 */
public class com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy extends com.renlenor.mybuilder.features.samples.data.AssociatedDrips
    implements RealmObjectProxy, com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxyInterface {

    /**
     * Caches the column key of each link column, looked up by name once from the live schema, so
     * the accessors can address columns by key on every call instead of by name.
     */
    static final class AssociatedDripsColumnInfo extends ColumnInfo {
        /**
         * Key of the ordered link column; the three fields below hold the keys for shipped,
         * delivered and in_person in the same way.
         */
        long orderedColKey;
        long shippedColKey;
        long deliveredColKey;
        long in_personColKey;

        /**
         * Resolves the four keys from the AssociatedDrips entry of the given schema; the 4 passed
         * to super matches the number of columns registered here, and each addColumnDetails call
         * returns the key it recorded.
         */
        AssociatedDripsColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AssociatedDrips");
            this.orderedColKey = addColumnDetails("ordered", "ordered", objectSchemaInfo);
            this.shippedColKey = addColumnDetails("shipped", "shipped", objectSchemaInfo);
            this.deliveredColKey = addColumnDetails("delivered", "delivered", objectSchemaInfo);
            this.in_personColKey = addColumnDetails("in_person", "in_person", objectSchemaInfo);
        }

        /**
         * Copy constructor: super records the mutable flag, then copy(src, this) carries over all
         * four keys, so the new instance starts with the same column mapping as src.
         */
        AssociatedDripsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class duplicate column info without knowing this subclass; the result
         * keeps the four keys and takes the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AssociatedDripsColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing any other ColumnInfo type throws
         * ClassCastException; every key in dst is overwritten, none is merged.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AssociatedDripsColumnInfo src = (AssociatedDripsColumnInfo) rawSrc;
            final AssociatedDripsColumnInfo dst = (AssociatedDripsColumnInfo) rawDst;
            dst.orderedColKey = src.orderedColKey;
            dst.shippedColKey = src.shippedColKey;
            dst.deliveredColKey = src.deliveredColKey;
            dst.in_personColKey = src.in_personColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; the getters and setters read their column keys
     * from it.
     */
    private AssociatedDripsColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded field names for this
     * instance; it stays null until realm$injectObjectContext runs.
     */
    private ProxyState<com.renlenor.mybuilder.features.samples.data.AssociatedDrips> proxyState;

    /**
     * newProxyInstance is the only creator in this class, and it installs the thread-local context
     * before calling this constructor. The body dereferences proxyState, so injection must already
     * have run; marking construction finished moves every setter from its construction branch to
     * its normal branch.
     */
    com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Builds a fresh ProxyState from the realm, row, default-value flag and excluded fields in
     * this thread's current object context. The early return makes a second call harmless: the
     * state from the first call is kept instead of being rebuilt from a context that
     * newProxyInstance may already have cleared.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AssociatedDripsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.renlenor.mybuilder.features.samples.data.AssociatedDrips>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the link column is empty; otherwise asks the realm for a managed
     * AssociatedDrip at the linked object key, with defaults not accepted and no excluded fields.
     * checkIfValid runs first, so a realm that cannot be used fails before the row is read.
     */
    @Override
    @SuppressWarnings("cast")
    public AssociatedDrip realmGet$ordered() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.orderedColKey)) {
            return null;
        }
        return (AssociatedDrip) proxyState.getRealm$realm().get(AssociatedDrip.class, proxyState.getRow$realm().getLink(columnInfo.orderedColKey), false, Collections.<String>emptyList());
    }

    /**
     * Chooses one of two paths from isUnderConstruction. During construction, a value assigned by
     * a field initialiser is written only if defaults are accepted and the field is not excluded,
     * and an unmanaged value is copied into the realm first. After construction the realm must be
     * valid, null clears the link, and checkValidObject must accept a non-null value before its
     * object key is stored.
     */
    @Override
    public void realmSet$ordered(AssociatedDrip value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets this flag to false, so wrapping an existing row never lets
            // constructor defaults overwrite the stored links.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // The field is about to be set explicitly, for example from JSON, so the constructor
            // default is dropped instead of creating a linked object that would be replaced
            // straight away.
            if (proxyState.getExcludeFields$realm().contains("ordered")) {
                return;
            }
            // An unmanaged default has no row of its own; copyToRealm creates one, so the value
            // gets an object key that can be linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.orderedColKey);
                return;
            }

            proxyState.checkValidObject(value);

            // Writes through the table with the final argument true, which marks the write as a
            // default value, unlike the plain setLink in the branch below.
            row.getTable().setLink(columnInfo.orderedColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.orderedColKey);
                return;
            }
            proxyState.checkValidObject(value);

            // Stores only the target's object key; the target stays its own row, and other links
            // can point at the same row.
            proxyState.getRow$realm().setLink(columnInfo.orderedColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the shipped link in the same way as realmGet$ordered: null for an empty column,
     * otherwise a managed AssociatedDrip fetched by its object key.
     */
    @Override
    @SuppressWarnings("cast")
    public AssociatedDrip realmGet$shipped() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.shippedColKey)) {
            return null;
        }
        return (AssociatedDrip) proxyState.getRealm$realm().get(AssociatedDrip.class, proxyState.getRow$realm().getLink(columnInfo.shippedColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as realmSet$ordered, applied to the shipped column and to the excluded
     * field name shipped.
     */
    @Override
    public void realmSet$shipped(AssociatedDrip value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("shipped")) {
                return;
            }
            // Copies an unmanaged default so it has an object key before it is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.shippedColKey);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.shippedColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.shippedColKey);
                return;
            }
            proxyState.checkValidObject(value);

            proxyState.getRow$realm().setLink(columnInfo.shippedColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the delivered link; an empty column yields null rather than an object.
     */
    @Override
    @SuppressWarnings("cast")
    public AssociatedDrip realmGet$delivered() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.deliveredColKey)) {
            return null;
        }
        return (AssociatedDrip) proxyState.getRealm$realm().get(AssociatedDrip.class, proxyState.getRow$realm().getLink(columnInfo.deliveredColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as the other link setters; only the column key and the excluded field
     * name delivered differ.
     */
    @Override
    public void realmSet$delivered(AssociatedDrip value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("delivered")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.deliveredColKey);
                return;
            }

            proxyState.checkValidObject(value);

            // Default-value write through the table, as in the other construction branches.
            row.getTable().setLink(columnInfo.deliveredColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.deliveredColKey);
                return;
            }
            proxyState.checkValidObject(value);

            proxyState.getRow$realm().setLink(columnInfo.deliveredColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the in_person link; checkIfValid guards the row access as in the other getters.
     */
    @Override
    @SuppressWarnings("cast")
    public AssociatedDrip realmGet$in_person() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.in_personColKey)) {
            return null;
        }
        return (AssociatedDrip) proxyState.getRealm$realm().get(AssociatedDrip.class, proxyState.getRow$realm().getLink(columnInfo.in_personColKey), false, Collections.<String>emptyList());
    }

    /**
     * Last of the four link setters, using the in_person column key and the excluded field name
     * in_person.
     */
    @Override
    public void realmSet$in_person(AssociatedDrip value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("in_person")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.in_personColKey);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.in_personColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            // In the normal branch the realm is checked before the row is changed, so a realm that
            // cannot be used fails before any write.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.in_personColKey);
                return;
            }
            proxyState.checkValidObject(value);

            proxyState.getRow$realm().setLink(columnInfo.in_personColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the table this proxy expects: class AssociatedDrips with four object links, each
     * targeting the AssociatedDrip class. The 4 given to the builder matches the four properties
     * added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AssociatedDrips", false, 4, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "ordered", RealmFieldType.OBJECT, "AssociatedDrip");
        builder.addPersistedLinkProperty(NO_ALIAS, "shipped", RealmFieldType.OBJECT, "AssociatedDrip");
        builder.addPersistedLinkProperty(NO_ALIAS, "delivered", RealmFieldType.OBJECT, "AssociatedDrip");
        builder.addPersistedLinkProperty(NO_ALIAS, "in_person", RealmFieldType.OBJECT, "AssociatedDrip");
        return builder.build();
    }

    /**
     * Returns the instance built during class initialisation, so repeated calls share one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new key mapping against whatever schema is passed; that schema must contain an
     * AssociatedDrips class with the four link columns.
     */
    public static AssociatedDripsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AssociatedDripsColumnInfo(schemaInfo);
    }

    /**
     * Same class name that the schema description and ClassNameHelper use.
     */
    public static String getSimpleClassName() {
        return "AssociatedDrips";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AssociatedDrips";
    }

    /**
     * Creates a new managed AssociatedDrips and fills only the links named in json. update is
     * passed on to the nested AssociatedDrip importer; this method always creates a new object.
     */
    @SuppressWarnings("cast")
    public static com.renlenor.mybuilder.features.samples.data.AssociatedDrips createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Every key present in json is excluded from constructor defaults, even when its value is
        // null, so a default link is not created only to be overwritten; the capacity of 4 covers
        // all four fields.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("ordered")) {
            excludeFields.add("ordered");
        }
        if (json.has("shipped")) {
            excludeFields.add("shipped");
        }
        if (json.has("delivered")) {
            excludeFields.add("delivered");
        }
        if (json.has("in_person")) {
            excludeFields.add("in_person");
        }
        // The true accepts constructor defaults for any field not in excludeFields, so a link
        // missing from json keeps whatever the constructor assigns.
        com.renlenor.mybuilder.features.samples.data.AssociatedDrips obj = realm.createObjectInternal(com.renlenor.mybuilder.features.samples.data.AssociatedDrips.class, true, excludeFields);

        final com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxyInterface) obj;
        // Example: for {"ordered": null, "shipped": {...}}, ordered is cleared, shipped gets a
        // nested AssociatedDrip built from that sub-object, and delivered and in_person keep their
        // defaults. getJSONObject throws JSONException when a present value is not an object.
        if (json.has("ordered")) {
            if (json.isNull("ordered")) {
                objProxy.realmSet$ordered(null);
            } else {
                com.renlenor.mybuilder.features.samples.data.AssociatedDrip orderedObj = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("ordered"), update);
                objProxy.realmSet$ordered(orderedObj);
            }
        }
        if (json.has("shipped")) {
            if (json.isNull("shipped")) {
                objProxy.realmSet$shipped(null);
            } else {
                com.renlenor.mybuilder.features.samples.data.AssociatedDrip shippedObj = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shipped"), update);
                objProxy.realmSet$shipped(shippedObj);
            }
        }
        if (json.has("delivered")) {
            if (json.isNull("delivered")) {
                objProxy.realmSet$delivered(null);
            } else {
                com.renlenor.mybuilder.features.samples.data.AssociatedDrip deliveredObj = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("delivered"), update);
                objProxy.realmSet$delivered(deliveredObj);
            }
        }
        if (json.has("in_person")) {
            if (json.isNull("in_person")) {
                objProxy.realmSet$in_person(null);
            } else {
                com.renlenor.mybuilder.features.samples.data.AssociatedDrip in_personObj = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("in_person"), update);
                objProxy.realmSet$in_person(in_personObj);
            }
        }
        // The returned object is already managed, because createObjectInternal made the row before
        // any link was set.
        return obj;
    }

    /**
     * Unlike the JSONObject path, fills a plain unmanaged object first and copies it into the
     * realm only after the whole JSON object has been read, so an IOException midway leaves no
     * AssociatedDrips row written by this method.
     */
    @SuppressWarnings("cast")
    public static com.renlenor.mybuilder.features.samples.data.AssociatedDrips createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        com.renlenor.mybuilder.features.samples.data.AssociatedDrips obj = new com.renlenor.mybuilder.features.samples.data.AssociatedDrips();
        final com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ordered")) {
                // A JSON null still has to be consumed with skipValue, so the reader moves past it
                // before the next name is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ordered(null);
                } else {
                    // The same reader is handed to the nested importer, which has to consume the
                    // whole nested object so this loop resumes at the next name.
                    com.renlenor.mybuilder.features.samples.data.AssociatedDrip orderedObj = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$ordered(orderedObj);
                }
            } else if (name.equals("shipped")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shipped(null);
                } else {
                    com.renlenor.mybuilder.features.samples.data.AssociatedDrip shippedObj = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$shipped(shippedObj);
                }
            } else if (name.equals("delivered")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$delivered(null);
                } else {
                    com.renlenor.mybuilder.features.samples.data.AssociatedDrip deliveredObj = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$delivered(deliveredObj);
                }
            } else if (name.equals("in_person")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$in_person(null);
                } else {
                    com.renlenor.mybuilder.features.samples.data.AssociatedDrip in_personObj = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$in_person(in_personObj);
                }
            } else {
                // Unknown names are skipped together with their values, nested content included,
                // so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject, leaving the reader after it for the caller.
        reader.endObject();
        // copyToRealm writes the filled object and returns a managed copy; the plain obj built
        // above is not what the caller gets.
        return realm.copyToRealm(obj);
    }

    /**
     * Publishes the realm, the row and the column info in this thread's object context, runs the
     * constructor, which reads them during injection, and then clears the context so a later
     * construction cannot pick up this row. The false turns off defaults, so field initialisers do
     * not overwrite the existing row.
     */
    static com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.samples.data.AssociatedDrips.class), false, Collections.<String>emptyList());
        com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy obj = new com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a live proxy of a realm with the same path, throws when
     * it belongs to a realm on another thread, and returns an earlier copy from cache when there
     * is one. Otherwise it makes a new copy. Frozen proxies and proxies without a realm skip the
     * ownership check and are copied like plain objects.
     */
    public static com.renlenor.mybuilder.features.samples.data.AssociatedDrips copyOrUpdate(Realm realm, AssociatedDripsColumnInfo columnInfo, com.renlenor.mybuilder.features.samples.data.AssociatedDrips object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Checked before the path, so a proxy from another thread is rejected even when it
                // points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its managed copy for the whole operation; a hit means
        // this object was already reached through another link.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.renlenor.mybuilder.features.samples.data.AssociatedDrips) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always creates a new row for newObject. update is only passed on to the nested
     * AssociatedDrip copies; nothing in this method reads it.
     */
    public static com.renlenor.mybuilder.features.samples.data.AssociatedDrips copy(Realm realm, AssociatedDripsColumnInfo columnInfo, AssociatedDrips newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.renlenor.mybuilder.features.samples.data.AssociatedDrips) cachedRealmObject;
        }

        com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxyInterface unmanagedSource = (com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxyInterface) newObject;

        Table table = realm.getTable(com.renlenor.mybuilder.features.samples.data.AssociatedDrips.class);
        // No column values are added to the builder, because all four AssociatedDrips properties
        // are links; the links are set on the proxy after the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance wraps the new row with defaults turned off, so the link columns start
        // empty and only the setters below fill them.
        com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        com.renlenor.mybuilder.features.samples.data.AssociatedDrip orderedObj = unmanagedSource.realmGet$ordered();
        // Each link is handled in one of three ways: null clears the column, a source already
        // copied in this pass reuses that copy, and any other value goes through AssociatedDrip's
        // copyOrUpdate with the same cache and flags.
        if (orderedObj == null) {
            realmObjectCopy.realmSet$ordered(null);
        } else {
            com.renlenor.mybuilder.features.samples.data.AssociatedDrip cachedorderedobj = (com.renlenor.mybuilder.features.samples.data.AssociatedDrip) cache.get(orderedObj);
            if (cachedorderedobj != null) {
                realmObjectCopy.realmSet$ordered(cachedorderedobj);
            } else {
                // realmObjectCopy has finished construction, so its setters take their normal
                // branch and require a value they can link; the value passed here is the result
                // returned by the nested copyOrUpdate.
                realmObjectCopy.realmSet$ordered(com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.AssociatedDripColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.samples.data.AssociatedDrip.class), orderedObj, update, cache, flags));
            }
        }

        // Same resolution for shipped; a value shared with ordered is found in cache and linked to
        // the same row.
        com.renlenor.mybuilder.features.samples.data.AssociatedDrip shippedObj = unmanagedSource.realmGet$shipped();
        if (shippedObj == null) {
            realmObjectCopy.realmSet$shipped(null);
        } else {
            com.renlenor.mybuilder.features.samples.data.AssociatedDrip cachedshippedobj = (com.renlenor.mybuilder.features.samples.data.AssociatedDrip) cache.get(shippedObj);
            if (cachedshippedobj != null) {
                realmObjectCopy.realmSet$shipped(cachedshippedobj);
            } else {
                realmObjectCopy.realmSet$shipped(com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.AssociatedDripColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.samples.data.AssociatedDrip.class), shippedObj, update, cache, flags));
            }
        }

        // Same resolution for delivered.
        com.renlenor.mybuilder.features.samples.data.AssociatedDrip deliveredObj = unmanagedSource.realmGet$delivered();
        if (deliveredObj == null) {
            realmObjectCopy.realmSet$delivered(null);
        } else {
            com.renlenor.mybuilder.features.samples.data.AssociatedDrip cacheddeliveredobj = (com.renlenor.mybuilder.features.samples.data.AssociatedDrip) cache.get(deliveredObj);
            if (cacheddeliveredobj != null) {
                realmObjectCopy.realmSet$delivered(cacheddeliveredobj);
            } else {
                realmObjectCopy.realmSet$delivered(com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.AssociatedDripColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.samples.data.AssociatedDrip.class), deliveredObj, update, cache, flags));
            }
        }

        // Same resolution for in_person, the last link to set.
        com.renlenor.mybuilder.features.samples.data.AssociatedDrip in_personObj = unmanagedSource.realmGet$in_person();
        if (in_personObj == null) {
            realmObjectCopy.realmSet$in_person(null);
        } else {
            com.renlenor.mybuilder.features.samples.data.AssociatedDrip cachedin_personobj = (com.renlenor.mybuilder.features.samples.data.AssociatedDrip) cache.get(in_personObj);
            if (cachedin_personobj != null) {
                realmObjectCopy.realmSet$in_person(cachedin_personobj);
            } else {
                realmObjectCopy.realmSet$in_person(com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.AssociatedDripColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.samples.data.AssociatedDrip.class), in_personObj, update, cache, flags));
            }
        }

        // The returned proxy is the same object that cache holds for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object and everything it links to as new rows through the native table calls, without
     * going through proxies, and returns the new row's object key. An object already managed by a
     * realm with the same path is not written again; its existing key is returned.
     */
    public static long insert(Realm realm, com.renlenor.mybuilder.features.samples.data.AssociatedDrips object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.renlenor.mybuilder.features.samples.data.AssociatedDrips.class);
        long tableNativePtr = table.getNativePtr();
        AssociatedDripsColumnInfo columnInfo = (AssociatedDripsColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.samples.data.AssociatedDrips.class);
        long objKey = OsObject.createRow(table);
        // Recorded before any link is followed, so a cycle back to this object reuses objKey, and
        // an AssociatedDrip shared by several links maps to a single row.
        cache.put(object, objKey);

        // Insert object
        RealmModel linkedObject;
        com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxyInterface) object;

        linkedObject = objProxy.realmGet$ordered();
        // Null links are left alone because the new row starts with no link. The trailing false
        // passes the not-default flag to nativeSetLink.
        if (linkedObject != null) {
            Long cacheorderedIndex = cache.get(linkedObject);
            if (cacheorderedIndex == null) {
                cacheorderedIndex = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insert(realm, (AssociatedDrip) linkedObject, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.orderedColKey, objKey, cacheorderedIndex, false);
        }

        linkedObject = objProxy.realmGet$shipped();
        if (linkedObject != null) {
            Long cacheshippedIndex = cache.get(linkedObject);
            if (cacheshippedIndex == null) {
                cacheshippedIndex = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insert(realm, (AssociatedDrip) linkedObject, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shippedColKey, objKey, cacheshippedIndex, false);
        }

        linkedObject = objProxy.realmGet$delivered();
        if (linkedObject != null) {
            Long cachedeliveredIndex = cache.get(linkedObject);
            if (cachedeliveredIndex == null) {
                cachedeliveredIndex = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insert(realm, (AssociatedDrip) linkedObject, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deliveredColKey, objKey, cachedeliveredIndex, false);
        }

        linkedObject = objProxy.realmGet$in_person();
        if (linkedObject != null) {
            Long cachein_personIndex = cache.get(linkedObject);
            if (cachein_personIndex == null) {
                cachein_personIndex = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insert(realm, (AssociatedDrip) linkedObject, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.in_personColKey, objKey, cachein_personIndex, false);
        }

        return objKey;
    }

    /**
     * Bulk form of insert that fetches the table, its native pointer and the column info once for
     * all objects. Objects already in cache are skipped, so an object repeated in the iterator
     * gets one row; managed objects from the same realm path are cached under their existing key
     * and not written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.renlenor.mybuilder.features.samples.data.AssociatedDrips.class);
        long tableNativePtr = table.getNativePtr();
        AssociatedDripsColumnInfo columnInfo = (AssociatedDripsColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.samples.data.AssociatedDrips.class);
        while (objects.hasNext()) {
            com.renlenor.mybuilder.features.samples.data.AssociatedDrips object = (com.renlenor.mybuilder.features.samples.data.AssociatedDrips) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on, each object goes through the same steps as the single-object
                // insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                // Insert object
                RealmModel linkedObject;
                com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxyInterface) object;

                linkedObject = objProxy.realmGet$ordered();
                if (linkedObject != null) {
                    Long cacheorderedIndex = cache.get(linkedObject);
                    if (cacheorderedIndex == null) {
                        // Nested AssociatedDrip objects go through the single-object insert with
                        // the shared cache, so later objects in the iteration reuse their keys.
                        cacheorderedIndex = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insert(realm, (AssociatedDrip) linkedObject, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.orderedColKey, objKey, cacheorderedIndex, false);
                }

                linkedObject = objProxy.realmGet$shipped();
                if (linkedObject != null) {
                    Long cacheshippedIndex = cache.get(linkedObject);
                    if (cacheshippedIndex == null) {
                        cacheshippedIndex = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insert(realm, (AssociatedDrip) linkedObject, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shippedColKey, objKey, cacheshippedIndex, false);
                }

                linkedObject = objProxy.realmGet$delivered();
                if (linkedObject != null) {
                    Long cachedeliveredIndex = cache.get(linkedObject);
                    if (cachedeliveredIndex == null) {
                        cachedeliveredIndex = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insert(realm, (AssociatedDrip) linkedObject, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.deliveredColKey, objKey, cachedeliveredIndex, false);
                }

                linkedObject = objProxy.realmGet$in_person();
                if (linkedObject != null) {
                    Long cachein_personIndex = cache.get(linkedObject);
                    if (cachein_personIndex == null) {
                        cachein_personIndex = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insert(realm, (AssociatedDrip) linkedObject, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.in_personColKey, objKey, cachein_personIndex, false);
                }

            }
        }
    }

    /**
     * Differs from insert in two ways: null links are cleared explicitly with nativeNullifyLink,
     * and nested objects go through AssociatedDrip's insertOrUpdate. The row for an object that is
     * not already managed is still made by createRow, because nothing here looks up an existing
     * row to update.
     */
    public static long insertOrUpdate(Realm realm, com.renlenor.mybuilder.features.samples.data.AssociatedDrips object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.renlenor.mybuilder.features.samples.data.AssociatedDrips.class);
        long tableNativePtr = table.getNativePtr();
        AssociatedDripsColumnInfo columnInfo = (AssociatedDripsColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.samples.data.AssociatedDrips.class);
        long objKey = OsObject.createRow(table);
        // Recorded before links are followed, so cycles and shared references resolve to objKey.
        cache.put(object, objKey);

        // Insert object

        RealmModel linkedObject;
        com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxyInterface) object;

        linkedObject = objProxy.realmGet$ordered();
        if (linkedObject != null) {
            Long cacheorderedIndex = cache.get(linkedObject);
            if (cacheorderedIndex == null) {
                cacheorderedIndex = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insertOrUpdate(realm, (AssociatedDrip) linkedObject, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.orderedColKey, objKey, cacheorderedIndex, false);
        } else {
            // Writes an explicit null, so every link column is assigned whether or not the source
            // has a value.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.orderedColKey, objKey);
        }

        linkedObject = objProxy.realmGet$shipped();
        if (linkedObject != null) {
            Long cacheshippedIndex = cache.get(linkedObject);
            if (cacheshippedIndex == null) {
                cacheshippedIndex = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insertOrUpdate(realm, (AssociatedDrip) linkedObject, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shippedColKey, objKey, cacheshippedIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shippedColKey, objKey);
        }

        linkedObject = objProxy.realmGet$delivered();
        if (linkedObject != null) {
            Long cachedeliveredIndex = cache.get(linkedObject);
            if (cachedeliveredIndex == null) {
                cachedeliveredIndex = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insertOrUpdate(realm, (AssociatedDrip) linkedObject, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deliveredColKey, objKey, cachedeliveredIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.deliveredColKey, objKey);
        }

        linkedObject = objProxy.realmGet$in_person();
        if (linkedObject != null) {
            Long cachein_personIndex = cache.get(linkedObject);
            if (cachein_personIndex == null) {
                cachein_personIndex = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insertOrUpdate(realm, (AssociatedDrip) linkedObject, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.in_personColKey, objKey, cachein_personIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.in_personColKey, objKey);
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert: objects already in
     * cache are ignored, and managed objects from the same realm path are cached under their
     * existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.renlenor.mybuilder.features.samples.data.AssociatedDrips.class);
        long tableNativePtr = table.getNativePtr();
        AssociatedDripsColumnInfo columnInfo = (AssociatedDripsColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.samples.data.AssociatedDrips.class);
        while (objects.hasNext()) {
            com.renlenor.mybuilder.features.samples.data.AssociatedDrips object = (com.renlenor.mybuilder.features.samples.data.AssociatedDrips) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Creates a new row for each object that is not skipped, as the single-object form
                // does.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                // Insert object

                RealmModel linkedObject;
                com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxyInterface) object;

                linkedObject = objProxy.realmGet$ordered();
                if (linkedObject != null) {
                    Long cacheorderedIndex = cache.get(linkedObject);
                    if (cacheorderedIndex == null) {
                        cacheorderedIndex = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insertOrUpdate(realm, (AssociatedDrip) linkedObject, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.orderedColKey, objKey, cacheorderedIndex, false);
                } else {
                    // Clears the link when the source has no value, matching the single-object
                    // insertOrUpdate.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.orderedColKey, objKey);
                }

                linkedObject = objProxy.realmGet$shipped();
                if (linkedObject != null) {
                    Long cacheshippedIndex = cache.get(linkedObject);
                    if (cacheshippedIndex == null) {
                        cacheshippedIndex = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insertOrUpdate(realm, (AssociatedDrip) linkedObject, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shippedColKey, objKey, cacheshippedIndex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.shippedColKey, objKey);
                }

                linkedObject = objProxy.realmGet$delivered();
                if (linkedObject != null) {
                    Long cachedeliveredIndex = cache.get(linkedObject);
                    if (cachedeliveredIndex == null) {
                        cachedeliveredIndex = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insertOrUpdate(realm, (AssociatedDrip) linkedObject, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.deliveredColKey, objKey, cachedeliveredIndex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.deliveredColKey, objKey);
                }

                linkedObject = objProxy.realmGet$in_person();
                if (linkedObject != null) {
                    Long cachein_personIndex = cache.get(linkedObject);
                    if (cachein_personIndex == null) {
                        cachein_personIndex = com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insertOrUpdate(realm, (AssociatedDrip) linkedObject, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.in_personColKey, objKey, cachein_personIndex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.in_personColKey, objKey);
                }

            }
        }
    }

    /**
     * Makes an unmanaged copy of realmObject and of the links it reaches, up to maxDepth levels
     * below the starting call. cache holds one copy per source together with the shallowest depth
     * it was seen at.
     */
    public static com.renlenor.mybuilder.features.samples.data.AssociatedDrips createDetachedCopy(com.renlenor.mybuilder.features.samples.data.AssociatedDrips realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: a call with currentDepth 2 and maxDepth 1 returns null at once, so the link
        // that led here is left empty in the parent copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.renlenor.mybuilder.features.samples.data.AssociatedDrips unmanagedObject;
        // On a first visit the new copy is cached with its depth before any link is followed, so a
        // cycle back to realmObject returns this same copy.
        if (cachedObject == null) {
            unmanagedObject = new com.renlenor.mybuilder.features.samples.data.AssociatedDrips();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.renlenor.mybuilder.features.samples.data.AssociatedDrips) cachedObject.object;
            } else {
                unmanagedObject = (com.renlenor.mybuilder.features.samples.data.AssociatedDrips) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Each link is replaced by a copy one level deeper that shares cache, so an object reached
        // through several links maps to one unmanaged copy; on a refill these assignments
        // overwrite the links set during the earlier, deeper visit.
        com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxyInterface) unmanagedObject;
        com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of ordered
        unmanagedCopy.realmSet$ordered(com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.createDetachedCopy(realmSource.realmGet$ordered(), currentDepth + 1, maxDepth, cache));

        // Deep copy of shipped
        unmanagedCopy.realmSet$shipped(com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.createDetachedCopy(realmSource.realmGet$shipped(), currentDepth + 1, maxDepth, cache));

        // Deep copy of delivered
        unmanagedCopy.realmSet$delivered(com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.createDetachedCopy(realmSource.realmGet$delivered(), currentDepth + 1, maxDepth, cache));

        // Deep copy of in_person
        unmanagedCopy.realmSet$in_person(com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.createDetachedCopy(realmSource.realmGet$in_person(), currentDepth + 1, maxDepth, cache));

        // The plain AssociatedDrips object returned here is the same one stored in cache.
        return unmanagedObject;
    }

    /**
     * Shows only whether each link is set, printing the target's type name and not its contents,
     * so the string cannot grow through linked objects. Example: with only ordered set, the result
     * is AssociatedDrips =
     * proxy[{ordered:AssociatedDrip},{shipped:null},{delivered:null},{in_person:null}].
     */
    @Override
    public String toString() {
        // An object that fails RealmObject.isValid is reported as Invalid object, and the getters
        // below are never called on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AssociatedDrips = proxy[");
        stringBuilder.append("{ordered:");
        stringBuilder.append(realmGet$ordered() != null ? "AssociatedDrip" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipped:");
        stringBuilder.append(realmGet$shipped() != null ? "AssociatedDrip" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delivered:");
        stringBuilder.append(realmGet$delivered() != null ? "AssociatedDrip" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{in_person:");
        stringBuilder.append(realmGet$in_person() != null ? "AssociatedDrip" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers above, such as copyOrUpdate and insert, access to this instance's
     * realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the object key with the usual 17 and 31
     * multipliers; a null path or table name adds 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half. Example:
        // key 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, which is cast to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and share the realm path, the frozen
     * state, the version, the table name and the object key; the field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so a plain AssociatedDrips object never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy otherDrips = (com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy)o;

        BaseRealm otherRealm = otherDrips.proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, and one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object never equals a live object for the same row, and objects read at
        // different versions are not equal either.
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) {
            return false;
        }
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherDrips.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the same object key in the same table. hashCode leaves out frozen state and
        // version, so objects that pass every check here still hash alike.
        if (proxyState.getRow$realm().getObjectKey() != otherDrips.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
