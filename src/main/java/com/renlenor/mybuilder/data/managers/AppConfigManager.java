/*
 * Persists and reads app settings, server-supplied configuration and per-user flags through
 * SharedPreferencesManager, using the groups "AppConfig", "UserPreferences" and "AppPreferences".
 * Most members are getter and setter pairs that read and write one key in one group, with any
 * default applied on the read side, so a value written under one group is never seen by a read
 * from another. Structured values such as tab lists and feature configurations are stored as JSON
 * text with Gson and rebuilt on each read. A few methods derive decisions from stored values:
 * subscription state, client type, the visible tab list and whether a tab sync is due. A static
 * initializer loads a native library that backs the native methods at the end.
 */
package com.renlenor.mybuilder.data.managers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.remote.AIConfig;
import com.renlenor.mybuilder.data.remote.ContactDetail;
import com.renlenor.mybuilder.data.remote.CorporateFeed;
import com.renlenor.mybuilder.data.remote.DynamicTab;
import com.renlenor.mybuilder.data.remote.FieldcheckConfig;
import com.renlenor.mybuilder.data.remote.LMSConfig;
import com.renlenor.mybuilder.data.remote.NfuszData;
import com.renlenor.mybuilder.data.remote.PulseConfig;
import com.renlenor.mybuilder.data.remote.Site;
import com.renlenor.mybuilder.data.remote.Stripe;
import com.renlenor.mybuilder.data.remote.VerbLearnConfig;
import com.renlenor.mybuilder.data.remote.VerbVideo;
import com.renlenor.mybuilder.enums.ShareAccountType;
import com.renlenor.mybuilder.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Static and instance members share the same static store handle, so an instance carries no state
 * of its own and is only needed to reach the non-static accessors.
 */
public class AppConfigManager {

    private static final String TAG = AppConfigManager.class.getSimpleName();

    static {
        try {
            System.loadLibrary("keys");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    /**
     * Codes returned by getIASClientType; each stored subscription status maps to exactly one of
     * them.
     */
    public static final int NEW_CLIENT = 1, OLD_CLIENT = 2, ANOTHER_CLIENT = 3, MANAGE_SUBSCRIPTION = 4;

    /**
     * Returned by getAppId when no build title has been stored.
     */
    public static final String NO_VERSION_AVAILABLE = "No version available";

    /**
     * Storage keys for the accessors below, each read and written under one fixed group name.
     * Several are also repeated as string literals further down ("push_notifs",
     * "email_notifications", "sms_notifications", "last_tab_sync_time"), so renaming a key here
     * without changing those literals would split one setting into two separate stored values.
     */
    private static final String
    KEY_BASE_API_URL = "api_base_url",
    KEY_MINIMUM_VERSION = "minimum_version_android",
    KEY_FORGOT_PASSWORD_LINK = "forgot_password_link",
    KEY_DISABLE_FORGOT_PASSWORD = "disable_forgot_password",
    KEY_BUILD_TITLE = "mytools_android_app_version_number",
    KEY_SUPPORT_EMAIL = "contact_email",
    KEY_SUPPORT_PHONE= "contact_phone",
    KEY_DEFAULT_USER_DIALOG = "first_time_default_dialog",
    KEY_OAUTH_LOGIN_DIALOG = "first_time_oauth_dialog",
    KEY_SHOW_TOOLS_POLICY = "key_show_tools_policy",
    KEY_FIRST_TIME_VIDEO = "first_time_video",
    KEY_FIRST_TIME_IMAGE = "first_time_image",
    KEY_ADD_TOOLS_POLICY = "key_add_tools_policy",
    KEY_GG_PLAY_REFERER = "gg_play_referrer",
    KEY_CELLULAR_DIALOG = "first_time_cellular_dialog",
    KEY_FORCE_CELLULAR = "force_cellular_data",
    KEY_PUSHWOOSH_APP_ID = "pushwoosh_application_code",
    KEY_PUSH_TOKEN = "key_push_token",
    KEY_PUSH_NOTIFICATIONS = "push_notifs",
    KEY_JWT = "key_jwt",
    KEY_ID_TOKEN = "id_token",
    KEY_REFRESH_TOKEN = "key_refresh_token",
    KEY_SOCIAL_ACCOUNTS_CLICK_NUMBER = "key_social_accounts_click_number",
    KEY_NEWS_TUTORIAL = "first_time_launch_news",
    KEY_SOCIAL_COMPOSE_TUTORIAL = "key_social_compose_tutorial",
    KEY_AI_MESSAGING_TUTORIAL = "key_ai_messaging_tutorial",
    KEY_CONTACTS_TUTORIAL = "first_time_launch_people",
    KEY_LEARN_TUTORIAL = "first_time_learn",
    KEY_LIVESTREAM_TUTORIAL = "first_time_livestream",
    KEY_UPDATE_TIME = "key_next_update_notification",
    KEY_DOWNLOADS_UPDATED = "key_downloads_updated",
    KEY_FAVORITES_UPDATED = "key_favorites_updated",
    KEY_CONTACTS_SYNC_DECIDED = "key_contacts_sync_decided",
    KEY_CONTACTS_SYNC_NOT_NOW = "key_contacts_sync_not_now",
    KEY_CONTACTS_AUTO_SYNC = "key_contacts_auto_sync",
    KEY_MEDIA_REFRESH = "key_media_refresh",
    KEY_BUSINESS_REFRESH = "key_business_refresh",
    KEY_LAST_TIME_BUSINESS_UPDATED = "key_last_time_business_updated",
    KEY_NEWS_REFRESH = "key_news_refresh",
    KEY_SKIP_LAUNCH_STEPS = "key_skip_launch_steps",
    KEY_SKIP_SHOW_LAUNCH_STEPS_BANNER = "key_skip_show_launch_steps_banner",
    KEY_CONTACTS_UPDATE = "first_time_update_contacts",
    KEY_DELETED_CONTACTS_SUCCESS = "key_deleted_contacts_success",
    KEY_CLIENT_RED = "enable_social_sharing",
    KEY_LAST_SHARE = "last_share",
    KEY_LAST_SHARE_LINK = "last_share_link",
    KEY_LAST_SHARE_ASSET = "last_share_asset",
    KEY_LAST_SLUG = "key_last_slug",
    KEY_LAST_TAB_SYNC = "last_tab_sync_time",
    KEY_CREDITS_UPDATED = "key_credits_updated",
    KEY_SHARED_ASSETS = "key_shared_assets",
    KEY_REVIEW_DIALOG = "key_review_dialog",
    KEY_SHOW_STRIPE = "authorize_net_use_in_backoffice",
    KEY_STRIPE_PUBLIC_KEY = "stripe_public_key",
    KEY_STRIPE_SECRET_KEY = "stripe_secret_key",
    KEY_IAS_STATUS = "ias_status",
    KEY_IAS_GRACE_EXP_DATE = "ias_grace_period_expiration_date",
    KEY_SAMPLES_UPDATE= "show_samples_update",
    KEY_TIME_ZONE_AUTO = "time_zone_auto",
    KEY_RESET_LANGUAGE = "key_reset_language",
    _TWITTER_URL = "twitter_url",
    _TWITTER_ID = "consumer_key",
    _TWITTER_SECRET = "consumer_secret",
    _INSTAGRAM_URL = "instagram_url",
    _INSTAGRAM_ID = "client_id",
    _INSTAGRAM_SECRET = "client_secret",
    _FACEBOOK_URL = "facebook_url",
    _FACEBOOK_ID = "app_id",
    _FACEBOOK_SECRET = "app_secret",
    _BLOG_URL = "blog_url",
    _NO_SESSION = "no-session",
    _USER_BACKGROUNDED = "user_in_background",
    _MARKET_NAME = "market_name",
    _MARKET_COUNTRIES = "market_countries",
    _MARKET_URL = "market_url",
    _RESET_DATA = "reset_data",
    _RESET_MY_TOOLS_DATA = "reset_my_tools_data",
    _RESET_CONTACT_DATA = "reset_contact_data",
    _LANGUAGE_NAME = "language_title",
    _MEDIA_LANGUAGE_NAME = "media_language_title",
    _LANGUAGE_ID = "display_language",
    _TRANSLATIONS = "translations_string",
    _EMAIL_NOTIFICATIONS = "email_notifications",
    _SMS_NOTIFICATIONS = "sms_notifications",
    _NOTIFICATIONS = "notifications";

    /**
     * Public keys, visible to other classes; several name JSON blobs in the "AppConfig" group that
     * the config getters below rebuild with Gson.
     */
    public static final String
        TIME_FORMAT = "use_24_hour_time",
        MARKET_ID = "default_market_id",
        KEY_ACCESS_TOKEN  = "key_access_token",
        KEY_ACCOUNT_CREATED = "key_account_created",
        KEY_CONTACTS_POLICY_AGREED = "key_data_policy_agreed",
        KEY_UUID = "user_uuid",
        KEY_USER_COMPLETED_NEWS = "what_is_new_completed",
        KEY_USER_HAS_UPDATED_COMPLETED_NEWS = "what_has_been_updated_completed",
        KEY_TOOL_TYPE_SEE_ALL_SORT_ORDER = "key_tool_type_see_all_sort_order",
        KEY_LMS_CONFIG = "lms",
        KEY_PULSE_CONFIG = "pulse",
        KEY_FIELDCHECK_CONFIG = "fieldcheck",
        KEY_AI = "ai",
        KEY_ENABLE_SERVER_SIDE_TEMPLATED_MESSAGE = "enableServerTemplatedMessage",
        PULSE_TIMEZONE_CONFIG = "includeTimeZone",
        KEY_VERB_LEARN = "verb_learn",
        KEY_VERB_VIDEO = "verb_video",
        KEY_NFUSZ_DATA = "nfusz",
        KEY_PAYMENT_CONFIG = "key_payment_configuration",
        KEY_PWS = "pws",
        KEY_QUICK_TIPS = "quicktips",
        KEY_SITE = "site",
        KEY_TABS = "key_tabs_configuration",
        _CURRENT_MEDIA_LANGUAGE_LOCALE = "def_media_language",
        _ALLOW_ANON_USER = "allow_anonymous_user";

    /**
     * These two key names are not final, so any code can reassign them at run time and change
     * which key later reads and writes use.
     */
    public static String _MASTER_USERNAME = "master_username";
    public static String _MASTER_PASSWORD = "master_password";

    /**
     * Obtained once during class initialization and shared by every accessor. TRANSLATIONS is the
     * only method that checks it for null; every other method dereferences it directly.
     */
    private static SharedPreferencesManager manager = SharedPreferencesManager.getInstance();
    private static AppConfigManager mInstance = null;

    /**
     * The Context is accepted but not kept.
     */
    private AppConfigManager(Context ctx) {
    }

    /**
     * Creates the single instance on the first call; later calls return that same object and
     * ignore the Context passed in.
     */
    public static AppConfigManager getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new AppConfigManager(ctx);
        }

        return mInstance;
    }

