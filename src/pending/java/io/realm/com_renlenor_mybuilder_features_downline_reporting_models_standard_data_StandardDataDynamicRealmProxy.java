/*
 * Maps the StandardDataDynamic model onto a Realm table row, so that reading or writing its id,
 * slug, pagination list and errors link goes straight to the stored row. It also moves objects
 * between JSON, unmanaged instances and that table. A proxy takes its Realm, row and column keys
 * from the shared object context while it is constructed, so callers set that context, construct
 * the proxy and then clear the context. Objects reach the table through JSON parsing, through
 * copyOrUpdate (which chooses copy or update by a primary key lookup), or through the insert
 * methods, which write with native table calls; createDetachedCopy goes the other way. Each path
 * carries an identity cache map, so an object met twice, even in a cycle, ends up as one row or
 * one copy, and nested pagination and errors objects are passed to the matching methods of their
 * own proxies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy extends StandardDataDynamic
    implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface {

    /**
     * Holds the column keys of the four persisted fields, looked up by internal name in the
     * schema; the proxy reads and writes every field through these keys rather than by name.
     */
    static final class StandardDataDynamicColumnInfo extends ColumnInfo {
        long idColKey;
        long slugColKey;
        long paginationColKey;
        long errorsColKey;

        StandardDataDynamicColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of four matches the four columns registered below.
            super(4);
            // This name must equal the internal class name given to the schema builder and
            // ClassNameHelper, or the lookup finds no schema for this type.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StandardDataDynamic");
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.slugColKey = this.addColumnDetails("slug", "slug", objectSchemaInfo);
            this.paginationColKey = this.addColumnDetails("pagination", "pagination", objectSchemaInfo);
            this.errorsColKey = this.addColumnDetails("errors", "errors", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean) to make a mutable or immutable snapshot; the keys
         * themselves are filled by the copy(src, dst) override.
         */
        StandardDataDynamicColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StandardDataDynamicColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StandardDataDynamicColumnInfo src = (StandardDataDynamicColumnInfo) rawSrc;
            final StandardDataDynamicColumnInfo dst = (StandardDataDynamicColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.slugColKey = src.slugColKey;
            dst.paginationColKey = src.paginationColKey;
            dst.errorsColKey = src.errorsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both this field and proxyState stay null until realm$injectObjectContext runs, and the
     * accessors below dereference them without a check.
     */
    private StandardDataDynamicColumnInfo columnInfo;
    private ProxyState<StandardDataDynamic> proxyState;
    /**
     * Filled on the first realmGet$pagination call and returned by every later call.
     */
    private RealmList<StandardOverviewPagination> paginationRealmList;

    /**
     * The body dereferences proxyState, which has no initializer, so realm$injectObjectContext
     * must already have filled it while the superclass constructor ran. Marking construction
     * finished sends later setter calls down the normal write path instead of the
     * under-construction branches.
     */
    com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when the state already exists, so a second call keeps the row the proxy
        // was first bound to.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context the caller set just before construction (see newProxyInstance and
        // copyOrUpdate); the realm, the row, the default-value flag and the excluded field names
        // all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StandardDataDynamicColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StandardDataDynamic>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        // Each accessor calls checkIfValid before touching the row, so a Realm that can no longer
        // be used fails here and not in the native read.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long; the values this class writes come from int sources (the
        // setter, the builders and JSON getInt), so the narrowing cast keeps them intact.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        // While the proxy is being built, the row already carries its key from whoever created it,
        // so the value passed here is dropped. After construction every call throws, because a
        // primary key cannot change.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$slug() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null, since slug is registered as not required.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slugColKey);
    }

    @Override
    public void realmSet$slug(String value) {
        // During construction a value is written only when default values are accepted, and the
        // final true argument marks it as a default; when defaults are not accepted the row keeps
        // whatever it already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slugColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.slugColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is written as an explicit null instead of being passed to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slugColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slugColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<StandardOverviewPagination> realmGet$pagination() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (paginationRealmList != null) {
            return paginationRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paginationColKey);
            // The RealmList is built over the row's OsList for this column, so reads and writes
            // through it go to the stored list.
            paginationRealmList = new RealmList<StandardOverviewPagination>(StandardOverviewPagination.class, osList, proxyState.getRealm$realm());
            return paginationRealmList;
        }
    }

    @Override
    public void realmSet$pagination(RealmList<StandardOverviewPagination> value) {
        // Under construction, with defaults accepted and the field not excluded, an unmanaged list
        // is replaced by one whose unmanaged items are first stored with copyToRealmOrUpdate,
        // while null and managed items pass through unchanged. Unlike the other setters this
        // branch does not return, so the rebuilt list is then written by the code below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes this field when the JSON carries it, because
            // it sets the field itself right after creation.
            if (proxyState.getExcludeFields$realm().contains("pagination")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StandardOverviewPagination> original = value;
                value = new RealmList<StandardOverviewPagination>();
                for (StandardOverviewPagination item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.paginationColKey);
        // With equal sizes each slot is overwritten in place: an old list of 3 and a new list of 3
        // give setRow at 0, 1 and 2. A new list of 2 against an old list of 3, or a null value,
        // clears the stored list first, and null then leaves it empty.
        if (value != null && value.size() == modelList.size()) {
            // Elements in RealmList equals elements in the list.
            int i = 0;
            for (StandardOverviewPagination linkedObject : value) {
                // Each item goes through checkValidObject before its row key is read, and the cast
                // to RealmObjectProxy expects a managed proxy.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Elements in RealmList does not equals the list. Rebuild the list completely.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (StandardOverviewPagination linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public com.renlenor.mybuilder.features.downline_reporting.models.Error realmGet$errors() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null without asking the Realm for an object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.errorsColKey)) {
            return null;
        }
        // Builds a proxy for the linked Error row from its key, with default values off and no
        // excluded fields.
        return proxyState.getRealm$realm().get(com.renlenor.mybuilder.features.downline_reporting.models.Error.class, proxyState.getRow$realm().getLink(columnInfo.errorsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$errors(com.renlenor.mybuilder.features.downline_reporting.models.Error value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // During construction an unmanaged value is stored with copyToRealm (not
        // copyToRealmOrUpdate as in the list setter) and then linked with the default flag set;
        // null clears the link.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("errors")) {
                return;
            }
            // Only unmanaged values are copied; a managed Error is linked as it is after the
            // validity check.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.errorsColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.errorsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the link and any other value must pass checkValidObject
        // before its row key is linked.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.errorsColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.errorsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Registers the four persisted properties under their internal names with empty public names:
     * id as the integer primary key, slug as an optional string, pagination as a list of
     * StandardOverviewPagination links and errors as a single Error link. The builder is told the
     * type is not embedded and has four persisted and zero computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StandardDataDynamic", false, 4, 0);
        // The three flags mark id as primary key, not indexed and required.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // slug is not a primary key, not indexed and not required, which is why its setters accept
        // null.
        builder.addPersistedProperty("", "slug", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "pagination", RealmFieldType.LIST, "StandardOverviewPagination");
        builder.addPersistedLinkProperty("", "errors", RealmFieldType.OBJECT, "Error");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the column keys from the live schema each time it is called, unlike the fixed expected
     * schema above.
     */
    public static StandardDataDynamicColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StandardDataDynamicColumnInfo(schemaInfo);
    }

    /**
     * With update set, a JSON id that matches an existing row binds a proxy to that row, and the
     * JSON fields are then written over it. Otherwise a new row is created with the JSON id, and
     * JSON without an id key throws IllegalArgumentException. Only keys present in the JSON are
     * written, so on an updated row a field missing from the JSON keeps its stored value.
     */
    public static StandardDataDynamic createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity two covers the two link fields that may be excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        StandardDataDynamic obj = null;
        if (update) {
            Table table = realm.getTable(StandardDataDynamic.class);
            StandardDataDynamicColumnInfo columnInfo = (StandardDataDynamicColumnInfo) realm.getSchema().getColumnInfo(StandardDataDynamic.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                // The lookup reads id with getLong, while creation below reads it with getInt.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are off for a found row, so binding the proxy writes nothing
                    // to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StandardDataDynamic.class), false, Collections.<String> emptyList());
                    obj = new com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy();
                } finally {
                    // The finally block clears the context even when construction throws, so the
                    // next proxy built does not pick up this row.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link fields present in the JSON are excluded from defaults at creation, because they
            // are set from the JSON straight afterwards.
            if (json.has("pagination")) {
                excludeFields.add("pagination");
            }
            if (json.has("errors")) {
                excludeFields.add("errors");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on to createObjectInternal as a null primary key.
                    obj = (com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy) realm.createObjectInternal(StandardDataDynamic.class, null, true, excludeFields);
                } else {
                    obj = (com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy) realm.createObjectInternal(StandardDataDynamic.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) obj;
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                objProxy.realmSet$slug(null);
            } else {
                objProxy.realmSet$slug((String) json.getString("slug"));
            }
        }
        if (json.has("pagination")) {
            if (json.isNull("pagination")) {
                objProxy.realmSet$pagination(null);
            } else {
                // A non-null array replaces the whole list: the list is cleared, then each element
                // is created or updated by the pagination proxy with the same update flag and
                // appended in array order.
                objProxy.realmGet$pagination().clear();
                JSONArray array = json.getJSONArray("pagination");
                for (int i = 0; i < array.length(); i++) {
                    StandardOverviewPagination item = com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$pagination().add(item);
                }
            }
        }
        if (json.has("errors")) {
            if (json.isNull("errors")) {
                objProxy.realmSet$errors(null);
            } else {
                // The nested errors object is created or updated by the Error proxy with the same
                // update flag, then linked.
                com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("errors"), update);
                objProxy.realmSet$errors(errorsObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged instance, skipping unknown keys, and
     * only afterwards stores it with copyToRealmOrUpdate, so an existing row with the same id is
     * updated and nested objects are stored along with it. A null id or a missing id throws
     * IllegalArgumentException; in the null case the value is skipped first so the reader has
     * moved past it.
     */
    public static StandardDataDynamic createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        StandardDataDynamic obj = new StandardDataDynamic();
        final com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) obj;
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                foundPrimaryKey = true;
            } else if (name.equals("slug")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$slug(null);
                } else {
                    objProxy.realmSet$slug((String) reader.nextString());
                }
            } else if (name.equals("pagination")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pagination(null);
                } else {
                    // A fresh unmanaged list is set before the array is read, so the items read
                    // are added to it through realmGet$pagination.
                    objProxy.realmSet$pagination(new RealmList<StandardOverviewPagination>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read from the same reader by the pagination proxy, which
                        // must leave the reader just past that element for the loop to go on.
                        StandardOverviewPagination item = com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$pagination().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("errors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$errors(null);
                } else {
                    com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$errors(errorsObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object is read, because id may come at any position
        // among the keys.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The object is built unmanaged, so nothing reaches the table until this single copy.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row by setting the shared context, constructing the proxy
     * and clearing the context again; the order matters because the constructor reads the context.
     */
    static com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StandardDataDynamic.class), false, Collections.<String>emptyList());
        com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy obj = new com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed StandardDataDynamic for object: the object itself if it is already a live
     * proxy of this Realm file, the cached result if the cache holds it, the existing row updated
     * in place if update is set and a row with its id exists, and otherwise a fresh copy.
     */
    public static StandardDataDynamic copyOrUpdate(Realm realm, StandardDataDynamicColumnInfo columnInfo, StandardDataDynamic object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // A live proxy from a Realm on another thread is rejected before the paths are
                // compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread mean the object is already stored here, so it is
                // returned without any write.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results for one whole copy operation; a hit
        // returns the same managed object, which keeps shared and circular references pointing at
        // one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StandardDataDynamic) cachedRealmObject;
        } else {
            StandardDataDynamic realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(StandardDataDynamic.class);
                long pkColumnKey = columnInfo.idColKey;
                // The primary key of the source object decides whether an existing row is updated.
                long rowIndex = table.findFirstLong(pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    // With no row for this id the object is copied as new even though update was
                    // requested; copy still receives the original update flag for its nested
                    // objects.
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy();
                        // The proxy is cached before update runs, so nested references back to
                        // this object resolve to it and not to a second copy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged source and fills its fields and links, or returns the
     * cached result when the source was already handled in this operation.
     */
    public static StandardDataDynamic copy(Realm realm, StandardDataDynamicColumnInfo columnInfo, StandardDataDynamic newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StandardDataDynamic) cachedRealmObject;
        } else {
            com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) newObject;
            Table table = realm.getTable(StandardDataDynamic.class);
            // The caller's import flags are handed to the builder, which applies them when the row
            // is created.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.slugColKey, realmObjectSource.realmGet$slug());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<StandardOverviewPagination> paginationList = realmObjectSource.realmGet$pagination();
            if (paginationList != null) {
                RealmList<StandardOverviewPagination> paginationRealmList = realmObjectCopy.realmGet$pagination();
                // The new row's list is cleared before items are appended. Each item is its cached
                // managed copy if there is one, and otherwise the result of the pagination proxy's
                // copyOrUpdate with the same update flag and cache.
                paginationRealmList.clear();
                for (int i = 0; i < paginationList.size(); i++) {
                    StandardOverviewPagination paginationItem = paginationList.get(i);
                    StandardOverviewPagination cachepagination = (StandardOverviewPagination) cache.get(paginationItem);
                    if (cachepagination != null) {
                        paginationRealmList.add(cachepagination);
                    } else {
                        paginationRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.StandardOverviewPaginationColumnInfo) realm.getSchema().getColumnInfo(StandardOverviewPagination.class), paginationItem, update, cache, flags));
                    }
                }
            }

            com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = realmObjectSource.realmGet$errors();
            // A null source link clears the copy's link; otherwise the cached Error copy is
            // linked, or one made by the Error proxy's copyOrUpdate.
            if (errorsObj == null) {
                realmObjectCopy.realmSet$errors(null);
            } else {
                com.renlenor.mybuilder.features.downline_reporting.models.Error cacheerrors = (com.renlenor.mybuilder.features.downline_reporting.models.Error) cache.get(errorsObj);
                if (cacheerrors != null) {
                    realmObjectCopy.realmSet$errors(cacheerrors);
                } else {
                    realmObjectCopy.realmSet$errors(com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.ErrorColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.Error.class), errorsObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes object as a new row through native table calls and returns its object key without
     * building a proxy. Nested pagination items and errors are inserted through their own proxies
     * unless the cache already holds their keys. An id that already exists throws through
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, StandardDataDynamic object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already managed by this Realm file is not written again; its existing
                // key is returned.
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StandardDataDynamic.class);
        long tableNativePtr = table.getNativePtr();
        StandardDataDynamicColumnInfo columnInfo = (StandardDataDynamicColumnInfo) realm.getSchema().getColumnInfo(StandardDataDynamic.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the links are written, so a nested object that refers back to
        // this one finds the key instead of inserting this object again.
        cache.put(object, rowIndex);
        String realmGet$slug = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$slug();
        // On a new row a null slug is skipped, leaving the column as it was created.
        if (realmGet$slug != null) {
            // The final false marks the write as a normal value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        }
        RealmList<StandardOverviewPagination> paginationList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$pagination();
        if (paginationList != null) {
            OsList paginationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paginationColKey);
            for (StandardOverviewPagination paginationItem : paginationList) {
                Long cacheItemIndexpagination = cache.get(paginationItem);
                if (cacheItemIndexpagination == null) {
                    cacheItemIndexpagination = com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.insert(realm, paginationItem, cache);
                }
                // Items are appended in list order; an item met twice reuses its cached key and is
                // linked twice.
                paginationOsList.addRow(cacheItemIndexpagination);
            }
        }

        com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$errors();
        if (errorsObj != null) {
            Long cacheerrors = cache.get(errorsObj);
            if (cacheerrors == null) {
                cacheerrors = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insert(realm, errorsObj, cache);
            }
            // A null errors value leaves the new row's link unset.
            Table.nativeSetLink(tableNativePtr, columnInfo.errorsColKey, rowIndex, cacheerrors, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that shares one table handle, one column info and one cache across all
     * objects. Objects already in the cache are skipped, and managed objects of this Realm are
     * only recorded with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StandardDataDynamic.class);
        long tableNativePtr = table.getNativePtr();
        StandardDataDynamicColumnInfo columnInfo = (StandardDataDynamicColumnInfo) realm.getSchema().getColumnInfo(StandardDataDynamic.class);
        long pkColumnKey = columnInfo.idColKey;
        StandardDataDynamic object = null;
        while (objects.hasNext()) {
            object = (StandardDataDynamic) objects.next();
            // An object already in the cache was written earlier in this call or by a nested
            // insert, so it is not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$id());
                } else {
                    // A duplicate id throws, which ends the bulk insert partway through; rows
                    // already written in this call stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$slug = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
                }
                RealmList<StandardOverviewPagination> paginationList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$pagination();
                if (paginationList != null) {
                    OsList paginationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paginationColKey);
                    for (StandardOverviewPagination paginationItem : paginationList) {
                        Long cacheItemIndexpagination = cache.get(paginationItem);
                        if (cacheItemIndexpagination == null) {
                            cacheItemIndexpagination = com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.insert(realm, paginationItem, cache);
                        }
                        paginationOsList.addRow(cacheItemIndexpagination);
                    }
                }

                com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$errors();
                if (errorsObj != null) {
                    Long cacheerrors = cache.get(errorsObj);
                    if (cacheerrors == null) {
                        cacheerrors = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insert(realm, errorsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.errorsColKey, rowIndex, cacheerrors, false);
                }
            }
        }
    }

    /**
     * Works like insert, but an existing row with the same id is reused and every field is
     * overwritten, so nulls clear stored values: a null slug is written as null, a null errors
     * value clears the link, and a null pagination list empties the stored list.
     */
    public static long insertOrUpdate(Realm realm, StandardDataDynamic object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StandardDataDynamic.class);
        long tableNativePtr = table.getNativePtr();
        StandardDataDynamicColumnInfo columnInfo = (StandardDataDynamicColumnInfo) realm.getSchema().getColumnInfo(StandardDataDynamic.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$slug = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        } else {
            // The row may already hold a slug, so null has to be written explicitly, unlike
            // insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
        }
        OsList paginationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paginationColKey);
        RealmList<StandardOverviewPagination> paginationList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$pagination();
        // For example a stored list of 2 and a new list of 2 overwrites slots 0 and 1 with setRow,
        // while a new list of 3 clears the stored list and appends all three.
        if (paginationList != null && paginationList.size() == paginationOsList.size()) {
            int objectCount = paginationList.size();
            for (int i = 0; i < objectCount; i++) {
                StandardOverviewPagination paginationItem = paginationList.get(i);
                Long cacheItemIndexpagination = cache.get(paginationItem);
                if (cacheItemIndexpagination == null) {
                    // Nested items also go through insertOrUpdate, so an item whose row already
                    // exists is updated rather than duplicated.
                    cacheItemIndexpagination = com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.insertOrUpdate(realm, paginationItem, cache);
                }
                paginationOsList.setRow(i, cacheItemIndexpagination);
            }
        } else {
            paginationOsList.removeAll();
            if (paginationList != null) {
                for (StandardOverviewPagination paginationItem : paginationList) {
                    Long cacheItemIndexpagination = cache.get(paginationItem);
                    if (cacheItemIndexpagination == null) {
                        cacheItemIndexpagination = com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.insertOrUpdate(realm, paginationItem, cache);
                    }
                    paginationOsList.addRow(cacheItemIndexpagination);
                }
            }
        }

        com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$errors();
        if (errorsObj != null) {
            Long cacheerrors = cache.get(errorsObj);
            if (cacheerrors == null) {
                cacheerrors = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insertOrUpdate(realm, errorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.errorsColKey, rowIndex, cacheerrors, false);
        } else {
            // Clearing the link is needed because a reused row may still point at an older Error.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.errorsColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate over one table handle, column info and cache; cached objects are
     * skipped and managed objects of this Realm are only recorded with their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StandardDataDynamic.class);
        long tableNativePtr = table.getNativePtr();
        StandardDataDynamicColumnInfo columnInfo = (StandardDataDynamicColumnInfo) realm.getSchema().getColumnInfo(StandardDataDynamic.class);
        long pkColumnKey = columnInfo.idColKey;
        StandardDataDynamic object = null;
        while (objects.hasNext()) {
            object = (StandardDataDynamic) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Only a missing id creates a row; a matching id reuses that row without
                    // throwing.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$slug = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
                }
                OsList paginationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paginationColKey);
                RealmList<StandardOverviewPagination> paginationList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$pagination();
                if (paginationList != null && paginationList.size() == paginationOsList.size()) {
                    int objectCount = paginationList.size();
                    for (int i = 0; i < objectCount; i++) {
                        StandardOverviewPagination paginationItem = paginationList.get(i);
                        Long cacheItemIndexpagination = cache.get(paginationItem);
                        if (cacheItemIndexpagination == null) {
                            cacheItemIndexpagination = com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.insertOrUpdate(realm, paginationItem, cache);
                        }
                        paginationOsList.setRow(i, cacheItemIndexpagination);
                    }
                } else {
                    paginationOsList.removeAll();
                    if (paginationList != null) {
                        for (StandardOverviewPagination paginationItem : paginationList) {
                            Long cacheItemIndexpagination = cache.get(paginationItem);
                            if (cacheItemIndexpagination == null) {
                                cacheItemIndexpagination = com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.insertOrUpdate(realm, paginationItem, cache);
                            }
                            paginationOsList.addRow(cacheItemIndexpagination);
                        }
                    }
                }

                com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) object).realmGet$errors();
                if (errorsObj != null) {
                    Long cacheerrors = cache.get(errorsObj);
                    if (cacheerrors == null) {
                        cacheerrors = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insertOrUpdate(realm, errorsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.errorsColKey, rowIndex, cacheerrors, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.errorsColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth link levels, with this object
     * at currentDepth. The cache maps each managed object to its copy and the smallest depth it
     * was copied at, so an object reached along several paths gives one copy. For example, with
     * maxDepth 1 a call at depth 0 copies id, slug and the pagination items at depth 1, while a
     * call at depth 1 copies id and slug and sets pagination to null.
     */
    public static StandardDataDynamic createDetachedCopy(StandardDataDynamic realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth past maxDepth or a null source returns null, which is how a link beyond the
        // limit becomes null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        StandardDataDynamic unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StandardDataDynamic();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StandardDataDynamic) cachedObject.object;
            }
            unmanagedObject = (StandardDataDynamic) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) unmanagedObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id((int) realmSource.realmGet$id());

        // Deep copy of slug
        unmanagedCopy.realmSet$slug((String) realmSource.realmGet$slug());

        // Deep copy of pagination
        if (currentDepth == maxDepth) {
            // At the depth limit the list becomes null, not an empty list.
            unmanagedCopy.realmSet$pagination(null);
        } else {
            RealmList<StandardOverviewPagination> managedpaginationList = realmSource.realmGet$pagination();
            RealmList<StandardOverviewPagination> unmanagedpaginationList = new RealmList<StandardOverviewPagination>();
            // The new list is set on the copy before it is filled, so items are added to the very
            // instance the copy holds.
            unmanagedCopy.realmSet$pagination(unmanagedpaginationList);
            int nextDepth = currentDepth + 1;
            // The size is read from the managed list once before the loop, and each item is copied
            // one level deeper with the same cache.
            int size = managedpaginationList.size();
            for (int i = 0; i < size; i++) {
                StandardOverviewPagination item = com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.createDetachedCopy(managedpaginationList.get(i), nextDepth, maxDepth, cache);
                unmanagedpaginationList.add(item);
            }
        }

        // Deep copy of errors
        unmanagedCopy.realmSet$errors(com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createDetachedCopy(realmSource.realmGet$errors(), currentDepth + 1, maxDepth, cache));

        // The returned instance is the one stored in the cache, so other paths that reach this
        // object share it; its errors link was copied one level deeper, with the depth limit
        // applied by the Error proxy.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row bound to realmObject with every field of newObject in one
     * builder pass and returns realmObject itself. Nested pagination items and errors go through
     * their own copyOrUpdate with update set to true, whatever the caller's flag was.
     */
    static StandardDataDynamic update(Realm realm, StandardDataDynamicColumnInfo columnInfo, StandardDataDynamic realmObject, StandardDataDynamic newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface realmObjectTarget = (com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) realmObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxyInterface) newObject;
        Table table = realm.getTable(StandardDataDynamic.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.slugColKey, realmObjectSource.realmGet$slug());

        RealmList<StandardOverviewPagination> paginationList = realmObjectSource.realmGet$pagination();
        if (paginationList != null) {
            RealmList<StandardOverviewPagination> paginationManagedCopy = new RealmList<StandardOverviewPagination>();
            for (int i = 0; i < paginationList.size(); i++) {
                StandardOverviewPagination paginationItem = paginationList.get(i);
                StandardOverviewPagination cachepagination = (StandardOverviewPagination) cache.get(paginationItem);
                if (cachepagination != null) {
                    paginationManagedCopy.add(cachepagination);
                } else {
                    paginationManagedCopy.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.StandardOverviewPaginationColumnInfo) realm.getSchema().getColumnInfo(StandardOverviewPagination.class), paginationItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.paginationColKey, paginationManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored list is cleared.
            builder.addObjectList(columnInfo.paginationColKey, new RealmList<StandardOverviewPagination>());
        }

        com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = realmObjectSource.realmGet$errors();
        if (errorsObj == null) {
            // A null errors value clears the stored link.
            builder.addNull(columnInfo.errorsColKey);
        } else {
            com.renlenor.mybuilder.features.downline_reporting.models.Error cacheerrors = (com.renlenor.mybuilder.features.downline_reporting.models.Error) cache.get(errorsObj);
            if (cacheerrors != null) {
                builder.addObject(columnInfo.errorsColKey, cacheerrors);
            } else {
                builder.addObject(columnInfo.errorsColKey, com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.ErrorColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.Error.class), errorsObj, true, cache, flags));
            }
        }

        // Writes all the collected values to the row that has this id, replacing its current
        // values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key with the usual 17 and 31 scheme,
     * folding the key's upper 32 bits into its lower ones with XOR, so a key of 5 adds 5. Equal
     * objects share path, table and key, so they hash alike; the Realm version that equals
     * compares is left out.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy aStandardDataDynamic = (com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aStandardDataDynamic.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStandardDataDynamic.proxyState.getRow$realm().getTable().getName();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aStandardDataDynamic.proxyState.getRow$realm().getObjectKey())  return false;

        return true;
    }

    /**
     * Returns the same internal name used for the schema and column lookups above.
     */
    public static String getSimpleClassName() {
        return "StandardDataDynamic";
    }

    /**
     * Exposes the internal class name as a compile-time constant, equal to the name used by the
     * schema builder and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StandardDataDynamic";
    }
}
