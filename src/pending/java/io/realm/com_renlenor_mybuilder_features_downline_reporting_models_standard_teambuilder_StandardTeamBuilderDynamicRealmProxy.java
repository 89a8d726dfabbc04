/*
 * Maps the StandardTeamBuilderDynamic model onto one Realm table row: an int primary key `id`,
 * nine nullable string columns, one link to an Error object and an ordered list of links to
 * MonthlyData objects. A proxy instance binds to its row through the thread-local object context
 * that realm$injectObjectContext reads, and every accessor then reads or writes that row through
 * the column keys held in StandardTeamBuilderDynamicColumnInfo. The static methods bring data in
 * from a JSONObject or a streaming JsonReader, from unmanaged objects through copyOrUpdate, copy
 * and update, and straight into native tables through insert and insertOrUpdate.
 * createDetachedCopy takes data back out into plain objects. Each of these paths carries an
 * identity cache, so a nested object reached twice is handled once and reference cycles stop.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic;

import io.realm.com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.ErrorColumnInfo;
import io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.MonthlyDataColumnInfo;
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
 * Managed view of a StandardTeamBuilderDynamic row. It extends the model class so callers can use
 * it wherever the model type is expected. It implements the proxy interface so the static import
 * and copy code can call the realmGet$/realmSet$ accessors on either a managed proxy or a plain
 * unmanaged model through one type. Nothing is held in Java fields except the binding and a cached
 * list wrapper. Every field value lives in the row, so two proxies bound to the same row always
 * see the same data.
 */