    /**
     * Returns null until the Context overload has run at least once, so callers reaching instance
     * methods through this overload depend on that earlier call.
     */
    public static AppConfigManager getInstance() {
        return mInstance;
    }

    public static String MARKET_URL() {
        return manager.getString("UserPreferences", _MARKET_URL);
    }

    public static String getApiUrl() {
        return manager.getString("AppConfig", KEY_BASE_API_URL);
    }

    public void setApiUrl(String url) {
        manager.change("AppConfig", KEY_BASE_API_URL, url);
    }

    public String getMinimumVersion() {
        String version = manager.getString("AppConfig", KEY_MINIMUM_VERSION);
        // A missing key is turned into "" so callers receive an empty string rather than null.
        return version == null ? "" : version;
    }

    public String getForgotPasswordLink() {
        return manager.getString("AppConfig", KEY_FORGOT_PASSWORD_LINK);
    }

    /**
     * The flag is kept as text: null or "" reads as not disabled, "0" reads as not disabled, and
     * any other text, such as "1" or "true", disables the link.
     */
    public boolean isForgotPasswordDisabled() {
        String disableForgotPassword = manager.getString("AppConfig", KEY_DISABLE_FORGOT_PASSWORD);
        if (TextUtils.isEmpty(disableForgotPassword)) return false;

        return !disableForgotPassword.equals("0");
    }

    public static String MARKET_NAME() {
        return manager.getString("UserPreferences", _MARKET_NAME);
    }

    /**
     * The fallback, derived from the market name through ContactDetail.tryToFormatCountry, is used
     * only when no countries string is stored; MARKET_COUNTRIES is read twice, once for the test
     * and once for the result.
     */
    public static String SAFE_MARKET_COUNTRIES() {
        return MARKET_COUNTRIES() != null ? MARKET_COUNTRIES() : ContactDetail.tryToFormatCountry(MARKET_NAME());
    }

    public static String MARKET_COUNTRIES() {
        return manager.getString("UserPreferences", _MARKET_COUNTRIES);
    }

    /**
     * Empty string instead of null when no market has been stored.
     */
    public static String MARKET_ID() {
        String marketId = manager.getString("UserPreferences", MARKET_ID);
        return  marketId == null ? "" : marketId;

    }

    /**
     * Defaults to "en" when unset and always lowercases, so a stored "EN-US" comes back as
     * "en-us"; the setter stores the text unchanged, so case is normalized only on this read path.
     */
    public static String LANGUAGE_ID() {
        String language_id = manager.getString("UserPreferences", _LANGUAGE_ID);
        if(language_id == null) language_id = "en";
        return language_id.toLowerCase();
    }

    public static String LANGUAGE_NAME() {
        return manager.getString("UserPreferences", _LANGUAGE_NAME);
    }

    /**
     * Unlike LANGUAGE_ID there is no language fallback here; an unset media language yields "".
     */
    public static String MEDIA_LANGUAGE_ID() {
        String media_language_id = manager.getString("UserPreferences", _CURRENT_MEDIA_LANGUAGE_LOCALE);
        if(media_language_id == null)
            media_language_id = "";
        return media_language_id.toLowerCase();
    }

