/*
 * Holds the app's remote configuration as a Gson-mapped object: each field is filled from the JSON
 * key named in its @SerializedName, and @Expose marks it for Gson when Gson is set to honor that
 * annotation. Most values, colors and several on/off flags included, arrive as nullable strings,
 * so readers must parse or compare them. Colors come in light and dark pairs of the same key, plus
 * Android-specific and menu-bar variants. Three OAuth properties wrap private backing fields so
 * that reads never yield null, and a few fields have private setters, so Kotlin callers can only
 * read them while Gson still fills them.
 */
package com.renlenor.mybuilder.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The class has a no-argument constructor, so the initial values below apply to every instance; a
 * key missing from the JSON leaves its field at that value (null, an empty list, false or 0).
 */
class Config {

    /**
     * Raw status text; the companion constants hold the four known values to compare it with, and
     * null means the key was absent.
     */
    @SerializedName("ias_status")
    @Expose
    var iasStatus: String? = null

    /**
     * Kept as an unparsed string; whoever reads it must convert it to a date.
     */
    @SerializedName("ias_grace_period_expiration_date")
    @Expose
    var iasGracePeriodExpirationDate: String? = null

    @SerializedName("api_base_url")
    @Expose
    var api_base_url: String? = null

    @SerializedName("site")
    @Expose
    var site: Site? = null

    /**
     * Gson writes fields, not properties, so the JSON key is bound to this private field; the
     * public property below has no backing field of its own.
     */
    @SerializedName("oauth_url")
    @Expose
    private var _oauth_url: String? = null
    /**
     * The getter turns a stored null into an empty string: if the key is absent, reading gives ""
     * rather than null, even though the declared type is String?. Assigning null stores null, and
     * the next read again gives "".
     */
    var oauth_url: String?
        get() = _oauth_url ?: ""
        set(value) {
            _oauth_url = value
        }

    /**
     * Same pattern as the OAuth URL: the private field takes the JSON value and the public
     * property reads null as "".
     */
    @SerializedName("oauth_client_id")
    @Expose
    private var _oauth_client_id: String? = null
    var oauth_client_id: String?
        get() = _oauth_client_id ?: ""
        set(value) {
            _oauth_client_id = value
        }

    /**
     * Same pattern again: an absent secret reads back as "", never as null.
     */
    @SerializedName("oauth_client_secret")
    @Expose
    private var _oauth_client_secret: String? = null
    var oauth_client_secret: String?
        get() = _oauth_client_secret ?: ""
        set(value) {
            _oauth_client_secret = value
        }

    @SerializedName("pushwoosh_api_key")
    @Expose
    var pushwoosh_api_key: String? = null

    @SerializedName("pushwoosh_application_code")
    @Expose
    var pushwoosh_application_code: String? = null

    /**
     * Arrives as a string rather than a Boolean, so its meaning depends on how callers compare it.
     */
    @SerializedName("banner_support")
    @Expose
    var banner_support: String? = null

    /**
     * Starts as an empty list, so code that iterates it needs no null check when the key is
     * missing.
     */
    @SerializedName("corporate_feed")
    @Expose
    var corporateFeed: List<CorporateFeed> = ArrayList()

    @SerializedName("tabs")
    @Expose
    var tabs: List<DynamicTab> = ArrayList()

    @SerializedName("verb_video")
    @Expose
    var verb_video: VerbVideo? = null

    @SerializedName("verb_learn")
    @Expose
    var verbLearn: VerbLearnConfig? = null

    @SerializedName("light_logo_url")
    @Expose
    var light_logo_url: String? = null

    @SerializedName("light_header_text_color")
    @Expose
    var light_header_text_color: String? = null

    @SerializedName("light_background_color")
    @Expose
    var light_background_color: String? = null

    @SerializedName("light_category_text_color")
    @Expose
    var light_category_text_color: String? = null

    @SerializedName("light_button_color")
    @Expose
    var light_button_color: String? = null

    @SerializedName("light_text_color")
    @Expose
    var light_text_color: String? = null

    @SerializedName("light_title_text_color")
    @Expose
    var light_title_text_color: String? = null

    @SerializedName("light_accent_color")
    @Expose
    var light_accent_color: String? = null

    @SerializedName("light_header_color")
    @Expose
    var light_header_color: String? = null

    @SerializedName("light_secondary_color")
    @Expose
    var light_secondary_color: String? = null

    @SerializedName("dark_logo_url")
    @Expose
    var dark_logo_url: String? = null

    @SerializedName("dark_header_text_color")
    @Expose
    var dark_header_text_color: String? = null

    @SerializedName("dark_background_color")
    @Expose
    var dark_background_color: String? = null

    @SerializedName("dark_category_text_color")
    @Expose
    var dark_category_text_color: String? = null

    @SerializedName("dark_button_color")
    @Expose
    var dark_button_color: String? = null

    @SerializedName("dark_text_color")
    @Expose
    var dark_text_color: String? = null

    @SerializedName("dark_title_text_color")
    @Expose
    var dark_title_text_color: String? = null

    @SerializedName("dark_accent_color")
    @Expose
    var dark_accent_color: String? = null

    @SerializedName("dark_header_color")
    @Expose
    var dark_header_color: String? = null

    @SerializedName("dark_secondary_color")
    @Expose
    var dark_secondary_color: String? = null