public class com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy extends StandardTeamBuilderDynamic
        implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface {

    /**
     * Holds the native column key of each persisted property, resolved once from the schema by
     * name. Accessors pass these keys to Row and Table calls instead of looking up columns by name
     * on every access. Such a key is only meaningful for the table schema it was read from. That
     * is why the copy constructor and copy(src, dst) duplicate keys that were already resolved
     * rather than looking them up again.
     */
    static final class StandardTeamBuilderDynamicColumnInfo extends ColumnInfo {
        /**
         * There is one key per persisted property, in the same order as
         * createExpectedObjectSchemaInfo. Only the constructors and copy(ColumnInfo, ColumnInfo)
         * write these keys. Afterwards they are read by the accessors and by the static insert and
         * copy paths.
         */
        long idColKey;
        long slugColKey;
        long errorsColKey;
        long potentialBonusLabelColKey;
        long bonusEarnedLabelColKey;
        long selectMonthLabelColKey;
        long weeklyActiveRankLabelColKey;
        long onTrackFor1To90DayBonusLabelColKey;
        long onTrackFor90PlusDayBonusLabelColKey;
        long requirementsNotMetLabelColKey;
        long bottomNotesColKey;
        long monthlyDataColKey;

        StandardTeamBuilderDynamicColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 passed to the base class matches the twelve addColumnDetails calls below and
            // the twelve properties declared in createExpectedObjectSchemaInfo. Adding or removing
            // a field means changing all three places, plus copy(ColumnInfo, ColumnInfo).
            super(12);
            // Looks up the table by the internal class name, which is the same string as
            // getSimpleClassName and ClassNameHelper.INTERNAL_CLASS_NAME. If the names differ, the
            // lookup finds no schema for this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StandardTeamBuilderDynamic");
            // Each call passes the Java field name and the column name; here they are identical.
            // The returned key is stored for direct use by the accessors.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.slugColKey = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.errorsColKey = addColumnDetails("errors", "errors", objectSchemaInfo);
            this.potentialBonusLabelColKey = addColumnDetails("potentialBonusLabel", "potentialBonusLabel", objectSchemaInfo);
            this.bonusEarnedLabelColKey = addColumnDetails("bonusEarnedLabel", "bonusEarnedLabel", objectSchemaInfo);
            this.selectMonthLabelColKey = addColumnDetails("selectMonthLabel", "selectMonthLabel", objectSchemaInfo);
            this.weeklyActiveRankLabelColKey = addColumnDetails("weeklyActiveRankLabel", "weeklyActiveRankLabel", objectSchemaInfo);
            this.onTrackFor1To90DayBonusLabelColKey = addColumnDetails("onTrackFor1To90DayBonusLabel", "onTrackFor1To90DayBonusLabel", objectSchemaInfo);
            this.onTrackFor90PlusDayBonusLabelColKey = addColumnDetails("onTrackFor90PlusDayBonusLabel", "onTrackFor90PlusDayBonusLabel", objectSchemaInfo);
            this.requirementsNotMetLabelColKey = addColumnDetails("requirementsNotMetLabel", "requirementsNotMetLabel", objectSchemaInfo);
            this.bottomNotesColKey = addColumnDetails("bottomNotes", "bottomNotes", objectSchemaInfo);
            this.monthlyDataColKey = addColumnDetails("monthlyData", "monthlyData", objectSchemaInfo);
        }

        /**
         * The base constructor copies the generic name-to-details mapping and records whether the
         * copy may be changed. The base class does not know about the twelve typed long fields, so
         * copy(src, this) fills them in.
         */
        StandardTeamBuilderDynamicColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StandardTeamBuilderDynamicColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StandardTeamBuilderDynamicColumnInfo src = (StandardTeamBuilderDynamicColumnInfo) rawSrc;
            final StandardTeamBuilderDynamicColumnInfo dst = (StandardTeamBuilderDynamicColumnInfo) rawDst;
            // Every one of the twelve keys must be copied here. A key left out would stay zero in
            // the destination and point accessors at the wrong column.
            dst.idColKey = src.idColKey;
            dst.slugColKey = src.slugColKey;
            dst.errorsColKey = src.errorsColKey;
            dst.potentialBonusLabelColKey = src.potentialBonusLabelColKey;
            dst.bonusEarnedLabelColKey = src.bonusEarnedLabelColKey;
            dst.selectMonthLabelColKey = src.selectMonthLabelColKey;
            dst.weeklyActiveRankLabelColKey = src.weeklyActiveRankLabelColKey;
            dst.onTrackFor1To90DayBonusLabelColKey = src.onTrackFor1To90DayBonusLabelColKey;
            dst.onTrackFor90PlusDayBonusLabelColKey = src.onTrackFor90PlusDayBonusLabelColKey;
            dst.requirementsNotMetLabelColKey = src.requirementsNotMetLabelColKey;
            dst.bottomNotesColKey = src.bottomNotesColKey;
            dst.monthlyDataColKey = src.monthlyDataColKey;
        }
    }

    /**
     * Built once when the class loads and then shared. getExpectedObjectSchemaInfo hands out this
     * same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs. Any accessor or
     * method that reads them before that point throws NullPointerException.
     */
    private StandardTeamBuilderDynamicColumnInfo columnInfo;
    private ProxyState<StandardTeamBuilderDynamic> proxyState;
    /**
     * Lazily created wrapper around the native list for monthlyData. realmGet$monthlyData reuses
     * it so repeated calls return the same RealmList object.
     */
    private RealmList<MonthlyData> monthlyDataRealmList;

    /**
     * The body reads proxyState, so it must already be assigned when the body runs;
     * realm$injectObjectContext assigns it from the thread's object context. Marking construction
     * finished switches the setters from default-value mode to normal writes. After that,
     * realmSet$id always throws.
     */
    com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the row binding out of the thread-local object context into this proxy. Every method
     * that creates a proxy here (newProxyInstance, copyOrUpdate, createOrUpdateUsingJsonObject)
     * calls objectContext.set before the constructor and objectContext.clear after it. So the
     * values have to be captured now, while the context still holds them.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen only once. A second call keeps the first binding even if the
        // thread context has changed since then.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context carries a generic ColumnInfo; the cast assumes it was filled with this
        // model's column info. That holds because each caller passes
        // getColumnInfo(StandardTeamBuilderDynamic.class).
        this.columnInfo = (StandardTeamBuilderDynamicColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StandardTeamBuilderDynamic>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When acceptDefaultValue is false, setters called before construction finishes return
        // without writing. This stops the model's field initializers from overwriting data already
        // stored in an existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // excludeFields lists link fields whose default values must not be applied, because the
        // caller will set them explicitly right after creation.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every read first checks that the owning Realm is still usable on this thread, so a
        // closed Realm fails here rather than in native code.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the getter narrows it to int. For example, a stored 7
        // returns 7. A stored value outside the int range would wrap around during the narrowing.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        // The primary key is fixed when the row is created, so a field initializer that assigns id
        // during construction is ignored.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, every call throws, even one that passes the current id. The validity
        // check comes first, so a closed Realm reports its own error instead.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$slug() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so null comes back when no slug is stored.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slugColKey);
    }

    @Override
    public void realmSet$slug(String value) {
        // Setters run in one of two modes. While the proxy is still under construction, the call
        // is treated as a field initializer: it is dropped unless default values are accepted, and
        // otherwise it is written through the Table with the final true flag marking it as a
        // default. After construction, it is a normal write to the bound row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is written as an explicit column null rather than an empty string. The schema
            // declares this string column optional.
            if (value == null) {
                row.getTable().setNull(columnInfo.slugColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.slugColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Writes outside construction need a valid Realm. Row writes also need an open write
        // transaction, which the caller must provide.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slugColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slugColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Error realmGet$errors() {
        proxyState.getRealm$realm().checkIfValid();
        // A link column can be empty; that is reported as null instead of building a proxy for a
        // missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.errorsColKey)) {
            return null;
        }
        // A new Error proxy is built on every call, without caching, with acceptDefaultValue false
        // and no excluded fields. Two calls return different Java objects that point at the same
        // row.
        return proxyState.getRealm$realm().get(Error.class, proxyState.getRow$realm().getLink(columnInfo.errorsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$errors(Error value) {
        // The cast to Realm happens before the construction check, so it runs on every call, not
        // just when a copy is needed.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "errors" to the excluded fields when the JSON
            // contains that key. The JSON value is applied right after creation, so skipping the
            // initializer avoids creating an Error row that would be replaced at once.
            if (proxyState.getExcludeFields$realm().contains("errors")) {
                return;
            }
            // A link can only point at a stored row, so an unmanaged Error given as a default
            // value is copied into the Realm first. An already managed Error is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.errorsColKey);
            } else {
                // The target is validated before its object key is read and stored as the link.
                // The write uses the Table call with the default flag, like the string setters do
                // in this mode.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.errorsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.errorsColKey);
            return;
        }
        // Unlike the construction path, no copy is made here. The value must already be a managed
        // Error so that its row key can be read and stored in the link.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.errorsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$potentialBonusLabel() {
        proxyState.getRealm$realm().checkIfValid();
        // Same nullable-string read pattern as realmGet$slug.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.potentialBonusLabelColKey);
    }

    @Override
    public void realmSet$potentialBonusLabel(String value) {
        // Same two-mode default-value and null handling as realmSet$slug, applied to the
        // potentialBonusLabel column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.potentialBonusLabelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.potentialBonusLabelColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.potentialBonusLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.potentialBonusLabelColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bonusEarnedLabel() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads bonusEarnedLabel from its own column; null is returned when nothing is stored.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bonusEarnedLabelColKey);
    }

    @Override
    public void realmSet$bonusEarnedLabel(String value) {
        // Follows the realmSet$slug pattern: dropped or written as a default during construction,
        // otherwise a checked row write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bonusEarnedLabelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bonusEarnedLabelColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bonusEarnedLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bonusEarnedLabelColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$selectMonthLabel() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the selectMonthLabel column of the bound row after the validity check.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selectMonthLabelColKey);
    }

    @Override
    public void realmSet$selectMonthLabel(String value) {
        // Default-value handling during construction, then a normal write, exactly as for the
        // other string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.selectMonthLabelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.selectMonthLabelColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.selectMonthLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.selectMonthLabelColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$weeklyActiveRankLabel() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the weeklyActiveRankLabel column; a missing value comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.weeklyActiveRankLabelColKey);
    }

    @Override
    public void realmSet$weeklyActiveRankLabel(String value) {
        // Same construction-time and normal-time branches as the other nullable string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weeklyActiveRankLabelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.weeklyActiveRankLabelColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weeklyActiveRankLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.weeklyActiveRankLabelColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$onTrackFor1To90DayBonusLabel() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads onTrackFor1To90DayBonusLabel from the row through its cached column key.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.onTrackFor1To90DayBonusLabelColKey);
    }

    @Override
    public void realmSet$onTrackFor1To90DayBonusLabel(String value) {
        // Null clears the column and a string replaces it; during construction the value counts as
        // a default, as in realmSet$slug.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.onTrackFor1To90DayBonusLabelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.onTrackFor1To90DayBonusLabelColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.onTrackFor1To90DayBonusLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.onTrackFor1To90DayBonusLabelColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$onTrackFor90PlusDayBonusLabel() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the onTrackFor90PlusDayBonusLabel column after checking the Realm is still valid.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.onTrackFor90PlusDayBonusLabelColKey);
    }

    @Override
    public void realmSet$onTrackFor90PlusDayBonusLabel(String value) {
        // Same write rules as the other string setters, with its own column key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.onTrackFor90PlusDayBonusLabelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.onTrackFor90PlusDayBonusLabelColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.onTrackFor90PlusDayBonusLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.onTrackFor90PlusDayBonusLabelColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$requirementsNotMetLabel() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads requirementsNotMetLabel; the column is optional, so null is a valid result.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.requirementsNotMetLabelColKey);
    }

    @Override
    public void realmSet$requirementsNotMetLabel(String value) {
        // During construction the value is written as a default only if defaults are accepted.
        // Afterwards it is a checked row write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requirementsNotMetLabelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.requirementsNotMetLabelColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requirementsNotMetLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.requirementsNotMetLabelColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bottomNotes() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads bottomNotes from the bound row.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bottomNotesColKey);
    }

    @Override
    public void realmSet$bottomNotes(String value) {
        // The last string setter. It shares the same null and default-value handling as all the
        // others above.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bottomNotesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bottomNotesColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bottomNotesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bottomNotesColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<MonthlyData> realmGet$monthlyData() {
        // The validity check runs even when a cached list is returned, so a closed Realm still
        // fails here.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (monthlyDataRealmList != null) {
            return monthlyDataRealmList;
        } else {
            // The RealmList wraps the native list of row links in place, not a snapshot. That is
            // why one cached wrapper can be reused for the life of this proxy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.monthlyDataColKey);
            monthlyDataRealmList = new RealmList<MonthlyData>(MonthlyData.class, osList, proxyState.getRealm$realm());
            return monthlyDataRealmList;
        }
    }

    @Override
    public void realmSet$monthlyData(RealmList<MonthlyData> value) {
        // Unlike the scalar setters, this construction branch does not return after preparing the
        // value. It falls through to the shared write code below, so a default list is actually
        // stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // "monthlyData" is excluded when the JSON being imported has that key. The list will
            // be filled from the JSON right after creation.
            if (proxyState.getExcludeFields$realm().contains("monthlyData")) {
                return;
            }
            // An unmanaged default list is rebuilt item by item. Null items and already managed
            // items are kept as they are; unmanaged items are copied into the Realm so the list
            // can hold their row keys.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MonthlyData> original = value;
                value = new RealmList<MonthlyData>();
                for (MonthlyData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.monthlyDataColKey);
        // objects is 0 for a null value, so the loops below do nothing in that case.
        int objects = (value == null) ? 0 : value.size();
        // Example: passing this proxy's own managed list, with 3 entries, matches the native size
        // of 3. Each index is then rewritten with the key it already holds, and clearing first
        // would have emptied the source before it was read.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must be a valid managed object so its row key can be read. Its key
                // is written at position i.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When sizes differ, the native list is emptied and rebuilt in order. For example, a
            // stored list of 4 and a new value of 2 ends with exactly those 2 keys.
            osList.removeAll();
            // A null value leaves the stored list empty rather than null; the column keeps its
            // list state.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected table layout: the internal class name, twelve persisted properties
        // and zero computed ones. Realm compares this against the schema in the file when the
        // model is registered.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StandardTeamBuilderDynamic", false, 12, 0);
        // The three flags for id are primary key true, indexed false and required true. So id is
        // the unique non-null integer key used for all the lookups below.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // The string properties pass false for all three flags: not a key, not indexed and not
        // required, so they accept null.
        builder.addPersistedProperty("", "slug", RealmFieldType.STRING, false, false, false);
        // Link properties name their target table by internal class name. errors is a single
        // OBJECT link and monthlyData below is a LIST of links.
        builder.addPersistedLinkProperty("", "errors", RealmFieldType.OBJECT, "Error");
        builder.addPersistedProperty("", "potentialBonusLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bonusEarnedLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "selectMonthLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "weeklyActiveRankLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "onTrackFor1To90DayBonusLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "onTrackFor90PlusDayBonusLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "requirementsNotMetLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bottomNotes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "monthlyData", RealmFieldType.LIST, "MonthlyData");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once per schema to resolve the column keys. The result is what
     * realm$injectObjectContext later receives through the object context.
     */
    public static StandardTeamBuilderDynamicColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StandardTeamBuilderDynamicColumnInfo(schemaInfo);
    }

    /**
     * Must match the name used in the schema builder and in StandardTeamBuilderDynamicColumnInfo,
     * or table lookups by this name will fail.
     */
    public static String getSimpleClassName() {
        return "StandardTeamBuilderDynamic";
    }

    /**
     * Exposes the internal class name as a compile-time constant for code that needs it without
     * calling getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StandardTeamBuilderDynamic";
    }

    /**
     * Builds or updates a managed object from a JSONObject inside the caller's write transaction.
     * With update true, an existing row with the same id is reused. Otherwise a new row is
     * created, and if the id already exists, that creation fails. Only keys present in the JSON
     * are written, so absent keys keep their stored or default values. Nested errors and
     * monthlyData entries go through the matching JSON methods of their own proxy classes, using
     * the same update flag.
     */
    @SuppressWarnings("cast")
    public static StandardTeamBuilderDynamic createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the two link fields, errors and monthlyData, which are the only names ever
        // added.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(StandardTeamBuilderDynamic.class);
            // The primary key column key is read from the schema's column info, because this
            // static method has no proxy instance.
            long pkColumnKey = ((StandardTeamBuilderDynamicColumnInfo) realm.getSchema().getColumnInfo(StandardTeamBuilderDynamic.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so rowIndex stays NO_MATCH and the create path
            // below is taken.
            if (!json.isNull("id")) {
                // findFirstLong returns the key of the first row whose id matches, or NO_MATCH.
                // For example, "id": 42 finds the row with id 42 if it exists.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is bound with acceptDefaultValue false, so field
                    // initializers running during construction cannot overwrite its stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StandardTeamBuilderDynamic.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy();
                } finally {
                    // The finally block guarantees the thread-local context is cleared even if
                    // proxy construction throws, so a later proxy cannot pick up this row by
                    // mistake.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The excluded fields are collected first
        // so createObjectInternal does not apply defaults that the JSON is about to replace.
        if (obj == null) {
            if (json.has("errors")) {
                excludeFields.add("errors");
            }
            if (json.has("monthlyData")) {
                excludeFields.add("monthlyData");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy) realm.createObjectInternal(StandardTeamBuilderDynamic.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy) realm.createObjectInternal(StandardTeamBuilderDynamic.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // A new object needs its primary key at creation time, so JSON without an "id" key
                // is rejected before any row is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on, the same setters serve both a fresh row and a reused one. The proxy is
        // past construction at this point, so every call is a normal row write.
        final com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) obj;
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                objProxy.realmSet$slug(null);
            } else {
                // json.getString turns non-string JSON values into their string form, so a number
                // stored under a label key is saved as text.
                objProxy.realmSet$slug((String) json.getString("slug"));
            }
        }
        if (json.has("errors")) {
            if (json.isNull("errors")) {
                objProxy.realmSet$errors(null);
            } else {
                // The nested object is created or updated first, so a managed Error exists before
                // the link is set. That matters because realmSet$errors does not copy an unmanaged
                // value outside construction.
                Error errorsObj = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("errors"), update);
                objProxy.realmSet$errors(errorsObj);
            }
        }
        if (json.has("potentialBonusLabel")) {
            if (json.isNull("potentialBonusLabel")) {
                objProxy.realmSet$potentialBonusLabel(null);
            } else {
                objProxy.realmSet$potentialBonusLabel((String) json.getString("potentialBonusLabel"));
            }
        }
        if (json.has("bonusEarnedLabel")) {
            if (json.isNull("bonusEarnedLabel")) {
                objProxy.realmSet$bonusEarnedLabel(null);
            } else {
                objProxy.realmSet$bonusEarnedLabel((String) json.getString("bonusEarnedLabel"));
            }
        }
        if (json.has("selectMonthLabel")) {
            if (json.isNull("selectMonthLabel")) {
                objProxy.realmSet$selectMonthLabel(null);
            } else {
                objProxy.realmSet$selectMonthLabel((String) json.getString("selectMonthLabel"));
            }
        }
        if (json.has("weeklyActiveRankLabel")) {
            if (json.isNull("weeklyActiveRankLabel")) {
                objProxy.realmSet$weeklyActiveRankLabel(null);
            } else {
                objProxy.realmSet$weeklyActiveRankLabel((String) json.getString("weeklyActiveRankLabel"));
            }
        }
        if (json.has("onTrackFor1To90DayBonusLabel")) {
            if (json.isNull("onTrackFor1To90DayBonusLabel")) {
                objProxy.realmSet$onTrackFor1To90DayBonusLabel(null);
            } else {
                objProxy.realmSet$onTrackFor1To90DayBonusLabel((String) json.getString("onTrackFor1To90DayBonusLabel"));
            }
        }
        if (json.has("onTrackFor90PlusDayBonusLabel")) {
            if (json.isNull("onTrackFor90PlusDayBonusLabel")) {
                objProxy.realmSet$onTrackFor90PlusDayBonusLabel(null);
            } else {
                objProxy.realmSet$onTrackFor90PlusDayBonusLabel((String) json.getString("onTrackFor90PlusDayBonusLabel"));
            }
        }
        if (json.has("requirementsNotMetLabel")) {
            if (json.isNull("requirementsNotMetLabel")) {
                objProxy.realmSet$requirementsNotMetLabel(null);
            } else {
                objProxy.realmSet$requirementsNotMetLabel((String) json.getString("requirementsNotMetLabel"));
            }
        }
        if (json.has("bottomNotes")) {
            if (json.isNull("bottomNotes")) {
                objProxy.realmSet$bottomNotes(null);
            } else {
                objProxy.realmSet$bottomNotes((String) json.getString("bottomNotes"));
            }
        }
        if (json.has("monthlyData")) {
            if (json.isNull("monthlyData")) {
                objProxy.realmSet$monthlyData(null);
            } else {
                // Existing links are removed first, so the stored list ends up matching the JSON
                // array. For example, a stored list of 5 and an array of 2 ends with exactly 2
                // entries. Only the links are removed; the MonthlyData rows they pointed to are
                // not deleted.
                objProxy.realmGet$monthlyData().clear();
                JSONArray array = json.getJSONArray("monthlyData");
                for (int i = 0; i < array.length(); i++) {
                    // With update true, an array element whose primary key matches an existing
                    // MonthlyData row updates that row instead of adding a new one.
                    com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData item = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$monthlyData().add(item);
                }
            }
        }
        // The returned object is the managed proxy, whether it was found or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged model, then stores it with
     * copyToRealmOrUpdate. So a row that already has the same id is overwritten, not rejected.
     * Unknown keys are skipped. A null id throws at once, and a missing id throws after the whole
     * object has been read.
     */
    @SuppressWarnings("cast")
    public static StandardTeamBuilderDynamic createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final StandardTeamBuilderDynamic obj = new StandardTeamBuilderDynamic();
        final com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) obj;
        boolean hasId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is not left
                    // pointing at the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // The target is a plain unmanaged model, so these setters simply store values
                    // in Java fields. Nothing touches the Realm until the final copy.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // hasId is set only on this branch. It is checked after endObject, because the id
                // key may come at any position in the object.
                hasId = true;
            } else if (name.equals("slug")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$slug(null);
                } else {
                    objProxy.realmSet$slug((String) reader.nextString());
                }
            } else if (name.equals("errors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$errors(null);
                } else {
                    // The nested Error is read from the same reader, which leaves the reader
                    // positioned after the nested object.
                    Error errorsObj = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$errors(errorsObj);
                }
            } else if (name.equals("potentialBonusLabel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$potentialBonusLabel(null);
                } else {
                    objProxy.realmSet$potentialBonusLabel((String) reader.nextString());
                }
            } else if (name.equals("bonusEarnedLabel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bonusEarnedLabel(null);
                } else {
                    objProxy.realmSet$bonusEarnedLabel((String) reader.nextString());
                }
            } else if (name.equals("selectMonthLabel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$selectMonthLabel(null);
                } else {
                    objProxy.realmSet$selectMonthLabel((String) reader.nextString());
                }
            } else if (name.equals("weeklyActiveRankLabel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$weeklyActiveRankLabel(null);
                } else {
                    objProxy.realmSet$weeklyActiveRankLabel((String) reader.nextString());
                }
            } else if (name.equals("onTrackFor1To90DayBonusLabel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$onTrackFor1To90DayBonusLabel(null);
                } else {
                    objProxy.realmSet$onTrackFor1To90DayBonusLabel((String) reader.nextString());
                }
            } else if (name.equals("onTrackFor90PlusDayBonusLabel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$onTrackFor90PlusDayBonusLabel(null);
                } else {
                    objProxy.realmSet$onTrackFor90PlusDayBonusLabel((String) reader.nextString());
                }
            } else if (name.equals("requirementsNotMetLabel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$requirementsNotMetLabel(null);
                } else {
                    objProxy.realmSet$requirementsNotMetLabel((String) reader.nextString());
                }
            } else if (name.equals("bottomNotes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bottomNotes(null);
                } else {
                    objProxy.realmSet$bottomNotes((String) reader.nextString());
                }
            } else if (name.equals("monthlyData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$monthlyData(null);
                } else {
                    // A fresh unmanaged list is installed first, so the getter below returns it
                    // and each parsed item is appended in stream order.
                    objProxy.realmSet$monthlyData(new RealmList<MonthlyData>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData item = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$monthlyData().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Values under unknown keys are skipped as a whole, including nested objects or
                // arrays, so parsing carries on at the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate writes the whole graph, including the nested errors and monthlyData
        // objects, and returns the managed proxy.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Used by copy() to wrap a row that was just created. set and clear surround the constructor
     * so realm$injectObjectContext can read the binding. No excluded fields are passed, and
     * acceptDefaultValue is false.
     */
    static com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Binds a new proxy to the given row without accepting default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StandardTeamBuilderDynamic.class), false, Collections.<String>emptyList());
        io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given model. A live object already stored in this same
     * Realm file is returned unchanged. A live object from a Realm on another thread is rejected.
     * Otherwise, the cache maps an already handled source to its managed result. With update true,
     * an existing row with the same id is updated in place; in every other case a new row is
     * created through copy().
     */
    public static StandardTeamBuilderDynamic copyOrUpdate(Realm realm, StandardTeamBuilderDynamicColumnInfo columnInfo, StandardTeamBuilderDynamic object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects, and unmanaged ones with no Realm, skip this shortcut and are copied
            // like any other source.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already stored here, so no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the whole operation. An
        // object reached again through another link returns the same managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StandardTeamBuilderDynamic) cachedRealmObject;
        } else {
            com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy realmObject = null;
            // updateExisting starts equal to update and drops to false when no row has the
            // source's id. Then the object is created with copy() even though update was
            // requested.
            boolean updateExisting = update;
            if (update) {
                Table table = realm.getTable(StandardTeamBuilderDynamic.class);
                long pkColumnKey = columnInfo.idColKey;
                // The id comes from the source through the proxy interface; plain models also
                // implement it at runtime.
                long rowIndex = table.findFirstLong(pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    updateExisting = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy();
                        // The existing proxy is cached before update() runs, so nested objects
                        // that link back to this source resolve to the same managed object.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            if (updateExisting) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from an unmanaged or foreign source. Scalar columns go into an
     * OsObjectBuilder and the row is created in one step. Link fields are set afterwards through
     * the new proxy's setters. At that point the proxy is past construction, so each linked value
     * must already be managed, which copyOrUpdate or the cache ensures.
     */
    public static StandardTeamBuilderDynamic copy(Realm realm, StandardTeamBuilderDynamicColumnInfo columnInfo, StandardTeamBuilderDynamic newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StandardTeamBuilderDynamic) cachedRealmObject;
        }

        com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) newObject;

        Table table = realm.getTable(StandardTeamBuilderDynamic.class);
        // The import flags passed in travel with the builder into row creation.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.slugColKey, realmObjectSource.realmGet$slug());
        builder.addString(columnInfo.potentialBonusLabelColKey, realmObjectSource.realmGet$potentialBonusLabel());
        builder.addString(columnInfo.bonusEarnedLabelColKey, realmObjectSource.realmGet$bonusEarnedLabel());
        builder.addString(columnInfo.selectMonthLabelColKey, realmObjectSource.realmGet$selectMonthLabel());
        builder.addString(columnInfo.weeklyActiveRankLabelColKey, realmObjectSource.realmGet$weeklyActiveRankLabel());
        builder.addString(columnInfo.onTrackFor1To90DayBonusLabelColKey, realmObjectSource.realmGet$onTrackFor1To90DayBonusLabel());
        builder.addString(columnInfo.onTrackFor90PlusDayBonusLabelColKey, realmObjectSource.realmGet$onTrackFor90PlusDayBonusLabel());
        builder.addString(columnInfo.requirementsNotMetLabelColKey, realmObjectSource.realmGet$requirementsNotMetLabel());
        builder.addString(columnInfo.bottomNotesColKey, realmObjectSource.realmGet$bottomNotes());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Created scalars-first and cached before links are followed, so a cycle that leads back
        // to newObject finds this copy in the cache.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either by update or by copy.
        Error errorsObj = realmObjectSource.realmGet$errors();
        if (errorsObj == null) {
            realmObjectCopy.realmSet$errors(null);
        } else {
            // A linked Error that was already handled during this operation is reused instead of
            // being copied a second time.
            Error cacherrorsObj = (Error) cache.get(errorsObj);
            if (cacherrorsObj != null) {
                realmObjectCopy.realmSet$errors(cacherrorsObj);
            } else {
                ErrorColumnInfo editionColumnInfo = (ErrorColumnInfo)realm.getSchema().getColumnInfo(Error.class);
                // The update flag is passed down, so a linked Error with a matching primary key
                // may update an existing row rather than adding one.
                Error erroredition = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.copyOrUpdate(realm, editionColumnInfo, errorsObj, update, cache, flags);
                realmObjectCopy.realmSet$errors(erroredition);
            }
        }

        // A null source list leaves the new row's list as created. A non-null list is copied in
        // order.
        RealmList<MonthlyData> monthlyDataList = realmObjectSource.realmGet$monthlyData();
        if (monthlyDataList != null) {
            RealmList<MonthlyData> monthlyDataRealmList = realmObjectCopy.realmGet$monthlyData();
            // Clearing the new row's list makes the result mirror the source exactly. For example,
            // a source with 3 items gives a managed list of 3 in the same order.
            monthlyDataRealmList.clear();
            for (int i = 0; i < monthlyDataList.size(); i++) {
                // Each item is either taken from the cache or passed to MonthlyData's
                // copyOrUpdate. Duplicate items in the source keep their duplicate positions.
                MonthlyData item = monthlyDataList.get(i);
                MonthlyData cachemonthlyData = (MonthlyData) cache.get(item);
                if (cachemonthlyData != null) {
                    monthlyDataRealmList.add(cachemonthlyData);
                } else {
                    MonthlyDataColumnInfo editionColumnInfo = (MonthlyDataColumnInfo)realm.getSchema().getColumnInfo(MonthlyData.class);
                    MonthlyData editiontemp = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.copyOrUpdate(realm, editionColumnInfo, item, update, cache, flags);
                    monthlyDataRealmList.add(editiontemp);
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the native table and returns the row key, without creating a
     * proxy for the result. An object already managed by this same Realm file returns its own key.
     * A row that already has the same id makes this fail through
     * throwDuplicatePrimaryKeyException. Null strings and a null link are not written, because the
     * new row starts with those columns empty.
     */
    public static long insert(Realm realm, StandardTeamBuilderDynamic object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(StandardTeamBuilderDynamic.class);
        long tableNativePtr = table.getNativePtr();
        StandardTeamBuilderDynamicColumnInfo columnInfo = (StandardTeamBuilderDynamicColumnInfo) realm.getSchema().getColumnInfo(StandardTeamBuilderDynamic.class);
        long pkColumnKey = columnInfo.idColKey;
        // realmGet$id returns an int, which is boxed here, so primaryKeyValue is never null and
        // the lookup always runs.
        Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$id());
        }
        if (objKey == Table.NO_MATCH) {
            // No row has this id yet, so a new row is created with the key already set. Every
            // following write targets objKey.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before nested objects are written, so a nested object that refers back
        // to this one gets this key instead of inserting again.
        cache.put(object, objKey);
        String realmGet$slug = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, objKey, realmGet$slug, false);
        }

        Error errorsObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$errors();
        if (errorsObj != null) {
            // cache.get gives the key of an Error already written during this call. Otherwise the
            // Error is inserted now and its new key is linked.
            Long cacheerrorsObj = cache.get(errorsObj);
            if (cacheerrorsObj == null) {
                cacheerrorsObj = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insert(realm, errorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.errorsColKey, objKey, cacheerrorsObj, false);
        }
        String realmGet$potentialBonusLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$potentialBonusLabel();
        if (realmGet$potentialBonusLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.potentialBonusLabelColKey, objKey, realmGet$potentialBonusLabel, false);
        }
        String realmGet$bonusEarnedLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$bonusEarnedLabel();
        if (realmGet$bonusEarnedLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusEarnedLabelColKey, objKey, realmGet$bonusEarnedLabel, false);
        }
        String realmGet$selectMonthLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$selectMonthLabel();
        if (realmGet$selectMonthLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectMonthLabelColKey, objKey, realmGet$selectMonthLabel, false);
        }
        String realmGet$weeklyActiveRankLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$weeklyActiveRankLabel();
        if (realmGet$weeklyActiveRankLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weeklyActiveRankLabelColKey, objKey, realmGet$weeklyActiveRankLabel, false);
        }
        String realmGet$onTrackFor1To90DayBonusLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$onTrackFor1To90DayBonusLabel();
        if (realmGet$onTrackFor1To90DayBonusLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onTrackFor1To90DayBonusLabelColKey, objKey, realmGet$onTrackFor1To90DayBonusLabel, false);
        }
        String realmGet$onTrackFor90PlusDayBonusLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$onTrackFor90PlusDayBonusLabel();
        if (realmGet$onTrackFor90PlusDayBonusLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onTrackFor90PlusDayBonusLabelColKey, objKey, realmGet$onTrackFor90PlusDayBonusLabel, false);
        }
        String realmGet$requirementsNotMetLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$requirementsNotMetLabel();
        if (realmGet$requirementsNotMetLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requirementsNotMetLabelColKey, objKey, realmGet$requirementsNotMetLabel, false);
        }
        String realmGet$bottomNotes = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$bottomNotes();
        if (realmGet$bottomNotes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bottomNotesColKey, objKey, realmGet$bottomNotes, false);
        }

        RealmList<MonthlyData> monthlyDataList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$monthlyData();
        if (monthlyDataList != null) {
            // Items are appended in source order. The list belongs to a row created just above, so
            // there are no old entries to remove.
            OsList monthlyDataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.monthlyDataColKey);
            for (MonthlyData monthlyDataItem : monthlyDataList) {
                Long cacheItemIndexmonthlyData = cache.get(monthlyDataItem);
                if (cacheItemIndexmonthlyData == null) {
                    cacheItemIndexmonthlyData = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.insert(realm, monthlyDataItem, cache);
                }
                monthlyDataOsList.addRow(cacheItemIndexmonthlyData);
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insert that resolves the table, native pointer and column info once for all
     * objects. The iterator must only yield StandardTeamBuilderDynamic objects, because each
     * element is cast to that type. The per-object steps match the single-object insert, except
     * that nothing is returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StandardTeamBuilderDynamic.class);
        long tableNativePtr = table.getNativePtr();
        StandardTeamBuilderDynamicColumnInfo columnInfo = (StandardTeamBuilderDynamicColumnInfo) realm.getSchema().getColumnInfo(StandardTeamBuilderDynamic.class);
        long pkColumnKey = columnInfo.idColKey;
        StandardTeamBuilderDynamic object = null;
        while (objects.hasNext()) {
            object = (StandardTeamBuilderDynamic) objects.next();
            // Objects already written in this batch, possibly as nested values of earlier ones,
            // are skipped so they are not inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already managed by this Realm file only records its key, so links from
                // later objects can resolve to it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$id());
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$id());
            } else {
                // Duplicate ids fail the whole batch at the first repeat. Rows written before it
                // stay in place unless the caller's transaction is cancelled.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$slug = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$slug();
            if (realmGet$slug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, objKey, realmGet$slug, false);
            }

            Error errorsObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$errors();
            if (errorsObj != null) {
                Long cacheerrorsObj = cache.get(errorsObj);
                if (cacheerrorsObj == null) {
                    cacheerrorsObj = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insert(realm, errorsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.errorsColKey, objKey, cacheerrorsObj, false);
            }
            String realmGet$potentialBonusLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$potentialBonusLabel();
            if (realmGet$potentialBonusLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.potentialBonusLabelColKey, objKey, realmGet$potentialBonusLabel, false);
            }
            String realmGet$bonusEarnedLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$bonusEarnedLabel();
            if (realmGet$bonusEarnedLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bonusEarnedLabelColKey, objKey, realmGet$bonusEarnedLabel, false);
            }
            String realmGet$selectMonthLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$selectMonthLabel();
            if (realmGet$selectMonthLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectMonthLabelColKey, objKey, realmGet$selectMonthLabel, false);
            }
            String realmGet$weeklyActiveRankLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$weeklyActiveRankLabel();
            if (realmGet$weeklyActiveRankLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weeklyActiveRankLabelColKey, objKey, realmGet$weeklyActiveRankLabel, false);
            }
            String realmGet$onTrackFor1To90DayBonusLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$onTrackFor1To90DayBonusLabel();
            if (realmGet$onTrackFor1To90DayBonusLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.onTrackFor1To90DayBonusLabelColKey, objKey, realmGet$onTrackFor1To90DayBonusLabel, false);
            }
            String realmGet$onTrackFor90PlusDayBonusLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$onTrackFor90PlusDayBonusLabel();
            if (realmGet$onTrackFor90PlusDayBonusLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.onTrackFor90PlusDayBonusLabelColKey, objKey, realmGet$onTrackFor90PlusDayBonusLabel, false);
            }
            String realmGet$requirementsNotMetLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$requirementsNotMetLabel();
            if (realmGet$requirementsNotMetLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requirementsNotMetLabelColKey, objKey, realmGet$requirementsNotMetLabel, false);
            }
            String realmGet$bottomNotes = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$bottomNotes();
            if (realmGet$bottomNotes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bottomNotesColKey, objKey, realmGet$bottomNotes, false);
            }

            RealmList<MonthlyData> monthlyDataList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$monthlyData();
            if (monthlyDataList != null) {
                OsList monthlyDataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.monthlyDataColKey);
                for (MonthlyData monthlyDataItem : monthlyDataList) {
                    Long cacheItemIndexmonthlyData = cache.get(monthlyDataItem);
                    if (cacheItemIndexmonthlyData == null) {
                        cacheItemIndexmonthlyData = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.insert(realm, monthlyDataItem, cache);
                    }
                    monthlyDataOsList.addRow(cacheItemIndexmonthlyData);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of rejected. Nulls
     * are written explicitly for strings and the errors link, so old values on an existing row do
     * not survive. Nested Error and MonthlyData objects also go through their own insertOrUpdate.
     * The key of the written row is returned.
     */
    public static long insertOrUpdate(Realm realm, StandardTeamBuilderDynamic object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(StandardTeamBuilderDynamic.class);
        long tableNativePtr = table.getNativePtr();
        StandardTeamBuilderDynamicColumnInfo columnInfo = (StandardTeamBuilderDynamicColumnInfo) realm.getSchema().getColumnInfo(StandardTeamBuilderDynamic.class);
        long pkColumnKey = columnInfo.idColKey;
        long objKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$id());
        }
        // Only when no row matches is a new one created. A matching row is reused as it is, and
        // every column is rewritten below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, objKey);
        String realmGet$slug = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, objKey, realmGet$slug, false);
        } else {
            // Unlike insert, the null case writes a null here, because the row may already hold an
            // older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, objKey, false);
        }

        Error errorsObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$errors();
        if (errorsObj != null) {
            Long cacheerrorsObj = cache.get(errorsObj);
            if (cacheerrorsObj == null) {
                cacheerrorsObj = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insertOrUpdate(realm, errorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.errorsColKey, objKey, cacheerrorsObj, false);
        } else {
            // A null errors value removes any existing link from the reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.errorsColKey, objKey);
        }
        String realmGet$potentialBonusLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$potentialBonusLabel();
        if (realmGet$potentialBonusLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.potentialBonusLabelColKey, objKey, realmGet$potentialBonusLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.potentialBonusLabelColKey, objKey, false);
        }
        String realmGet$bonusEarnedLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$bonusEarnedLabel();
        if (realmGet$bonusEarnedLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusEarnedLabelColKey, objKey, realmGet$bonusEarnedLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bonusEarnedLabelColKey, objKey, false);
        }
        String realmGet$selectMonthLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$selectMonthLabel();
        if (realmGet$selectMonthLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectMonthLabelColKey, objKey, realmGet$selectMonthLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectMonthLabelColKey, objKey, false);
        }
        String realmGet$weeklyActiveRankLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$weeklyActiveRankLabel();
        if (realmGet$weeklyActiveRankLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weeklyActiveRankLabelColKey, objKey, realmGet$weeklyActiveRankLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weeklyActiveRankLabelColKey, objKey, false);
        }
        String realmGet$onTrackFor1To90DayBonusLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$onTrackFor1To90DayBonusLabel();
        if (realmGet$onTrackFor1To90DayBonusLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onTrackFor1To90DayBonusLabelColKey, objKey, realmGet$onTrackFor1To90DayBonusLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.onTrackFor1To90DayBonusLabelColKey, objKey, false);
        }
        String realmGet$onTrackFor90PlusDayBonusLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$onTrackFor90PlusDayBonusLabel();
        if (realmGet$onTrackFor90PlusDayBonusLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onTrackFor90PlusDayBonusLabelColKey, objKey, realmGet$onTrackFor90PlusDayBonusLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.onTrackFor90PlusDayBonusLabelColKey, objKey, false);
        }
        String realmGet$requirementsNotMetLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$requirementsNotMetLabel();
        if (realmGet$requirementsNotMetLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requirementsNotMetLabelColKey, objKey, realmGet$requirementsNotMetLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requirementsNotMetLabelColKey, objKey, false);
        }
        String realmGet$bottomNotes = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$bottomNotes();
        if (realmGet$bottomNotes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bottomNotesColKey, objKey, realmGet$bottomNotes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bottomNotesColKey, objKey, false);
        }

        // The native list is opened before comparing sizes, because a reused row may already hold
        // entries.
        OsList monthlyDataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.monthlyDataColKey);
        RealmList<MonthlyData> monthlyDataList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$monthlyData();
        // Equal sizes rewrite positions in place. For example, a stored list of 2 and a source of
        // 2 sets index 0 and index 1. Other sizes go to the branch below.
        if (monthlyDataList != null && monthlyDataList.size() == monthlyDataOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = monthlyDataList.size();
            for (int i = 0; i < objects; i++) {
                MonthlyData monthlyDataItem = monthlyDataList.get(i);
                Long cacheItemIndexmonthlyData = cache.get(monthlyDataItem);
                if (cacheItemIndexmonthlyData == null) {
                    cacheItemIndexmonthlyData = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.insertOrUpdate(realm, monthlyDataItem, cache);
                }
                monthlyDataOsList.setRow(i, cacheItemIndexmonthlyData);
            }
        } else {
            // Sizes differ, or the source list is null, so the stored list is emptied. A null
            // source leaves it empty; otherwise it is refilled in source order.
            monthlyDataOsList.removeAll();
            if (monthlyDataList != null) {
                for (MonthlyData monthlyDataItem : monthlyDataList) {
                    Long cacheItemIndexmonthlyData = cache.get(monthlyDataItem);
                    if (cacheItemIndexmonthlyData == null) {
                        cacheItemIndexmonthlyData = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.insertOrUpdate(realm, monthlyDataItem, cache);
                    }
                    monthlyDataOsList.addRow(cacheItemIndexmonthlyData);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate that shares the table, pointer and column info across the
     * iterator. Objects already in the cache are skipped. Objects already managed by this file are
     * only recorded in the cache. Every other object is written with the same overwrite rules as
     * the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StandardTeamBuilderDynamic.class);
        long tableNativePtr = table.getNativePtr();
        StandardTeamBuilderDynamicColumnInfo columnInfo = (StandardTeamBuilderDynamicColumnInfo) realm.getSchema().getColumnInfo(StandardTeamBuilderDynamic.class);
        long pkColumnKey = columnInfo.idColKey;
        StandardTeamBuilderDynamic object = null;
        while (objects.hasNext()) {
            object = (StandardTeamBuilderDynamic) objects.next();
            // Skipping cached objects also prevents a second overwrite of an object first written
            // as a nested value of an earlier element.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$id());
            }
            if (objKey == Table.NO_MATCH) {
                // An existing row is reused without any duplicate check; that is the key
                // difference from the bulk insert above.
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, objKey);
            String realmGet$slug = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$slug();
            if (realmGet$slug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, objKey, realmGet$slug, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, objKey, false);
            }

            Error errorsObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$errors();
            if (errorsObj != null) {
                Long cacheerrorsObj = cache.get(errorsObj);
                if (cacheerrorsObj == null) {
                    cacheerrorsObj = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insertOrUpdate(realm, errorsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.errorsColKey, objKey, cacheerrorsObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.errorsColKey, objKey);
            }
            String realmGet$potentialBonusLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$potentialBonusLabel();
            if (realmGet$potentialBonusLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.potentialBonusLabelColKey, objKey, realmGet$potentialBonusLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.potentialBonusLabelColKey, objKey, false);
            }
            String realmGet$bonusEarnedLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$bonusEarnedLabel();
            if (realmGet$bonusEarnedLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bonusEarnedLabelColKey, objKey, realmGet$bonusEarnedLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bonusEarnedLabelColKey, objKey, false);
            }
            String realmGet$selectMonthLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$selectMonthLabel();
            if (realmGet$selectMonthLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectMonthLabelColKey, objKey, realmGet$selectMonthLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectMonthLabelColKey, objKey, false);
            }
            String realmGet$weeklyActiveRankLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$weeklyActiveRankLabel();
            if (realmGet$weeklyActiveRankLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weeklyActiveRankLabelColKey, objKey, realmGet$weeklyActiveRankLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weeklyActiveRankLabelColKey, objKey, false);
            }
            String realmGet$onTrackFor1To90DayBonusLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$onTrackFor1To90DayBonusLabel();
            if (realmGet$onTrackFor1To90DayBonusLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.onTrackFor1To90DayBonusLabelColKey, objKey, realmGet$onTrackFor1To90DayBonusLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.onTrackFor1To90DayBonusLabelColKey, objKey, false);
            }
            String realmGet$onTrackFor90PlusDayBonusLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$onTrackFor90PlusDayBonusLabel();
            if (realmGet$onTrackFor90PlusDayBonusLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.onTrackFor90PlusDayBonusLabelColKey, objKey, realmGet$onTrackFor90PlusDayBonusLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.onTrackFor90PlusDayBonusLabelColKey, objKey, false);
            }
            String realmGet$requirementsNotMetLabel = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$requirementsNotMetLabel();
            if (realmGet$requirementsNotMetLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requirementsNotMetLabelColKey, objKey, realmGet$requirementsNotMetLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requirementsNotMetLabelColKey, objKey, false);
            }
            String realmGet$bottomNotes = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$bottomNotes();
            if (realmGet$bottomNotes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bottomNotesColKey, objKey, realmGet$bottomNotes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bottomNotesColKey, objKey, false);
            }

            OsList monthlyDataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.monthlyDataColKey);
            RealmList<MonthlyData> monthlyDataList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) object).realmGet$monthlyData();
            // Same in-place rewrite for equal sizes and clear-and-refill otherwise, for each
            // object in the batch.
            if (monthlyDataList != null && monthlyDataList.size() == monthlyDataOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = monthlyDataList.size();
                for (int i = 0; i < objectCount; i++) {
                    MonthlyData monthlyDataItem = monthlyDataList.get(i);
                    Long cacheItemIndexmonthlyData = cache.get(monthlyDataItem);
                    if (cacheItemIndexmonthlyData == null) {
                        cacheItemIndexmonthlyData = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.insertOrUpdate(realm, monthlyDataItem, cache);
                    }
                    monthlyDataOsList.setRow(i, cacheItemIndexmonthlyData);
                }
            } else {
                monthlyDataOsList.removeAll();
                if (monthlyDataList != null) {
                    for (MonthlyData monthlyDataItem : monthlyDataList) {
                        Long cacheItemIndexmonthlyData = cache.get(monthlyDataItem);
                        if (cacheItemIndexmonthlyData == null) {
                            cacheItemIndexmonthlyData = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.insertOrUpdate(realm, monthlyDataItem, cache);
                        }
                        monthlyDataOsList.addRow(cacheItemIndexmonthlyData);
                    }
                }
            }
        }
    }

    /**
     * Builds a plain unmanaged copy of a managed object, following links up to maxDepth levels
     * below the starting depth. A null source, or one beyond maxDepth, gives null. The cache maps
     * each source to its copy and the smallest depth at which it was reached, so shared objects
     * are copied once and cycles stop.
     */
    public static StandardTeamBuilderDynamic createDetachedCopy(StandardTeamBuilderDynamic realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StandardTeamBuilderDynamic unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StandardTeamBuilderDynamic();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StandardTeamBuilderDynamic) cachedObject.object;
            }
            unmanagedObject = (StandardTeamBuilderDynamic) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) unmanagedObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) realmObject;
        // The Realm is read from the managed source here, even though the copy below only uses
        // accessors and nested createDetachedCopy calls.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of slug
        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());

        // Deep copy of errors
        unmanagedCopy.realmSet$errors(com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createDetachedCopy(realmSource.realmGet$errors(), currentDepth + 1, maxDepth, cache));

        // Deep copy of potentialBonusLabel
        unmanagedCopy.realmSet$potentialBonusLabel(realmSource.realmGet$potentialBonusLabel());

        // Deep copy of bonusEarnedLabel
        unmanagedCopy.realmSet$bonusEarnedLabel(realmSource.realmGet$bonusEarnedLabel());

        // Deep copy of selectMonthLabel
        unmanagedCopy.realmSet$selectMonthLabel(realmSource.realmGet$selectMonthLabel());

        // Deep copy of weeklyActiveRankLabel
        unmanagedCopy.realmSet$weeklyActiveRankLabel(realmSource.realmGet$weeklyActiveRankLabel());

        // Deep copy of onTrackFor1To90DayBonusLabel
        unmanagedCopy.realmSet$onTrackFor1To90DayBonusLabel(realmSource.realmGet$onTrackFor1To90DayBonusLabel());

        // Deep copy of onTrackFor90PlusDayBonusLabel
        unmanagedCopy.realmSet$onTrackFor90PlusDayBonusLabel(realmSource.realmGet$onTrackFor90PlusDayBonusLabel());

        // Deep copy of requirementsNotMetLabel
        unmanagedCopy.realmSet$requirementsNotMetLabel(realmSource.realmGet$requirementsNotMetLabel());

        // Deep copy of bottomNotes
        unmanagedCopy.realmSet$bottomNotes(realmSource.realmGet$bottomNotes());

        // Deep copy of monthlyData
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$monthlyData(null);
        } else {
            RealmList<MonthlyData> managedmonthlyDataList = realmSource.realmGet$monthlyData();
            RealmList<MonthlyData> unmanagedmonthlyDataList = new RealmList<MonthlyData>();
            unmanagedCopy.realmSet$monthlyData(unmanagedmonthlyDataList);
            int nextDepth = currentDepth + 1;
            // Each item is copied at nextDepth. For example, with maxDepth 1 the root's
            // MonthlyData items are copied at depth 1, which is still within the limit.
            int size = managedmonthlyDataList.size();
            for (int i = 0; i < size; i++) {
                MonthlyData item = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.createDetachedCopy(managedmonthlyDataList.get(i), nextDepth, maxDepth, cache);
                unmanagedmonthlyDataList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed row realmObject with every field of newObject in one builder
     * write, matched by primary key through updateExistingTopLevelObject. Nested objects are
     * copied or updated with update forced to true, whatever the caller passed to copyOrUpdate.
     * The existing proxy is returned, and it now reflects the new values.
     */
    static StandardTeamBuilderDynamic update(Realm realm, StandardTeamBuilderDynamicColumnInfo columnInfo, StandardTeamBuilderDynamic realmObject, StandardTeamBuilderDynamic newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface realmObjectTarget = (com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) realmObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxyInterface) newObject;
        Table table = realm.getTable(StandardTeamBuilderDynamic.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // id is included because the builder writes a whole object. It equals the stored key,
        // since copyOrUpdate found this row by that id.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.slugColKey, realmObjectSource.realmGet$slug());

        Error errorsObj = realmObjectSource.realmGet$errors();
        if (errorsObj == null) {
            // A null errors value is written as an empty link, clearing any Error previously
            // linked from this row.
            builder.addNull(columnInfo.errorsColKey);
        } else {
            Error cacherrorsObj = (Error) cache.get(errorsObj);
            if (cacherrorsObj != null) {
                builder.addObject(columnInfo.errorsColKey, cacherrorsObj);
            } else {
                ErrorColumnInfo editionColumnInfo = (ErrorColumnInfo)realm.getSchema().getColumnInfo(Error.class);
                Error erroredition = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.copyOrUpdate(realm, editionColumnInfo, errorsObj, true, cache, flags);
                builder.addObject(columnInfo.errorsColKey, erroredition);
            }
        }
        builder.addString(columnInfo.potentialBonusLabelColKey, realmObjectSource.realmGet$potentialBonusLabel());
        builder.addString(columnInfo.bonusEarnedLabelColKey, realmObjectSource.realmGet$bonusEarnedLabel());
        builder.addString(columnInfo.selectMonthLabelColKey, realmObjectSource.realmGet$selectMonthLabel());
        builder.addString(columnInfo.weeklyActiveRankLabelColKey, realmObjectSource.realmGet$weeklyActiveRankLabel());
        builder.addString(columnInfo.onTrackFor1To90DayBonusLabelColKey, realmObjectSource.realmGet$onTrackFor1To90DayBonusLabel());
        builder.addString(columnInfo.onTrackFor90PlusDayBonusLabelColKey, realmObjectSource.realmGet$onTrackFor90PlusDayBonusLabel());
        builder.addString(columnInfo.requirementsNotMetLabelColKey, realmObjectSource.realmGet$requirementsNotMetLabel());
        builder.addString(columnInfo.bottomNotesColKey, realmObjectSource.realmGet$bottomNotes());
        RealmList<MonthlyData> monthlyDataList = realmObjectSource.realmGet$monthlyData();
        if (monthlyDataList != null) {
            // The replacement list is collected into an unmanaged RealmList of managed items. The
            // builder then replaces the stored list with it in one step.
            RealmList<MonthlyData> monthlyDataManagedCopy = new RealmList<MonthlyData>();
            for (int i = 0; i < monthlyDataList.size(); i++) {
                MonthlyData monthlyDataItem = monthlyDataList.get(i);
                MonthlyData cachemonthlyData = (MonthlyData) cache.get(monthlyDataItem);
                if (cachemonthlyData != null) {
                    monthlyDataManagedCopy.add(cachemonthlyData);
                } else {
                    MonthlyDataColumnInfo editionColumnInfo = (MonthlyDataColumnInfo)realm.getSchema().getColumnInfo(MonthlyData.class);
                    MonthlyData editiontemp = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.copyOrUpdate(realm, editionColumnInfo, monthlyDataItem, true, cache, flags);
                    monthlyDataManagedCopy.add(editiontemp);
                }
            }
            builder.addObjectList(columnInfo.monthlyDataColKey, monthlyDataManagedCopy);
        } else {
            // A null source list is stored as an empty list, so old entries are removed rather
            // than kept.
            builder.addObjectList(columnInfo.monthlyDataColKey, new RealmList<MonthlyData>());
        }
        // Nothing is written to the row until this call. All columns set on the builder are
        // written here in one operation.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Describes the row's values for debugging. An invalid object returns a fixed text without
     * touching the row. The errors link is shown only as "Error" or "null", and monthlyData only
     * by its size. For example, a row with id 3 and two monthly items begins
     * "StandardTeamBuilderDynamic = proxy[{id:3}" and shows "RealmList<MonthlyData>[2]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StandardTeamBuilderDynamic = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errors:");
        stringBuilder.append(realmGet$errors() != null ? "Error" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{potentialBonusLabel:");
        stringBuilder.append(realmGet$potentialBonusLabel() != null ? realmGet$potentialBonusLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bonusEarnedLabel:");
        stringBuilder.append(realmGet$bonusEarnedLabel() != null ? realmGet$bonusEarnedLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectMonthLabel:");
        stringBuilder.append(realmGet$selectMonthLabel() != null ? realmGet$selectMonthLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weeklyActiveRankLabel:");
        stringBuilder.append(realmGet$weeklyActiveRankLabel() != null ? realmGet$weeklyActiveRankLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onTrackFor1To90DayBonusLabel:");
        stringBuilder.append(realmGet$onTrackFor1To90DayBonusLabel() != null ? realmGet$onTrackFor1To90DayBonusLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onTrackFor90PlusDayBonusLabel:");
        stringBuilder.append(realmGet$onTrackFor90PlusDayBonusLabel() != null ? realmGet$onTrackFor90PlusDayBonusLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requirementsNotMetLabel:");
        stringBuilder.append(realmGet$requirementsNotMetLabel() != null ? realmGet$requirementsNotMetLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bottomNotes:");
        stringBuilder.append(realmGet$bottomNotes() != null ? realmGet$bottomNotes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{monthlyData:");
        stringBuilder.append("RealmList<MonthlyData>[").append(realmGet$monthlyData().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is based on identity in storage, not on field values: Realm file path, table name
     * and row key. So proxies for the same row hash alike, and changing a field does not change
     * the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits by XOR-ing its high half into its low half. For
        // example, key 5 contributes 5 ^ 0 = 5, so the result is 31 times the running value plus
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table, in the same
     * Realm file, at the same frozen state and version. Everything hashCode uses is compared here,
     * so equal proxies always share a hash code.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact runtime class must match, so a plain unmanaged model is never equal to a
        // proxy, even if its field values are the same.
        if (o == null || getClass() != o.getClass()) return false;

        com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy aStandardTeamBuilderDynamic = (com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aStandardTeamBuilderDynamic.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Two proxies for the same row read at different Realm versions are not equal, for example
        // a live object and a frozen snapshot taken earlier.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStandardTeamBuilderDynamic.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        // Compared last, after the path, frozen state, version and table checks have passed.
        // Matching row keys then identify the same stored object.
        if (proxyState.getRow$realm().getObjectKey() != aStandardTeamBuilderDynamic.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