    public static String MEDIA_LANGUAGE_NAME() {
        String media_language_name = manager.getString("UserPreferences", _MEDIA_LANGUAGE_NAME);
        if(media_language_name == null)
            media_language_name = "";
        return media_language_name;
    }

    /**
     * Returns null both when manager is null and when nothing is stored, so callers must handle
     * null.
     */
    public static String TRANSLATIONS() {
        String translations = null;

        if(manager != null)
            translations = manager.getString("UserPreferences", _TRANSLATIONS);

        return translations;
    }

    /**
     * Milliseconds since the epoch, as written by the Date overload of the same name.
     */
    public static long USER_BACKGROUNDED() {
        return manager.getLong("UserPreferences", _USER_BACKGROUNDED);
    }

    /**
     * The reset and session flags are plain booleans read with getBoolean and written by the
     * same-named overloads taking a boolean.
     */
    public static boolean RESET_DATA() {
        return manager.getBoolean("UserPreferences", _RESET_DATA);
    }

    public static boolean RESET_MY_TOOLS_DATA() {
        return manager.getBoolean("UserPreferences", _RESET_MY_TOOLS_DATA);
    }

    public static boolean RESET_CONTACT_DATA() {
        return manager.getBoolean("UserPreferences", _RESET_CONTACT_DATA);
    }

    public static boolean NO_SESSION() {
        return manager.getBoolean("UserPreferences", _NO_SESSION);
    }


    /**
     * Each setter overload shares its getter's name and differs only by parameter, so
     * MARKET_NAME() reads and MARKET_NAME(String) writes the same key in the same group.
     */
    public static void MARKET_NAME(String market_name) {
        manager.change("UserPreferences", _MARKET_NAME, market_name);
    }

    public static void MARKET_COUNTRIES(String market_countries) {
        manager.change("UserPreferences", _MARKET_COUNTRIES, market_countries);
    }

    public static void MARKET_ID(String id) {
        manager.change("UserPreferences", MARKET_ID, id);
    }

    public static void MARKET_URL(String marketUrl) {
        manager.change("UserPreferences", _MARKET_URL, marketUrl);
    }

    public static void LANGUAGE_ID(String language_id) {
        manager.change("UserPreferences", _LANGUAGE_ID, language_id);
    }

    public static void LANGUAGE_NAME(String language_name) {
        manager.change("UserPreferences", _LANGUAGE_NAME, language_name);
    }

    public static void MEDIA_LANGUAGE_ID(String media_language_id) {
        manager.change("UserPreferences", _CURRENT_MEDIA_LANGUAGE_LOCALE, media_language_id);
    }

    public static void MEDIA_LANGUAGE_NAME(String media_language_name) {
        manager.change("UserPreferences", _MEDIA_LANGUAGE_NAME, media_language_name);
    }

    public static void TRANSLATIONS(String translations) {
        manager.change("UserPreferences", _TRANSLATIONS, translations);
    }

    /**
     * Stores Date.getTime(), so a null Date throws NullPointerException before anything is
     * written.
     */
    public static void USER_BACKGROUNDED(Date active) {
        long miliSecond = active.getTime();
        manager.change("UserPreferences", _USER_BACKGROUNDED, miliSecond);
    }

    public static void NO_SESSION(boolean no_session) {
        manager.change("UserPreferences", _NO_SESSION, no_session);
    }


    /**
     * Reads the same "email_notifications" key as isEmailNotificationEnabled, and
     * SMS_NOTIFICATIONS matches isSmsNotificationEnabled, so the static and instance forms are two
     * views of one setting.
     */
    public static boolean EMAIL_NOTIFICATIONS() {
        return manager.getBooleanTrue("UserPreferences", _EMAIL_NOTIFICATIONS);
    }

    public static boolean SMS_NOTIFICATIONS() {

        return manager.getBooleanTrue("UserPreferences", _SMS_NOTIFICATIONS);
    }

    /**
     * The "notifications" key is separate from "push_notifs", which isPushNotificationEnabled
     * reads, so these are two independent settings.
     */
    public static boolean NOTIFICATIONS() {
        return manager.getBooleanTrue("UserPreferences", _NOTIFICATIONS);
    }

    public static void EMAIL_NOTIFICATIONS(boolean value) {
        manager.change("UserPreferences", _EMAIL_NOTIFICATIONS, value);
    }

    public static void SMS_NOTIFICATIONS(boolean value) {
        manager.change("UserPreferences", _SMS_NOTIFICATIONS, value);
    }

    public static void NOTIFICATIONS(boolean value) {
        manager.change("UserPreferences", _NOTIFICATIONS, value);
    }

    public static void RESET_DATA(boolean reset_data) {
        manager.change("UserPreferences", _RESET_DATA, reset_data);
    }

    public static void RESET_MY_TOOLS_DATA(boolean reset_my_tools_data) {
        manager.change("UserPreferences", _RESET_MY_TOOLS_DATA, reset_my_tools_data);
    }

    public static void RESET_CONTACT_DATA(boolean reset_contact_data) {
        manager.change("UserPreferences", _RESET_CONTACT_DATA, reset_contact_data);
    }

    public static void RESET_LANGUAGE(boolean resetLanguage) {
        manager.change("UserPreferences", KEY_RESET_LANGUAGE, resetLanguage);
    }

    public static boolean RESET_LANGUAGE() {
        return manager.getBoolean("UserPreferences", KEY_RESET_LANGUAGE);
    }

    /**
     * Empty string instead of null when no token has been stored.
     */
    public String getPushToken() {
        String token = manager.getString("UserPreferences", KEY_PUSH_TOKEN);
        return token == null ? "" : token;
    }

    public void setPushToken(String token) {
        manager.change("UserPreferences", KEY_PUSH_TOKEN, token);
    }

    public String getSupportEmail() {
        String email = manager.getString("AppConfig", KEY_SUPPORT_EMAIL);
        return email == null ? "" : email;
    }

    /**
     * Reads KEY_SUPPORT_PHONE; the local variable's name aside, the email key is not involved.
     */
    public String getSupportPhone() {
        String email = manager.getString("AppConfig", KEY_SUPPORT_PHONE);
        return email == null ? "" : email;
    }

    /**
     * Writes KEY_SUPPORT_EMAIL in "AppConfig", whatever the parameter is called; this class has no
     * setter for the phone key.
     */
    public void setSupportEmail(String appId) {
        manager.change("AppConfig", KEY_SUPPORT_EMAIL, appId);
    }


    /**
     * The social feed keys are filled in bulk by setCorporateFeed; each getter returns whatever
     * was last written, which may be null for a feed absent from the last list.
     */
    public static String FACEBOOK_URL() {
        return manager.getString("UserPreferences", _FACEBOOK_URL);
    }

    public static void FACEBOOK_URL(String facebook_url) {
        manager.change("UserPreferences", _FACEBOOK_URL, facebook_url);
    }
    public static String FACEBOOK_SECRET() {
        return manager.getString("UserPreferences", _FACEBOOK_SECRET);
    }

    public static void FACEBOOK_SECRET(String facebook_secret) {
        manager.change("UserPreferences", _FACEBOOK_SECRET, facebook_secret);
    }