    /**
     * Android-specific background colors, separate from the shared light and dark keys above.
     */
    @SerializedName("light_android_background_color")
    @Expose
    var light_android_background_color: String? = null

    @SerializedName("light_android_button_background_color")
    @Expose
    var light_android_button_background_color: String? = null

    @SerializedName("light_android_menu_bar_background_color")
    @Expose
    var light_android_menu_bar_background_color: String? = null

    @SerializedName("dark_android_background_color")
    @Expose
    var dark_android_background_color: String? = null

    @SerializedName("dark_android_button_background_color")
    @Expose
    var dark_android_button_background_color: String? = null

    @SerializedName("dark_android_menu_bar_background_color")
    @Expose
    var dark_android_menu_bar_background_color: String? = null

    /**
     * Menu bar colors, separate from the Android menu bar background keys just above.
     */
    @SerializedName("light_menu_bar_background_color")
    @Expose
    var light_menu_bar_background_color: String? = null

    @SerializedName("light_menu_bar_button_color")
    @Expose
    var light_menu_bar_button_color: String? = null

    @SerializedName("light_menu_bar_text_color")
    @Expose
    var light_menu_bar_text_color: String? = null

    @SerializedName("dark_menu_bar_background_color")
    @Expose
    var dark_menu_bar_background_color: String? = null

    @SerializedName("dark_menu_bar_button_color")
    @Expose
    var dark_menu_bar_button_color: String? = null

    @SerializedName("dark_menu_bar_text_color")
    @Expose
    var dark_menu_bar_text_color: String? = null

    @SerializedName("quicktips")
    @Expose
    var quicktips: String? = null

    @SerializedName("theme")
    @Expose
    var theme: String? = null

    @SerializedName("contact_phone")
    @Expose
    var contactPhone: String? = null

    @SerializedName("contact_email")
    @Expose
    var contact_email: String? = null

    @SerializedName("logo_url")
    @Expose
    var logo_url: String? = null

    @SerializedName("theme_media")
    @Expose
    var theme_media: String? = null

    @SerializedName("disable_forgot_password")
    @Expose
    var disable_forgot_password: String? = null

    @SerializedName("allow_anonymous_user")
    @Expose
    var allow_anonymous_user: String? = null

    @SerializedName("forgot_password_link")
    @Expose
    var forgot_password_link: String? = null

    /**
     * Unlike most flags here this is a real Boolean, false when the key is absent.
     */
    @SerializedName("enable_social_sharing")
    @Expose
    var enable_social_sharing = false

    /**
     * Stored as the server's raw int; it starts at 0, so the flag reads false until the JSON sets
     * it.
     */
    @SerializedName("authorize_net_use_in_backoffice")
    @Expose
    private var authorize_net_use_in_backoffice = 0

    // The server sends this flag as an int; 1 means enabled
    val isAuthorizeNetUseBackoffice: Boolean
        get() = authorize_net_use_in_backoffice == 1

    /**
     * Takes the raw int rather than a Boolean: passing 1 makes isAuthorizeNetUseBackoffice true,
     * while 0, 2 or any other value makes it false.
     */
    fun setAuthorizeNetUseBackoffice(authorizeNetUseBackoffice: Int) {
        authorize_net_use_in_backoffice = authorizeNetUseBackoffice
    }

    @SerializedName("url_ios")
    @Expose
    var url_ios: String? = null

    @SerializedName("url_android")
    @Expose
    var url_android: String? = null

    /**
     * Still a string, so any version comparison must parse it first.
     */
    @SerializedName("minimum_version_android")
    @Expose
    var minimum_version_android: String? = null
        /**
         * Outside code can read but not assign this; Gson still fills it because it writes the
         * field directly.
         */
        private set

    @SerializedName("podcast_url")
    @Expose
    var podcast_url: String? = null

    @SerializedName("lms")
    @Expose
    var lms: LMSConfig? = null

    /**
     * False unless the JSON carries true; only Gson can change it, because the setter is private.
     */
    @SerializedName("is_enabled_server_templated_message")
    @Expose
    var enableServerTemplatedMessage: Boolean = false
        private set

    @SerializedName("fieldcheck")
    @Expose
    var fieldcheck: FieldcheckConfig? = null

    @SerializedName("pulse")
    @Expose
    var pulse: PulseConfig? = null

    @SerializedName("nfusz")
    @Expose
    var nfusz: NfuszData? = null

    @SerializedName("ai")
    @Expose
    var ai: AIConfig? = null
        private set

    /**
     * Null when absent, unlike tabs and corporateFeed, which default to empty lists, so readers
     * must check for null.
     */
    @SerializedName("tool_type_see_all_sort_order")
    @Expose
    var toolTypeSeeAllSortOrder: List<String>? = null
        private set

    @SerializedName("stripe")
    @Expose
    var stripe: Stripe? = null
        private set

    /**
     * Known values of iasStatus, kept here as compile-time constants so comparisons match the
     * server's exact strings.
     */
    companion object {
        const val IAS_STATUS_VALID_SUBSCRIPTION = "valid_subscription"
        const val IAS_STATUS_NO_SUBSCRIPTION = "no_subscription"
        const val IAS_STATUS_NOT_REQUIRED = "not_required"
        const val IAS_STATUS_BILLING_ERROR = "billing_error"
    }
}
