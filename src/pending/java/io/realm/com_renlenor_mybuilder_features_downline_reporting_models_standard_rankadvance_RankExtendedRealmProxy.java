/*
 * Maps the RankExtended model onto a Realm table with eight columns. These are a required long
 * primary key uId, two nullable strings, a required int and a required float, a list of TopRow
 * links, and single links to TableContent and RankAward. Each proxy instance reads and writes one
 * stored row through its ProxyState, using the column keys held in RankExtendedColumnInfo, and
 * both are filled from the thread's object context when the proxy is built. The static helpers
 * build or update rows from JSON objects and streams, bring unmanaged objects in through
 * copyOrUpdate, copy and update, write them straight to the tables with insert and insertOrUpdate,
 * and produce unmanaged copies with createDetachedCopy. Every path that follows links carries an
 * identity cache, so a source object reached twice maps to the row or copy already made for it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankAward;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow;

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

/**
 * Extends RankExtended so that code holding a RankExtended can be given a proxy whose accessors
 * work on a database row instead of plain fields. A proxy is only usable after
 * realm$injectObjectContext has bound it to a realm and a row, and each field accessor first
 * checks that the owning Realm instance is still valid.
 */
@SuppressWarnings("all")
public class com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy extends RankExtended
    implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, looked up once per schema so that accessors
     * never search for columns by name. The eight keys correspond one to one with the eight
     * properties declared in createExpectedObjectSchemaInfo.
     */
    static final class RankExtendedColumnInfo extends ColumnInfo {
        long uIdColKey;
        long rankTitleColKey;
        long tileTitleColKey;
        long rankIdColKey;
        long rankProgressColKey;
        long rowsColKey;
        long tableContentColKey;
        long awardColKey;

        RankExtendedColumnInfo(OsSchemaInfo schemaInfo) {
            // Eight is the number of columns registered below. It must change in step with the
            // addColumnDetails calls, the copy method and the schema builder.
            super(8);
            // Reads the schema of the opened file for the RankExtended table, so each key reflects
            // the actual stored layout rather than the expected one.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RankExtended");
            // Each call takes the field name and the stored column name, identical here, and its
            // result is kept in the matching key field for use by accessors and static helpers.
            this.uIdColKey = addColumnDetails("uId", "uId", objectSchemaInfo);
            this.rankTitleColKey = addColumnDetails("rankTitle", "rankTitle", objectSchemaInfo);
            this.tileTitleColKey = addColumnDetails("tileTitle", "tileTitle", objectSchemaInfo);
            this.rankIdColKey = addColumnDetails("rankId", "rankId", objectSchemaInfo);
            this.rankProgressColKey = addColumnDetails("rankProgress", "rankProgress", objectSchemaInfo);
            this.rowsColKey = addColumnDetails("rows", "rows", objectSchemaInfo);
            this.tableContentColKey = addColumnDetails("tableContent", "tableContent", objectSchemaInfo);
            this.awardColKey = addColumnDetails("award", "award", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The super call carries the mutability flag, and copy(src, this)
         * then takes over all eight column keys.
         */
        RankExtendedColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RankExtendedColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RankExtendedColumnInfo src = (RankExtendedColumnInfo) rawSrc;
            final RankExtendedColumnInfo dst = (RankExtendedColumnInfo) rawDst;
            dst.uIdColKey = src.uIdColKey;
            dst.rankTitleColKey = src.rankTitleColKey;
            dst.tileTitleColKey = src.tileTitleColKey;
            dst.rankIdColKey = src.rankIdColKey;
            dst.rankProgressColKey = src.rankProgressColKey;
            dst.rowsColKey = src.rowsColKey;
            dst.tableContentColKey = src.tableContentColKey;
            dst.awardColKey = src.awardColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the realm this proxy is bound to, set by realm$injectObjectContext from the
     * object context.
     */
    private RankExtendedColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Every accessor, toString, hashCode and equals
     * dereference it, so a proxy built without a prepared object context fails on first use.
     */
    private ProxyState<RankExtended> proxyState;
    /**
     * Lazily built wrapper of the stored TopRow list, kept so that realmGet$rows returns the same
     * RealmList instance on each call.
     */
    private RealmList<TopRow> rowsRealmList;

    /**
     * Within this class, proxies are made in newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject, and each of these sets the thread's object context just
     * before construction and clears it after.
     */
    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy() {
        // Marking construction finished switches every setter from its under-construction branch
        // to normal writes. proxyState must already be set by this point, because it is
        // dereferenced here.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once when state is already present, so a repeated call cannot rebind the
        // proxy to a different row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that the creating method filled just before construction.
        // It supplies the realm, the row, the column info and the default-value settings.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RankExtendedColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RankExtended>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Tells setters whether they may write while under construction. Paths that wrap an
        // existing row pass false, so building the proxy leaves stored values untouched.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Link fields named here are skipped by their setters during construction. This lets JSON
        // import write those fields itself afterwards.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$uId() {
        // Every getter starts with this validity check on the Realm instance before it reads the
        // native row.
        proxyState.getRealm$realm().checkIfValid();
        // uId lives in an integer column that the schema marks as a required primary key, so there
        // is no null case to handle.
        return (long) proxyState.getRow$realm().getLong(columnInfo.uIdColKey);
    }

    @Override
    public void realmSet$uId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key. It can only be changed when it has not been consolidated.
        proxyState.getRealm$realm().checkIfValid();
        // After construction, any call throws once the validity check passes, even when the value
        // equals the stored key.
        throw new RealmException("Primary key field 'uId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rankTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rankTitleColKey);
    }

    @Override
    public void realmSet$rankTitle(String value) {
        // During construction the write goes through the table by object key rather than through
        // the row accessor. It is dropped entirely when the context forbids default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Read-only value
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // rankTitle is not required in the schema, so a null value is stored as a real
                // null in the column.
                row.getTable().setNull(columnInfo.rankTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.rankTitleColKey, row.getObjectKey(), value,
                true);
            return;
        }
        // Normal path after construction: validate the Realm instance, then write through the row
        // accessor, with null handled separately.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rankTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rankTitleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tileTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tileTitleColKey);
    }

    @Override
    public void realmSet$tileTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Read-only value
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tileTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tileTitleColKey, row.getObjectKey(), value,
                true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tileTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tileTitleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$rankId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds 64-bit integers while the field is an int. Values written by this class
        // all come from int sources, so the narrowing cast returns them unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.rankIdColKey);
    }

    @Override
    public void realmSet$rankId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Read-only value
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rankIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rankIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$rankProgress() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is a float column. The JSON readers narrow double input to float before
        // passing it to the setter.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.rankProgressColKey);
    }

    @Override
    public void realmSet$rankProgress(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Read-only value
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.rankProgressColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.rankProgressColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<TopRow> realmGet$rows() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (rowsRealmList != null) {
            return rowsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.rowsColKey);
            // Built only once per proxy; the validity check above still runs on every call.
            rowsRealmList = new RealmList<TopRow>(TopRow.class, osList, proxyState.getRealm$realm());
            return rowsRealmList;
        }
    }

    @Override
    public void realmSet$rows(RealmList<TopRow> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Read-only value
                return;
            }
            // When a JSON import lists rows in its input, the field is excluded here. The object's
            // construction-time value is then never written ahead of the imported one.
            if (proxyState.getExcludeFields$realm().contains("rows")) {
                return;
            }
            // During construction, an unmanaged list is rebuilt as a new list. Each unmanaged item
            // is first stored with copyToRealmOrUpdate, while managed and null items are kept as
            // they are. Control then falls through to the normal write below.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<TopRow> original = value;
                value = new RealmList<TopRow>();
                for (TopRow item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // Reached after construction and also from the construction branch when value passes its
        // checks.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.rowsColKey);
        // Worked cases: a stored list of 3 and a new list of 3 rewrites slots 0 to 2 in place with
        // setRow. A stored list of 3 and a new list of 2 empties the list and appends 2. A null
        // value empties the list and returns.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly
            long objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is checked with checkValidObject before it is cast to a proxy and
                // its object key is read.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            long objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public TableContent realmGet$tableContent() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads back as null without any lookup in the TableContent table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.tableContentColKey)) {
            return null;
        }
        // Builds a TableContent proxy over the linked object key. The false flag and empty
        // exclusion list match how the other existing-row proxies here are made.
        return (TableContent) proxyState.getRealm$realm().get(TableContent.class, proxyState.getRow$realm().getLink(columnInfo.tableContentColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$tableContent(TableContent value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Read-only value
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tableContent")) {
                return;
            }
            // copyToRealmOrUpdate returns the managed counterpart, which replaces value so that
            // its object key can be linked below.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tableContentColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The link is written by object key through the table, the same way the other
            // construction-time writes are done.
            row.getTable().setLink(columnInfo.tableContentColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link leaves the TableContent row itself in its table; only the
            // reference is removed.
            proxyState.getRow$realm().nullifyLink(columnInfo.tableContentColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tableContentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public RankAward realmGet$award() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.awardColKey)) {
            return null;
        }
        return (RankAward) proxyState.getRealm$realm().get(RankAward.class, proxyState.getRow$realm().getLink(columnInfo.awardColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$award(RankAward value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Read-only value
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("award")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.awardColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.awardColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.awardColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.awardColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the layout this class expects: eight persisted properties, the last three of which
     * link to the TopRow, TableContent and RankAward tables.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RankExtended", false, 8, 0);
        // The three flags mark primary key, indexed and required; uId is the required primary key
        // and is not indexed separately.
        builder.addPersistedProperty("", "uId", RealmFieldType.INTEGER, true, false, true);
        // Strings are not required, so they accept null. rankId and rankProgress below are
        // required, which is why the JSON readers throw on an explicit null for them.
        builder.addPersistedProperty("", "rankTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tileTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rankId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "rankProgress", RealmFieldType.FLOAT, false, false, true);
        // A LIST link column holding ordered references to TopRow rows; the two lines after it add
        // single-object links.
        builder.addPersistedLinkProperty("", "rows", RealmFieldType.LIST, "TopRow");
        builder.addPersistedLinkProperty("", "tableContent", RealmFieldType.OBJECT, "TableContent");
        builder.addPersistedLinkProperty("", "award", RealmFieldType.OBJECT, "RankAward");
        return builder.build();
    }

    /**
     * Returns the instance built at class load, without building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads column keys from the given schema, so the result is tied to that opened file.
     */
    public static RankExtendedColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RankExtendedColumnInfo(schemaInfo);
    }

    /**
     * Internal table name, the same string held in ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "RankExtended";
    }

    /**
     * Holds the table name as a compile-time constant equal to getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RankExtended";
    }

    @SuppressWarnings("cast")
    public static RankExtended createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields present in the JSON, so that object creation leaves them unset
        // and the code below writes them. There are at most three entries.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RankExtended.class);
            com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.RankExtendedColumnInfo columnInfo = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.RankExtendedColumnInfo) realm.getSchema().getColumnInfo(RankExtended.class);
            long pkColumnKey = columnInfo.uIdColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is true for a missing key as well as an explicit null, so either case skips
            // the lookup. A missing uId then reaches the throw below, while an explicit null
            // creates an object with a null key.
            if (!json.isNull("uId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("uId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are disabled, so building the proxy writes nothing to the stored
                    // row. The finally block clears the per-thread context even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RankExtended.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached without update, or with update when no row matched; for example update set with
        // uId 42 not stored creates a new row with key 42.
        if (obj == null) {
            if (json.has("rows")) {
                excludeFields.add("rows");
            }
            if (json.has("tableContent")) {
                excludeFields.add("tableContent");
            }
            if (json.has("award")) {
                excludeFields.add("award");
            }
            if (json.has("uId")) {
                if (json.isNull("uId")) {
                    // Creation runs with defaults allowed but with the collected link fields
                    // excluded, so only the JSON values end up in those links.
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy) realm.createObjectInternal(RankExtended.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy) realm.createObjectInternal(RankExtended.class, json.getLong("uId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uId'.");
            }
        }
        final com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) obj;
        // Each scalar key is optional: an explicit null sets null for a string, a value overwrites
        // it, and an absent key leaves it as it was.
        if (json.has("rankTitle")) {
            if (json.isNull("rankTitle")) {
                objProxy.realmSet$rankTitle(null);
            } else {
                objProxy.realmSet$rankTitle((String) json.getString("rankTitle"));
            }
        }
        if (json.has("tileTitle")) {
            if (json.isNull("tileTitle")) {
                objProxy.realmSet$tileTitle(null);
            } else {
                objProxy.realmSet$tileTitle((String) json.getString("tileTitle"));
            }
        }
        // rankId and rankProgress are required columns, so an explicit null is rejected with an
        // exception rather than written.
        if (json.has("rankId")) {
            if (json.isNull("rankId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rankId' to null.");
            } else {
                objProxy.realmSet$rankId((int) json.getInt("rankId"));
            }
        }
        if (json.has("rankProgress")) {
            if (json.isNull("rankProgress")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rankProgress' to null.");
            } else {
                // getDouble is narrowed to float; for example 0.1 is stored as the nearest float,
                // about 0.100000001.
                objProxy.realmSet$rankProgress((float) json.getDouble("rankProgress"));
            }
        }
        if (json.has("rows")) {
            if (json.isNull("rows")) {
                objProxy.realmSet$rows(null);
            } else {
                // Existing entries are dropped first, so the stored list ends up holding exactly
                // the array's items in order. Each item goes through TopRow's own JSON import with
                // the same update flag.
                objProxy.realmGet$rows().clear();
                JSONArray array = json.getJSONArray("rows");
                for (int i = 0; i < array.length(); i++) {
                    com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow item = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$rows().add(item);
                }
            }
        }
        if (json.has("tableContent")) {
            if (json.isNull("tableContent")) {
                objProxy.realmSet$tableContent(null);
            } else {
                // The nested object is created or updated first and then linked, so the setter
                // receives a managed TableContent.
                TableContent tableContentObj = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tableContent"), update);
                objProxy.realmSet$tableContent(tableContentObj);
            }
        }
        if (json.has("award")) {
            if (json.isNull("award")) {
                objProxy.realmSet$award(null);
            } else {
                RankAward awardObj = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("award"), update);
                objProxy.realmSet$award(awardObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static RankExtended createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final RankExtended obj = new RankExtended();
        final com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) obj;
        boolean foundPrimaryKey = false;
        // The reader must be positioned at the start of an object. The loop consumes every name
        // and value, and endObject leaves the reader after the closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader is positioned
                    // past the value for any caller that catches the exception.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uId' to null.");
                } else {
                    objProxy.realmSet$uId((long) reader.nextLong());
                }
                // Set only after a value was read, since a key holding null has already thrown.
                foundPrimaryKey = true;
            } else if (name.equals("rankTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rankTitle(null);
                } else {
                    objProxy.realmSet$rankTitle((String) reader.nextString());
                }
            } else if (name.equals("tileTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tileTitle(null);
                } else {
                    objProxy.realmSet$tileTitle((String) reader.nextString());
                }
            } else if (name.equals("rankId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rankId' to null.");
                } else {
                    objProxy.realmSet$rankId((int) reader.nextInt());
                }
            } else if (name.equals("rankProgress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rankProgress' to null.");
                } else {
                    objProxy.realmSet$rankProgress((float) reader.nextDouble());
                }
            } else if (name.equals("rows")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rows(null);
                } else {
                    // A fresh unmanaged list is set before items are appended. Each item is parsed
                    // by TopRow's stream reader and added in array order.
                    objProxy.realmSet$rows(new RealmList<TopRow>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TopRow item = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$rows().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("tableContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tableContent(null);
                } else {
                    TableContent tableContentObj = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$tableContent(tableContentObj);
                }
            } else if (name.equals("award")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$award(null);
                } else {
                    RankAward awardObj = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$award(awardObj);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object is read, so uId may appear at any position among the
        // keys.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uId'.");
        }
        // Nested objects built above are stored along with this one by the copy.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set only for the constructor call and
     * cleared right after.
     */
    static com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RankExtended.class), false, Collections.<String>emptyList());
        io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed RankExtended for object. That is the object itself when it is already a
     * live proxy of the same realm file, the cached result when this call tree already handled it,
     * the existing row updated from object when update is set and uId matches, and a new copy
     * otherwise.
     */
    public static RankExtended copyOrUpdate(Realm realm, RankExtendedColumnInfo columnInfo, RankExtended object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this check and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live proxy from a Realm instance on another thread is refused before anything
                // is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm, so no copy is made.
                // A proxy from a different file on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results for the whole copy operation, so a
        // source object reached through several references resolves to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RankExtended) cachedRealmObject;
        }
        RankExtended realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RankExtended.class);
            long pkColumnKey = columnInfo.uIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$uId());
            // No stored row has this uId, so the method falls back to creating a new one in copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy();
                    // Cached before update runs, so nested objects that point back to this source
                    // get this proxy instead of another round of copying.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged RankExtended. Scalar fields go into one OsObjectBuilder,
     * then the new proxy is cached and the links are filled through its setters.
     */
    public static RankExtended copy(Realm realm, RankExtendedColumnInfo columnInfo, RankExtended newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RankExtended) cachedRealmObject;
        }

        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) newObject;

        Table table = realm.getTable(RankExtended.class);
        // flags come from the caller and are handed to the builder and to every nested
        // copyOrUpdate call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.uIdColKey, realmObjectSource.realmGet$uId());
        builder.addString(columnInfo.rankTitleColKey, realmObjectSource.realmGet$rankTitle());
        builder.addString(columnInfo.tileTitleColKey, realmObjectSource.realmGet$tileTitle());
        builder.addInteger(columnInfo.rankIdColKey, realmObjectSource.realmGet$rankId());
        builder.addFloat(columnInfo.rankProgressColKey, realmObjectSource.realmGet$rankProgress());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance finishes construction, so the setters used below take their normal
        // write paths.
        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        RealmList<TopRow> rowsList = realmObjectSource.realmGet$rows();
        if (rowsList != null) {
            RealmList<TopRow> rowsRealmList = realmObjectCopy.realmGet$rows();
            // The new row's list is cleared before appending. Each item is either an existing
            // cached copy or the result of TopRow's copyOrUpdate with the same update flag.
            rowsRealmList.clear();
            for (int i = 0; i < rowsList.size(); i++) {
                TopRow rowsItem = rowsList.get(i);
                // Checking the cache first keeps an item that appears twice in the list, or
                // elsewhere in the graph, as a single row.
                TopRow cacherowsItem = (TopRow) cache.get(rowsItem);
                if (cacherowsItem != null) {
                    rowsRealmList.add(cacherowsItem);
                } else {
                    rowsRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.TopRowColumnInfo) realm.getSchema().getColumnInfo(TopRow.class), rowsItem, update, cache, flags));
                }
            }
        }

        TableContent tableContentObj = realmObjectSource.realmGet$tableContent();
        // A null source link is cleared explicitly through the setter.
        if (tableContentObj == null) {
            realmObjectCopy.realmSet$tableContent(null);
        } else {
            TableContent cachetableContent = (TableContent) cache.get(tableContentObj);
            if (cachetableContent != null) {
                realmObjectCopy.realmSet$tableContent(cachetableContent);
            } else {
                realmObjectCopy.realmSet$tableContent(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.TableContentColumnInfo) realm.getSchema().getColumnInfo(TableContent.class), tableContentObj, update, cache, flags));
            }
        }

        // Same steps as for tableContent, using the RankAward cache entry or RankAward's
        // copyOrUpdate.
        RankAward awardObj = realmObjectSource.realmGet$award();
        if (awardObj == null) {
            realmObjectCopy.realmSet$award(null);
        } else {
            RankAward cacheaward = (RankAward) cache.get(awardObj);
            if (cacheaward != null) {
                realmObjectCopy.realmSet$award(cacheaward);
            } else {
                realmObjectCopy.realmSet$award(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.RankAwardColumnInfo) realm.getSchema().getColumnInfo(RankAward.class), awardObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object and its linked objects straight into the tables without creating proxies,
     * and returns the row's object key. Unlike insertOrUpdate, a uId that is already stored is an
     * error.
     */
    public static long insert(Realm realm, RankExtended object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this realm file is not rewritten, and its existing key
            // is returned. Frozen proxies fall through and are inserted as new data.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RankExtended.class);
        long tableNativePtr = table.getNativePtr();
        RankExtendedColumnInfo columnInfo = (RankExtendedColumnInfo) realm.getSchema().getColumnInfo(RankExtended.class);
        long pkColumnKey = columnInfo.uIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = null;
        primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$uId();
        if (primaryKeyValue != null) {
            // Looks up the uId in the primary key column through the native table pointer.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$uId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$uId());
        } else {
            // An existing row with the same uId goes to throwDuplicatePrimaryKeyException instead
            // of being overwritten.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are written, so a linked object that refers back to this one
        // finds its key in the cache.
        cache.put(object, rowIndex);
        String realmGet$rankTitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$rankTitle();
        // A null string is skipped because the row is new and its column still holds the value it
        // was created with.
        if (realmGet$rankTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rankTitleColKey, rowIndex, realmGet$rankTitle, false);
        }
        String realmGet$tileTitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$tileTitle();
        if (realmGet$tileTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tileTitleColKey, rowIndex, realmGet$tileTitle, false);
        }
        // Required numeric fields are always written, with no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.rankIdColKey, rowIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$rankId(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.rankProgressColKey, rowIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$rankProgress(), false);

        RealmList<TopRow> rowsList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$rows();
        if (rowsList != null) {
            // Appends to the new row's list. Each item's key comes from the cache or from
            // inserting that TopRow first.
            OsList rowsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rowsColKey);
            for (TopRow rowsItem : rowsList) {
                Long cacheItemIndexrows = cache.get(rowsItem);
                if (cacheItemIndexrows == null) {
                    cacheItemIndexrows = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.insert(realm, rowsItem, cache);
                }
                rowsOsList.addRow(cacheItemIndexrows);
            }
        }

        TableContent tableContentObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$tableContent();
        // A null link is left unset on the new row.
        if (tableContentObj != null) {
            Long cachetableContent = cache.get(tableContentObj);
            if (cachetableContent == null) {
                cachetableContent = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insert(realm, tableContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tableContentColKey, rowIndex, cachetableContent, false);
        }

        RankAward awardObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$award();
        if (awardObj != null) {
            Long cacheaward = cache.get(awardObj);
            if (cacheaward == null) {
                cacheaward = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.insert(realm, awardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.awardColKey, rowIndex, cacheaward, false);
        }
        return rowIndex;
    }

    /**
     * Performs the same writes as the single-object insert for every element, but fetches the
     * table, column keys and primary key column once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RankExtended.class);
        long tableNativePtr = table.getNativePtr();
        RankExtendedColumnInfo columnInfo = (RankExtendedColumnInfo) realm.getSchema().getColumnInfo(RankExtended.class);
        long pkColumnKey = columnInfo.uIdColKey;
        RankExtended object = null;
        while (objects.hasNext()) {
            object = (RankExtended) objects.next();
            // Objects already in the cache, for example inserted earlier as a link of another
            // element, are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm is only recorded with its current key and
                        // not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = null;
                primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$uId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$uId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$uId());
                } else {
                    // As in the single insert, a uId already stored goes to
                    // throwDuplicatePrimaryKeyException.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$rankTitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$rankTitle();
                if (realmGet$rankTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rankTitleColKey, rowIndex, realmGet$rankTitle, false);
                }
                String realmGet$tileTitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$tileTitle();
                if (realmGet$tileTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tileTitleColKey, rowIndex, realmGet$tileTitle, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.rankIdColKey, rowIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$rankId(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.rankProgressColKey, rowIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$rankProgress(), false);

                RealmList<TopRow> rowsList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$rows();
                if (rowsList != null) {
                    OsList rowsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rowsColKey);
                    for (TopRow rowsItem : rowsList) {
                        Long cacheItemIndexrows = cache.get(rowsItem);
                        if (cacheItemIndexrows == null) {
                            cacheItemIndexrows = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.insert(realm, rowsItem, cache);
                        }
                        rowsOsList.addRow(cacheItemIndexrows);
                    }
                }

                TableContent tableContentObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$tableContent();
                if (tableContentObj != null) {
                    Long cachetableContent = cache.get(tableContentObj);
                    if (cachetableContent == null) {
                        cachetableContent = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insert(realm, tableContentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tableContentColKey, rowIndex, cachetableContent, false);
                }

                RankAward awardObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$award();
                if (awardObj != null) {
                    Long cacheaward = cache.get(awardObj);
                    if (cacheaward == null) {
                        cacheaward = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.insert(realm, awardObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.awardColKey, rowIndex, cacheaward, false);
                }
            }
        }
    }

    /**
     * Works like insert, but a row with the same uId is reused and overwritten instead of
     * rejected. Because that row may hold older data, null strings and null links are written
     * explicitly, and the stored rows list is made to match the object's list.
     */
    public static long insertOrUpdate(Realm realm, RankExtended object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RankExtended.class);
        long tableNativePtr = table.getNativePtr();
        RankExtendedColumnInfo columnInfo = (RankExtendedColumnInfo) realm.getSchema().getColumnInfo(RankExtended.class);
        long pkColumnKey = columnInfo.uIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = null;
        primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$uId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$uId());
        }
        // With no match, a new row is created; with a match, rowIndex already points at the row to
        // overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$uId());
        }
        cache.put(object, rowIndex);
        String realmGet$rankTitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$rankTitle();
        if (realmGet$rankTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rankTitleColKey, rowIndex, realmGet$rankTitle, false);
        } else {
            // Needed on an existing row, since skipping the write would leave the previous title
            // in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.rankTitleColKey, rowIndex, false);
        }
        String realmGet$tileTitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$tileTitle();
        if (realmGet$tileTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tileTitleColKey, rowIndex, realmGet$tileTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tileTitleColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rankIdColKey, rowIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$rankId(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.rankProgressColKey, rowIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$rankProgress(), false);

        // Bound to the target row whether or not the object has a list, so a null list still
        // empties the stored entries below.
        OsList rowsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rowsColKey);
        RealmList<TopRow> rowsList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$rows();
        // For a stored list of 3 keys and 3 incoming items, slot i is overwritten with item i's
        // key. With 3 stored and 4 incoming, or a null list, the list is emptied and then 4 or 0
        // keys are appended.
        if (rowsList != null && rowsList.size() == rowsOsList.size()) {
            int objectCount = rowsList.size();
            for (int i = 0; i < objectCount; i++) {
                TopRow rowsItem = rowsList.get(i);
                Long cacheItemIndexrows = cache.get(rowsItem);
                if (cacheItemIndexrows == null) {
                    // Uses TopRow's insertOrUpdate, matching this method's overwrite behaviour,
                    // rather than plain insert.
                    cacheItemIndexrows = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.insertOrUpdate(realm, rowsItem, cache);
                }
                rowsOsList.setRow(i, cacheItemIndexrows);
            }
        } else {
            rowsOsList.removeAll();
            if (rowsList != null) {
                for (TopRow rowsItem : rowsList) {
                    Long cacheItemIndexrows = cache.get(rowsItem);
                    if (cacheItemIndexrows == null) {
                        cacheItemIndexrows = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.insertOrUpdate(realm, rowsItem, cache);
                    }
                    rowsOsList.addRow(cacheItemIndexrows);
                }
            }
        }

        TableContent tableContentObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$tableContent();
        if (tableContentObj != null) {
            Long cachetableContent = cache.get(tableContentObj);
            if (cachetableContent == null) {
                cachetableContent = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insertOrUpdate(realm, tableContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tableContentColKey, rowIndex, cachetableContent, false);
        } else {
            // Clears a link left over from an earlier write of the same row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tableContentColKey, rowIndex);
        }

        RankAward awardObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$award();
        if (awardObj != null) {
            Long cacheaward = cache.get(awardObj);
            if (cacheaward == null) {
                cacheaward = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.insertOrUpdate(realm, awardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.awardColKey, rowIndex, cacheaward, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.awardColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate logic to every element, with the table, column keys
     * and primary key column fetched once for the batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RankExtended.class);
        long tableNativePtr = table.getNativePtr();
        RankExtendedColumnInfo columnInfo = (RankExtendedColumnInfo) realm.getSchema().getColumnInfo(RankExtended.class);
        long pkColumnKey = columnInfo.uIdColKey;
        while (objects.hasNext()) {
            RankExtended object = (RankExtended) objects.next();
            // Skips elements already written or recorded earlier in this batch, including ones
            // reached as links of previous elements.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = null;
                primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$uId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$uId());
                }
                // As in the single insertOrUpdate, a matching row is reused rather than rejected.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$uId());
                }
                cache.put(object, rowIndex);
                String realmGet$rankTitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$rankTitle();
                if (realmGet$rankTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rankTitleColKey, rowIndex, realmGet$rankTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rankTitleColKey, rowIndex, false);
                }
                String realmGet$tileTitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$tileTitle();
                if (realmGet$tileTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tileTitleColKey, rowIndex, realmGet$tileTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tileTitleColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.rankIdColKey, rowIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$rankId(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.rankProgressColKey, rowIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$rankProgress(), false);

                OsList rowsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rowsColKey);
                RealmList<TopRow> rowsList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$rows();
                if (rowsList != null && rowsList.size() == rowsOsList.size()) {
                    int objectCount = rowsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        TopRow rowsItem = rowsList.get(i);
                        Long cacheItemIndexrows = cache.get(rowsItem);
                        if (cacheItemIndexrows == null) {
                            cacheItemIndexrows = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.insertOrUpdate(realm, rowsItem, cache);
                        }
                        rowsOsList.setRow(i, cacheItemIndexrows);
                    }
                } else {
                    rowsOsList.removeAll();
                    if (rowsList != null) {
                        for (TopRow rowsItem : rowsList) {
                            Long cacheItemIndexrows = cache.get(rowsItem);
                            if (cacheItemIndexrows == null) {
                                cacheItemIndexrows = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.insertOrUpdate(realm, rowsItem, cache);
                            }
                            rowsOsList.addRow(cacheItemIndexrows);
                        }
                    }
                }

                TableContent tableContentObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$tableContent();
                if (tableContentObj != null) {
                    Long cachetableContent = cache.get(tableContentObj);
                    if (cachetableContent == null) {
                        cachetableContent = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insertOrUpdate(realm, tableContentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tableContentColKey, rowIndex, cachetableContent, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.tableContentColKey, rowIndex);
                }

                RankAward awardObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) object).realmGet$award();
                if (awardObj != null) {
                    Long cacheaward = cache.get(awardObj);
                    if (cacheaward == null) {
                        cacheaward = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.insertOrUpdate(realm, awardObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.awardColKey, rowIndex, cacheaward, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.awardColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed RankExtended that follows links down to maxDepth
     * levels. It returns null when called beyond that depth or with null. The cache keeps one copy
     * per managed object together with the smallest depth at which it was reached.
     */
    public static RankExtended createDetachedCopy(RankExtended realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RankExtended unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // If an object was first reached at depth 2 and is reached again at depth 3, the
                // cached copy is returned as is. If it is reached again at depth 1, the code below
                // refills it so that it carries one more level of links.
                return (RankExtended) cachedObject.object;
            }
            // The same instance is refilled and its minDepth lowered, so every earlier reference
            // to it sees the deeper copy.
            unmanagedObject = (RankExtended) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new RankExtended();
            // Cached before any link is followed, so a path that leads back to this object stops
            // at the cached copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) unmanagedObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) realmObject;
        // Casting to RealmObjectProxy requires realmObject to be a managed proxy; an unmanaged
        // RankExtended would throw here.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of uId
        unmanagedCopy.realmSet$uId(realmSource.realmGet$uId());

        // Deep copy of rankTitle
        unmanagedCopy.realmSet$rankTitle(realmSource.realmGet$rankTitle());

        // Deep copy of tileTitle
        unmanagedCopy.realmSet$tileTitle(realmSource.realmGet$tileTitle());

        // Deep copy of rankId
        unmanagedCopy.realmSet$rankId(realmSource.realmGet$rankId());

        // Deep copy of rankProgress
        unmanagedCopy.realmSet$rankProgress(realmSource.realmGet$rankProgress());

        // Deep copy of rows
        if (currentDepth == maxDepth) {
            // At the depth limit, the list is set to null rather than to an empty list.
            unmanagedCopy.realmSet$rows(null);
        } else {
            RealmList<TopRow> managedrowsList = realmSource.realmGet$rows();
            RealmList<TopRow> unmanagedrowsList = new RealmList<TopRow>();
            // Items are copied one level deeper. With currentDepth 0 and maxDepth 1, each TopRow
            // is copied at depth 1, which equals maxDepth.
            unmanagedCopy.realmSet$rows(unmanagedrowsList);
            int nextDepth = currentDepth + 1;
            int size = managedrowsList.size();
            for (int i = 0; i < size; i++) {
                TopRow item = com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.createDetachedCopy(managedrowsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrowsList.add(item);
            }
        }

        // Deep copy of tableContent
        unmanagedCopy.realmSet$tableContent(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.createDetachedCopy(realmSource.realmGet$tableContent(), currentDepth + 1, maxDepth, cache));

        // Deep copy of award
        unmanagedCopy.realmSet$award(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.createDetachedCopy(realmSource.realmGet$award(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject through one
     * OsObjectBuilder, then returns realmObject. Linked objects come from the cache or from
     * copyOrUpdate of their own class.
     */
    static RankExtended update(Realm realm, RankExtendedColumnInfo columnInfo, RankExtended realmObject, RankExtended newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface realmObjectTarget = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) realmObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxyInterface) newObject;
        Table table = realm.getTable(RankExtended.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.uIdColKey, realmObjectSource.realmGet$uId());
        builder.addString(columnInfo.rankTitleColKey, realmObjectSource.realmGet$rankTitle());
        builder.addString(columnInfo.tileTitleColKey, realmObjectSource.realmGet$tileTitle());
        builder.addInteger(columnInfo.rankIdColKey, realmObjectSource.realmGet$rankId());
        builder.addFloat(columnInfo.rankProgressColKey, realmObjectSource.realmGet$rankProgress());

        RealmList<TopRow> rowsList = realmObjectSource.realmGet$rows();
        if (rowsList != null) {
            RealmList<TopRow> rowsManagedCopy = new RealmList<TopRow>();
            for (int i = 0; i < rowsList.size(); i++) {
                TopRow rowsItem = rowsList.get(i);
                TopRow cacherowsItem = (TopRow) cache.get(rowsItem);
                if (cacherowsItem != null) {
                    rowsManagedCopy.add(cacherowsItem);
                } else {
                    // In this class, update runs only when a row with the uId already exists, and
                    // nested items are passed update set to true.
                    rowsManagedCopy.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.TopRowColumnInfo) realm.getSchema().getColumnInfo(TopRow.class), rowsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.rowsColKey, rowsManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored list is cleared.
            builder.addObjectList(columnInfo.rowsColKey, new RealmList<TopRow>());
        }

        TableContent tableContentObj = realmObjectSource.realmGet$tableContent();
        if (tableContentObj == null) {
            // addNull clears this link on the row being updated.
            builder.addNull(columnInfo.tableContentColKey);
        } else {
            TableContent cachetableContent = (TableContent) cache.get(tableContentObj);
            if (cachetableContent != null) {
                builder.addObject(columnInfo.tableContentColKey, cachetableContent);
            } else {
                builder.addObject(columnInfo.tableContentColKey, com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.TableContentColumnInfo) realm.getSchema().getColumnInfo(TableContent.class), tableContentObj, true, cache, flags));
            }
        }

        RankAward awardObj = realmObjectSource.realmGet$award();
        if (awardObj == null) {
            builder.addNull(columnInfo.awardColKey);
        } else {
            RankAward cacheaward = (RankAward) cache.get(awardObj);
            if (cacheaward != null) {
                builder.addObject(columnInfo.awardColKey, cacheaward);
            } else {
                builder.addObject(columnInfo.awardColKey, com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.RankAwardColumnInfo) realm.getSchema().getColumnInfo(RankAward.class), awardObj, true, cache, flags));
            }
        }

        // Writes all collected values onto the existing row in one step; nothing is applied to the
        // row before this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object, such as a deleted one or one from a closed realm, returns a fixed
        // string before any getter could fail its validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RankExtended = proxy[");
        stringBuilder.append("{uId:");
        stringBuilder.append(realmGet$uId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rankTitle:");
        stringBuilder.append(realmGet$rankTitle() != null ? realmGet$rankTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tileTitle:");
        stringBuilder.append(realmGet$tileTitle() != null ? realmGet$tileTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rankId:");
        stringBuilder.append(realmGet$rankId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rankProgress:");
        stringBuilder.append(realmGet$rankProgress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rows:");
        // Links are summarised rather than expanded: the list by its size, and single links by
        // type name or null.
        stringBuilder.append("RealmList<TopRow>[").append(realmGet$rows().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableContent:");
        stringBuilder.append(realmGet$tableContent() != null ? "TableContent" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{award:");
        stringBuilder.append(realmGet$award() != null ? "RankAward" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: a key of 5 gives 5, while a key of 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain unmanaged RankExtended never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy aRankExtended = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRankExtended.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from different snapshot versions are unequal even when they refer to the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRankExtended.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after path, state, version and table all match, since an object key alone
        // is only meaningful within one table.
        if (proxyState.getRow$realm().getObjectKey() != aRankExtended.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