    public static String FACEBOOK_ID() {
        return manager.getString("UserPreferences", _FACEBOOK_ID);
    }

    public static void FACEBOOK_ID(String facebook_id) {
        manager.change("UserPreferences", _FACEBOOK_ID, facebook_id);
    }




    public static String INSTAGRAM_URL() {
        return  manager.getString("UserPreferences",_INSTAGRAM_URL);
    }
    public static void INSTAGRAM_URL(String url) {
        manager.change("UserPreferences",_INSTAGRAM_URL,url);
    }

    public static String INSTAGRAM_SECRET() {
        return  manager.getString("UserPreferences",_INSTAGRAM_SECRET);
    }
    public static void INSTAGRAM_SECRET(String appSecret) {
        manager.change("UserPreferences",_INSTAGRAM_SECRET,appSecret);
    }

    public static String INSTAGRAM_ID() {
        return  manager.getString("UserPreferences",_INSTAGRAM_ID);
    }
    public static void INSTAGRAM_ID(String appId) {
        manager.change("UserPreferences",_INSTAGRAM_ID,appId);
    }

    public static String TWITTER_URL() {
        return  manager.getString("UserPreferences",_TWITTER_URL);
    }
    public static void TWITTER_URL(String url) {
        manager.change("UserPreferences",_TWITTER_URL,url);
    }
    public static String TWITTER_SECRET() {
        return  manager.getString("UserPreferences",_TWITTER_SECRET);
    }
    public static void TWITTER_SECRET(String appSecret) {
        manager.change("UserPreferences",_TWITTER_SECRET,appSecret);
    }

    public static String TWITTER_ID() {
        return  manager.getString("UserPreferences",_TWITTER_ID);
    }
    public static void TWITTER_ID(String appId) {
        manager.change("UserPreferences",_TWITTER_ID,appId);
    }

    public static String BLOG_URL() {
        return  manager.getString("UserPreferences",_BLOG_URL);
    }
    public static void BLOG_URL(String blogUrl) {
        manager.change("UserPreferences",_BLOG_URL,blogUrl);
    }

    /**
     * Writes any key into "UserPreferences"; the value is visible to every getter in this class
     * that reads the same key and group, for example getPWS with "pws".
     */
    public static void set(String key, String value) {
        manager.change("UserPreferences",key,value);
    }

    /**
     * The literal "pws" equals KEY_PWS.
     */
    public String getPWS() {
        return manager.getString("UserPreferences", "pws");
    }

    /**
     * Stored as the text "true" or "false" rather than a boolean, so it must be read back as a
     * string; parseBoolean in isTimeFormat24h makes null or any other text read as 12-hour.
     */
    public void setTimeFormat(boolean is24Hour) {
        manager.change("UserPreferences", TIME_FORMAT, is24Hour ? "true" : "false");
    }

    public boolean isTimeFormat24h() {
        return Boolean.parseBoolean(manager.getString("UserPreferences", TIME_FORMAT));
    }

    public void setAutoTimeZone(boolean isAuto) {
        manager.change("UserPreferences", KEY_TIME_ZONE_AUTO, isAuto);
    }

    public boolean isAutoTimeZone() {
        return manager.getBooleanTrue("UserPreferences", KEY_TIME_ZONE_AUTO);
    }

    /**
     * The tutorial flags store the inverse of "viewed", so the stored value means "still to show":
     * setNewsTutorialViewed(true) writes false and showNewsTutorial then returns false. The
     * contacts, learn, live stream, samples-update and cellular-dialog pairs follow the same rule.
     */
    public void setNewsTutorialViewed(boolean viewed) {
        manager.change("UserPreferences", KEY_NEWS_TUTORIAL, !viewed);
    }

    public boolean showNewsTutorial() {
        return manager.getBooleanTrue("UserPreferences", KEY_NEWS_TUTORIAL);
    }

    public void setContactsTutorialViewed(boolean viewed) {
        manager.change("UserPreferences", KEY_CONTACTS_TUTORIAL, !viewed);
    }

    public void setLearnTutorialViewed(boolean viewed) {
        manager.change("UserPreferences", KEY_LEARN_TUTORIAL, !viewed);
    }

    public void setLiveStreamTutorialViewed(boolean viewed) {
        manager.change("UserPreferences", KEY_LIVESTREAM_TUTORIAL, !viewed);
    }

    public boolean showSamplesUpdate() {
        return manager.getBooleanTrue("UserPreferences", KEY_SAMPLES_UPDATE);
    }

    public void setSamplesUpdateViewed(boolean viewed) {
        manager.change("UserPreferences", KEY_SAMPLES_UPDATE, !viewed);
    }

    public boolean showContactsTutorial() {
        return manager.getBooleanTrue("UserPreferences", KEY_CONTACTS_TUTORIAL);
    }

    public boolean showLearnTutorial() {
        return manager.getBooleanTrue("UserPreferences", KEY_LEARN_TUTORIAL);
    }

    public boolean showLiveStreamTutorial() {
        return manager.getBooleanTrue("UserPreferences", KEY_LIVESTREAM_TUTORIAL);
    }

    public void setContactsUpdateViewed(boolean viewed) {
        manager.change("UserPreferences", KEY_CONTACTS_UPDATE, !viewed);
    }

    /**
     * Writes the argument directly to the key setContactsUpdateViewed inverts, so
     * showContactsUpdate(true) and setContactsUpdateViewed(false) have the same effect; the read
     * below uses getBoolean rather than getBooleanTrue.
     */
    public void showContactsUpdate(boolean show) {
        manager.change("UserPreferences", KEY_CONTACTS_UPDATE, show);
    }

    public boolean showContactsUpdate() {
        return manager.getBoolean("UserPreferences", KEY_CONTACTS_UPDATE);
    }

    /**
     * A null or empty list returns without writing, so the previously stored tab list stays in
     * place.
     */
    public static void setTabsConfiguration(List<DynamicTab> tabs) {
        if (tabs == null || tabs.isEmpty()) {
            return;
        }

        Gson gson = new Gson();
        // Serialized as a JSON array, which getTabConfiguration reads back as
        // ArrayList<DynamicTab>.
        String json = gson.toJson(tabs);
        manager.change("AppConfig", KEY_TABS, json);
    }

    /**
     * Same guard as setTabsConfiguration: null or empty input writes nothing and keeps the old
     * order.
     */
    public static void setToolTypeSeeAllSortOrder(List<String> configuration) {
        if (configuration == null || configuration.size() <= 0) {
            return;
        }

        Gson gson = new Gson();
        String json = gson.toJson(configuration);
        manager.change("AppConfig", KEY_TOOL_TYPE_SEE_ALL_SORT_ORDER, json);
    }

    /**
     * The argument is unboxed, so passing null throws NullPointerException.
     */
    public static void setServerSideTemplate(Boolean enabled) {
        manager.change("AppConfig", KEY_ENABLE_SERVER_SIDE_TEMPLATED_MESSAGE, enabled.booleanValue());
    }

