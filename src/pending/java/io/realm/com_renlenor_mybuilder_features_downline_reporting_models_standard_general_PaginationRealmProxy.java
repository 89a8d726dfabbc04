/*
 * Keeps a Pagination object in step with one row of a Realm table. Each getter reads the current
 * Row through column keys cached in PaginationColumnInfo, and each setter writes back through it,
 * with a separate path for setters called while the proxy is still being built. Static helpers
 * bring data in from JSON objects, JSON streams and unmanaged instances (copyOrUpdate, copy,
 * update), and the insert and insertOrUpdate helpers write columns directly through the table's
 * native pointer. Nested TableContent and Cta values go to the matching methods of their own
 * proxies, and an identity cache map is passed down every recursive call so that each source
 * object is written only once and reference cycles end. A proxy gets its realm, row and column
 * info only from the thread-local BaseRealm.objectContext, which callers set just before
 * constructing the proxy and clear right after; the uId primary key can be set only when the row
 * is created.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent;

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
 * Managed form of Pagination: every accessor checks the realm and goes to the stored row instead
 * of the superclass fields. Static factories create or find a row, set the object context,
 * construct this class and clear the context again.
 */
@SuppressWarnings("all")
public class com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy extends Pagination
    implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface {

    /**
     * Holds the native column key for each Pagination property, looked up by property name once
     * from the schema. Accessors and import helpers use these keys so that no name lookup happens
     * on each field access.
     */
    static final class PaginationColumnInfo extends ColumnInfo {
        /**
         * Each key is filled by the schema constructor below and copied one by one in
         * copy(ColumnInfo, ColumnInfo). Adding a persisted property to Pagination needs a new key
         * here, a line in both places and a matching entry in createExpectedObjectSchemaInfo.
         */
        long sortOrderColKey;
        long idColKey;
        long titleColKey;
        long subTitleColKey;
        long progressColKey;
        long currentRankColKey;
        long tableContentColKey;
        long ctaColKey;
        long headerColKey;
        long rightLabelColKey;
        long uIdColKey;

        PaginationColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 11 matches the eleven addColumnDetails calls below, one for each
            // persisted property.
            super(11);
            // Looks up the schema by the internal class name "Pagination", the same value as
            // ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName. The three must agree for
            // the lookup to find this table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Pagination");
            this.sortOrderColKey = addColumnDetails("sortOrder", "sortOrder", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.subTitleColKey = addColumnDetails("subTitle", "subTitle", objectSchemaInfo);
            this.progressColKey = addColumnDetails("progress", "progress", objectSchemaInfo);
            this.currentRankColKey = addColumnDetails("currentRank", "currentRank", objectSchemaInfo);
            this.tableContentColKey = addColumnDetails("tableContent", "tableContent", objectSchemaInfo);
            this.ctaColKey = addColumnDetails("cta", "cta", objectSchemaInfo);
            this.headerColKey = addColumnDetails("header", "header", objectSchemaInfo);
            this.rightLabelColKey = addColumnDetails("rightLabel", "rightLabel", objectSchemaInfo);
            this.uIdColKey = addColumnDetails("uId", "uId", objectSchemaInfo);
        }

        /**
         * Copy constructor. super handles the base class state and the mutable flag, and then
         * copy(src, this) moves the Pagination-specific keys, which the base class does not know
         * about.
         */
        PaginationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets ColumnInfo make a mutable or immutable copy while keeping the concrete subclass.
         * The many casts to PaginationColumnInfo in this class depend on that.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PaginationColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to PaginationColumnInfo, so passing any other ColumnInfo
         * subclass throws ClassCastException. Any key not assigned here keeps its default of 0 in
         * the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PaginationColumnInfo src = (PaginationColumnInfo) rawSrc;
            final PaginationColumnInfo dst = (PaginationColumnInfo) rawDst;
            dst.sortOrderColKey = src.sortOrderColKey;
            dst.idColKey = src.idColKey;
            dst.titleColKey = src.titleColKey;
            dst.subTitleColKey = src.subTitleColKey;
            dst.progressColKey = src.progressColKey;
            dst.currentRankColKey = src.currentRankColKey;
            dst.tableContentColKey = src.tableContentColKey;
            dst.ctaColKey = src.ctaColKey;
            dst.headerColKey = src.headerColKey;
            dst.rightLabelColKey = src.rightLabelColKey;
            dst.uIdColKey = src.uIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands back this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs. Every accessor
     * below dereferences proxyState without a null check.
     */
    private PaginationColumnInfo columnInfo;
    private ProxyState<Pagination> proxyState;
    /**
     * Filled lazily by the first realmGet$cta call and returned on later calls, so all callers of
     * one proxy share one list view over the same row.
     */
    private RealmList<Cta> ctaRealmList;

    /**
     * proxyState must already have been filled by realm$injectObjectContext before this line, or
     * the call throws NullPointerException. Setter calls made before this point, such as from the
     * superclass constructor, see isUnderConstruction() as true and take the construction
     * branches.
     */
    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early once proxyState exists, so a second call leaves the first binding in place.
     * Otherwise it takes the realm, row, column info, default-value flag and excluded field names
     * from the thread-local context that the factories in this class set just before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PaginationColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Pagination>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid stops access once the realm is closed or from the wrong thread. The column
     * holds a long, and the cast keeps only its low 32 bits: a stored 2147483648 reads back as
     * -2147483648.
     */
    @SuppressWarnings("cast")
    public int realmGet$sortOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortOrderColKey);
    }

    /**
     * There are two paths. During construction a write happens only if the context accepted
     * default values, and it goes through Table.setLong with the default flag set to true. After
     * construction the value goes straight to the row once the realm is checked as valid.
     */
    public void realmSet$sortOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sortOrderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sortOrderColKey, value);
    }

    /**
     * Read the same way as sortOrder. This is a plain int column, separate from the uId primary
     * key, and the schema does not make it unique.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Same two-phase write as realmSet$sortOrder, applied to the id column.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    /**
     * title is declared nullable in createExpectedObjectSchemaInfo, so this can return null for a
     * row where the column was never set.
     */
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * In both the construction path and the live path, null goes to setNull and any other value to
     * setString. The construction path again writes only when default values are accepted.
     */
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
        }
    }

    /**
     * Nullable string column, read the same way as title.
     */
    public String realmGet$subTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subTitleColKey);
    }

    /**
     * Same null routing and construction handling as realmSet$title.
     */
    public void realmSet$subTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.subTitleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subTitleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subTitleColKey, value);
        }
    }

    /**
     * Nullable string column, read the same way as title. It holds text, not a number, as the
     * schema declares STRING.
     */
    public String realmGet$progress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.progressColKey);
    }

    /**
     * Same null routing and construction handling as realmSet$title, applied to progress.
     */
    public void realmSet$progress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.progressColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.progressColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.progressColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.progressColKey, value);
        }
    }

    /**
     * Required integer column. The cast to int keeps the low 32 bits of the stored long, as in
     * realmGet$sortOrder.
     */
    @SuppressWarnings("cast")
    public int realmGet$currentRank() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentRankColKey);
    }

    /**
     * Same two-phase write as realmSet$sortOrder, applied to currentRank.
     */
    public void realmSet$currentRank(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentRankColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currentRankColKey, value);
    }

    /**
     * A null link returns null. Otherwise the linked TableContent is fetched from the realm by its
     * object key on every call, and, unlike cta, nothing is cached on this proxy.
     */
    public TableContent realmGet$tableContent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tableContentColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TableContent.class, proxyState.getRow$realm().getLink(columnInfo.tableContentColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction this returns without writing when defaults are not accepted or when
     * "tableContent" is among the excluded fields, which JSON import adds when the JSON will
     * supply the link itself. Outside construction the value must be a valid managed object, which
     * checkValidObject enforces before the link is set.
     */
    public void realmSet$tableContent(TableContent value) {
        // The cast to Realm is only used in the construction branch, to copy an unmanaged value
        // into the realm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tableContent")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // A link can only hold the object key of a managed row, so an unmanaged
                    // TableContent is first copied in and value is replaced with the managed
                    // result.
                    value = realm.copyToRealmOrUpdate(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link and leaves the target row where it is.
                row.nullifyLink(columnInfo.tableContentColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.tableContentColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tableContentColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tableContentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The first call wraps the row's object list in a RealmList and caches it. The list is live,
     * so add, clear and similar calls on it change the stored links right away.
     */
    public RealmList<Cta> realmGet$cta() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ctaRealmList != null) {
            return ctaRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ctaColKey);
            ctaRealmList = new RealmList<Cta>(Cta.class, osList, proxyState.getRealm$realm());
            return ctaRealmList;
        }
    }

    /**
     * In the construction branch, an unmanaged list is rebuilt with each unmanaged item copied
     * into the realm, while null and managed items pass through unchanged. That branch then falls
     * through to the live write below instead of returning. The excluded-field and default checks
     * work as in realmSet$tableContent.
     */
    public void realmSet$cta(RealmList<Cta> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cta")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Cta> original = value;
                value = new RealmList<Cta>();
                for (Cta item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here on the value must hold managed items of this realm, since checkValidObject is
        // called on each item before its key is stored.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ctaColKey);
        // When the new list has the same length as the stored one, each slot is overwritten in
        // place with setRow. For example, three stored links replaced by three new items give
        // three setRow calls and no removals.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A different length, or a null value, first empties the stored list. Null therefore
            // leaves cta empty, and any other list is then appended item by item. For example,
            // three stored links replaced by two items give one removeAll and two addRow calls.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Nullable string column, read the same way as title.
     */
    public String realmGet$header() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.headerColKey);
    }

    /**
     * Same null routing and construction handling as realmSet$title, applied to header.
     */
    public void realmSet$header(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headerColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.headerColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headerColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.headerColKey, value);
        }
    }

    /**
     * Nullable string column, read the same way as title.
     */
    public String realmGet$rightLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rightLabelColKey);
    }

    /**
     * Same null routing and construction handling as realmSet$title, applied to rightLabel.
     */
    public void realmSet$rightLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rightLabelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.rightLabelColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rightLabelColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.rightLabelColKey, value);
        }
    }

    /**
     * Reads the primary key. It is a full long, so unlike the int getters nothing is narrowed.
     */
    @SuppressWarnings("cast")
    public long realmGet$uId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.uIdColKey);
    }

    /**
     * During construction the call is ignored, because the key was already written when the row
     * was created by createObjectInternal, createRowWithPrimaryKey or OsObjectBuilder. After
     * construction every call throws RealmException, even if the value is the same as the stored
     * one.
     */
    public void realmSet$uId(long value) {
        if (proxyState.isUnderConstruction()) {
            // primary key can't be changed after it is set, ignore setter
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uId' cannot be changed after object was created.");
    }

    /**
     * Describes the table layout this proxy expects. The boolean arguments of addPersistedProperty
     * are, in order, primary key, indexed and required, so the integer columns are required and
     * the string columns are nullable. The property order and names must match the
     * PaginationColumnInfo constructor.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 11 is the number of persisted properties added below, and 0 means no computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Pagination", false, 11, 0);
        builder.addPersistedProperty("", "sortOrder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "progress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "currentRank", RealmFieldType.INTEGER, false, false, true);
        // tableContent is a single link to a TableContent row, and cta on the next line is a list
        // of links to Cta rows. Neither takes the required or primary key flags.
        builder.addPersistedLinkProperty("", "tableContent", RealmFieldType.OBJECT, "TableContent");
        builder.addPersistedLinkProperty("", "cta", RealmFieldType.LIST, "Cta");
        builder.addPersistedProperty("", "header", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rightLabel", RealmFieldType.STRING, false, false, false);
        // uId is the only property marked as primary key, and it is required, so no null key can
        // be stored.
        builder.addPersistedProperty("", "uId", RealmFieldType.INTEGER, true, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Gives a new PaginationColumnInfo with keys resolved against the schema passed in.
     */
    public static PaginationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaginationColumnInfo(schemaInfo);
    }

    /**
     * Same internal name used for the schema lookup in PaginationColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Pagination";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Pagination";
    }

    /**
     * With update set, a non-null uId that matches a stored row reuses that row, and only the keys
     * present in the JSON are written to it. Otherwise a new row is created with the uId from the
     * JSON. For example, {"uId":5,"title":null} with update true and row 5 present sets only title
     * to null and leaves every other column as it was.
     */
    public static Pagination createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 fits the two link fields that can be excluded, tableContent and cta.
        final List<String> excludeFields = new ArrayList<String>(2);
        Pagination obj = null;
        if (update) {
            Table table = realm.getTable(Pagination.class);
            long pkColumnKey = ((PaginationColumnInfo) realm.getSchema().getColumnInfo(Pagination.class)).uIdColKey;
            long colKey = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so an absent uId skips the
            // lookup and falls through to the creation branch below.
            if (!json.isNull("uId")) {
                colKey = table.findFirstLong(pkColumnKey, json.getLong("uId"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag stops default values being written into the existing row
                    // while the proxy is built. The finally block clears the thread-local context
                    // even if construction throws, so a stale row cannot leak into a later
                    // construction.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(Pagination.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Excluding the link fields that the JSON
        // provides keeps construction from setting defaults for them, since they are set from the
        // JSON a few lines below.
        if (obj == null) {
            if (json.has("tableContent")) {
                excludeFields.add("tableContent");
            }
            if (json.has("cta")) {
                excludeFields.add("cta");
            }
            // uId must be present as a key, even if its value is null. An absent uId throws,
            // including when update is true, because the lookup above found nothing.
            if (json.has("uId")) {
                if (json.isNull("uId")) {
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy) realm.createObjectInternal(Pagination.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy) realm.createObjectInternal(Pagination.class, json.getLong("uId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uId'.");
            }
        }

        final com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) obj;
        // Required integer fields throw on an explicit JSON null. A missing key leaves the column
        // as it is, either the stored value or the creation default.
        if (json.has("sortOrder")) {
            if (json.isNull("sortOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
            } else {
                objProxy.realmSet$sortOrder((int) json.getInt("sortOrder"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("subTitle")) {
            if (json.isNull("subTitle")) {
                objProxy.realmSet$subTitle(null);
            } else {
                objProxy.realmSet$subTitle((String) json.getString("subTitle"));
            }
        }
        if (json.has("progress")) {
            if (json.isNull("progress")) {
                objProxy.realmSet$progress(null);
            } else {
                objProxy.realmSet$progress((String) json.getString("progress"));
            }
        }
        if (json.has("currentRank")) {
            if (json.isNull("currentRank")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentRank' to null.");
            } else {
                objProxy.realmSet$currentRank((int) json.getInt("currentRank"));
            }
        }
        // The nested object is created or updated through the TableContent proxy with the same
        // update flag. Because obj is already constructed, the setter takes its live path and
        // needs the managed result.
        if (json.has("tableContent")) {
            if (json.isNull("tableContent")) {
                objProxy.realmSet$tableContent(null);
            } else {
                TableContent tableContentObj = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tableContent"), update);
                objProxy.realmSet$tableContent(tableContentObj);
            }
        }
        if (json.has("cta")) {
            if (json.isNull("cta")) {
                objProxy.realmSet$cta(null);
            } else {
                // clear removes the links held in the list but not the Cta rows themselves. Each
                // array element is then imported through the Cta proxy and appended in JSON order,
                // so an empty array leaves cta empty.
                objProxy.realmGet$cta().clear();
                JSONArray array = json.getJSONArray("cta");
                for (int i = 0; i < array.length(); i++) {
                    Cta item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$cta().add(item);
                }
            }
        }
        if (json.has("header")) {
            if (json.isNull("header")) {
                objProxy.realmSet$header(null);
            } else {
                objProxy.realmSet$header((String) json.getString("header"));
            }
        }
        if (json.has("rightLabel")) {
            if (json.isNull("rightLabel")) {
                objProxy.realmSet$rightLabel(null);
            } else {
                objProxy.realmSet$rightLabel((String) json.getString("rightLabel"));
            }
        }
        return obj;
    }

    /**
     * Parses into a plain unmanaged Pagination, accepting keys in any order and skipping unknown
     * names. Only after endObject is the whole object copied in with copyToRealmOrUpdate, so an
     * existing row with the same uId is updated rather than rejected.
     */
    @SuppressWarnings("cast")
    public static Pagination createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, so the setters called on objProxy are the model's own and not
        // the row-backed ones in this class.
        final Pagination obj = new Pagination();
        final com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) obj;
        boolean hasUId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sortOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has moved past
                    // this value when the exception leaves the method.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
                } else {
                    objProxy.realmSet$sortOrder((int) reader.nextInt());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("subTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subTitle(null);
                } else {
                    objProxy.realmSet$subTitle((String) reader.nextString());
                }
            } else if (name.equals("progress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$progress(null);
                } else {
                    objProxy.realmSet$progress((String) reader.nextString());
                }
            } else if (name.equals("currentRank")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentRank' to null.");
                } else {
                    objProxy.realmSet$currentRank((int) reader.nextInt());
                }
            } else if (name.equals("tableContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tableContent(null);
                } else {
                    // The nested stream method consumes the whole nested object from the reader
                    // and returns an object that is then stored on the unmanaged parent.
                    TableContent tableContentObj = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$tableContent(tableContentObj);
                }
            } else if (name.equals("cta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cta(null);
                } else {
                    // A new empty list is set first, and each array element is parsed through the
                    // Cta proxy and appended, so an empty JSON array gives an empty list rather
                    // than null.
                    objProxy.realmSet$cta(new RealmList<Cta>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Cta item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cta().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("header")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$header(null);
                } else {
                    objProxy.realmSet$header((String) reader.nextString());
                }
            } else if (name.equals("rightLabel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rightLabel(null);
                } else {
                    objProxy.realmSet$rightLabel((String) reader.nextString());
                }
            } else if (name.equals("uId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uId' to null.");
                } else {
                    objProxy.realmSet$uId((long) reader.nextLong());
                }
                // Set only after a non-null uId was read, since the null case throws above.
                hasUId = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // uId is checked after the whole object is read, so a missing key is reported only once
        // the reader has reached the end of this object.
        if (!hasUId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The false flag means the default values set in the model
     * constructor are not written into the row, and the context is cleared right after
     * construction.
     */
    static com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Pagination.class), false, Collections.<String>emptyList());
        io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy of a realm with the same path is returned as it is, and one bound to a realm on
     * another thread is rejected. Frozen objects skip this check and are copied. The cache then
     * returns any copy already made in this operation, so a shared nested object is written once.
     */
    public static Pagination copyOrUpdate(Realm realm, PaginationColumnInfo columnInfo, Pagination object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)cachedRealmObject).realmGet$proxyState().getRealm$realm();
                // Thread IDs are compared before paths, so an object from another thread is
                // rejected even when it points to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Pagination) cachedRealmObject;
        }

        Pagination realmObject = null;
        // With update set and no row holding this uId, canUpdate drops to false and copy creates a
        // new row. copy still receives the original update flag, so nested objects can still be
        // updated.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Pagination.class);
            long pkColumnKey = columnInfo.uIdColKey;
            long colKey = table.findFirstLong(pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$uId());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy();
                    // The existing-row proxy is cached before update runs, so a nested object that
                    // points back to this source object resolves to this proxy instead of
                    // recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The update branch writes into the row found above, and the copy branch inserts a new
        // one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Scalars, including the uId key, are collected in an OsObjectBuilder and written as a new
     * row. The proxy for that row is cached, and only then are the link fields set, recursing
     * through the nested proxies.
     */
    public static Pagination copy(Realm realm, PaginationColumnInfo columnInfo, Pagination newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Pagination) cachedRealmObject;
        }

        com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) newObject;

        Table table = realm.getTable(Pagination.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.sortOrderColKey, realmObjectSource.realmGet$sortOrder());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.subTitleColKey, realmObjectSource.realmGet$subTitle());
        builder.addString(columnInfo.progressColKey, realmObjectSource.realmGet$progress());
        builder.addInteger(columnInfo.currentRankColKey, realmObjectSource.realmGet$currentRank());
        builder.addString(columnInfo.headerColKey, realmObjectSource.realmGet$header());
        builder.addString(columnInfo.rightLabelColKey, realmObjectSource.realmGet$rightLabel());
        builder.addInteger(columnInfo.uIdColKey, realmObjectSource.realmGet$uId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        TableContent tableContentObj = realmObjectSource.realmGet$tableContent();
        // A null source link leaves the new row's link null through the live setter.
        if (tableContentObj == null) {
            realmObjectCopy.realmSet$tableContent(null);
        } else {
            // The cache is checked first so that a TableContent already copied in this operation
            // is linked again rather than copied a second time.
            TableContent cachetableContent = (TableContent) cache.get(tableContentObj);
            if (cachetableContent != null) {
                realmObjectCopy.realmSet$tableContent(cachetableContent);
            } else {
                realmObjectCopy.realmSet$tableContent(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.TableContentColumnInfo) realm.getSchema().getColumnInfo(TableContent.class), tableContentObj, update, cache, flags));
            }
        }

        RealmList<Cta> ctaList = realmObjectSource.realmGet$cta();
        // A null source list leaves the new row's cta list empty. Otherwise each item is linked in
        // order, from the cache or through Cta copyOrUpdate with the same update flag, so the same
        // Cta appearing twice is linked twice to one row.
        if (ctaList != null) {
            RealmList<Cta> ctaRealmList = realmObjectCopy.realmGet$cta();
            ctaRealmList.clear();
            for (int i = 0; i < ctaList.size(); i++) {
                Cta ctaItem = ctaList.get(i);
                Cta cacheCta = (Cta) cache.get(ctaItem);
                if (cacheCta != null) {
                    ctaRealmList.add(cacheCta);
                } else {
                    ctaRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.CtaColumnInfo) realm.getSchema().getColumnInfo(Cta.class), ctaItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object directly through native table calls without building proxies and returns
     * its object key. A live proxy of the same realm path returns its existing key without writing
     * anything. A uId already in the table throws a duplicate primary key exception.
     */
    public static long insert(Realm realm, Pagination object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Pagination.class);
        long tableNativePtr = table.getNativePtr();
        PaginationColumnInfo columnInfo = (PaginationColumnInfo) realm.getSchema().getColumnInfo(Pagination.class);
        long pkColumnKey = columnInfo.uIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$uId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$uId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$uId());
        } else {
            // insert never overwrites: finding the key at all counts as a duplicate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before nested objects are written, so a nested object that points back
        // to this one reuses this row.
        cache.put(object, rowIndex);
        // The false flag marks these as ordinary writes rather than default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$sortOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$title = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$title();
        // Null strings are skipped because the row is new, so those columns keep the value the
        // fresh row starts with.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$subTitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$subTitle();
        if (realmGet$subTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subTitleColKey, rowIndex, realmGet$subTitle, false);
        }
        String realmGet$progress = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$progress();
        if (realmGet$progress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.progressColKey, rowIndex, realmGet$progress, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.currentRankColKey, rowIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$currentRank(), false);

        TableContent tableContentObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$tableContent();
        if (tableContentObj != null) {
            // A nested TableContent already written in this operation reuses its cached key.
            // Otherwise it is inserted through its own proxy, which can also throw on a duplicate
            // key.
            Long cachetableContent = cache.get(tableContentObj);
            if (cachetableContent == null) {
                cachetableContent = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insert(realm, tableContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tableContentColKey, rowIndex, cachetableContent, false);
        }

        RealmList<Cta> ctaList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$cta();
        // The OsList is opened on the new row, and items are appended in order using cached or
        // newly inserted Cta keys. A null list leaves cta empty.
        if (ctaList != null) {
            OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaColKey);
            for (Cta ctaItem : ctaList) {
                Long cacheCta = cache.get(ctaItem);
                if (cacheCta == null) {
                    cacheCta = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, ctaItem, cache);
                }
                ctaOsList.addRow(cacheCta);
            }
        }

        String realmGet$header = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$header();
        if (realmGet$header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerColKey, rowIndex, realmGet$header, false);
        }
        String realmGet$rightLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$rightLabel();
        if (realmGet$rightLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rightLabelColKey, rowIndex, realmGet$rightLabel, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert logic to each element. Objects already in the cache,
     * because they were inserted earlier in this call or as nested objects, are skipped, and
     * same-realm live proxies only have their key recorded. A duplicate uId throws part way
     * through, so earlier elements stay written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Pagination.class);
        long tableNativePtr = table.getNativePtr();
        PaginationColumnInfo columnInfo = (PaginationColumnInfo) realm.getSchema().getColumnInfo(Pagination.class);
        long pkColumnKey = columnInfo.uIdColKey;
        Pagination object = null;
        while (objects.hasNext()) {
            object = (Pagination) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$uId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$uId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$uId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$sortOrder(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$id(), false);
            String realmGet$title = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            }
            String realmGet$subTitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$subTitle();
            if (realmGet$subTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subTitleColKey, rowIndex, realmGet$subTitle, false);
            }
            String realmGet$progress = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$progress();
            if (realmGet$progress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.progressColKey, rowIndex, realmGet$progress, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.currentRankColKey, rowIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$currentRank(), false);

            TableContent tableContentObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$tableContent();
            if (tableContentObj != null) {
                Long cachetableContent = cache.get(tableContentObj);
                if (cachetableContent == null) {
                    cachetableContent = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insert(realm, tableContentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tableContentColKey, rowIndex, cachetableContent, false);
            }

            RealmList<Cta> ctaList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$cta();
            if (ctaList != null) {
                OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaColKey);
                for (Cta ctaItem : ctaList) {
                    Long cacheCta = cache.get(ctaItem);
                    if (cacheCta == null) {
                        cacheCta = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, ctaItem, cache);
                    }
                    ctaOsList.addRow(cacheCta);
                }
            }

            String realmGet$header = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$header();
            if (realmGet$header != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headerColKey, rowIndex, realmGet$header, false);
            }
            String realmGet$rightLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$rightLabel();
            if (realmGet$rightLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rightLabelColKey, rowIndex, realmGet$rightLabel, false);
            }
        }
    }

    /**
     * Like insert, except that a row matching the uId is reused instead of rejected. Every column
     * is then written, with explicit nulls for null strings and a cleared link for a null
     * tableContent, so the row ends up matching the object in full.
     */
    public static long insertOrUpdate(Realm realm, Pagination object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Pagination.class);
        long tableNativePtr = table.getNativePtr();
        PaginationColumnInfo columnInfo = (PaginationColumnInfo) realm.getSchema().getColumnInfo(Pagination.class);
        long pkColumnKey = columnInfo.uIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$uId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$uId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$uId());
        }
        // The key is cached before nested writes so that cycles back to this object resolve to
        // this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$sortOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$title = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$subTitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$subTitle();
        if (realmGet$subTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subTitleColKey, rowIndex, realmGet$subTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subTitleColKey, rowIndex, false);
        }
        String realmGet$progress = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$progress();
        if (realmGet$progress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.progressColKey, rowIndex, realmGet$progress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.progressColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.currentRankColKey, rowIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$currentRank(), false);

        TableContent tableContentObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$tableContent();
        if (tableContentObj != null) {
            Long cachetableContent = cache.get(tableContentObj);
            if (cachetableContent == null) {
                cachetableContent = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insertOrUpdate(realm, tableContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tableContentColKey, rowIndex, cachetableContent, false);
        } else {
            // Clears any link left over from an earlier version of the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tableContentColKey, rowIndex);
        }
        // The OsList may already hold links when the row existed before, which is why its length
        // is compared with the new list below.
        OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaColKey);
        RealmList<Cta> ctaList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$cta();
        // Equal lengths reuse the slots with setRow. For example, two stored and two new items
        // give two in-place writes.
        if (ctaList != null && ctaList.size() == ctaOsList.size()) {
            // For lists of equal lengths, each element is set directly
            int objects = ctaList.size();
            for (int i = 0; i < objects; i++) {
                Cta ctaItem = ctaList.get(i);
                Long cacheCta = cache.get(ctaItem);
                if (cacheCta == null) {
                    cacheCta = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, ctaItem, cache);
                }
                ctaOsList.setRow(i, cacheCta);
            }
        } else {
            // Any other length, or a null list, empties the stored list first. A null list
            // therefore leaves cta empty, and otherwise the items are appended in order.
            ctaOsList.removeAll();
            if (ctaList != null) {
                for (Cta ctaItem : ctaList) {
                    Long cacheCta = cache.get(ctaItem);
                    if (cacheCta == null) {
                        cacheCta = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, ctaItem, cache);
                    }
                    ctaOsList.addRow(cacheCta);
                }
            }
        }

        String realmGet$header = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$header();
        if (realmGet$header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerColKey, rowIndex, realmGet$header, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerColKey, rowIndex, false);
        }
        String realmGet$rightLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$rightLabel();
        if (realmGet$rightLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rightLabelColKey, rowIndex, realmGet$rightLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rightLabelColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate logic to each element, skipping objects already in
     * the cache and only recording keys for same-realm live proxies. Matching uIds overwrite
     * existing rows instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Pagination.class);
        long tableNativePtr = table.getNativePtr();
        PaginationColumnInfo columnInfo = (PaginationColumnInfo) realm.getSchema().getColumnInfo(Pagination.class);
        long pkColumnKey = columnInfo.uIdColKey;
        Pagination object = null;
        while (objects.hasNext()) {
            object = (Pagination) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$uId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$uId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$uId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$sortOrder(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$id(), false);
            String realmGet$title = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
            }
            String realmGet$subTitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$subTitle();
            if (realmGet$subTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subTitleColKey, rowIndex, realmGet$subTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subTitleColKey, rowIndex, false);
            }
            String realmGet$progress = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$progress();
            if (realmGet$progress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.progressColKey, rowIndex, realmGet$progress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.progressColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.currentRankColKey, rowIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$currentRank(), false);

            TableContent tableContentObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$tableContent();
            if (tableContentObj != null) {
                Long cachetableContent = cache.get(tableContentObj);
                if (cachetableContent == null) {
                    cachetableContent = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insertOrUpdate(realm, tableContentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tableContentColKey, rowIndex, cachetableContent, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tableContentColKey, rowIndex);
            }
            OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaColKey);
            RealmList<Cta> ctaList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$cta();
            if (ctaList != null && ctaList.size() == ctaOsList.size()) {
                // For lists of equal lengths, each element is set directly
                int objectsSize = ctaList.size();
                for (int i = 0; i < objectsSize; i++) {
                    Cta ctaItem = ctaList.get(i);
                    Long cacheCta = cache.get(ctaItem);
                    if (cacheCta == null) {
                        cacheCta = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, ctaItem, cache);
                    }
                    ctaOsList.setRow(i, cacheCta);
                }
            } else {
                ctaOsList.removeAll();
                if (ctaList != null) {
                    for (Cta ctaItem : ctaList) {
                        Long cacheCta = cache.get(ctaItem);
                        if (cacheCta == null) {
                            cacheCta = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, ctaItem, cache);
                        }
                        ctaOsList.addRow(cacheCta);
                    }
                }
            }

            String realmGet$header = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$header();
            if (realmGet$header != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headerColKey, rowIndex, realmGet$header, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.headerColKey, rowIndex, false);
            }
            String realmGet$rightLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) object).realmGet$rightLabel();
            if (realmGet$rightLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rightLabelColKey, rowIndex, realmGet$rightLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rightLabelColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy that goes at most maxDepth levels of links below the starting
     * depth. The cache maps each managed object to its copy and the smallest depth it was copied
     * at. For example, with maxDepth 1 a Pagination copied at depth 0 gets its scalars, its
     * tableContent copied at depth 1 with that object's own links cut, and its Cta items copied at
     * depth 1.
     */
    public static Pagination createDetachedCopy(Pagination realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the caller stores null in place of the object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Pagination unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Pagination();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Pagination) cachedObject.object;
            }
            unmanagedObject = (Pagination) cachedObject.object;
            // Recording the new smaller depth stops later visits at this or a deeper depth from
            // refilling the object again.
            cachedObject.minDepth = currentDepth;
        }
        com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) unmanagedObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$sortOrder(realmSource.realmGet$sortOrder());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$subTitle(realmSource.realmGet$subTitle());
        unmanagedCopy.realmSet$progress(realmSource.realmGet$progress());
        unmanagedCopy.realmSet$currentRank(realmSource.realmGet$currentRank());

        // Deep copy of tableContent
        unmanagedCopy.realmSet$tableContent(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.createDetachedCopy(realmSource.realmGet$tableContent(), currentDepth + 1, maxDepth, cache));

        // Deep copy of cta
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cta(null);
        } else {
            RealmList<Cta> managedctaList = realmSource.realmGet$cta();
            RealmList<Cta> unmanagedctaList = new RealmList<Cta>();
            unmanagedCopy.realmSet$cta(unmanagedctaList);
            int nextDepth = currentDepth + 1;
            int size = managedctaList.size();
            for (int i = 0; i < size; i++) {
                Cta item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createDetachedCopy(managedctaList.get(i), nextDepth, maxDepth, cache);
                unmanagedctaList.add(item);
            }
        }

        unmanagedCopy.realmSet$header(realmSource.realmGet$header());
        unmanagedCopy.realmSet$rightLabel(realmSource.realmGet$rightLabel());
        // objProxy here is a plain model, so setting uId succeeds; only the managed setter in this
        // class rejects changes.
        unmanagedCopy.realmSet$uId(realmSource.realmGet$uId());

        return unmanagedObject;
    }

    /**
     * Writes all of newObject's values into the existing row wrapped by realmObject in one builder
     * pass, including links. Nested TableContent and Cta objects go through copyOrUpdate with
     * update fixed to true. The same proxy is returned and now reads the updated values.
     */
    static Pagination update(Realm realm, PaginationColumnInfo columnInfo, Pagination realmObject, Pagination newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface realmObjectTarget = (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) realmObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxyInterface) newObject;
        Table table = realm.getTable(Pagination.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.sortOrderColKey, realmObjectSource.realmGet$sortOrder());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.subTitleColKey, realmObjectSource.realmGet$subTitle());
        builder.addString(columnInfo.progressColKey, realmObjectSource.realmGet$progress());
        builder.addInteger(columnInfo.currentRankColKey, realmObjectSource.realmGet$currentRank());

        TableContent tableContentObj = realmObjectSource.realmGet$tableContent();
        if (tableContentObj == null) {
            // A null source link is written as a null, clearing any link the row held before.
            builder.addNull(columnInfo.tableContentColKey);
        } else {
            TableContent cachetableContent = (TableContent) cache.get(tableContentObj);
            if (cachetableContent != null) {
                builder.addObject(columnInfo.tableContentColKey, cachetableContent);
            } else {
                builder.addObject(columnInfo.tableContentColKey, com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.TableContentColumnInfo) realm.getSchema().getColumnInfo(TableContent.class), tableContentObj, true, cache, flags));
            }
        }

        RealmList<Cta> ctaList = realmObjectSource.realmGet$cta();
        if (ctaList != null) {
            // A new list of managed items is built, reusing cached copies, and then handed to the
            // builder as the full list.
            RealmList<Cta> ctaManagedCopy = new RealmList<Cta>();
            for (int i = 0; i < ctaList.size(); i++) {
                Cta ctaItem = ctaList.get(i);
                Cta cacheCta = (Cta) cache.get(ctaItem);
                if (cacheCta != null) {
                    ctaManagedCopy.add(cacheCta);
                } else {
                    ctaManagedCopy.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.CtaColumnInfo) realm.getSchema().getColumnInfo(Cta.class), ctaItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.ctaColKey, ctaManagedCopy);
        } else {
            // A null source list is written as an empty list, so an existing row loses all its cta
            // links.
            builder.addObjectList(columnInfo.ctaColKey, new RealmList<Cta>());
        }

        builder.addString(columnInfo.headerColKey, realmObjectSource.realmGet$header());
        builder.addString(columnInfo.rightLabelColKey, realmObjectSource.realmGet$rightLabel());
        // The builder is given the primary key together with the other values for the top-level
        // update.
        builder.addInteger(columnInfo.uIdColKey, realmObjectSource.realmGet$uId());

        // Every value added above is written in one step, and only after all nested copyOrUpdate
        // calls have finished.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key, the same identity that equals compares,
     * so equal proxies always hash alike. 17 and 31 are the usual seed and multiplier, and the
     * xor-shift folds the 64-bit key into an int: key 1 adds 1.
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
     * Two proxies are equal only if they are the same class and their realms share a path, frozen
     * state and version ID, and they point to the same table and object key. Two proxies for one
     * row taken at different versions are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy aPagination = (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy)o;

        BaseRealm otherRealm = aPagination.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs are compared so that a frozen snapshot and a live proxy, or two snapshots
        // taken at different times, do not count as equal even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPagination.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPagination.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
