/*
 * Maps the MonthlyData model onto a Realm table with nine columns: four nullable strings, three
 * nullable booleans, a list of links to WeeklyActiveRank rows and one link to a PersonallyEnrolled
 * row. Each proxy wraps one row through a ProxyState that realm$injectObjectContext sets up, and
 * every realmGet$/realmSet$ accessor reads or writes that row using the column keys held in
 * MonthlyDataColumnInfo. The static helpers bring data in four ways: from a JSONObject, from a
 * JsonReader stream, through copy/copyOrUpdate with an OsObjectBuilder and an identity cache, and
 * through insert/insertOrUpdate, which write straight to native tables with a key cache.
 * createDetachedCopy works in the other direction and builds unmanaged MonthlyData graphs down to
 * a depth limit. In the copy, insert and detached-copy paths, the new row or copy is cached before
 * any linked object is handled, so a graph that leads back to an object it has already visited
 * uses the cached result instead of recursing again.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.PersonallyEnrolled;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.WeeklyActiveRank;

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
 * Realm-managed proxy for {@link MonthlyData}.
 */
@SuppressWarnings("all")
public  class com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy extends MonthlyData
	implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface {

	/**
	 * Holds the native column key of each of the nine MonthlyData properties, looked up by name
	 * from the schema, so accessors can reach a cell without a string lookup. Adding a property
	 * means adding a key field, a lookup in the schema constructor and an assignment in copy(src,
	 * dst); a key missing from copy would come out as 0 in copied instances.
	 */
	static final class MonthlyDataColumnInfo extends ColumnInfo {
		/**
		 * Each key is set either by addColumnDetails in the schema constructor or by copy from
		 * another instance. Both the proxy accessors and the static writers index rows with these
		 * keys, so a key is only meaningful for the schema it was read from.
		 */
		long reportingMonthColKey;
		long reportingMonthFormattedColKey;
		long potentialBonusValueColKey;
		long bonusEarnedValueColKey;
		long isOnTrackFor1To90DayBonusColKey;
		long isOnTrackFor90PlusDayBonusColKey;
		long isRequirementsMetColKey;
		long weeklyActiveRankColKey;
		long personallyEnrolledColKey;

		MonthlyDataColumnInfo(OsSchemaInfo schemaInfo) {
			// The 9 matches the number of addColumnDetails calls below and the persisted-property
			// count given to the schema builder in createExpectedObjectSchemaInfo; all three must
			// change together.
			super(9);
			// The table is found by the internal name MonthlyData, the same string used by
			// createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, so a rename
			// has to touch all four.
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MonthlyData");
			// The Java field name and the internal column name are the same string for each
			// property here, so every column is looked up under its own field name.
			this.reportingMonthColKey = addColumnDetails("reportingMonth", "reportingMonth", objectSchemaInfo);
			this.reportingMonthFormattedColKey = addColumnDetails("reportingMonthFormatted", "reportingMonthFormatted", objectSchemaInfo);
			this.potentialBonusValueColKey = addColumnDetails("potentialBonusValue", "potentialBonusValue", objectSchemaInfo);
			this.bonusEarnedValueColKey = addColumnDetails("bonusEarnedValue", "bonusEarnedValue", objectSchemaInfo);
			this.isOnTrackFor1To90DayBonusColKey = addColumnDetails("isOnTrackFor1To90DayBonus", "isOnTrackFor1To90DayBonus", objectSchemaInfo);
			this.isOnTrackFor90PlusDayBonusColKey = addColumnDetails("isOnTrackFor90PlusDayBonus", "isOnTrackFor90PlusDayBonus", objectSchemaInfo);
			this.isRequirementsMetColKey = addColumnDetails("isRequirementsMet", "isRequirementsMet", objectSchemaInfo);
			this.weeklyActiveRankColKey = addColumnDetails("weeklyActiveRank", "weeklyActiveRank", objectSchemaInfo);
			this.personallyEnrolledColKey = addColumnDetails("personallyEnrolled", "personallyEnrolled", objectSchemaInfo);
		}

		/**
		 * Used by copy(boolean) to clone column info: the base constructor takes the mutable flag
		 * and then the nine keys are copied from src.
		 */
		MonthlyDataColumnInfo(ColumnInfo src, boolean mutable) {
			super(src, mutable);
			copy(src, this);
		}

		@Override
		protected final ColumnInfo copy(boolean mutable) {
			return new MonthlyDataColumnInfo(this, mutable);
		}

		@Override
		protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
			// Both arguments must actually be MonthlyDataColumnInfo; any other ColumnInfo subclass
			// fails here with ClassCastException before any key is copied.
			final MonthlyDataColumnInfo src = (MonthlyDataColumnInfo) rawSrc;
			final MonthlyDataColumnInfo dst = (MonthlyDataColumnInfo) rawDst;
			dst.reportingMonthColKey = src.reportingMonthColKey;
			dst.reportingMonthFormattedColKey = src.reportingMonthFormattedColKey;
			dst.potentialBonusValueColKey = src.potentialBonusValueColKey;
			dst.bonusEarnedValueColKey = src.bonusEarnedValueColKey;
			dst.isOnTrackFor1To90DayBonusColKey = src.isOnTrackFor1To90DayBonusColKey;
			dst.isOnTrackFor90PlusDayBonusColKey = src.isOnTrackFor90PlusDayBonusColKey;
			dst.isRequirementsMetColKey = src.isRequirementsMetColKey;
			dst.weeklyActiveRankColKey = src.weeklyActiveRankColKey;
			dst.personallyEnrolledColKey = src.personallyEnrolledColKey;
		}
	}

	/**
	 * Passed as the alias argument in every schema-builder call below.
	 */
	private static final String NO_ALIAS = "";
	/**
	 * Built once when the class is initialised and handed out unchanged by
	 * getExpectedObjectSchemaInfo. NO_ALIAS is a constant declared above it, so it already holds
	 * its value when createExpectedObjectSchemaInfo runs.
	 */
	private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

	/**
	 * Set from the per-thread object context in realm$injectObjectContext; it has to describe the
	 * table of the wrapped row, because every accessor uses its keys on that row.
	 */
	private MonthlyDataColumnInfo columnInfo;
	/**
	 * Null until realm$injectObjectContext runs. It then holds the realm, the row, whether setters
	 * may write during construction, and which fields those construction-time setters must skip.
	 */
	private ProxyState<MonthlyData> proxyState;
	/**
	 * Created on the first realmGet$weeklyActiveRank call and returned by every later call on this
	 * proxy, so callers share one RealmList view over the native list.
	 */
	private RealmList<WeeklyActiveRank> weeklyActiveRankRealmList;

	/**
	 * The body dereferences proxyState, so realm$injectObjectContext must already have bound this
	 * instance when this line runs. Marking construction finished turns off the under-construction
	 * branch that every setter checks first; from then on, writes are validated against the realm.
	 */
	com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy() {
		proxyState.setConstructionFinished();
	}

	/**
	 * Binds the proxy to the realm, row, column info and default/exclude settings that
	 * newProxyInstance put in the thread's object context. It has to run before the constructor
	 * body, which needs a non-null proxyState.
	 */
	@Override
	public void realm$injectObjectContext() {
		// Only the first call does anything, so a later call cannot rebind the proxy to another
		// row once it is set up.
		if (this.proxyState != null) {
			return;
		}

		// The context is thread-local and is filled by newProxyInstance just before it constructs
		// the proxy, then cleared right after, so its values are valid only during that window.
		final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
		this.columnInfo = (MonthlyDataColumnInfo) context.getColumnInfo();
		this.proxyState = new ProxyState<MonthlyData>(this);
		proxyState.setRealm$realm(context.getRealm());
		proxyState.setRow$realm(context.getRow());
		// newProxyInstance passes false here for rows that already exist, so any setter called
		// during construction returns without overwriting stored values.
		proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
		// Names the link fields that construction-time setters must leave alone;
		// createOrUpdateUsingJsonObject uses this for links it will fill itself.
		proxyState.setExcludeFields$realm(context.getExcludeFields());
	}

	@SuppressWarnings("cast")
	@Override
	public String realmGet$reportingMonth() {
		// Checks that the owning realm is still usable before the native read, so a stale proxy
		// fails here rather than in native code.
		proxyState.getRealm$realm().checkIfValid();
		// The column is declared non-required, so the cell can be null and the getter returns null
		// in that case.
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reportingMonthColKey);
	}

	@Override
	public void realmSet$reportingMonth(String value) {
		// While the proxy is being built, writes go through the Table with the default flag true
		// and skip checkIfValid. If the context does not accept defaults, as for proxies made over
		// existing rows, the value is dropped so the stored cell is kept.
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.reportingMonthColKey, row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.reportingMonthColKey, row.getObjectKey(), value, true);
			return;
		}

		// After construction every write checks the realm first. A null argument stores null in
		// the cell instead of a string value.
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.reportingMonthColKey);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.reportingMonthColKey, value);
	}

	/**
	 * Reads the second string column in the same way as realmGet$reportingMonth; the value can be
	 * null.
	 */
	@SuppressWarnings("cast")
	@Override
	public String realmGet$reportingMonthFormatted() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reportingMonthFormattedColKey);
	}

	/**
	 * Uses the same two-phase write as realmSet$reportingMonth: table writes marked as defaults
	 * during construction, and checked row writes afterwards.
	 */
	@Override
	public void realmSet$reportingMonthFormatted(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.reportingMonthFormattedColKey, row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.reportingMonthFormattedColKey, row.getObjectKey(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.reportingMonthFormattedColKey);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.reportingMonthFormattedColKey, value);
	}

	/**
	 * Returns the column as stored text; nothing here parses it as a number, so callers get
	 * whatever string was imported.
	 */
	@SuppressWarnings("cast")
	@Override
	public String realmGet$potentialBonusValue() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.potentialBonusValueColKey);
	}

	/**
	 * Same construction and post-construction rules as the other string setters, applied to the
	 * potentialBonusValue column.
	 */
	@Override
	public void realmSet$potentialBonusValue(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.potentialBonusValueColKey, row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.potentialBonusValueColKey, row.getObjectKey(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.potentialBonusValueColKey);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.potentialBonusValueColKey, value);
	}

	/**
	 * Returns the stored text of the bonusEarnedValue column, or null for an empty cell.
	 */
	@SuppressWarnings("cast")
	@Override
	public String realmGet$bonusEarnedValue() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bonusEarnedValueColKey);
	}

	/**
	 * Same two-phase write as the other string setters; a null argument clears the cell.
	 */
	@Override
	public void realmSet$bonusEarnedValue(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.bonusEarnedValueColKey, row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.bonusEarnedValueColKey, row.getObjectKey(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.bonusEarnedValueColKey);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.bonusEarnedValueColKey, value);
	}

	/**
	 * Nullable Boolean getter: it returns null, true or false.
	 */
	@SuppressWarnings("cast")
	@Override
	public Boolean realmGet$isOnTrackFor1To90DayBonus() {
		proxyState.getRealm$realm().checkIfValid();
		// The null check has to come first because getBoolean returns a primitive; without it a
		// null cell would come back as false.
		if (proxyState.getRow$realm().isNull(columnInfo.isOnTrackFor1To90DayBonusColKey)) {
			return null;
		}
		// The primitive result is boxed to Boolean by the return type.
		return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOnTrackFor1To90DayBonusColKey);
	}

	/**
	 * Same pattern as the string setters, but for a boolean column: a null argument goes to
	 * setNull, and any other value is unboxed.
	 */
	@Override
	public void realmSet$isOnTrackFor1To90DayBonus(Boolean value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.isOnTrackFor1To90DayBonusColKey, row.getObjectKey(), true);
				return;
			}
			// Unboxing the argument here cannot throw, because the null case has already returned
			// above.
			row.getTable().setBoolean(columnInfo.isOnTrackFor1To90DayBonusColKey, row.getObjectKey(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.isOnTrackFor1To90DayBonusColKey);
			return;
		}
		proxyState.getRow$realm().setBoolean(columnInfo.isOnTrackFor1To90DayBonusColKey, value);
	}

	/**
	 * Same nullable read as realmGet$isOnTrackFor1To90DayBonus, for the second on-track column.
	 */
	@SuppressWarnings("cast")
	@Override
	public Boolean realmGet$isOnTrackFor90PlusDayBonus() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNull(columnInfo.isOnTrackFor90PlusDayBonusColKey)) {
			return null;
		}
		return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOnTrackFor90PlusDayBonusColKey);
	}

	/**
	 * Boolean setter that follows the same null and construction rules as
	 * realmSet$isOnTrackFor1To90DayBonus.
	 */
	@Override
	public void realmSet$isOnTrackFor90PlusDayBonus(Boolean value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.isOnTrackFor90PlusDayBonusColKey, row.getObjectKey(), true);
				return;
			}
			row.getTable().setBoolean(columnInfo.isOnTrackFor90PlusDayBonusColKey, row.getObjectKey(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.isOnTrackFor90PlusDayBonusColKey);
			return;
		}
		proxyState.getRow$realm().setBoolean(columnInfo.isOnTrackFor90PlusDayBonusColKey, value);
	}

	/**
	 * Nullable Boolean read of the requirements column; the isNull check keeps an empty cell from
	 * turning into false.
	 */
	@SuppressWarnings("cast")
	@Override
	public Boolean realmGet$isRequirementsMet() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNull(columnInfo.isRequirementsMetColKey)) {
			return null;
		}
		return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRequirementsMetColKey);
	}

	/**
	 * Writes the requirements column; during construction it writes only when the context accepts
	 * defaults.
	 */
	@Override
	public void realmSet$isRequirementsMet(Boolean value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.isRequirementsMetColKey, row.getObjectKey(), true);
				return;
			}
			row.getTable().setBoolean(columnInfo.isRequirementsMetColKey, row.getObjectKey(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.isRequirementsMetColKey);
			return;
		}
		proxyState.getRow$realm().setBoolean(columnInfo.isRequirementsMetColKey, value);
	}

	/**
	 * Returns a live managed list: adds, removals and sets on the result change the row's link
	 * list directly.
	 */
	@Override
	public RealmList<WeeklyActiveRank> realmGet$weeklyActiveRank() {
		proxyState.getRealm$realm().checkIfValid();
		// use the cached value if available
		if (weeklyActiveRankRealmList != null) {
			return weeklyActiveRankRealmList;
		} else {
			// The wrapper is built once over the native list of this row and cached in the field,
			// so repeated calls return the same RealmList object.
			OsList osList = proxyState.getRow$realm().getModelList(columnInfo.weeklyActiveRankColKey);
			weeklyActiveRankRealmList = new RealmList<WeeklyActiveRank>(WeeklyActiveRank.class, osList, proxyState.getRealm$realm());
			return weeklyActiveRankRealmList;
		}
	}

	@Override
	public void realmSet$weeklyActiveRank(RealmList<WeeklyActiveRank> value) {
		// While the proxy is under construction, a list that is not managed is rebuilt: null items
		// and already-managed items are kept as they are, and every other item is copied into the
		// realm first, because the native list can only hold keys of stored rows.
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// createOrUpdateUsingJsonObject lists this field when its JSON has the key, so a
			// default from the model's constructor is not written only to be replaced by the JSON
			// value.
			if (proxyState.getExcludeFields$realm().contains("weeklyActiveRank")) {
				return;
			}
			if (value != null && !value.isManaged()) {
				// The realm is cast to the typed Realm class because copyToRealm is called on it
				// below.
				final Realm realm = (Realm) proxyState.getRealm$realm();
				final RealmList<WeeklyActiveRank> original = value;
				value = new RealmList<WeeklyActiveRank>();
				for (WeeklyActiveRank item : original) {
					if (item == null || RealmObject.isManaged(item)) {
						value.add(item);
					} else {
						value.add(realm.copyToRealm(item));
					}
				}
			}
		}

		// Unlike the scalar setters, the construction branch does not return here, so the list
		// rebuilt above is written by the code below, after the validity check.
		proxyState.getRealm$realm().checkIfValid();
		OsList osList = proxyState.getRow$realm().getModelList(columnInfo.weeklyActiveRankColKey);
		// When the lengths match, each slot is overwritten in place; for example, stored [A, B]
		// and new [C, D] become [C, D] through two setRow calls without emptying the list. In any
		// other case the list is emptied and refilled, and a null value leaves it empty.
		if (value != null && value.size() == osList.size()) {
			// For lists of equal lengths, set each element directly.
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				WeeklyActiveRank linkedObject = value.get(i);
				// Outside construction, nothing above copies unmanaged items, so each element must
				// pass checkValidObject before the cast on the next line reads its row key.
				proxyState.checkValidObject(linkedObject);
				osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
			}
		} else {
			// Emptying the list first means the addRow loop below produces exactly the new
			// contents in the new order.
			osList.removeAll();
			if (value == null) {
				return;
			}
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				WeeklyActiveRank linkedObject = value.get(i);
				proxyState.checkValidObject(linkedObject);
				osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
			}
		}
	}

	/**
	 * Returns null for an empty link; otherwise it returns a new proxy for the linked row on each
	 * call, because this link is not cached the way the list is.
	 */
	@Override
	public PersonallyEnrolled realmGet$personallyEnrolled() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNullLink(columnInfo.personallyEnrolledColKey)) {
			return null;
		}
		// false and an empty exclude list mean the returned proxy accepts no defaults, so building
		// it never writes to the linked row.
		return proxyState.getRealm$realm().get(PersonallyEnrolled.class, proxyState.getRow$realm().getLink(columnInfo.personallyEnrolledColKey), false, Collections.<String>emptyList());
	}

	@Override
	public void realmSet$personallyEnrolled(PersonallyEnrolled value) {
		// The cast comes before the construction check because the construction branch may need
		// copyToRealm to store an unmanaged target.
		final Realm realm = (Realm) proxyState.getRealm$realm();
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			if (proxyState.getExcludeFields$realm().contains("personallyEnrolled")) {
				return;
			}
			// An unmanaged target is copied into the realm so that the link can point at a stored
			// row; the link then points at the copy, not at the object the caller passed.
			if (value != null && !RealmObject.isManaged(value)) {
				value = realm.copyToRealm((PersonallyEnrolled) value);
			}

			final Row row = proxyState.getRow$realm();
			if (value == null) {
				// A null value clears the link during construction; this is reached only when
				// defaults are accepted and the field is not excluded.
				row.nullifyLink(columnInfo.personallyEnrolledColKey);
				return;
			}
			proxyState.checkValidObject(value);
			// The write goes through the Table with the default flag true, which is the same
			// construction-time rule the scalar setters follow.
			row.getTable().setLink(columnInfo.personallyEnrolledColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().nullifyLink(columnInfo.personallyEnrolledColKey);
			return;
		}
		proxyState.checkValidObject(value);
		// After construction the target must already be a valid managed object; it is not copied,
		// only checked and then linked by its object key.
		proxyState.getRow$realm().setLink(columnInfo.personallyEnrolledColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
	}

	/**
	 * Declares the table shape that the code expects: 9 persisted and 0 computed properties, in
	 * the same order as the column-info constructor. The three false flags on each scalar leave it
	 * with no primary key, no index and no required constraint, which is why every scalar accessor
	 * handles null.
	 */
	private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
		OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MonthlyData", false, 9, 0);
		builder.addPersistedProperty(NO_ALIAS, "reportingMonth", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty(NO_ALIAS, "reportingMonthFormatted", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty(NO_ALIAS, "potentialBonusValue", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty(NO_ALIAS, "bonusEarnedValue", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty(NO_ALIAS, "isOnTrackFor1To90DayBonus", RealmFieldType.BOOLEAN, false, false, false);
		builder.addPersistedProperty(NO_ALIAS, "isOnTrackFor90PlusDayBonus", RealmFieldType.BOOLEAN, false, false, false);
		builder.addPersistedProperty(NO_ALIAS, "isRequirementsMet", RealmFieldType.BOOLEAN, false, false, false);
		// Link properties name their target tables by internal name; WeeklyActiveRank and
		// PersonallyEnrolled must match the names those classes declare for their own tables.
		builder.addPersistedLinkProperty(NO_ALIAS, "weeklyActiveRank", RealmFieldType.LIST, "WeeklyActiveRank");
		builder.addPersistedLinkProperty(NO_ALIAS, "personallyEnrolled", RealmFieldType.OBJECT, "PersonallyEnrolled");
		return builder.build();
	}

	/**
	 * Returns the one schema instance built when the class was initialised, not a new one per
	 * call.
	 */
	public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
		return expectedObjectSchemaInfo;
	}

	/**
	 * Produces fresh column info by looking up keys in the given schema; the schema must already
	 * contain the MonthlyData table with all nine columns.
	 */
	public static MonthlyDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
		return new MonthlyDataColumnInfo(schemaInfo);
	}

	/**
	 * Returns the internal table name, the same string used in the schema declarations above.
	 */
	public static String getSimpleClassName() {
		return "MonthlyData";
	}

	/**
	 * Exposes the same internal table name as a constant, so other code can use it where a
	 * compile-time value is needed.
	 */
	public static final class ClassNameHelper {
		public static final String INTERNAL_CLASS_NAME = "MonthlyData";
	}

	/**
	 * Always creates a new managed row and fills it only from keys present in json. An absent key
	 * keeps whatever was written while the object was created, and an explicit JSON null writes
	 * null. The update flag is used only when passed on to the importers for linked objects.
	 */
	@SuppressWarnings("cast")
	public static MonthlyData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
		throws JSONException {
		// Capacity 2 matches the two link fields that can be excluded from construction-time
		// defaults.
		final List<String> excludeFields = new ArrayList<String>(2);
		if (json.has("weeklyActiveRank")) {
			excludeFields.add("weeklyActiveRank");
		}
		if (json.has("personallyEnrolled")) {
			excludeFields.add("personallyEnrolled");
		}
		// true lets the model's constructor defaults be written for every field except the
		// excluded links, so that only the JSON decides those links.
		MonthlyData obj = realm.createObjectInternal(MonthlyData.class, true, excludeFields);

		// Setters called through this interface run after construction, so each one writes
		// straight to the new row.
		final com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) obj;
		if (json.has("reportingMonth")) {
			if (json.isNull("reportingMonth")) {
				objProxy.realmSet$reportingMonth(null);
			} else {
				// Each field is written as soon as it is read, so if a later key fails to parse,
				// the fields before it are already stored in the new row.
				objProxy.realmSet$reportingMonth((String) json.getString("reportingMonth"));
			}
		}
		if (json.has("reportingMonthFormatted")) {
			if (json.isNull("reportingMonthFormatted")) {
				objProxy.realmSet$reportingMonthFormatted(null);
			} else {
				objProxy.realmSet$reportingMonthFormatted((String) json.getString("reportingMonthFormatted"));
			}
		}
		if (json.has("potentialBonusValue")) {
			if (json.isNull("potentialBonusValue")) {
				objProxy.realmSet$potentialBonusValue(null);
			} else {
				objProxy.realmSet$potentialBonusValue((String) json.getString("potentialBonusValue"));
			}
		}
		if (json.has("bonusEarnedValue")) {
			if (json.isNull("bonusEarnedValue")) {
				objProxy.realmSet$bonusEarnedValue(null);
			} else {
				objProxy.realmSet$bonusEarnedValue((String) json.getString("bonusEarnedValue"));
			}
		}
		if (json.has("isOnTrackFor1To90DayBonus")) {
			if (json.isNull("isOnTrackFor1To90DayBonus")) {
				objProxy.realmSet$isOnTrackFor1To90DayBonus(null);
			} else {
				// getBoolean throws JSONException when the value cannot be read as a boolean; the
				// string fields above are already written by then.
				objProxy.realmSet$isOnTrackFor1To90DayBonus((boolean) json.getBoolean("isOnTrackFor1To90DayBonus"));
			}
		}
		if (json.has("isOnTrackFor90PlusDayBonus")) {
			if (json.isNull("isOnTrackFor90PlusDayBonus")) {
				objProxy.realmSet$isOnTrackFor90PlusDayBonus(null);
			} else {
				objProxy.realmSet$isOnTrackFor90PlusDayBonus((boolean) json.getBoolean("isOnTrackFor90PlusDayBonus"));
			}
		}
		if (json.has("isRequirementsMet")) {
			if (json.isNull("isRequirementsMet")) {
				objProxy.realmSet$isRequirementsMet(null);
			} else {
				objProxy.realmSet$isRequirementsMet((boolean) json.getBoolean("isRequirementsMet"));
			}
		}
		if (json.has("weeklyActiveRank")) {
			if (json.isNull("weeklyActiveRank")) {
				objProxy.realmSet$weeklyActiveRank(null);
			} else {
				// The new row's list is cleared, and then each array element becomes a
				// WeeklyActiveRank row that is appended in array order; for example, an array of
				// three objects yields a list of three links. getJSONObject fails on any element
				// that is not an object.
				objProxy.realmGet$weeklyActiveRank().clear();
				JSONArray array = json.getJSONArray("weeklyActiveRank");
				for (int i = 0; i < array.length(); i++) {
					WeeklyActiveRank item = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
					objProxy.realmGet$weeklyActiveRank().add(item);
				}
			}
		}
		if (json.has("personallyEnrolled")) {
			if (json.isNull("personallyEnrolled")) {
				objProxy.realmSet$personallyEnrolled(null);
			} else {
				// The nested importer returns a stored object, which the setter can link by key
				// without copying it again.
				PersonallyEnrolled personallyEnrolledObj = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("personallyEnrolled"), update);
				objProxy.realmSet$personallyEnrolled(personallyEnrolledObj);
			}
		}
		return obj;
	}

	/**
	 * Reads the stream into an unmanaged MonthlyData and copies it into the realm with one
	 * copyToRealm call at the end. Names it does not recognise are skipped along with their
	 * values. Because the MonthlyData row is only created at the end, a parse error partway
	 * through leaves no MonthlyData row from this call.
	 */
	@SuppressWarnings("cast")
	public static MonthlyData createUsingJsonStream(Realm realm, JsonReader reader)
		throws IOException {
		MonthlyData obj = new MonthlyData();
		// The cast succeeds only because the model class itself implements the accessor interface;
		// on this unmanaged object the setters store plain field values.
		final com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) obj;
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("reportingMonth")) {
				// For a JSON null, skipValue consumes the null token before null is stored;
				// without it the reader would stay on the token and fail at the next nextName.
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$reportingMonth((String) reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$reportingMonth(null);
				}
			} else if (name.equals("reportingMonthFormatted")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$reportingMonthFormatted((String) reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$reportingMonthFormatted(null);
				}
			} else if (name.equals("potentialBonusValue")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$potentialBonusValue((String) reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$potentialBonusValue(null);
				}
			} else if (name.equals("bonusEarnedValue")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$bonusEarnedValue((String) reader.nextString());
				} else {
					reader.skipValue();
					objProxy.realmSet$bonusEarnedValue(null);
				}
			} else if (name.equals("isOnTrackFor1To90DayBonus")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$isOnTrackFor1To90DayBonus((boolean) reader.nextBoolean());
				} else {
					reader.skipValue();
					objProxy.realmSet$isOnTrackFor1To90DayBonus(null);
				}
			} else if (name.equals("isOnTrackFor90PlusDayBonus")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$isOnTrackFor90PlusDayBonus((boolean) reader.nextBoolean());
				} else {
					reader.skipValue();
					objProxy.realmSet$isOnTrackFor90PlusDayBonus(null);
				}
			} else if (name.equals("isRequirementsMet")) {
				if (reader.peek() != JsonToken.NULL) {
					objProxy.realmSet$isRequirementsMet((boolean) reader.nextBoolean());
				} else {
					reader.skipValue();
					objProxy.realmSet$isRequirementsMet(null);
				}
			} else if (name.equals("weeklyActiveRank")) {
				// A null array stores a null list. Otherwise a fresh RealmList is set first so the
				// loop below can append to it through the getter.
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$weeklyActiveRank(null);
				} else {
					objProxy.realmSet$weeklyActiveRank(new RealmList<WeeklyActiveRank>());
					reader.beginArray();
					while (reader.hasNext()) {
						// Each element is read by the WeeklyActiveRank stream reader, which
						// consumes exactly one object, so endArray below finds the closing
						// bracket.
						WeeklyActiveRank item = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.createUsingJsonStream(realm, reader);
						objProxy.realmGet$weeklyActiveRank().add(item);
					}
					reader.endArray();
				}
			} else if (name.equals("personallyEnrolled")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					objProxy.realmSet$personallyEnrolled(null);
				} else {
					// The nested reader consumes the whole linked object from the stream before
					// this loop reads the next name.
					PersonallyEnrolled personallyEnrolledObj = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.createUsingJsonStream(realm, reader);
					objProxy.realmSet$personallyEnrolled(personallyEnrolledObj);
				}
			} else {
				// Unknown keys are skipped with their whole value, including nested objects and
				// arrays, so extra server fields do not break parsing.
				reader.skipValue();
			}
		}
		reader.endObject();
		// copyToRealm stores the assembled graph, linked objects included, and returns the managed
		// result rather than the unmanaged object built above.
		return realm.copyToRealm(obj);
	}

	/**
	 * Wraps an existing row in a new proxy. The thread's object context holds this realm, this
	 * row, the table's column info, no defaults and no excluded fields exactly while the
	 * constructor runs, and it is cleared right after so a later construction on this thread
	 * cannot pick up these values.
	 */
	static com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
		// Default values are not accepted for proxies wrapping an existing row
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		objectContext.set(realm, row, realm.getSchema().getColumnInfo(MonthlyData.class), false, Collections.<String>emptyList());
		io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy();
		objectContext.clear();
		return obj;
	}

	/**
	 * Returns the object itself when it is a live proxy of a realm at the same path, throws when
	 * it belongs to a realm on another thread, returns an earlier copy found in the cache, and
	 * otherwise copies it. A frozen proxy skips the first two checks and is copied like an
	 * unmanaged object.
	 */
	public static MonthlyData copyOrUpdate(Realm realm, MonthlyDataColumnInfo columnInfo, MonthlyData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
			RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
			if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
				BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
				// This thread check comes before the path comparison, so an object from the same
				// file opened on another thread is rejected instead of being returned as is.
				if (otherRealm.threadId != realm.threadId) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
							" threads cannot be copied into this Realm instance.");
				}
				// A live proxy whose realm has the same path is already stored here and is
				// returned unchanged, with no new row.
				if (otherRealm.getPath().equals(realm.getPath())) {
					return object;
				}
			}
		}
		io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
		// The cache is keyed by the source object, so the same source met twice in one graph maps
		// to one copy.
		RealmObjectProxy cachedRealmObject = cache.get(object);

		if (cachedRealmObject != null) {
			return (MonthlyData) cachedRealmObject;
		}

		return copy(realm, columnInfo, object, update, cache, flags);
	}

	/**
	 * Writes the scalar fields through an OsObjectBuilder, creates the row, wraps it and caches it
	 * before handling links. Because of this, a WeeklyActiveRank or PersonallyEnrolled graph that
	 * leads back to this source finds the cached copy instead of recursing without end.
	 */
	public static MonthlyData copy(Realm realm, MonthlyDataColumnInfo columnInfo, MonthlyData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		// The cache is checked again because callers can reach copy directly, without going
		// through copyOrUpdate.
		RealmObjectProxy cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (MonthlyData) cachedRealmObject;
		}

		final com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) newObject;

		Table table = realm.getTable(MonthlyData.class);
		// The import flags go to the builder and then to every nested copyOrUpdate, so all rows in
		// the graph are built under the same flags.
		OsObjectBuilder builder = new OsObjectBuilder(table, flags);

		// Add all non-"object reference" fields
		builder.addString(columnInfo.reportingMonthColKey, realmObjectSource.realmGet$reportingMonth());
		builder.addString(columnInfo.reportingMonthFormattedColKey, realmObjectSource.realmGet$reportingMonthFormatted());
		builder.addString(columnInfo.potentialBonusValueColKey, realmObjectSource.realmGet$potentialBonusValue());
		builder.addString(columnInfo.bonusEarnedValueColKey, realmObjectSource.realmGet$bonusEarnedValue());
		builder.addBoolean(columnInfo.isOnTrackFor1To90DayBonusColKey, realmObjectSource.realmGet$isOnTrackFor1To90DayBonus());
		builder.addBoolean(columnInfo.isOnTrackFor90PlusDayBonusColKey, realmObjectSource.realmGet$isOnTrackFor90PlusDayBonus());
		builder.addBoolean(columnInfo.isRequirementsMetColKey, realmObjectSource.realmGet$isRequirementsMet());

		// Create the underlying object and cache it before setting any object/objectlist references
		// This will allow us to break any circular dependencies by using the object cache.
		Row row = builder.createNewObject();
		// The new proxy does not accept defaults, so its construction writes nothing over the
		// values the builder just stored.
		io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
		cache.put(newObject, realmObjectCopy);

		// Finally add all fields that reference other Realm Objects, either directly or through a list
		RealmList<WeeklyActiveRank> weeklyActiveRankList = realmObjectSource.realmGet$weeklyActiveRank();
		// A null source list leaves the new row's list as created. Otherwise the copy's list is
		// cleared and refilled item by item, in the source's order.
		if (weeklyActiveRankList != null) {
			RealmList<WeeklyActiveRank> weeklyActiveRankRealmList = realmObjectCopy.realmGet$weeklyActiveRank();
			weeklyActiveRankRealmList.clear();
			for (int i = 0; i < weeklyActiveRankList.size(); i++) {
				WeeklyActiveRank weeklyActiveRankItem = weeklyActiveRankList.get(i);
				// An item copied earlier in this graph is linked through its cached copy, so a
				// WeeklyActiveRank that appears twice becomes two links to one row.
				WeeklyActiveRank cachedweeklyActiveRank = (WeeklyActiveRank) cache.get(weeklyActiveRankItem);
				if (cachedweeklyActiveRank != null) {
					weeklyActiveRankRealmList.add(cachedweeklyActiveRank);
				} else {
					weeklyActiveRankRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.WeeklyActiveRankColumnInfo) realm.getSchema().getColumnInfo(WeeklyActiveRank.class), weeklyActiveRankItem, update, cache, flags));
				}
			}
		}

		PersonallyEnrolled personallyEnrolledObj = realmObjectSource.realmGet$personallyEnrolled();
		if (personallyEnrolledObj == null) {
			// The setter runs after construction, so a null source link clears the link on the new
			// row through the checked path.
			realmObjectCopy.realmSet$personallyEnrolled(null);
		} else {
			PersonallyEnrolled cachepersonallyEnrolled = (PersonallyEnrolled) cache.get(personallyEnrolledObj);
			if (cachepersonallyEnrolled != null) {
				realmObjectCopy.realmSet$personallyEnrolled(cachepersonallyEnrolled);
			} else {
				realmObjectCopy.realmSet$personallyEnrolled(com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.PersonallyEnrolledColumnInfo) realm.getSchema().getColumnInfo(PersonallyEnrolled.class), personallyEnrolledObj, update, cache, flags));
			}
		}

		return realmObjectCopy;
	}

	/**
	 * Writes an object into a new row using direct native calls and returns its object key,
	 * bypassing proxies. An object already managed by a realm at the same path is not written
	 * again; its existing key is returned instead. Null scalars are skipped, so those cells keep
	 * the value a new row starts with.
	 */
	public static long insert(Realm realm, MonthlyData object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
			RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
			if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
				// This early return gives back the existing key without adding the object to the
				// cache.
				return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
			}
		}
		Table table = realm.getTable(MonthlyData.class);
		// The native table pointer is fetched once and reused for every cell written below.
		long tableNativePtr = table.getNativePtr();
		MonthlyDataColumnInfo columnInfo = (MonthlyDataColumnInfo) realm.getSchema().getColumnInfo(MonthlyData.class);
		long objKey = OsObject.createRow(table);
		// The row key is cached before links are followed, so a linked graph that leads back to
		// this object reuses this key instead of inserting again.
		cache.put(object, objKey);
		String realmGet$reportingMonth = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$reportingMonth();
		if (realmGet$reportingMonth != null) {
			// The last argument false marks these writes as ordinary values rather than defaults.
			Table.nativeSetString(tableNativePtr, columnInfo.reportingMonthColKey, objKey, realmGet$reportingMonth, false);
		}
		String realmGet$reportingMonthFormatted = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$reportingMonthFormatted();
		if (realmGet$reportingMonthFormatted != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.reportingMonthFormattedColKey, objKey, realmGet$reportingMonthFormatted, false);
		}
		String realmGet$potentialBonusValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$potentialBonusValue();
		if (realmGet$potentialBonusValue != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.potentialBonusValueColKey, objKey, realmGet$potentialBonusValue, false);
		}
		String realmGet$bonusEarnedValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$bonusEarnedValue();
		if (realmGet$bonusEarnedValue != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.bonusEarnedValueColKey, objKey, realmGet$bonusEarnedValue, false);
		}
		Boolean realmGet$isOnTrackFor1To90DayBonus = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$isOnTrackFor1To90DayBonus();
		if (realmGet$isOnTrackFor1To90DayBonus != null) {
			Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnTrackFor1To90DayBonusColKey, objKey, realmGet$isOnTrackFor1To90DayBonus, false);
		}
		Boolean realmGet$isOnTrackFor90PlusDayBonus = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$isOnTrackFor90PlusDayBonus();
		if (realmGet$isOnTrackFor90PlusDayBonus != null) {
			Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnTrackFor90PlusDayBonusColKey, objKey, realmGet$isOnTrackFor90PlusDayBonus, false);
		}
		Boolean realmGet$isRequirementsMet = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$isRequirementsMet();
		if (realmGet$isRequirementsMet != null) {
			Table.nativeSetBoolean(tableNativePtr, columnInfo.isRequirementsMetColKey, objKey, realmGet$isRequirementsMet, false);
		}

		RealmList<WeeklyActiveRank> weeklyActiveRankList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$weeklyActiveRank();
		if (weeklyActiveRankList != null) {
			// Items found in the cache reuse their key, and all others are inserted recursively,
			// with each key appended in source order; an item that appears twice therefore gives
			// two links to one row.
			OsList weeklyActiveRankOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.weeklyActiveRankColKey);
			for (WeeklyActiveRank weeklyActiveRankItem : weeklyActiveRankList) {
				Long cacheItemIndexweeklyActiveRank = cache.get(weeklyActiveRankItem);
				if (cacheItemIndexweeklyActiveRank == null) {
					cacheItemIndexweeklyActiveRank = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.insert(realm, weeklyActiveRankItem, cache);
				}
				weeklyActiveRankOsList.addRow(cacheItemIndexweeklyActiveRank);
			}
		}

		PersonallyEnrolled personallyEnrolledObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$personallyEnrolled();
		if (personallyEnrolledObj != null) {
			Long cachepersonallyEnrolled = cache.get(personallyEnrolledObj);
			if (cachepersonallyEnrolled == null) {
				cachepersonallyEnrolled = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.insert(realm, personallyEnrolledObj, cache);
			}
			// The link is written only when the source has a target; otherwise the new row's link
			// is left empty.
			Table.nativeSetLink(tableNativePtr, columnInfo.personallyEnrolledColKey, objKey, cachepersonallyEnrolled, false);
		}
		return objKey;
	}

	/**
	 * Does the same per-object writes as the single-object insert, but looks up the table, native
	 * pointer and column info once for the whole iterator. Each element is cast to MonthlyData, so
	 * the iterator must yield only MonthlyData objects.
	 */
	public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		Table table = realm.getTable(MonthlyData.class);
		long tableNativePtr = table.getNativePtr();
		MonthlyDataColumnInfo columnInfo = (MonthlyDataColumnInfo) realm.getSchema().getColumnInfo(MonthlyData.class);
		MonthlyData object = null;
		while (objects.hasNext()) {
			object = (MonthlyData) objects.next();
			// An object already in the cache, for example one inserted earlier as a linked object,
			// is skipped so it does not get a second row.
			if(cache.containsKey(object)) {
				continue;
			}
			// A live proxy of a realm at the same path only has its existing key recorded, so
			// later links to it use that row.
			if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
				cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
				continue;
			}
			long objKey = OsObject.createRow(table);
			cache.put(object, objKey);
			String realmGet$reportingMonth = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$reportingMonth();
			if (realmGet$reportingMonth != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.reportingMonthColKey, objKey, realmGet$reportingMonth, false);
			}
			String realmGet$reportingMonthFormatted = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$reportingMonthFormatted();
			if (realmGet$reportingMonthFormatted != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.reportingMonthFormattedColKey, objKey, realmGet$reportingMonthFormatted, false);
			}
			String realmGet$potentialBonusValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$potentialBonusValue();
			if (realmGet$potentialBonusValue != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.potentialBonusValueColKey, objKey, realmGet$potentialBonusValue, false);
			}
			String realmGet$bonusEarnedValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$bonusEarnedValue();
			if (realmGet$bonusEarnedValue != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.bonusEarnedValueColKey, objKey, realmGet$bonusEarnedValue, false);
			}
			Boolean realmGet$isOnTrackFor1To90DayBonus = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$isOnTrackFor1To90DayBonus();
			if (realmGet$isOnTrackFor1To90DayBonus != null) {
				Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnTrackFor1To90DayBonusColKey, objKey, realmGet$isOnTrackFor1To90DayBonus, false);
			}
			Boolean realmGet$isOnTrackFor90PlusDayBonus = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$isOnTrackFor90PlusDayBonus();
			if (realmGet$isOnTrackFor90PlusDayBonus != null) {
				Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnTrackFor90PlusDayBonusColKey, objKey, realmGet$isOnTrackFor90PlusDayBonus, false);
			}
			Boolean realmGet$isRequirementsMet = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$isRequirementsMet();
			if (realmGet$isRequirementsMet != null) {
				Table.nativeSetBoolean(tableNativePtr, columnInfo.isRequirementsMetColKey, objKey, realmGet$isRequirementsMet, false);
			}

			RealmList<WeeklyActiveRank> weeklyActiveRankList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$weeklyActiveRank();
			if (weeklyActiveRankList != null) {
				OsList weeklyActiveRankOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.weeklyActiveRankColKey);
				for (WeeklyActiveRank weeklyActiveRankItem : weeklyActiveRankList) {
					Long cacheItemIndexweeklyActiveRank = cache.get(weeklyActiveRankItem);
					if (cacheItemIndexweeklyActiveRank == null) {
						cacheItemIndexweeklyActiveRank = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.insert(realm, weeklyActiveRankItem, cache);
					}
					weeklyActiveRankOsList.addRow(cacheItemIndexweeklyActiveRank);
				}
			}

			PersonallyEnrolled personallyEnrolledObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$personallyEnrolled();
			if (personallyEnrolledObj != null) {
				Long cachepersonallyEnrolled = cache.get(personallyEnrolledObj);
				if (cachepersonallyEnrolled == null) {
					cachepersonallyEnrolled = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.insert(realm, personallyEnrolledObj, cache);
				}
				Table.nativeSetLink(tableNativePtr, columnInfo.personallyEnrolledColKey, objKey, cachepersonallyEnrolled, false);
			}
		}
	}

	/**
	 * Differs from insert in three ways: null scalars are written as explicit nulls, a null link
	 * is cleared, and linked objects go through their own insertOrUpdate. Objects that get past
	 * the managed-object check still receive a new row from OsObject.createRow, since no lookup
	 * for an existing row comes before it.
	 */
	public static long insertOrUpdate(Realm realm, MonthlyData object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
			RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
			if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
				return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
			}
		}
		Table table = realm.getTable(MonthlyData.class);
		long tableNativePtr = table.getNativePtr();
		MonthlyDataColumnInfo columnInfo = (MonthlyDataColumnInfo) realm.getSchema().getColumnInfo(MonthlyData.class);
		long objKey = OsObject.createRow(table);
		cache.put(object, objKey);
		String realmGet$reportingMonth = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$reportingMonth();
		if (realmGet$reportingMonth != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.reportingMonthColKey, objKey, realmGet$reportingMonth, false);
		} else {
			// Writing null explicitly, instead of skipping, makes the cell hold null whatever
			// value it started with.
			Table.nativeSetNull(tableNativePtr, columnInfo.reportingMonthColKey, objKey, false);
		}
		String realmGet$reportingMonthFormatted = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$reportingMonthFormatted();
		if (realmGet$reportingMonthFormatted != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.reportingMonthFormattedColKey, objKey, realmGet$reportingMonthFormatted, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.reportingMonthFormattedColKey, objKey, false);
		}
		String realmGet$potentialBonusValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$potentialBonusValue();
		if (realmGet$potentialBonusValue != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.potentialBonusValueColKey, objKey, realmGet$potentialBonusValue, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.potentialBonusValueColKey, objKey, false);
		}
		String realmGet$bonusEarnedValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$bonusEarnedValue();
		if (realmGet$bonusEarnedValue != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.bonusEarnedValueColKey, objKey, realmGet$bonusEarnedValue, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.bonusEarnedValueColKey, objKey, false);
		}
		Boolean realmGet$isOnTrackFor1To90DayBonus = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$isOnTrackFor1To90DayBonus();
		if (realmGet$isOnTrackFor1To90DayBonus != null) {
			Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnTrackFor1To90DayBonusColKey, objKey, realmGet$isOnTrackFor1To90DayBonus, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.isOnTrackFor1To90DayBonusColKey, objKey, false);
		}
		Boolean realmGet$isOnTrackFor90PlusDayBonus = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$isOnTrackFor90PlusDayBonus();
		if (realmGet$isOnTrackFor90PlusDayBonus != null) {
			Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnTrackFor90PlusDayBonusColKey, objKey, realmGet$isOnTrackFor90PlusDayBonus, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.isOnTrackFor90PlusDayBonusColKey, objKey, false);
		}
		Boolean realmGet$isRequirementsMet = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$isRequirementsMet();
		if (realmGet$isRequirementsMet != null) {
			Table.nativeSetBoolean(tableNativePtr, columnInfo.isRequirementsMetColKey, objKey, realmGet$isRequirementsMet, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.isRequirementsMetColKey, objKey, false);
		}

		// The row was just created, so its native list is empty. The in-place branch therefore
		// runs only for an empty source list, where its loop does nothing; any other list goes
		// through removeAll and addRow.
		OsList weeklyActiveRankOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.weeklyActiveRankColKey);
		RealmList<WeeklyActiveRank> weeklyActiveRankList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$weeklyActiveRank();
		if (weeklyActiveRankList != null && weeklyActiveRankList.size() == weeklyActiveRankOsList.size()) {
			// For lists of equal lengths, set each element directly.
			int objects = weeklyActiveRankList.size();
			for (int i = 0; i < objects; i++) {
				WeeklyActiveRank weeklyActiveRankItem = weeklyActiveRankList.get(i);
				Long cacheItemIndexweeklyActiveRank = cache.get(weeklyActiveRankItem);
				if (cacheItemIndexweeklyActiveRank == null) {
					// Linked items are written with insertOrUpdate as well, so the whole graph
					// follows the same null-writing rules.
					cacheItemIndexweeklyActiveRank = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.insertOrUpdate(realm, weeklyActiveRankItem, cache);
				}
				weeklyActiveRankOsList.setRow(i, cacheItemIndexweeklyActiveRank);
			}
		} else {
			// Emptying the list before appending means the stored list ends up matching the source
			// list exactly, or empty when the source is null.
			weeklyActiveRankOsList.removeAll();
			if (weeklyActiveRankList != null) {
				for (WeeklyActiveRank weeklyActiveRankItem : weeklyActiveRankList) {
					Long cacheItemIndexweeklyActiveRank = cache.get(weeklyActiveRankItem);
					if (cacheItemIndexweeklyActiveRank == null) {
						cacheItemIndexweeklyActiveRank = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.insertOrUpdate(realm, weeklyActiveRankItem, cache);
					}
					weeklyActiveRankOsList.addRow(cacheItemIndexweeklyActiveRank);
				}
			}
		}

		PersonallyEnrolled personallyEnrolledObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$personallyEnrolled();
		if (personallyEnrolledObj != null) {
			Long cachepersonallyEnrolled = cache.get(personallyEnrolledObj);
			if (cachepersonallyEnrolled == null) {
				cachepersonallyEnrolled = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.insertOrUpdate(realm, personallyEnrolledObj, cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.personallyEnrolledColKey, objKey, cachepersonallyEnrolled, false);
		} else {
			// A null source link is cleared explicitly, matching the explicit nulls written for
			// the scalar columns.
			Table.nativeNullifyLink(tableNativePtr, columnInfo.personallyEnrolledColKey, objKey);
		}
		return objKey;
	}

	/**
	 * Bulk form of insertOrUpdate: the table, pointer and column info are looked up once, and each
	 * object gets the same explicit-null writes and list handling as the single-object version.
	 */
	public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		Table table = realm.getTable(MonthlyData.class);
		long tableNativePtr = table.getNativePtr();
		MonthlyDataColumnInfo columnInfo = (MonthlyDataColumnInfo) realm.getSchema().getColumnInfo(MonthlyData.class);
		MonthlyData object = null;
		while (objects.hasNext()) {
			object = (MonthlyData) objects.next();
			// Objects already in the cache are skipped, so an object that is both in the iterator
			// and linked from an earlier one is written once.
			if(cache.containsKey(object)) {
				continue;
			}
			if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
				cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
				continue;
			}
			long objKey = OsObject.createRow(table);
			cache.put(object, objKey);
			String realmGet$reportingMonth = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$reportingMonth();
			if (realmGet$reportingMonth != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.reportingMonthColKey, objKey, realmGet$reportingMonth, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.reportingMonthColKey, objKey, false);
			}
			String realmGet$reportingMonthFormatted = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$reportingMonthFormatted();
			if (realmGet$reportingMonthFormatted != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.reportingMonthFormattedColKey, objKey, realmGet$reportingMonthFormatted, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.reportingMonthFormattedColKey, objKey, false);
			}
			String realmGet$potentialBonusValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$potentialBonusValue();
			if (realmGet$potentialBonusValue != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.potentialBonusValueColKey, objKey, realmGet$potentialBonusValue, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.potentialBonusValueColKey, objKey, false);
			}
			String realmGet$bonusEarnedValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$bonusEarnedValue();
			if (realmGet$bonusEarnedValue != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.bonusEarnedValueColKey, objKey, realmGet$bonusEarnedValue, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.bonusEarnedValueColKey, objKey, false);
			}
			Boolean realmGet$isOnTrackFor1To90DayBonus = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$isOnTrackFor1To90DayBonus();
			if (realmGet$isOnTrackFor1To90DayBonus != null) {
				Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnTrackFor1To90DayBonusColKey, objKey, realmGet$isOnTrackFor1To90DayBonus, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.isOnTrackFor1To90DayBonusColKey, objKey, false);
			}
			Boolean realmGet$isOnTrackFor90PlusDayBonus = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$isOnTrackFor90PlusDayBonus();
			if (realmGet$isOnTrackFor90PlusDayBonus != null) {
				Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnTrackFor90PlusDayBonusColKey, objKey, realmGet$isOnTrackFor90PlusDayBonus, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.isOnTrackFor90PlusDayBonusColKey, objKey, false);
			}
			Boolean realmGet$isRequirementsMet = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$isRequirementsMet();
			if (realmGet$isRequirementsMet != null) {
				Table.nativeSetBoolean(tableNativePtr, columnInfo.isRequirementsMetColKey, objKey, realmGet$isRequirementsMet, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.isRequirementsMetColKey, objKey, false);
			}

			// As in the single-object version, the new row's list starts empty, so only an empty
			// source list takes the in-place branch.
			OsList weeklyActiveRankOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.weeklyActiveRankColKey);
			RealmList<WeeklyActiveRank> weeklyActiveRankList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$weeklyActiveRank();
			if (weeklyActiveRankList != null && weeklyActiveRankList.size() == weeklyActiveRankOsList.size()) {
				// For lists of equal lengths, set each element directly.
				int size = weeklyActiveRankList.size();
				for (int i = 0; i < size; i++) {
					WeeklyActiveRank weeklyActiveRankItem = weeklyActiveRankList.get(i);
					Long cacheItemIndexweeklyActiveRank = cache.get(weeklyActiveRankItem);
					if (cacheItemIndexweeklyActiveRank == null) {
						cacheItemIndexweeklyActiveRank = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.insertOrUpdate(realm, weeklyActiveRankItem, cache);
					}
					weeklyActiveRankOsList.setRow(i, cacheItemIndexweeklyActiveRank);
				}
			} else {
				weeklyActiveRankOsList.removeAll();
				if (weeklyActiveRankList != null) {
					for (WeeklyActiveRank weeklyActiveRankItem : weeklyActiveRankList) {
						Long cacheItemIndexweeklyActiveRank = cache.get(weeklyActiveRankItem);
						if (cacheItemIndexweeklyActiveRank == null) {
							cacheItemIndexweeklyActiveRank = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.insertOrUpdate(realm, weeklyActiveRankItem, cache);
						}
						weeklyActiveRankOsList.addRow(cacheItemIndexweeklyActiveRank);
					}
				}
			}

			PersonallyEnrolled personallyEnrolledObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) object).realmGet$personallyEnrolled();
			if (personallyEnrolledObj != null) {
				Long cachepersonallyEnrolled = cache.get(personallyEnrolledObj);
				if (cachepersonallyEnrolled == null) {
					cachepersonallyEnrolled = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.insertOrUpdate(realm, personallyEnrolledObj, cache);
				}
				Table.nativeSetLink(tableNativePtr, columnInfo.personallyEnrolledColKey, objKey, cachepersonallyEnrolled, false);
			} else {
				// Clears the link when the source has none, so the row never keeps a link the
				// source does not have.
				Table.nativeNullifyLink(tableNativePtr, columnInfo.personallyEnrolledColKey, objKey);
			}
		}
	}

	/**
	 * Builds an unmanaged copy that follows links to at most maxDepth levels, returning null past
	 * the limit or for null input. The cache maps each managed object to its copy and the smallest
	 * depth at which it was reached, so shared or cyclic objects are copied once.
	 */
	public static MonthlyData createDetachedCopy(MonthlyData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}
		CacheData<RealmModel> cachedObject = cache.get(realmObject);
		MonthlyData unmanagedObject;
		if (cachedObject == null) {
			unmanagedObject = new MonthlyData();
			cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
		} else {
			// Reuse cached object or recreate it because it was encountered at a lower depth.
			if (currentDepth >= cachedObject.minDepth) {
				// A later visit at the same or a greater depth cannot add links the earlier copy
				// lacks, so the copy is returned as is.
				return (MonthlyData) cachedObject.object;
			}
			unmanagedObject = (MonthlyData) cachedObject.object;
			// A visit at a shallower depth refills the same copy with the deeper links this
			// position allows; for example, with maxDepth 1, an object first reached at depth 1
			// has a null list, and reaching it again at depth 0 fills that list.
			cachedObject.minDepth = currentDepth;
		}
		com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) unmanagedObject;
		com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxyInterface) realmObject;
		Realm bgRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

		// Deep copy of reportingMonth
		unmanagedCopy.realmSet$reportingMonth(realmSource.realmGet$reportingMonth());

		// Deep copy of reportingMonthFormatted
		unmanagedCopy.realmSet$reportingMonthFormatted(realmSource.realmGet$reportingMonthFormatted());

		// Deep copy of potentialBonusValue
		unmanagedCopy.realmSet$potentialBonusValue(realmSource.realmGet$potentialBonusValue());

		// Deep copy of bonusEarnedValue
		unmanagedCopy.realmSet$bonusEarnedValue(realmSource.realmGet$bonusEarnedValue());

		// Deep copy of isOnTrackFor1To90DayBonus
		unmanagedCopy.realmSet$isOnTrackFor1To90DayBonus(realmSource.realmGet$isOnTrackFor1To90DayBonus());

		// Deep copy of isOnTrackFor90PlusDayBonus
		unmanagedCopy.realmSet$isOnTrackFor90PlusDayBonus(realmSource.realmGet$isOnTrackFor90PlusDayBonus());

		// Deep copy of isRequirementsMet
		unmanagedCopy.realmSet$isRequirementsMet(realmSource.realmGet$isRequirementsMet());

		// Deep copy of weeklyActiveRank
		if (currentDepth == maxDepth) {
			// At the depth limit the list is set to null rather than empty, so a detached copy at
			// maxDepth shows null for weeklyActiveRank.
			unmanagedCopy.realmSet$weeklyActiveRank(null);
		} else {
			RealmList<WeeklyActiveRank> managedweeklyActiveRankList = realmSource.realmGet$weeklyActiveRank();
			RealmList<WeeklyActiveRank> unmanagedweeklyActiveRankList = new RealmList<WeeklyActiveRank>();
			unmanagedCopy.realmSet$weeklyActiveRank(unmanagedweeklyActiveRankList);
			// Each list item is copied one level deeper, sharing the same cache, so an item that
			// appears twice maps to one detached object.
			int nextDepth = currentDepth + 1;
			int size = managedweeklyActiveRankList.size();
			for (int i = 0; i < size; i++) {
				WeeklyActiveRank item = com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.createDetachedCopy(managedweeklyActiveRankList.get(i), nextDepth, maxDepth, cache);
				unmanagedweeklyActiveRankList.add(item);
			}
		}

		// Deep copy of personallyEnrolled
		unmanagedCopy.realmSet$personallyEnrolled(com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.createDetachedCopy(realmSource.realmGet$personallyEnrolled(), currentDepth + 1, maxDepth, cache));

		// The personallyEnrolled call above asks for currentDepth + 1 even at the limit; with
		// maxDepth 2 and currentDepth 2, the nested call sees 3 > 2 and returns null, so the
		// copy's link is null.
		return unmanagedObject;
	}

	/**
	 * Strings and booleans print their values, the list prints only its size and the link only its
	 * type name or null; for example, a row with two weekly ranks shows
	 * RealmList<WeeklyActiveRank>[2].
	 */
	@Override
	@SuppressWarnings("ArrayToString")
	public String toString() {
		// An invalid object returns fixed text before any getter runs, since the getters would
		// fail on a deleted row or a closed realm.
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("MonthlyData = proxy[");
		stringBuilder.append("{reportingMonth:");
		stringBuilder.append(realmGet$reportingMonth() != null ? realmGet$reportingMonth() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{reportingMonthFormatted:");
		stringBuilder.append(realmGet$reportingMonthFormatted() != null ? realmGet$reportingMonthFormatted() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{potentialBonusValue:");
		stringBuilder.append(realmGet$potentialBonusValue() != null ? realmGet$potentialBonusValue() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{bonusEarnedValue:");
		stringBuilder.append(realmGet$bonusEarnedValue() != null ? realmGet$bonusEarnedValue() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{isOnTrackFor1To90DayBonus:");
		stringBuilder.append(realmGet$isOnTrackFor1To90DayBonus() != null ? realmGet$isOnTrackFor1To90DayBonus() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{isOnTrackFor90PlusDayBonus:");
		stringBuilder.append(realmGet$isOnTrackFor90PlusDayBonus() != null ? realmGet$isOnTrackFor90PlusDayBonus() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{isRequirementsMet:");
		stringBuilder.append(realmGet$isRequirementsMet() != null ? realmGet$isRequirementsMet() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{weeklyActiveRank:");
		// On a managed proxy the list getter never returns null, so calling size here needs no
		// null check.
		stringBuilder.append("RealmList<WeeklyActiveRank>[").append(realmGet$weeklyActiveRank().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{personallyEnrolled:");
		stringBuilder.append(realmGet$personallyEnrolled() != null ? "PersonallyEnrolled" : "null");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public ProxyState<?> realmGet$proxyState() {
		// Gives realm internals access to the row and realm behind this proxy; the result is null
		// until realm$injectObjectContext has run.
		return proxyState;
	}

	/**
	 * Hashes the realm path, table name and object key, three of the values that equals compares,
	 * so equal proxies always have equal hashes. The long key is folded to an int by XORing its
	 * halves; for example, key 5 gives 5 and key 2^32 gives 1.
	 */
	@Override
	public int hashCode() {
		String realmName = proxyState.getRealm$realm().getPath();
		String tableName = proxyState.getRow$realm().getTable().getName();
		long objectKey = proxyState.getRow$realm().getObjectKey();

		// Starts at 17 and multiplies by 31 at each step, so the order of path, table and key
		// affects the result.
		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
		return result;
	}

	/**
	 * Two proxies are equal only when they have the same class, realm path, frozen state, realm
	 * version, table and object key; for example, a frozen and a live proxy of the same row are
	 * not equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// getClass is compared instead of instanceof, so a plain unmanaged MonthlyData is never
		// equal to a proxy.
		if (o == null || getClass() != o.getClass()) return false;
		com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy aMonthlyData = (com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy)o;

		BaseRealm realm = proxyState.getRealm$realm();
		BaseRealm otherRealm = aMonthlyData.proxyState.getRealm$realm();
		String path1 = realm.getPath();
		String path2 = otherRealm.getPath();
		if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
		if (realm.isFrozen() != otherRealm.isFrozen()) return false;
		// Proxies read at different realm versions are unequal even when they point at the same
		// row.
		if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
			return false;
		}

		String tableName = proxyState.getRow$realm().getTable().getName();
		String otherTableName = aMonthlyData.proxyState.getRow$realm().getTable().getName();
		if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

		// Reached only when realm and table match, so the object key alone decides which row each
		// proxy refers to.
		if (proxyState.getRow$realm().getObjectKey() != aMonthlyData.proxyState.getRow$realm().getObjectKey()) return false;

		return true;
	}
}