    public static Boolean getServerSideTemplate() {
        return manager.getBoolean("AppConfig", KEY_ENABLE_SERVER_SIDE_TEMPLATED_MESSAGE);
    }


    /**
     * Writes the URL, id and secret keys for four fixed feed names from the given list; a null
     * list throws NullPointerException at the first contains call.
     */
    public static void setCorporateFeed(List<CorporateFeed> social) {
        String[] names = new String[] {
                "blog",
                "facebook",
                "instagram",
                "twitter"
        };



        // One probe object is reused for every name. Lookups go through List.contains and indexOf,
        // so matching is decided by CorporateFeed.equals, and when the list holds duplicates the
        // first match wins.
        CorporateFeed feed = new CorporateFeed();

        for (String name : names) {
            feed.setFeedName(name);

            // When no entry matches, a fresh CorporateFeed supplies the values, so a feed missing
            // from the list has its stored keys overwritten with whatever a new object returns
            // rather than kept.
            CorporateFeed tmp = new CorporateFeed();
            if (social.contains(feed)) {
                tmp = social.get(social.indexOf(feed));
            }

            // Switches on the probe's name, which is always one of the four literals in the array
            // above.
            switch (feed.getFeedName()) {
                case "blog":
                    AppConfigManager.BLOG_URL(tmp.getUrl());
                    break;

                case "facebook":
                    AppConfigManager.FACEBOOK_URL(tmp.getUrl());
                    AppConfigManager.FACEBOOK_ID(tmp.getAppId());
                    AppConfigManager.FACEBOOK_SECRET(tmp.getAppSecret());
                    break;

                case "instagram":
                    AppConfigManager.INSTAGRAM_URL(tmp.getUrl());
                    AppConfigManager.INSTAGRAM_ID(tmp.getAppId());
                    AppConfigManager.INSTAGRAM_SECRET(tmp.getAppSecret());
                    break;

                case "twitter":
                    AppConfigManager.TWITTER_URL(tmp.getUrl());
                    AppConfigManager.TWITTER_ID(tmp.getAppId());
                    AppConfigManager.TWITTER_SECRET(tmp.getAppSecret());
                    break;

                default:
                    Log.w(TAG, "The feed wasn't set (unknown name): " + name);
            }
        }
    }

    /**
     * Reads the KEY_BUILD_TITLE key and returns NO_VERSION_AVAILABLE when it is unset.
     */
    public String getAppId() {
        String appId = manager.getString("UserPreferences", KEY_BUILD_TITLE);
        return appId == null ? NO_VERSION_AVAILABLE : appId;
    }

    public void setAppId(String appId) {
        manager.change("UserPreferences", KEY_BUILD_TITLE, appId);
    }

    public String getUserUUID() {
        return manager.getString("UserPreferences", KEY_UUID);
    }

    /**
     * Requires the exact lowercase text "true"; getUserHasUpdatedCompletedNews ignores case, so
     * "TRUE" passes there but not here.
     */
    public boolean hasSeensWelcomeScreen() {
        String status = manager.getString("UserPreferences", KEY_USER_COMPLETED_NEWS, "");
        return "true".equals(status);
    }

    /**
     * Stored as text through String.valueOf, so it has to be read as a string, as the getter below
     * does.
     */
    public void setUserHasUpdatedCompletedNews(boolean userHasUpdatedCompletedNews) {
        manager.change("UserPreferences", KEY_USER_HAS_UPDATED_COMPLETED_NEWS, String.valueOf(userHasUpdatedCompletedNews));
    }

    public boolean getUserHasUpdatedCompletedNews() {
        String userHasUpdated = manager.getString("UserPreferences", KEY_USER_HAS_UPDATED_COMPLETED_NEWS, "");
        return "true".equalsIgnoreCase(userHasUpdated);
    }

    public void setUserUUID(String userUUID) {
        manager.change("UserPreferences", KEY_UUID, userUUID);
    }

    public String getPushwooshAppId() {
        return manager.getString("AppConfig", KEY_PUSHWOOSH_APP_ID);
    }

    /**
     * These literal keys equal _EMAIL_NOTIFICATIONS, _SMS_NOTIFICATIONS and
     * KEY_PUSH_NOTIFICATIONS, so they share storage with the static notification accessors above.
     */
    public boolean isEmailNotificationEnabled() {
        return manager.getBooleanTrue("UserPreferences", "email_notifications");
    }

    public boolean isSmsNotificationEnabled() {
        return manager.getBooleanTrue("UserPreferences", "sms_notifications");
    }

    public boolean isPushNotificationEnabled() {
        return manager.getBooleanTrue("UserPreferences", "push_notifs");
    }

    public void enableEmailNotification(boolean enabled) {
        manager.change("UserPreferences", "email_notifications", enabled);
    }

    public void enableSmslNotification(boolean enabled) {
        manager.change("UserPreferences", "sms_notifications", enabled);
    }

    public void enablePushNotification(boolean enabled) {
        manager.change("UserPreferences", "push_notifs", enabled);
    }

    public static String JWT() {
        return manager.getString("UserPreferences", KEY_JWT);
    }

    public static void setJWT(String token) {
        manager.change("UserPreferences", KEY_JWT, token);
    }

    /**
     * Passes "" as the default when reading, unlike JWT and getIdToken, which pass none.
     */
    public static String getRefreshToken() {
        return manager.getString("UserPreferences", KEY_REFRESH_TOKEN, "");
    }

    public static void setRefreshToken(String token) {
        manager.change("UserPreferences", KEY_REFRESH_TOKEN, token);
    }

    public static String getIdToken() {
        return manager.getString("UserPreferences", KEY_ID_TOKEN);
    }

    public static void setIdToken(String idToken) {
        manager.change("UserPreferences", KEY_ID_TOKEN, idToken);
    }

    public void setUpdateNotificationNextTime(long time) {
        manager.change("UserPreferences", KEY_UPDATE_TIME, time);
    }

    public long getUpdateNotificationNextTime() {
        return manager.getLong("UserPreferences", KEY_UPDATE_TIME);
    }

    public boolean isDownloadsUpdated() {
        return manager.getBoolean("UserPreferences", KEY_DOWNLOADS_UPDATED);
    }

    public boolean isFavoritesUpdated() {
        return manager.getBoolean("UserPreferences", KEY_FAVORITES_UPDATED);
    }

    public void setDownloadsUpdated(boolean bool) {
        manager.change("UserPreferences", KEY_DOWNLOADS_UPDATED, bool);
    }

    public void setFavoritesUpdated(boolean bool) {
        manager.change("UserPreferences", KEY_FAVORITES_UPDATED, bool);
    }

    public boolean isContactsSyncDecided() {
        return manager.getBoolean("UserPreferences", KEY_CONTACTS_SYNC_DECIDED);
    }

    public void setContactsSyncDecided(boolean bool) {
        manager.change("UserPreferences", KEY_CONTACTS_SYNC_DECIDED, bool);
    }

    public boolean isContactsSyncNotNow() {
        return manager.getBoolean("UserPreferences", KEY_CONTACTS_SYNC_NOT_NOW);
    }

