/*
 * Stores the signed-in user's profile, feature flags, sync state and preferences as key/value
 * entries in the "UserSettings", "UserPreferences" and "AppConfig" groups, and drives account
 * requests against the API. getInstance builds the singleton, whose constructor assigns the static
 * store; every static accessor reads that store, so getInstance must run before them. Account data
 * flows in through setUserDetails after a login and through setUserSettings or checkUserAccess
 * after a user check. Those paths fan out into setFeatures, which writes most flags as ints where
 * 2 means on, and keeps a few raw levels where 1 means the payment path. createRandomUser chains
 * the register, login, custom-field and edit requests into one Observable and stores credentials
 * along the way, while checkUserAccess either re-arms periodic validation through AlarmManager or
 * broadcasts a logout.
 */
package com.renlenor.mybuilder.data.managers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.remote.user_custom_fields.UserCustomFields;
import com.renlenor.mybuilder.data.remote.users.CheckFeatures;
import com.renlenor.mybuilder.data.remote.users.CheckLoginResult;
import com.renlenor.mybuilder.data.remote.users.CheckResult;
import com.renlenor.mybuilder.data.remote.users.CheckUser;
import com.renlenor.mybuilder.data.remote.users.LoginDetails;
import com.renlenor.mybuilder.data.services.ValidationIntentService;
import com.renlenor.mybuilder.enums.ShareAccountType;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestSuccess;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.security.SecureRandom;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class UserManager {

    /**
     * Key under "UserPreferences" whose value getPeopleSort compares with FIRST_LAST and
     * LAST_FIRST; any other text falls back to first-name sorting.
     */
    public static final String _PEOPLE_SORT_PREF = "contact_display_order";

    public static final String FIRST_LAST = "First, Last";
    public static final String LAST_FIRST = "Last, First";

    /**
     * Values returned by getPeopleSort; getPeopleSortIndex maps SORT_FIRST_NAME to 0 and
     * SORT_LAST_NAME to 1.
     */
    public static final String SORT_FIRST_NAME = "first_name";
    public static final String SORT_LAST_NAME = "last_name";

    /**
     * Holds a long with the same three levels as the AI keys: 2 turns the feature on, 1 shows it
     * on the payment path, and 0 hides it.
     */
    public static final String KEY_ENHANCED_KEYBOARD = "enhanced_keyboard";
    private static final String KEY_CONTACTS_LAST_SYNC_COMPLETED = "key_contacts_last_sync_completed";
    private static final String KEY_CONTACTS_SYNC_COMPLETED = "contacts_sync_completed";
    private static final String KEY_CONTACTS_SYNC_PROGRESS = "sync_progress";
    public static final String KEY_APP_CONFIG = "haveConfig";
    public static final String KEY_FEED_BADGE_NUMBER = "feed_badge_number";
    /**
     * isDefaultUser compares the stored username with this exact text.
     */
    public static final String DEFAULT_USER_NAME = "default";

    /**
     * Both are stored as longs by setFeatures, then read back as Long and narrowed with intValue()
     * before being compared with 1 or 2.
     */
    public static final String KEY_AI_MESSAGING = "ai_messaging";
    public static final String KEY_AI_COMPOSER = "ai_composer";

    private static final String CELLULAR_DATA = "use_cellular_data";

    private static final String KEY_FEED = "feed";
    private static final String KEY_DRIP_SMS_STATUS = "key_drip_sms";
    public static final String KEY_LEARN_MODIFIED_AT = "learn_last_modified";
    public static final String _EMAIL = "email";
    public static final String _SITE_ID = "site_id";
    public static final String _DISTRIBUTOR_ID = "distributor_id";
    private static final String _AVATAR_HTTP = "image_url";
    private static final String _AVATAR_HTTPS = "image_url_https";
    private static final String _AVATAR_UPDATE = "avatar_update";
    public static final String _USER_ID = "id";
    private static final String _LOGIN = "login";
    private static final String _USER_LOGIN = "user_login";
    private static final String _FULL_NAME = "full_name";
    private static final String _LAST_NAME = "last_name";
    private static final String _DISPLAY_NAME = "display_name";
    private static final String _DISPLAY_PHONE = "display_phone";
    private static final String _DISPLAY_EMAIL = "display_email";
    private static final String _DISPLAY_BIO = "display_bio";
    private static final String _DEFAULT_LANGUAGE = "def_language";
    private static final String _FIRST_NAME = "first_name";
    private static final String _PASSWORD = "password";
    private static final String _FILENAME_URL = "filename_url";
    private static final String _ADDRESS1 = "address1";
    private static final String _ADDRESS2 = "address2";
    private static final String _CITY = "city";
    private static final String _STATE = "state";
    private static final String _ZIP = "zip";
    private static final String _COUNTRY = "country";
    private static final String _TIMEZONE = "timezone";
    private static final String _DISPLAY_LANGUAGE = "default_language";
    private static final String _SUBSCRIPTION_LEVEL = "subscription_level";
    private static final String _PHONE = "phone";
    public static final String _USERNAME = "username";
    private static final String _EDITABLE_USERNAME = "is_editable_username";
    private static final String _EDITABLE_PASSWORD = "is_editable_password";
    private static final String _VISIBLE_BIO = "is_visible_bio";
    private static final String _FREE_SHARES_COUNT = "free_shares_count";
    private static final String _DRIPS_STATUS = "drips_status";
    private static final String _IS_USER_ANONYMOUS = "is_user_anon";
    private static final String _REFERRED_BY = "referred_by";
    /**
     * Holds the name of a ShareAccountType constant, which getAccountType parses back with
     * valueOf.
     */
    private static final String _ACCOUNT_TYPE = "account-type";
    private static final String REQUIRE_CONDITIONS = "require_accept_conditions";
    private static final String _AVATAR = "avatar";
    private static final String MOBILE_ACCESS = "has_mobile_app";

    /**
     * Count of random symbols appended after the "anon-" prefix, so generated names are 25
     * characters long.
     */
    private static final int RANDOM_LENGTH = 20;
    /**
     * 62 letters and digits, each drawn with equal chance by nextInt(62).
     */
    private static final String SYMBOLS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * SecureRandom gives unpredictable picks for the generated anonymous password.
     */
    private static final Random RANDOM = new SecureRandom();
    private static final String TAG = "UserManager";
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static UserManager mInstance = null;
    /**
     * Cached by getInstance and used by createRandomUser and editUser, so both of them need
     * getInstance to have run first.
     */
    private static ApiManager mApiManager = null;

    /**
     * Stores an int in three levels: 2 enables adding tools, 1 shows the UI on the payment path,
     * and 0 hides it.
     */
    public static final String KEY_ADD_TOOLS = "assets_add";
    /**
     * Boolean copied from the login result by both createRandomUser and setUserDetails.
     */
    private static final String KEY_CHANGE_DISTR_ID = "key_change_distributor_id";

    private static final String KEY_LIVE_COPRESENTER = "live_copresenter";
    private static final String KEY_FIELDCHECK = "fieldcheck";
    private static final String KEY_PULSE = "verb_pulse";
    private static final String KEY_LIVE_STREAM = "verb_live_stream";
    private static final String KEY_TEAMS_LEADER = "teams_leader";
    private static final String KEY_TEAMS = "teams";
    private static final String KEY_SOCIAL_SHARE = "social_share";
    private static final String KEY_FORCE_LAUNCH_STEPS = "force_launch_steps";
    /**
     * Public so other code can refer to the same key; it is read with getBooleanTrue rather than
     * getBoolean.
     */
    public static final String KEY_FORCE_LOGOUT = "force_logout";
    private static final String KEY_TOOLS = "tools";
    private static final String KEY_EXTERNAL_CONTACTS = "contact_manager_external";
    private static final String KEY_DATA_ATTRIBUTION = "data_attribution";
    private static final String KEY_CONTACTS = "contacts";
    private static final String KEY_COMMUNITY = "community_content_creator";
    private static final String KEY_LEARN = "learn";
    private static final String KEY_PERSONAL_WEBSITE = "personal_website";
    /**
     * Single store shared by every static accessor. It is assigned only by the private constructor
     * or by setManager, so it stays null until getInstance has built the instance.
     */
    private static SharedPreferencesManager manager;

    private static final String KEY_SHOW_SAMPLES = "key_show_samples";
    private static final String KEY_SHOW_SAMPLE_CREDITS = "show_allowances_if_user_has_none";
    private static final String KEY_ALLOW_SAME_RECIPIENT_AND_RETURN_ADDRESS = "key_allow_same_recipient_and_return_address";
    private static final String KEY_SHOW_TOOL_HINT = "key_show_tool_hint";
    /**
     * Returns the one instance and builds it on first use. The API manager is checked separately,
     * so a null one is fetched from App even when the instance already exists.
     */
    public static UserManager getInstance(Context context) {
        if (mInstance == null)
            mInstance = new UserManager(context);
        if (mApiManager == null)
            mApiManager = App.getApiManager();
        return mInstance;
    }

    public static boolean isChangeDistributorId() {
        return manager.getBoolean("UserSettings", KEY_CHANGE_DISTR_ID);
    }

    public static void setChangeDistributorId(boolean changeDistributorId) {
        manager.change("UserSettings", KEY_CHANGE_DISTR_ID, changeDistributorId);
    }

    /**
     * Three-level reading of KEY_ADD_TOOLS. Value 2 makes this method and isAddToolsDisplayUI
     * true. Value 1 makes isAddToolsPayment and isAddToolsDisplayUI true. Value 0, or an unset key
     * read with default 0, makes all three false.
     */
    public static boolean isAddToolsEnabled(){
        return manager.getInt("UserSettings", KEY_ADD_TOOLS, 0) == 2;
    }

    public static boolean isAddToolsDisplayUI(){
        int val = manager.getInt("UserSettings", KEY_ADD_TOOLS, 0);
        return val == 2 || val == 1;
    }
    public static boolean isAddToolsPayment(){
        return manager.getInt("UserSettings", KEY_ADD_TOOLS, 0) == 1;
    }
    /**
     * Stores the raw level from the server's features (0, 1 or 2) unchanged, unlike the boolean
     * setters below, which only ever write 0 or 2.
     */
    public static void setAddToolsEnabled(int enable){
        manager.change("UserSettings", KEY_ADD_TOOLS, enable);
    }

    /**
     * Unboxes with longValue(), so a null argument throws a NullPointerException before anything
     * is written.
     */
    public static void setAIMessagingEnabled(Long value){
        manager.change("UserSettings", KEY_AI_MESSAGING, value.longValue());
    }
    public static void setAIComposerEnabled(Long value){
        manager.change("UserSettings", KEY_AI_COMPOSER, value.longValue());
    }

    /**
     * Returns the raw stored level, which is 0, 1 or 2 when written by setFeatures.
     */
    public static Long getAIMessaging(){
        return manager.getLong("UserSettings", KEY_AI_MESSAGING);
    }

    public static Long getAIComposer(){
        return manager.getLong("UserSettings", KEY_AI_COMPOSER);
    }

    /**
     * Narrows the stored long to int before comparing: 2 means on, 1 means the payment path (see
     * isAIMessagingPayment), and anything else means off.
     */
    public static boolean isAIMessagingEnabled(){
        Long messaging = manager.getLong("UserSettings", KEY_AI_MESSAGING);
        return messaging.intValue() == 2;
    }
    public static boolean isAIMessagingDisplayUI(){
        Long val = manager.getLong("UserSettings", KEY_AI_MESSAGING);
        return val.intValue() == 2 || val.intValue() == 1;
    }
    public static boolean isAIMessagingPayment(){
        Long val = manager.getLong("UserSettings", KEY_AI_MESSAGING);
        return val.intValue() == 1;
    }

    /**
     * Same three-level rule as the AI messaging reads, applied to KEY_AI_COMPOSER.
     */
    public static boolean isAIComposerEnabled(){
        Long composer = manager.getLong("UserSettings", KEY_AI_COMPOSER);
        return composer.intValue() == 2;
    }
    public static boolean isAIComposerDisplayUI(){
        Long val = manager.getLong("UserSettings", KEY_AI_COMPOSER);
        return val.intValue() == 2 || val.intValue() == 1;
    }
    public static boolean isAIComposerPayment(){
        Long val = manager.getLong("UserSettings", KEY_AI_COMPOSER);
        return val.intValue() == 1;
    }
    public static void setEnhancedKeyboard(Long value){
        manager.change("UserSettings", KEY_ENHANCED_KEYBOARD, value.longValue());
    }

    /**
     * Same levels as the AI keys: 2 means enabled, 1 means the payment path, and both of those
     * show the feature in the UI.
     */
    public static boolean isEnhancedKeyboardEnabled(){
        Long enhancedKeyboard = manager.getLong("UserSettings", KEY_ENHANCED_KEYBOARD);
        return enhancedKeyboard.intValue() == 2;
    }
    public static boolean isEnhancedKeyboardDisplayUI(){
        Long val = manager.getLong("UserSettings", KEY_ENHANCED_KEYBOARD);
        return val.intValue() == 2 || val.intValue() == 1;
    }
    public static boolean isEnhancedKeyboardPayment(){
        Long val = manager.getLong("UserSettings", KEY_ENHANCED_KEYBOARD);
        return val.intValue() == 1;
    }

    /**
     * Boolean features are kept as ints. The setters write 2 for true and 0 for false, and the
     * readers test for 2, so an unset key (default 0) reads as off.
     */
    public static boolean isLearnEnabled(){
        return manager.getInt("UserSettings", KEY_LEARN, 0) == 2;
    }

    public static void setLearnEnabled(boolean enabled) {
        manager.change("UserSettings", KEY_LEARN, enabled ? 2 : 0);
    }

    public static boolean isPersonalWebsiteEnabled() {
        return manager.getInt("UserSettings", KEY_PERSONAL_WEBSITE, 0) == 2;
    }

    public static void setPersonalWebsiteEnabled(boolean enabled) {
        manager.change("UserSettings", KEY_PERSONAL_WEBSITE, enabled ? 2 : 0);
    }

    public static boolean isCommunityEnabled(){
        return manager.getInt("UserSettings", KEY_COMMUNITY, 0) == 2;
    }

    public static void setCommunityEnabled(boolean enabled) {
        manager.change("UserSettings", KEY_COMMUNITY, enabled ? 2 : 0);
    }

    public static boolean isFeedEnabled(){
        return manager.getInt("UserSettings", KEY_FEED, 0) == 2;
    }

    public static void setFeedEnabled(boolean enabled) {
        manager.change("UserSettings", KEY_FEED, enabled ? 2 : 0);
    }

    public static boolean isContactsEnabled(){
        return manager.getInt("UserSettings", KEY_CONTACTS, 0) == 2;
    }

    public static void setContactsEnabled(boolean enabled) {
        manager.change("UserSettings", KEY_CONTACTS, enabled ? 2 : 0);
    }

    public static boolean isExternalContactsEnabled(){
        return manager.getInt("UserSettings", KEY_EXTERNAL_CONTACTS, 0) == 2;
    }

    public static void setExternalContactsEnabled(boolean enabled) {
        manager.change("UserSettings", KEY_EXTERNAL_CONTACTS, enabled ? 2 : 0);
    }

    public static boolean isDataAttributionEnabled(){
        return manager.getInt("UserSettings", KEY_DATA_ATTRIBUTION, 0) == 2;
    }

    public static void setDataAttributionEnabled(boolean enabled) {
        manager.change("UserSettings", KEY_DATA_ATTRIBUTION, enabled ? 2 : 0);
    }

    public static boolean isToolsEnabled(){
        return manager.getInt("UserSettings", KEY_TOOLS, 0) == 2;
    }

    /**
     * Uses getBooleanTrue, a different read from the getBoolean used for most other flags here.
     */
    public static boolean shouldForceLogout() {
        return manager.getBooleanTrue("UserSettings", KEY_FORCE_LOGOUT);
    }

    public static void setForceLogout(boolean status) {
        manager.change("UserSettings", KEY_FORCE_LOGOUT, status);
    }

    public static void setToolsEnabled(boolean enabled) {
        manager.change("UserSettings", KEY_TOOLS, enabled ? 2 : 0);
    }

    /**
     * Written from the features' force-launch-steps flag as 2 or 0.
     */
    public static boolean isLaunchStepsForced() {
        return manager.getInt("UserSettings", KEY_FORCE_LAUNCH_STEPS, 0) == 2;
    }

    public static void setLaunchStepsForced(boolean forced) {
        manager.change("UserSettings", KEY_FORCE_LAUNCH_STEPS, forced ? 2 : 0);
    }

    /**
     * True means sharing is turned off, because setSocialSharedDisabled stores the server value
     * inverted.
     */
    public static boolean isSocialShareDisabled() {
        return manager.getBoolean("UserSettings", KEY_SOCIAL_SHARE);
    }

    /**
     * A null server value leaves the stored flag as it was. A value of 0 stores true (sharing
     * disabled), and any other number, for example 1, stores false.
     */
    public static void setSocialSharedDisabled(Long disableSharing) {
        if (disableSharing == null)
            return;
        manager.change("UserSettings", KEY_SOCIAL_SHARE, disableSharing == 0);
    }

    public static void setTeamsEnabled(boolean enabled) {
        manager.change("UserSettings", KEY_TEAMS, enabled ? 2 : 0);
    }

    public static boolean isTeamsEnabled() {
        return manager.getInt("UserSettings", KEY_TEAMS, 0) == 2;
    }

    public static void setTeamsLeaderEnabled(boolean enabled) {
        manager.change("UserSettings", KEY_TEAMS_LEADER, enabled ? 2 : 0);
    }

    public static boolean isTeamsLeaderEnabled() {
        return manager.getInt("UserSettings", KEY_TEAMS_LEADER, 0) == 2;
    }

    public static void setLiveStreamEnabled(boolean enabled) {
        manager.change("UserSettings", KEY_LIVE_STREAM, enabled ? 2 : 0);
    }

    public static void setPulseEnabled(boolean enabled) {
        manager.change("UserSettings", KEY_PULSE, enabled ? 2 : 0);
    }

    public static void setFieldcheckEnabled(boolean enabled) {
        manager.change("UserSettings", KEY_FIELDCHECK, enabled ? 2 : 0);
    }

    public static void setCopresenterEnabled(boolean enabled) {
        manager.change("UserSettings", KEY_LIVE_COPRESENTER, enabled ? 2 : 0);
    }

    public static boolean isLiveStreamEnabled() {
        return manager.getInt("UserSettings", KEY_LIVE_STREAM, 0) == 2;
    }

    public static boolean isPulseEnabled() {
        return manager.getInt("UserSettings", KEY_PULSE, 0) == 2;
    }

    public static boolean isFieldcheckEnabled() {
        return manager.getInt("UserSettings", KEY_FIELDCHECK, 0) == 2;
    }

    public static boolean isLiveCopresenterEnabled() {
        return manager.getInt("UserSettings", KEY_LIVE_COPRESENTER, 0) == 2;
    }

    public static void setFeedBadgeNumber(int badgeNumber) {
        manager.change("UserSettings", KEY_FEED_BADGE_NUMBER, badgeNumber);
    }

    public static int getFeedBadgeNumber() {
        return manager.getInt("UserSettings", KEY_FEED_BADGE_NUMBER, 0);
    }

    /**
     * Reads the stored count and writes it back plus one: an unset count reads as 0 and becomes 1,
     * and a count of 4 becomes 5.
     */
    public static void increaseFeedBadgeNumber() {
        int badgeNumber = getFeedBadgeNumber();
        setFeedBadgeNumber(++badgeNumber);
    }

    /**
     * Stored under KEY_LEARN_MODIFIED_AT exactly as given, with no parsing.
     */
    public static void setUserStateModifiedAt(String lastModifiedAt) {
        manager.change("UserSettings", KEY_LEARN_MODIFIED_AT, lastModifiedAt);
    }

    public static String getUserStateModifiedAt() {
        return manager.getString("UserSettings", KEY_LEARN_MODIFIED_AT);
    }

    /**
     * Instance method that swaps the store used by every static accessor, since the field is
     * static; all later static calls see the new store.
     */
    public void setManager(SharedPreferencesManager manager) {
        UserManager.manager = manager;
    }

    /**
     * Private, so instances come only from getInstance; it builds the shared store from the given
     * Context.
     */
    private UserManager(Context context) {
        manager = new SharedPreferencesManager(context);
    }

    public static String getPassword() {
        return manager.getString("UserSettings", _PASSWORD);
    }

    public static String getLogin() {
        return manager.getString("UserSettings", _LOGIN);
    }

    /**
     * Falls back to the stored login only when no user_login value exists. setUserDetails writes
     * user_login only when one is passed in.
     */
    public static String getUserLogin() {
        String user_login = manager.getString("UserSettings", _USER_LOGIN);
        return user_login == null ? getLogin() : user_login;
    }

    /**
     * valueOf needs the stored text to equal a constant's name exactly, or it throws
     * IllegalArgumentException; no stored value yields Unknown.
     */
    public static ShareAccountType getAccountType() {
        String account_type = manager.getString("UserSettings", _ACCOUNT_TYPE);
        return account_type != null ? ShareAccountType.valueOf(account_type) : ShareAccountType.Unknown;
    }

    /**
     * An unset distributor id reads as "0" rather than null, so callers always get a non-null
     * string.
     */
    public static String getDistributorId() {
        String id = manager.getString("UserSettings", _DISTRIBUTOR_ID);
        return id == null ? "0" : id;
    }

    /**
     * Same fallback as getDistributorId: "0" when no id has been stored.
     */
    public static String getUserId() {
        String id = manager.getString("UserSettings", _USER_ID);
        return id == null ? "0" : id;
    }

    /**
     * Reads the "AppConfig" group, not "UserSettings", and returns a fixed store listing URL when
     * no value is configured.
     */
    public static String getAndroidUrl() {
        String market_url = manager.getString("AppConfig", "url_android");
        return market_url == null ? "https://play.google.com/store/apps/details?id=com.example.app" : market_url;
    }

    public static boolean isCellularDataEnabled() {
        return manager.getBoolean("UserSettings", CELLULAR_DATA);
    }

    public static void enableUseCellularData(boolean enabled) {
        manager.change("UserSettings", CELLULAR_DATA, enabled);
    }

    public static String getSiteId() {
        return manager.getString("UserSettings", _SITE_ID);
    }

    public static String getUsername() {
        return manager.getString("UserSettings", _USERNAME);
    }

    public static String getFirstName() {
        return manager.getString("UserSettings", _FIRST_NAME);
    }

    public static String getLastName() {
        return manager.getString("UserSettings", _LAST_NAME);
    }

    public static String getPhone() {
        return manager.getString("UserSettings", _PHONE);
    }

    public static String getEmail() {
        return manager.getString("UserSettings", _EMAIL);
    }

    public static String getFilenameUrl() {
        return manager.getString("UserSettings", _FILENAME_URL);
    }

    public static String getAddress1() {
        return manager.getString("UserSettings", _ADDRESS1);
    }

    public static String getAddress2() {
        return manager.getString("UserSettings", _ADDRESS2);
    }

    public static String getCity() {
        return manager.getString("UserSettings", _CITY);
    }

    public static String getState() {
        return manager.getString("UserSettings", _STATE);
    }

    public static String getZip() {
        return manager.getString("UserSettings", _ZIP);
    }

    public static String getCountry() {
        return manager.getString("UserSettings", _COUNTRY);
    }

    /**
     * Lower-cases the stored language using the default locale; null stays null.
     */
    public static String getDisplayLanguage() {
        String lang = manager.getString("UserSettings", _DISPLAY_LANGUAGE);
        return lang != null ? lang.toLowerCase() : null;
    }

    public static String getTimezone() {
        return manager.getString("UserSettings", _TIMEZONE);
    }

    public static String getFullName() {
        return manager.getString("UserSettings", _FULL_NAME);
    }

    public static String getDisplayName() {
        return manager.getString("UserSettings", _DISPLAY_NAME);
    }

    public static String getDisplayPhone() {
        return manager.getString("UserSettings", _DISPLAY_PHONE);
    }

    public static String getDisplayEmail() {
        return manager.getString("UserSettings", _DISPLAY_EMAIL);
    }

    public static String getDisplayBio() {
        return manager.getString("UserSettings", _DISPLAY_BIO);
    }

    public static boolean getEditablePassword() {
        return manager.getBoolean("UserSettings", _EDITABLE_PASSWORD);
    }

    public static boolean getEditableUsername() {
        return manager.getBoolean("UserSettings", _EDITABLE_USERNAME);
    }

    public static boolean getVisibleBio() {
        return manager.getBoolean("UserSettings", _VISIBLE_BIO);
    }

    public static String getAvatarHttp() {
        return manager.getString("UserSettings", _AVATAR_HTTP);
    }

    public static String getAvatarHttps() {
        return manager.getString("UserSettings", _AVATAR_HTTPS);
    }

    public static void setEditableUsername(boolean EditableUsername) {
        manager.change("UserSettings", _EDITABLE_USERNAME, EditableUsername);
    }

    public static void setEditablePassword(boolean EditablePassword) {
        manager.change("UserSettings", _EDITABLE_PASSWORD, EditablePassword);
    }

    public static void setVisibleBio(boolean VisibleBio) {
        manager.change("UserSettings", _VISIBLE_BIO, VisibleBio);
    }

    public static void setFullName(String FullName) {
        manager.change("UserSettings", _FULL_NAME, FullName);
    }

    public static void setTimezone(String Timezone) {
        manager.change("UserSettings", _TIMEZONE, Timezone);
    }

    public static void setDisplayLanguage(String lang) {
        manager.change("UserSettings", _DISPLAY_LANGUAGE, lang);
    }
    /**
     * Keeps only the first two characters: "en-US" is stored as "en", "fr" stays "fr", and null is
     * stored as null.
     */
    public static void setDefaultLanguage(String lang) {
        if(lang != null && lang.length() > 2)
            lang = lang.substring(0, 2);
        manager.change("UserSettings", _DEFAULT_LANGUAGE, lang);
    }

    public static String getDefaultLanguage() {
        return manager.getString("UserSettings", _DEFAULT_LANGUAGE);
    }

    public static void setCountry(String Country) {
        manager.change("UserSettings", _COUNTRY, Country);
    }

    public static void setZip(String Zip) {
        manager.change("UserSettings", _ZIP, Zip);
    }

    public static void setState(String State) {
        manager.change("UserSettings", _STATE, State);
    }

    public static void setCity(String City) {
        manager.change("UserSettings", _CITY, City);
    }

    public static void setAddress2(String Address2) {
        manager.change("UserSettings", _ADDRESS2, Address2);
    }

    public static void setAddress1(String Address1) {
        manager.change("UserSettings", _ADDRESS1, Address1);
    }

    public static void setFilenameUrl(String FilenameUrl) {
        manager.change("UserSettings", _FILENAME_URL, FilenameUrl);
    }

    public static void setEmail(String Email) {
        manager.change("UserSettings", _EMAIL, Email);
    }

    public static void setPhone(String Phone) {
        manager.change("UserSettings", _PHONE, Phone);
    }

    public static void setLastName(String LastName) {
        manager.change("UserSettings", _LAST_NAME, LastName);
    }

    public static void setFirstName(String FirstName) {
        manager.change("UserSettings", _FIRST_NAME, FirstName);
    }

    public static void setUsername(String username) {
        manager.change("UserSettings", _USERNAME, username);
    }

    public static void setSiteId(String SiteId) {
        manager.change("UserSettings", _SITE_ID, SiteId);
    }

    public static void setDistributorId(String DistributorId) {
        manager.change("UserSettings", _DISTRIBUTOR_ID, DistributorId);
    }

    public static void setUserId(String userId) {
        manager.change("UserSettings", _USER_ID, userId);
    }

    public static void setLogin(String login) {
        manager.change("UserSettings", _LOGIN, login);
    }

    public static void setUserLogin(String user_login) {
        manager.change("UserSettings", _USER_LOGIN, user_login);
    }

    public static void setPassword(String password) {
        manager.change("UserSettings", _PASSWORD, password);
    }

    public static String getAvatar(String package_name) {
        String avatar = manager.getString("UserSettings", _AVATAR);
        return avatar != null ? avatar : Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE +
                        "://" + package_name + "/drawable/share_download").toString();
    }

    public static long getLastAvatarUpdate() {
        return manager.getLong("UserSettings", _AVATAR_UPDATE);
    }

    /**
     * Stamps the current wall-clock time in milliseconds; setUserDetails calls it right after
     * storing a new avatar URL.
     */
    public static void setLastAvatarUpdate() {
        manager.change("UserSettings", _AVATAR_UPDATE, System.currentTimeMillis());
    }

    public static void setAvatar(String path) {
        manager.change("UserSettings", _AVATAR, path);
    }

    public static void setDisplayName(String display_name) {
        manager.change("UserSettings", _DISPLAY_NAME, display_name);
    }

    public static void setDisplayPhone(String display_phone) {
        manager.change("UserSettings", _DISPLAY_PHONE, display_phone);
    }

    public static void setDisplayEmail(String display_email) {
        manager.change("UserSettings", _DISPLAY_EMAIL, display_email);
    }

    public static void setDisplayBio(String display_bio) {
        manager.change("UserSettings", _DISPLAY_BIO, display_bio);
    }

    /**
     * A non-empty URL gets "?" and the current time in milliseconds appended, so "a.png" becomes
     * "a.png?<millis>" and each stored value differs from the previous one. A null or empty URL is
     * stored as is.
     */
    public static void setAvatarHttps(String url) {
        if (!TextUtils.isEmpty(url))
            url = url + '?' + new Date().getTime();
        manager.change("UserSettings", _AVATAR_HTTPS, url);
    }

    /**
     * Applies the same timestamp suffix as setAvatarHttps, for the http key.
     */
    public static void setAvatarHttp(String url) {
        if (!TextUtils.isEmpty(url))
            url = url + '?' + new Date().getTime();
        manager.change("UserSettings", _AVATAR_HTTP, url);
    }

    public static void setUserAnonymous(boolean isUserAnonymous) {
        manager.change("UserSettings", _IS_USER_ANONYMOUS, isUserAnonymous);
    }

    /**
     * Read through getBooleanTrue; setUserDetails writes false here after a real login.
     */
    public static boolean isUserAnonymous() {
        return manager.getBooleanTrue("UserSettings", _IS_USER_ANONYMOUS);
    }

    /**
     * Stores the raw time; getLastSyncTime applies the three-hour back-off when reading, not here.
     */
    public static void setLastSyncTime(long time) {
        manager.change("UserSettings", KEY_CONTACTS_LAST_SYNC_COMPLETED, time);
    }

    // Returns the stored sync time moved back by three hours, or 0 if never synced
    public static long getLastSyncTime() {
        long contactSyncTime = manager.getLong("UserSettings", KEY_CONTACTS_LAST_SYNC_COMPLETED);
        // The subtraction is 3 * 60 * 60 * 1000 = 10,800,000 ms, so a stored 50,000,000 becomes
        // 39,200,000. The zero check keeps a never-synced 0 from turning negative.
        if (contactSyncTime != 0)
            contactSyncTime -= 3 * 60 * 60 * 1000;
        return contactSyncTime;
    }

    public static void setSyncCompleted(boolean syncCompleted) {
        manager.change("UserSettings", KEY_CONTACTS_SYNC_COMPLETED, syncCompleted);
    }

    /**
     * Uses the getBooleanTrue read, unlike the getBoolean used for most other boolean flags.
     */
    public static boolean isSyncCompleted() {
        return manager.getBooleanTrue("UserSettings", KEY_CONTACTS_SYNC_COMPLETED);
    }

    public static void setSyncProgress(int progress) {
        manager.change("UserSettings", KEY_CONTACTS_SYNC_PROGRESS, progress);
    }

    /**
     * Progress is kept as an int and reads as 0 when unset.
     */
    public static int getSyncProgress() {
        return manager.getInt("UserSettings", KEY_CONTACTS_SYNC_PROGRESS, 0);
    }

    /**
     * Only the exact text "1" in the "AppConfig" group allows anonymous use; null, "0" or "true"
     * all give false.
     */
    public static boolean isAllowAnonymous() {
        String allowAnonymous = manager.getString("AppConfig", "allow_anonymous_user");
        return allowAnonymous != null && allowAnonymous.equals("1") ? true : false;
    }

    /**
     * True only when the stored username equals DEFAULT_USER_NAME. A null username gives false,
     * because equals is called on the constant.
     */
    public static boolean isDefaultUser() {
        return DEFAULT_USER_NAME.equals(getUsername());
    }

    /**
     * Stored as a string under "UserPreferences": null gives 0, "unlimited" gives -100, digits
     * parse normally, and non-numeric text prints the stack trace and gives 0. A value written by
     * setFreeSharesCount(-100) is "-100" and parses back to -100 through the numeric branch.
     */
    public static int getFreeSharesCount() {
        String count = manager.getString("UserPreferences", _FREE_SHARES_COUNT);
        if (count == null)
            return 0;
        else if (count.equals("unlimited"))
            return -100;
        else
            try {
                return Integer.valueOf(count);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 0;
            }
    }

    /**
     * Stores the number as text, so the -100 "unlimited" marker is written as "-100".
     */
    public static void setFreeSharesCount(int value) {
        manager.change("UserPreferences", _FREE_SHARES_COUNT, String.valueOf(value));
    }

    public static void setSubscriptionLevel(String subscriptionLevel) {
        manager.change("UserSettings", _SUBSCRIPTION_LEVEL, subscriptionLevel);
    }

    /**
     * An unset level reads as an empty string instead of null.
     */
    public static String getSubscriptionLevel() {
        String level = manager.getString("UserSettings", _SUBSCRIPTION_LEVEL);
        return level == null ? "" : level;
    }

    /**
     * Raw long from the server; isDripsAllowed treats only 2 as allowed.
     */
    public static void setDripsStatus(long value) {
        manager.change("UserSettings", _DRIPS_STATUS, value);
    }

    public static boolean isDripsAllowed() {
        long value = manager.getLong("UserSettings", _DRIPS_STATUS);
        return value == 2;
    }

    /**
     * Collapses the int to a boolean: 2 stores true, and any other value, such as 1, stores false.
     */
    public static void setDripSmsStatus(int value) {
        manager.change("UserSettings", KEY_DRIP_SMS_STATUS, value == 2);
    }

    public static void setShowSamples(boolean onOff) {
        manager.change("UserSettings", KEY_SHOW_SAMPLES, onOff);
    }

    public static boolean isShowSamples() {
        return manager.getBoolean("UserSettings", KEY_SHOW_SAMPLES);
    }

    public static void setShowSampleCredits(boolean onOff) {
        manager.change("UserSettings", KEY_SHOW_SAMPLE_CREDITS, onOff);
    }

    /**
     * Uses the getBooleanTrue read; setFeatures fills it from the features' no-allowance-required
     * flag.
     */
    public static boolean isShowSampleCredits() {
        return manager.getBooleanTrue("UserSettings", KEY_SHOW_SAMPLE_CREDITS);
    }

    public static void setAllowSameRecipientAndReturnAddress(boolean onOff) {
        manager.change("UserSettings", KEY_ALLOW_SAME_RECIPIENT_AND_RETURN_ADDRESS, onOff);
    }

    public static boolean isAllowSameRecipientAndReturnAddress() {
        return manager.getBoolean("UserSettings", KEY_ALLOW_SAME_RECIPIENT_AND_RETURN_ADDRESS);
    }

    public static boolean isDripSmsEnabled() {
        return manager.getBoolean("UserSettings", KEY_DRIP_SMS_STATUS);
    }

    public static void setReferredBy(String referredBy) {
        manager.change("UserSettings", _REFERRED_BY, referredBy);
    }

    public static void setAccountType(ShareAccountType accountType) {
        manager.change("UserSettings", _ACCOUNT_TYPE,  accountType.toString());
    }

    /**
     * An unset referral reads as an empty string.
     */
    public static String getReferredBy() {
        String referredBy = manager.getString("UserSettings", _REFERRED_BY);
        return referredBy == null ? "" : referredBy;
    }

    /**
     * FIRST_LAST, null and any unrecognised text all return SORT_FIRST_NAME; only LAST_FIRST
     * returns SORT_LAST_NAME.
     */
    public static String getPeopleSort() {
        String peopleSort = manager.getString("UserPreferences", _PEOPLE_SORT_PREF);
        if (peopleSort == null || !peopleSort.equals(FIRST_LAST) && !peopleSort.equals(LAST_FIRST))
            return SORT_FIRST_NAME;
        else if (peopleSort.equals(FIRST_LAST))
            return SORT_FIRST_NAME;
        else if (peopleSort.equals(LAST_FIRST))
            return SORT_LAST_NAME;
        else
            return SORT_FIRST_NAME;
    }

    /**
     * Gives the position for a two-item sort choice: SORT_FIRST_NAME or any other value gives 0,
     * and SORT_LAST_NAME gives 1.
     */
    public static int getPeopleSortIndex() {
        String sort = getPeopleSort();
        switch (sort) {
            case SORT_FIRST_NAME:
            default:
                return 0;
            case SORT_LAST_NAME:
                return 1;
        }
    }

    /**
     * Applies the refreshed account from a user check. Features are written first, then mobile
     * access, referral and subscription level, each taken straight from CheckUser.
     */
    public static void setUserSettings(CheckUser checkUser) {
        setFeatures(checkUser.getFeatures());
        setHasMobileAccess(checkUser.hasMobileApp());
        setReferredBy(checkUser.getReferredBy());
        setSubscriptionLevel(checkUser.getSubscriptionLevel());
    }

    /**
     * Null features leave every stored flag unchanged. Boolean features go through the 0/2
     * setters, while getAssetsAdd, getDrip, getAiMessaging, getAiComposer and getEnhancedKeyboard
     * keep their raw level, so level 1 survives. The three Long values are unboxed, so they must
     * not be null here.
     */
    private static void setFeatures(CheckFeatures features) {
        if(features != null){
            setAddToolsEnabled(features.getAssetsAdd());
            setDripsStatus(features.getDrip());
            setDripSmsStatus(features.getDripSms());
            setShowSamples(features.isSamplesEnabled());
            // The server's no-allowance-required flag is stored as the show-sample-credits flag.
            setShowSampleCredits(features.isMyshipNoAllowanceRequired());
            setAllowSameRecipientAndReturnAddress(features.isAllowMyshipOrdersToUserAddress());
            setLearnEnabled(features.isLearnEnabled());
            setFeedEnabled(features.isFeedEnabled());
            setContactsEnabled(features.isContactsEnabled());
            setExternalContactsEnabled(features.isExternalContactsEnabled());
            setDataAttributionEnabled(features.isDataAttributionEnabled());
            setToolsEnabled(features.isToolsEnabled());
            setLaunchStepsForced(features.isForceLaunchStepsEnabled());
            setSocialSharedDisabled(features.getSocialShare());
            setTeamsEnabled(features.isTeamsEnabled());
            setTeamsLeaderEnabled(features.isTeamLeaderEnabled());
            setLiveStreamEnabled(features.isLiveStreamEnabled());
            setPulseEnabled(features.isPulseEnabled());
            setFieldcheckEnabled(features.isFieldcheckEnabled());
            setCopresenterEnabled(features.isCopresenterEnabled());
            setCommunityEnabled(features.isCommunityEnabled());
            setPersonalWebsiteEnabled(features.isPersonalWebsiteEnabled());
            setAIMessagingEnabled(features.getAiMessaging());
            setAIComposerEnabled(features.getAiComposer());
            setEnhancedKeyboard(features.getEnhancedKeyboard());
        }
    }

    // Registers an anonymous account, logs in with it and clears its display fields
    public static Observable<RequestStatus> createRandomUser(){
        // Replaces the stored token as soon as this method is called, before any request of the
        // chain is built or sent.
        AppConfigManager.setJWT("");
        // One random value serves as the username, the password and the email local part of the
        // new account.
        String name = createRandomPassword();
        // Double-brace map: an anonymous HashMap subclass filled in its own initializer.
        Map<String, String> map = new HashMap<String, String>(){
            {
                put(_USERNAME, name);
                put("password", name);
                put(_EMAIL, name + "@anon.local");
                put("custom_app_anon_user", "1");
                put(_DISTRIBUTOR_ID, "");
            }
        };
        // The network calls run only when the returned Observable is subscribed. Each switchMap
        // starts the next request from the previous result, so the steps run strictly in order.
        return mApiManager.getApiService().addUser(map)
                .switchMap(requestStatus -> {
                    RequestSuccess requestSuccess = requestStatus.getRequestSuccess();
                    // The login uses the user name the server returned, which can differ from the
                    // one sent, together with the generated password.
                    if(requestSuccess != null){
                        return mApiManager.getApiService().getLoginDetails(AppConfigManager.LANGUAGE_ID(), requestSuccess.getUserName(), name);
                    }
                    // An exception thrown inside a switchMap function ends the chain with onError
                    // for the subscriber, so no later step runs.
                    throw new RuntimeException("User was not created");
                }).switchMap(loginResult -> {
                    LoginDetails user = loginResult.getSuccess();
                    if(user != null){
                        // The anonymous credentials are written locally only after a successful
                        // login, so a failed registration or login leaves these stored values
                        // untouched.
                        setAccountType(ShareAccountType.AnonymousUser);
                        setDistributorId(user.getDistributorId());
                        AppConfigManager.setJWT(user.getJwt());
                        setUserLogin(user.getUsername());
                        setUsername(user.getUsername());
                        setPassword(name);
                        setEmail(name + "@anon.local");
                        // Clears the stored push token for the new account.
                        AppConfigManager.getInstance().setPushToken(null);
                        setDisplayEmail("");
                        setDisplayPhone("");
                        setDisplayName("");
                        setChangeDistributorId(user.isChangeDistributorId());
                        // Emits a success marker so the next step can start the custom fields
                        // request; that step does not read the marker's content.
                        return Observable.<RequestStatus>just(new RequestStatus(){{
                            setRequestSuccess(new RequestSuccess());
                        }});
                    }
                    throw new RuntimeException("Login was unsuccessful");
                }).switchMap(requestStatus -> mApiManager.getApiService().getCustomFields())
                .switchMap(customFields -> {
                    // Free shares come from the account's custom field: "unlimited" becomes -100,
                    // digits parse, and unparsable text is printed and stored as 0.
                    if (customFields.getCustomField(UserCustomFields.freeShares) != null){
                        String freeShares = customFields.getCustomField(UserCustomFields.freeShares).getValue();
                        int freeSharesInt = 0;
                        if ("unlimited".equals(freeShares))
                            freeSharesInt = -100;
                        else
                        try {
                            freeSharesInt = Integer.valueOf(freeShares);
                        } catch ( NumberFormatException e) {
                            e.printStackTrace();
                        }
                        setFreeSharesCount(freeSharesInt);
                    }
                    // Always emits success, including when the free shares field is absent, so the
                    // edit step runs either way.
                    return Observable.<RequestStatus>just(new RequestStatus(){{
                        setRequestSuccess(new RequestSuccess());
                    }});
                }).switchMap(requestStatus -> {
                    if (requestStatus.getRequestSuccess() != null){
                        Map<String, String> displayMap = new HashMap<String, String>(){
                            {
                                put(_DISPLAY_PHONE, "");
                                put(_DISPLAY_NAME, "");
                                put(_DISPLAY_EMAIL, "");
                            }
                        };
                        // Both calls are sent separately and are not awaited. They proceed because
                        // the email was stored at the login step, and they send the device's
                        // language code, such as "en".
                        changeCustomField("current_media_language_locale", Locale.getDefault().getLanguage());
                        changeCustomField("display_language", Locale.getDefault().getLanguage());
                        // The chain's final emissions come from this edit request, which blanks
                        // the display phone, name and email on the server.
                        return mApiManager.getApiService().editUser(displayMap);
                    }
                    throw new RuntimeException("Was not able to edit the user");
                });
    }

    /**
     * Builds "anon-" followed by 20 random letters or digits, 25 characters in all; the builder
     * grows past its initial capacity as needed.
     */
    private static String createRandomPassword() {
        StringBuilder sb = new StringBuilder(RANDOM_LENGTH);
        sb.append("anon-");
        for (int i = 0; i < RANDOM_LENGTH; i++)
            sb.append(SYMBOLS.charAt(RANDOM.nextInt(SYMBOLS.length())));
        return sb.toString();
    }

    /**
     * Sends the profile map from getUserMap and adds updated_distributor_id only when a new id is
     * given; a null id leaves the key out.
     */
    public static Observable<RequestStatus> editUser(String firstName, String lastName, String email, String phoneNumber, String password, String updatedDistributorId){
        Map<String, String> map = getUserMap(firstName, lastName, email, phoneNumber, password);
        if(updatedDistributorId != null) {
            map.put("updated_distributor_id", updatedDistributorId);
        }
        return mApiManager.getApiService().editUser(map);
    }

    private static Map<String, String> getUserMap(String firstName, String lastName, String email, String phoneNumber, String password){
        return new HashMap<String, String>(){{
            put(_DISTRIBUTOR_ID, "");
            put(_FIRST_NAME, firstName);
            put(_LAST_NAME, lastName);
            put(_EMAIL, email);
            put(_USERNAME, email.split("@")[0]);
            if(phoneNumber != null && phoneNumber.length() > 0){
                put(_PHONE, phoneNumber);
                put(_DISPLAY_PHONE, phoneNumber);
            }
            put(_PASSWORD, password);
            put(_DISPLAY_NAME, firstName + " " + lastName);
            put(_DISPLAY_EMAIL, email);
            // A fixed referral value is sent with every edit built here.
            put("referred_by", "SC");
        }};
    }

    /**
     * Fetches the current user on an io thread and handles the result on the main thread. The
     * Disposable is not kept, so the call runs to completion, and errors are only printed.
     */
    public static void checkUserAccess(Context context){

        App.getApiManager().getApiService().getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final CheckResult result) {
                        // A response without a success part or without a user changes nothing.
                        if (result.getSuccess() == null || result.getSuccess().getUser() == null)
                            return;
                        CheckUser checkUser = result.getSuccess().getUser();
                        // Stores that acceptance is required whenever the user has not agreed to
                        // the current terms.
                        UserManager.getInstance(context).setRequireAcceptConditions(!checkUser.hasAgreedToCurrentTerms());
                        boolean hasMobileApp = checkUser.hasMobileApp();

                        setFeatures(checkUser.getFeatures());
                        // With app access, this re-arms the repeating validation every three days
                        // (AlarmManager.INTERVAL_DAY * 3 = 259,200,000 ms). Without it, a local
                        // "application-broadcast" asks receivers in this process to log out,
                        // flagged when the current user is anonymous.
                        if(hasMobileApp){
                            UserManager.scheduleUserValidation(context, AlarmManager.INTERVAL_DAY * 3, true);
                        } else {
                            Intent intent = new Intent("application-broadcast");
                            boolean wantsToLogout = UserManager.isUserAnonymous();
                            if (wantsToLogout) {
                                intent.putExtra("user_wants_to_login_from_anon", true);
                            }
                            intent.putExtra("broadcast-key", "action-logout");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Request code 22 with FLAG_UPDATE_CURRENT makes every call share one PendingIntent. Because
     * AlarmManager cancels an earlier alarm for the same PendingIntent, a new call replaces the
     * previous alarm rather than adding another. ELAPSED_REALTIME counts from boot and does not
     * wake the device.
     */
    public static void scheduleUserValidation(Context context, long delayInMilliSeconds, boolean isRepeat){
        Intent validatingIntent = new Intent(context, ValidationIntentService.class);
        validatingIntent.setAction("com.renlenor.mybuilder.utils.action.validate");
        PendingIntent pendingIntent = PendingIntent.getService(context, 22,
                validatingIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // When the alarm service is unavailable, nothing is scheduled and no error is raised.
        if(alarmMgr != null){
            // Repeating mode uses the delay both as the first-trigger offset and as the interval,
            // so a 3-day delay fires about 3 days from now and then roughly every 3 days, with the
            // system free to shift each trigger. Single mode fires once after the delay.
            if(isRepeat)
                alarmMgr.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                        SystemClock.elapsedRealtime() + delayInMilliSeconds,
                        delayInMilliSeconds, pendingIntent);
            else
                alarmMgr.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime()
                        + delayInMilliSeconds, pendingIntent);
        }
    }

    /**
     * Splits at the first space only: "Mary Ann Lee" gives ("Mary", "Ann Lee"), and "Cher" gives
     * ("Cher", ""). A null name throws.
     */
    public static Pair<String, String> extractName(String displayName){
        String [] splitted = displayName.split(" ", 2);
        String firstName = splitted[0];
        String lastName = splitted.length > 1 ? splitted[1] : "";
        return new Pair<>(firstName, lastName);
    }

    /**
     * Stores a full login result. It returns without writing anything when the result or its
     * success part is null, or when the login is not valid.
     */
    public static void setUserDetails(Context context, CheckLoginResult result, String login, String userLogin, String pass, String subscriptionLevel){
        if (result == null || result.getSuccess() == null)
            return;
        LoginDetails success = result.getSuccess();
        if (!success.isValidLogin())
            return;
        setFeatures(success.getFeatures());
        getInstance(context).setRequireAcceptConditions(!success.hasAgreedToCurrentTerms());
        // user_login is kept unchanged when none is passed. Login and password fall back to the
        // server's distributor id and access code when they are null.
        if(userLogin != null) setUserLogin(userLogin);
        setLogin(login == null ? success.getDistributorId() : login);
        setPassword(pass == null ? success.getAccessCode() : pass);
        setDistributorId(success.getDistributorId());
        setUserId(success.getUserId());
        setSiteId(success.getSiteId());
        setUsername(success.getUsername());
        setFirstName(success.getFirstName());
        setLastName(success.getLastName());
        setPhone(success.getPhone());
        setEmail(success.getEmail());
        setDisplayName(success.getDisplayName());
        setDisplayPhone(success.getDisplayPhone());
        setDisplayEmail(success.getDisplayEmail());
        setDisplayBio(success.getDisplayBio());
        setFilenameUrl(success.getFilenameUrl());
        setAddress1(success.getAddress1());
        setAddress2(success.getAddress2());
        setCity(success.getCity());
        setState(success.getState());
        setZip(success.getZip());
        setCountry(success.getCountry());
        setDefaultLanguage(success.getDefaultLanguage());
        setTimezone(success.getTimezone());
        setFullName(success.getFullName());
        setVisibleBio(success.isIsVisibleBio());
        setEditablePassword(success.isIsEditablePassword());
        setEditableUsername(success.isIsEditableUsername());
        setAvatarHttps(success.getImageUrl());
        setLastAvatarUpdate();
        // Every successful login stored here marks mobile access as granted and the user as
        // non-anonymous, whatever the server's app flag says.
        setHasMobileAccess(true);
        setReferredBy(success.getReferredBy());
        // Uses the subscription level passed in by the caller, not one from the login result.
        setSubscriptionLevel(subscriptionLevel);
        setUserAnonymous(false);
        setChangeDistributorId(success.isChangeDistributorId());

        // RESET_DATA runs before the new token is stored, so writing the token is the last change
        // this method makes.
        AppConfigManager.RESET_DATA(true);
        AppConfigManager.setJWT(success.getJwt());
    }

    /**
     * Instance methods, but they use the same static store as every other accessor.
     */
    public boolean isRequireAcceptConditions() {
        return manager.getBooleanTrue("UserPreferences", REQUIRE_CONDITIONS);
    }

    /**
     * Called by checkUserAccess and setUserDetails with the negation of the user's agreement to
     * the current terms.
     */
    public void setRequireAcceptConditions(boolean requireAcceptConditions) {
        manager.change("UserPreferences", REQUIRE_CONDITIONS, requireAcceptConditions);
    }

    /**
     * Kept in the "UserPreferences" group alongside the terms flag and read with getBooleanTrue.
     */
    public boolean isShowToolHint() {
        return manager.getBooleanTrue("UserPreferences", KEY_SHOW_TOOL_HINT);
    }

    public void setShowToolHint(boolean showToolHint) {
        manager.change("UserPreferences", KEY_SHOW_TOOL_HINT, showToolHint);
    }


    /**
     * Written true by every setUserDetails, and from CheckUser.hasMobileApp() in setUserSettings.
     */
    public static boolean hasMobileAccess() {
        return manager.getBoolean("UserSettings", MOBILE_ACCESS);
    }

    public static void setHasMobileAccess(boolean hasMobileAccess) {
        manager.change("UserSettings", MOBILE_ACCESS, hasMobileAccess);
    }

    /**
     * True unless the "AppConfig" value is exactly "0"; unset or empty values allow quick tips.
     */
    public static boolean isAllowedQuickTips() {
        String useQuickTips = manager.getString("AppConfig", "quicktips");
        boolean isAllowedQuickTips = true;
        if (!TextUtils.isEmpty(useQuickTips)) {
            isAllowedQuickTips = !useQuickTips.equals("0");
        }

        return isAllowedQuickTips;
    }

    /**
     * Sends one custom field to the server without waiting for the result, and is skipped while no
     * email is stored. Only the subscribe thread is set, and results are ignored apart from
     * printing errors.
     */
    public static void changeCustomField(String name, String value){
        if (getEmail() == null)
            return;
        App.getApiManager().getApiService().addCustomField(name, value)
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<RequestStatus>() {

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {

                    }
                });
    }
}