    public void setContactsSyncNotNow(boolean bool) {
        manager.change("UserPreferences", KEY_CONTACTS_SYNC_NOT_NOW, bool);
    }

    public boolean isContactsAutoSync() {
        return manager.getBoolean("UserPreferences", KEY_CONTACTS_AUTO_SYNC);
    }

    public void setContactsAutoSync(boolean bool) {
        manager.change("UserPreferences", KEY_CONTACTS_AUTO_SYNC, bool);
    }
    /**
     * Stored as text; Boolean.valueOf gives false for null and for any text other than "true" in
     * any letter case.
     */
    public boolean isContactsDataPolicyAgreed() {
        return Boolean.valueOf(manager.getString("UserPreferences", KEY_CONTACTS_POLICY_AGREED));
    }
    public void setContactsDataPolicyAgreed(boolean bool) {
        manager.change("UserPreferences", KEY_CONTACTS_POLICY_AGREED, String.valueOf(bool));
    }

    public void setRefreshMedia(boolean refresh) {
        manager.change("UserPreferences", KEY_MEDIA_REFRESH, refresh);
    }

    public boolean isRefreshMedia() {
        return manager.getBoolean("UserPreferences", KEY_MEDIA_REFRESH);
    }

    public void setRefreshBusiness(boolean refresh) {
        manager.change("UserPreferences", KEY_BUSINESS_REFRESH, refresh);
    }

    public boolean isRefreshBusiness() {
        return manager.getBoolean("UserPreferences", KEY_BUSINESS_REFRESH);
    }

    public void setRefreshNewsFeed(boolean refresh) {
        manager.change("UserPreferences", KEY_NEWS_REFRESH, refresh);
    }

    public boolean isRefreshNewsFeed() {
        return manager.getBoolean("UserPreferences", KEY_NEWS_REFRESH);
    }

    /**
     * Uses the same text storage as the policy flag; parseBoolean(null) is false, so an unset flag
     * reads as false.
     */
    public void setAccountCreated(boolean accountCreated) {
        manager.change("UserPreferences", KEY_ACCOUNT_CREATED, Boolean.toString(accountCreated));
    }

    public boolean isAccountCreated() {
        return Boolean.parseBoolean(manager.getString("UserPreferences", KEY_ACCOUNT_CREATED));
    }

    public void setSkipLaunchSteps(boolean skipLaunchSteps) {
        manager.change("UserPreferences", KEY_SKIP_LAUNCH_STEPS, skipLaunchSteps);
    }

    public boolean isSkipLaunchSteps() {
        return manager.getBoolean("UserPreferences", KEY_SKIP_LAUNCH_STEPS);
    }

    public void setSkipShowLaunchStepsBanner(boolean skipLaunchSteps) {
        manager.change("UserPreferences", KEY_SKIP_SHOW_LAUNCH_STEPS_BANNER, skipLaunchSteps);
    }

    public boolean isSkipShowLaunchStepsBanner() {
        return manager.getBoolean("UserPreferences", KEY_SKIP_SHOW_LAUNCH_STEPS_BANNER);
    }

    public void setDeletedContactsSuccess(boolean success) {
        manager.change("UserPreferences", KEY_DELETED_CONTACTS_SUCCESS, success);
    }

    public boolean isDeletedContactsSuccess() {
        return manager.getBoolean("UserPreferences", KEY_DELETED_CONTACTS_SUCCESS);
    }

    /**
     * The social sharing flag lives under KEY_CLIENT_RED in the "AppConfig" group, not among the
     * user flags in "UserPreferences".
     */
    public void setSocialSharingEnabled(boolean enabled) {
        manager.change("AppConfig", KEY_CLIENT_RED, enabled);
    }

    public boolean isSocialSharingEnabled() {
        return manager.getBoolean("AppConfig", KEY_CLIENT_RED);
    }

    /**
     * The app, link and asset of the last share each have their own key and are written by
     * separate setter calls.
     */
    public String getLastShareApp() {
        return manager.getString("UserPreferences", KEY_LAST_SHARE);
    }

    public String getLastShareLink() {
        return manager.getString("UserPreferences", KEY_LAST_SHARE_LINK);
    }

    public void setLastShareApp(String refresh) {
        manager.change("UserPreferences", KEY_LAST_SHARE, refresh);
    }

    public String getLastShareAsset() {
        return manager.getString("UserPreferences", KEY_LAST_SHARE_ASSET);
    }

    public void setLastShareLink(String link) {
        manager.change("UserPreferences", KEY_LAST_SHARE_LINK, link);
    }

    public void setLastShareAsset(String assetKey) {
        manager.change("UserPreferences", KEY_LAST_SHARE_ASSET, assetKey);
    }

    /**
     * Unlike the Viewed setters, the boolean overload writes the flag as given, so passing false
     * stops the tutorial; the AI messaging pair below works the same way.
     */
    public boolean showSocialComposeTutorial() {
        return manager.getBooleanTrue("UserPreferences", KEY_SOCIAL_COMPOSE_TUTORIAL);
    }

    public void showSocialComposeTutorial(boolean show) {
        manager.change("UserPreferences", KEY_SOCIAL_COMPOSE_TUTORIAL, show);
    }

    public boolean showAIMessagingTutorial() {
        return manager.getBooleanTrue("UserPreferences", KEY_AI_MESSAGING_TUTORIAL);
    }

    public void showAIMessagingTutorial(boolean show) {
        manager.change("UserPreferences", KEY_AI_MESSAGING_TUTORIAL, show);
    }

    /**
     * A long counter; the overload with a parameter overwrites it, so incrementing is left to the
     * caller as read, add and write.
     */
    public long socialAccountsClickNumber() {
        return manager.getLong("UserPreferences", KEY_SOCIAL_ACCOUNTS_CLICK_NUMBER);
    }

    public void socialAccountsClickNumber(long number) {
        manager.change("UserPreferences", KEY_SOCIAL_ACCOUNTS_CLICK_NUMBER, number);
    }

    public String getAccessToken() {
        return manager.getString("UserPreferences", KEY_ACCESS_TOKEN);
    }

    public void setAccessToken(String accessToken) {
        manager.change("UserPreferences", KEY_ACCESS_TOKEN, accessToken);
    }

    public void setLastSlug(String slug) {
        manager.change("UserPreferences", KEY_LAST_SLUG, slug);
    }

    /**
     * Read once: the slug is cleared right after reading, so a second call does not return the old
     * slug.
     */
    public String getLastSlug() {
        String slug = manager.getString("UserPreferences", KEY_LAST_SLUG);
        setLastSlug(null);
        return slug;
    }

    public long getLastTimeBusinessUpdated() {
        return manager.getLong("UserPreferences", KEY_LAST_TIME_BUSINESS_UPDATED);
    }

    /**
     * The parameter is named seconds, but nothing here converts units; the value is stored as
     * given.
     */
    public void setLastTimeBusinessUpdated(long seconds) {
        manager.change("UserPreferences", KEY_LAST_TIME_BUSINESS_UPDATED, seconds);
    }

    public void setCreditsUpdated(boolean creditsUpdated) {
        manager.change("UserPreferences", KEY_CREDITS_UPDATED, creditsUpdated);
    }

    public boolean isCreditsUpdated() {
        return manager.getBooleanTrue("UserPreferences", KEY_CREDITS_UPDATED);
    }

    /**
     * Passes 0 as the default, which is returned when nothing is stored.
     */
    public int getSharedAssets() {
        return manager.getInt("UserPreferences" , KEY_SHARED_ASSETS, 0);
    }

    public void setSharedAssets(int sharedAssets) {
        manager.change("UserPreferences", KEY_SHARED_ASSETS, sharedAssets);
    }

    /**
     * Read with getBooleanTrue and written as given, so setShowReviewDialog(false) suppresses the
     * dialog.
     */
    public boolean isShowReviewDialog() {
        return manager.getBooleanTrue("UserPreferences", KEY_REVIEW_DIALOG);
    }

    public void setShowReviewDialog(boolean shownReviewDialog) {
        manager.change("UserPreferences", KEY_REVIEW_DIALOG, shownReviewDialog);
    }

    /**
     * True only when the stored int equals 0, which includes the read default of 0 when nothing is
     * stored.
     */
    public static boolean hasStripeAccess() {
        return manager.getInt("AppConfig", KEY_SHOW_STRIPE, 0) == 0;
    }

    /**
     * Passes "" as the default, which is returned when the key is unset.
     */
    public String getStripePublicKey() {
        return manager.getString("AppConfig", KEY_STRIPE_PUBLIC_KEY, "");
    }

    public String getStripeSecretKey() {
        return manager.getString("AppConfig", KEY_STRIPE_SECRET_KEY, "");
    }

    /**
     * Gson returns null when given null JSON text, so this and the other config getters up to
     * getAIConfig return null when their key is unset; malformed JSON makes fromJson throw, and
     * unlike getSite none of them catch it.
     */
    public VerbLearnConfig getVerbLearn() {
        String verbLearn = manager.getString("AppConfig", KEY_VERB_LEARN, null);
        return new Gson().fromJson(verbLearn, VerbLearnConfig.class);
    }

    public NfuszData getNfuszData() {
        String nfuszData = manager.getString("AppConfig", KEY_NFUSZ_DATA, null);
        return new Gson().fromJson(nfuszData, NfuszData.class);
    }

    public LMSConfig getLMSConfig() {
        String tmp = manager.getString("AppConfig", KEY_LMS_CONFIG, null);
        return new Gson().fromJson(tmp, LMSConfig.class);
    }

    public PulseConfig getPulseConfig() {
        String tmp = manager.getString("AppConfig", KEY_PULSE_CONFIG, null);
        return new Gson().fromJson(tmp, PulseConfig.class);
    }

    public FieldcheckConfig getFieldcheckConfig() {
        String tmp = manager.getString("AppConfig", KEY_FIELDCHECK_CONFIG, null);
        return new Gson().fromJson(tmp, FieldcheckConfig.class);
    }

    public AIConfig getAIConfig() {
        String tmp = manager.getString("AppConfig", KEY_AI, null);
        return new Gson().fromJson(tmp, AIConfig.class);
    }

    /**
     * Returns null when unset. Arrays.asList gives a fixed-size list, so callers that add or
     * remove elements get UnsupportedOperationException.
     */
    public List<String> getToolTypeSeeAllSortOrder() {
        String tmp = manager.getString("AppConfig", KEY_TOOL_TYPE_SEE_ALL_SORT_ORDER, null);

        if (tmp == null) {
            return null;
        }

        Gson gson = new Gson();
        String[] objects = gson.fromJson(tmp, String[].class);

        return Arrays.asList(objects);
    }

    public List<DynamicTab> getTabConfiguration(boolean includeHardcoded) {
        // The "[]" default yields an empty list, so an unset configuration produces either no tabs
        // or only the settings tab.
        String tmp = manager.getString("AppConfig", KEY_TABS, "[]");

        Gson gson = new Gson();
        Type arrayListType = new TypeToken<ArrayList<DynamicTab>>(){}.getType();
        List<DynamicTab> tabs = gson.fromJson(tmp, arrayListType);

        // remove disabled
        List<DynamicTab> finalTabList = new ArrayList<>();

        // Keeps only tabs whose effective status is 1 or 2, in stored order; every other tab is
        // dropped.
        for (DynamicTab tab : tabs) {
            if (tab.getEffectiveStatus() == 1 || tab.getEffectiveStatus() == 2) {
                finalTabList.add(tab);
            }
        }

        if (!includeHardcoded) {
            return finalTabList; // don't add "settings"
        }

        // add settings tab at the end, if not exists
        boolean hasSettings = false;
        // Checks every kept tab for the slug "settings"; because equals is called on the slug, a
        // tab with a null slug makes this loop throw.
        for (int i = 0; i < finalTabList.size(); i++) {
            DynamicTab tab = finalTabList.get(i);
            if (tab.getSlug().equals("settings")){
                hasSettings = true;
            }
        }

        // The fallback tab goes last whatever its sort order value, gets a title translated from
        // the R.string.settings resource, and is built fresh on each call rather than stored.
        if (!hasSettings) {
            int sortOrder = 1000;
            DynamicTab tab = new DynamicTab(1001, LocalizationManager.translate(App.getInstance().getString(R.string.settings)), "settings",  sortOrder,  true,2,  null);
            tab.setImageResource(R.drawable.ic_bottom_nav_settings_selector);
            finalTabList.add(tab);
        }
        return finalTabList;
    }

    /**
     * Derives state from the pair written by setUserSubscribed: "no_subscription" is false,
     * "billing_error" is true only while the grace date has not passed, and every other status,
     * including "" when nothing is stored, is true.
     */
    public boolean isUserSubscribed() {
        String iasStatus = manager.getString("AppConfig", KEY_IAS_STATUS, "");
        String gracePeriodExpirationDate = manager.getString("AppConfig", KEY_IAS_GRACE_EXP_DATE, "");

        switch (iasStatus) {
            case "no_subscription":
                return false;

            case "billing_error":
                long currentTime = System.currentTimeMillis(), gracePeriodExpTime;

                // A missing or unparsable grace date counts as expired, because any exception from
                // Utils.toCalendar returns false.
                try {
                    Calendar calendar = Utils.toCalendar(gracePeriodExpirationDate);
                    gracePeriodExpTime = calendar.getTimeInMillis();
                } catch (Exception e) {
                    return false;
                }

                // Example: with a grace date ending at 1,000,000 ms, a current time of 999,999 or
                // 1,000,000 keeps the user subscribed, while 1,000,001 does not.
                if (currentTime > gracePeriodExpTime) {
                    return false;
                }
                break;
        }

        return true;
    }

    /**
     * Maps the stored status to a client code: the three listed statuses give NEW_CLIENT,
     * "not_required" depends on the account type, and anything else, including "" when unset,
     * gives ANOTHER_CLIENT.
     */
    public int getIASClientType() {
        String iasStatus = manager.getString("AppConfig", KEY_IAS_STATUS, "");

        switch (iasStatus) {
            case "no_subscription":
            case "valid_subscription":
            case "billing_error":
                return NEW_CLIENT;

            case "not_required":
                // The four listed account types map to OLD_CLIENT; any other value, including
                // null, maps to MANAGE_SUBSCRIPTION.
                ShareAccountType accountType = UserManager.getAccountType();

                return accountType == ShareAccountType.UserWithoutIAPSubscriptionOrFreeShares ||
                        accountType == ShareAccountType.UserWithoutIAPSubscription ||
                        accountType == ShareAccountType.UserWithFreeShares ||
                        accountType == ShareAccountType.AnonymousUser ? OLD_CLIENT : MANAGE_SUBSCRIPTION;

            default:
                return ANOTHER_CLIENT;
        }
    }

    /**
     * Both values are written together because isUserSubscribed reads the date only alongside the
     * "billing_error" status.
     */
    public void setUserSubscribed(String iasStatus, String gracePeriodExpirationDate) {
        manager.change("AppConfig", KEY_IAS_STATUS, iasStatus);
        manager.change("AppConfig", KEY_IAS_GRACE_EXP_DATE, gracePeriodExpirationDate);
    }

    public static boolean isAddToolsAccepted() { return  manager.getBoolean("UserPreferences", KEY_ADD_TOOLS_POLICY); }

    public static void setAddToolsAccepted(boolean shownAddTools) { manager.change("UserPreferences", KEY_ADD_TOOLS_POLICY, shownAddTools); }

    public static boolean isGGPlayReferredDone() { return  manager.getBoolean("UserPreferences", KEY_GG_PLAY_REFERER); }

    public static void setGGPlayReferredDone(boolean val) { manager.change("UserPreferences", KEY_GG_PLAY_REFERER, val); }

    /**
     * These first-time flags are read with getBooleanTrue and written as given, with no inversion,
     * so pass false once the item has been shown.
     */
    public static boolean isShowAddToolsTutorial() { return  manager.getBooleanTrue("UserPreferences", KEY_SHOW_TOOLS_POLICY); }

    public static void showAddToolsTutorial(boolean shownAddTools) { manager.change("UserPreferences", KEY_SHOW_TOOLS_POLICY, shownAddTools); }

    public static boolean isFirstTimeVideo() { return manager.getBooleanTrue("UserPreferences", KEY_FIRST_TIME_VIDEO); }

    public static void setFirstTimeVideoShown(boolean firstTime) { manager.change("UserPreferences", KEY_FIRST_TIME_VIDEO, firstTime); }

    public static boolean isFirstTimeImage() { return manager.getBooleanTrue("UserPreferences", KEY_FIRST_TIME_IMAGE); }

    public static void setFirstTimeImageShown(boolean firstTime) { manager.change("UserPreferences", KEY_FIRST_TIME_IMAGE, firstTime); }

    /**
     * Written as given; pass false once the default-user dialog has been shown.
     */
    public static boolean isFirstTimeDefaultUser() {
        return manager.getBooleanTrue("UserPreferences", KEY_DEFAULT_USER_DIALOG);
    }

    public static void setFirstTimeDefaultUserDialog(boolean isFirstTime) {
        manager.change("UserPreferences", KEY_DEFAULT_USER_DIALOG, isFirstTime);
    }

    public static boolean isFirstTimeOAuthDialog() {
        return manager.getBooleanTrue("UserPreferences", KEY_OAUTH_LOGIN_DIALOG);
    }

    public static void setFirstTimeOAuthDialog(boolean val) {
        manager.change("UserPreferences", KEY_OAUTH_LOGIN_DIALOG, val);
    }

    /**
     * Uses the "AppPreferences" group with a literal equal to KEY_LAST_TAB_SYNC; isTimeToSyncTab
     * reads the same pair.
     */
    public static void updateTabSync() {
        manager.change("AppPreferences", "last_tab_sync_time", System.currentTimeMillis());
    }

    public static boolean isTimeToSyncTab() {
        long lastSync = manager.getLong("AppPreferences", "last_tab_sync_time");
        // 1000 * 60 * 30 is 1,800,000 ms in int arithmetic, widened to long in the sum. Example: a
        // last sync at 5,000,000 makes a sync due from 6,800,000 on.
        return System.currentTimeMillis() >= (lastSync + (1000 * 60 * 30)); // 30 minute
    }

    public void setCellularDialogViewed(boolean viewed) {
        manager.change("UserPreferences", KEY_CELLULAR_DIALOG, !viewed);
    }

    public boolean showCellularDialog() {
        return manager.getBooleanTrue("UserPreferences", KEY_CELLULAR_DIALOG);
    }

    /**
     * Only ever writes true; nothing in this class sets the flag back to false.
     */
    public void forceCellularData() {
        manager.change("UserPreferences", KEY_FORCE_CELLULAR, true);
    }

    public boolean userHasForcedCellular() {
        return manager.getBoolean("UserPreferences", KEY_FORCE_CELLULAR);
    }

    public static void setHasStripeAccess(boolean shouldShow) {
        manager.change("AppConfig", KEY_SHOW_STRIPE, shouldShow);
    }

    /**
     * Unlike the other JSON getters, any exception while reading or parsing is caught and gives
     * null.
     */
    public static Site getSite() {
        try {
            String site = manager.getString("AppConfig", KEY_SITE, null);
            return new Gson().fromJson(site, Site.class);
        }catch (Exception e){
            return null;
        }

    }

    /**
     * A null config is ignored and leaves the previously stored keys in place.
     */
    public void setStripeConfig(Stripe stripe) {
        if (stripe == null) return;

        manager.change("AppConfig", KEY_STRIPE_PUBLIC_KEY, stripe.getPublicKey());
        manager.change("AppConfig", KEY_STRIPE_SECRET_KEY, stripe.getSecretKey());
    }

    public VerbVideo getVerbVideoAuth() {
        String auth = manager.getString("AppConfig", KEY_VERB_VIDEO, null);

        // The explicit check returns null for an unset key before Gson is called.
        if (auth == null) {
            return null;
        }

        return new Gson().fromJson(auth, VerbVideo.class);
    }

    /**
     * Stored in "AppPreferences", not in "AppConfig" with the other server configuration.
     */
    public static boolean includeTimezone() {
        return manager.getBoolean("AppPreferences", PULSE_TIMEZONE_CONFIG);
    }

    public static void setTimezoneConfiguration(boolean value) {
        manager.change("AppPreferences", PULSE_TIMEZONE_CONFIG, value);
    }

    /**
     * Delegates to UserManager.isPulseEnabled and does not read the
     * KEY_ENABLE_SERVER_SIDE_TEMPLATED_MESSAGE flag.
     */
    public static boolean hasTemplatedMessages() {
        return UserManager.isPulseEnabled();
    }

    /**
     * Implemented in the library loaded by the static initializer; if that load failed, calling
     * any of these four throws UnsatisfiedLinkError.
     */
    public native String getNativeOauthClientId(Context ctx, String value);
    public native String getNativeOauthUrl(Context ctx, String value);
    public native String getNativeKey1(Context ctx, String value);
    public native String getNativeKey2(Context ctx, String value);
    
}
