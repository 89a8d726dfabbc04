/*
 * Holds per-user feature switches that Gson parses from a JSON object, one numeric field per key
 * named in its @SerializedName annotation. Gson builds the object through its no-argument
 * constructor and then writes each key it finds into the backing field by reflection, private
 * fields included. Keys missing from the payload therefore keep their initial 0, or null for
 * social_share. The is... getters turn some of the raw values into Booleans by testing for exactly
 * 2, and the remaining fields are exposed only as raw numbers.
 */
package com.renlenor.mybuilder.data.remote.users

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("Unused", "RedundantUnitReturnType", "PrivatePropertyName")
class CheckFeatures {
    @SerializedName("mobile_app")
    @Expose
    var mobileApp: Long = 0

    @SerializedName("my_profile")
    @Expose
    var myProfile: Long = 0

    @SerializedName("audios")
    @Expose
    var audios: Long = 0

    @SerializedName("help_articles")
    @Expose
    var helpArticles: Long = 0

    @SerializedName("contacts")
    @Expose
    var contacts: Long = 0

    @SerializedName("presentations")
    @Expose
    var presentations: Long = 0

    @SerializedName("ai_composer")
    @Expose
    var aiComposer: Long = 0

    @SerializedName("sms")
    @Expose
    var sms: Long = 0

    @SerializedName("email_scripts")
    @Expose
    var emailScripts: Long = 0

    @SerializedName("social_sites")
    @Expose
    var socialSites: Long = 0

    @SerializedName("my_sites")
    @Expose
    var mySites: Long = 0

    @SerializedName("social_auto_post")
    @Expose
    var socialAutoPost: Long = 0

    /**
     * Unlike the other flags, this is a nullable Long that starts as null, so an absent or null
     * social_share key leaves it null and a caller can tell that apart from 0. The setter is
     * private, so outside code can write it only through setSocialShare below.
     */
    @SerializedName("social_share")
    @Expose
    var socialShare: Long? = null
        private set

    /**
     * Takes a non-null Long, so once a value is set here, outside code cannot put the property
     * back to null.
     */
    fun setSocialShare(socialShare: Long) {
        this.socialShare = socialShare
    }

    @SerializedName("torch")
    @Expose
    var torch: Long = 0

    @SerializedName("friendz")
    @Expose
    var friendz: Long = 0

    @SerializedName("corporate_contact_import")
    @Expose
    var corporateContactImport: Long = 0

    @SerializedName("surveys")
    @Expose
    var surveys: Long = 0

    @SerializedName("global_stats")
    @Expose
    var globalStats: Long = 0

    @SerializedName("followup")
    @Expose
    var followup: Long = 0

    @SerializedName("presentation_builder")
    @Expose
    var presentationBuilder: Long = 0

    @SerializedName("training")
    @Expose
    var training: Long = 0

    @SerializedName("tutorial")
    @Expose
    var tutorial: Long = 0

    @SerializedName("achieve_today")
    @Expose
    var achieveToday: Long = 0

    @SerializedName("home_social_dashboard")
    @Expose
    var homeSocialDashboard: Long = 0

    @SerializedName("home_free_dashboard")
    @Expose
    var homeFreeDashboard: Long = 0

    @SerializedName("home_backoffice_dashboard")
    @Expose
    var homeBackofficeDashboard: Long = 0

    @SerializedName("newsletter")
    @Expose
    var newsletter: Long = 0

    @SerializedName("todo")
    @Expose
    var todo: Long = 0

    @SerializedName("site_stats")
    @Expose
    var siteStats: Long = 0

    @SerializedName("social_drip")
    @Expose
    var socialDrip: Long = 0

    @SerializedName("site_settings")
    @Expose
    var siteSettings: Long = 0

    @SerializedName("change_password")
    @Expose
    var changePassword: Long = 0

    @SerializedName("drip")
    @Expose
    var drip: Long = 0

    @SerializedName("sms_keywords")
    @Expose
    var smsKeywords: Long = 0

    @SerializedName("purchase_triggers_drip")
    @Expose
    var purchaseTriggersDrip: Long = 0

    @SerializedName("products")
    @Expose
    var products: Long = 0

    @SerializedName("social_drip_facebook")
    @Expose
    var socialDripFacebook: Long = 0

    @SerializedName("digital_media")
    @Expose
    var digitalMedia: Long = 0

    @SerializedName("social_drip_twitter")
    @Expose
    var socialDripTwitter: Long = 0

    @SerializedName("conferencing")
    @Expose
    var conferencing: Long = 0

    @SerializedName("enhanced_keyboard")
    @Expose
    var enhancedKeyboard: Long = 0

    @SerializedName("announcements")
    @Expose
    var announcements: Long = 0

    @SerializedName("coaching")
    @Expose
    var coaching: Long = 0

    @SerializedName("drip_coaching")
    @Expose
    var dripCoaching: Long = 0

    @SerializedName("deductr")
    @Expose
    var deductr: Long = 0

    @SerializedName("support")
    @Expose
    var support: Long = 0

    @SerializedName("show_page_stats")
    @Expose
    var showPageStats: Long = 0

    @SerializedName("qr_code")
    @Expose
    var qrCode: Long = 0

    @SerializedName("google_analytics")
    @Expose
    var googleAnalytics: Long = 0

    @SerializedName("dashboard_analytics")
    @Expose
    var dashboardAnalytics: Long = 0

    @SerializedName("contact_add_google_links")
    @Expose
    var contactAddGoogleLinks: Long = 0

    @SerializedName("link_customer_type")
    @Expose
    var linkCustomerType: Long = 0

    /**
     * The language_* keys are kept as raw numbers, and nothing in this class turns them into
     * Booleans.
     */
    @SerializedName("language_abk")
    @Expose
    var languageAbk: Long = 0

    @SerializedName("language_cze")
    @Expose
    var languageCze: Long = 0

    @SerializedName("language_deu")
    @Expose
    var languageDeu: Long = 0

    @SerializedName("language_dut")
    @Expose
    var languageDut: Long = 0

    @SerializedName("language_en_gb")
    @Expose
    var languageEnGb: Long = 0

    @SerializedName("language_eng")
    @Expose
    var languageEng: Long = 0

    @SerializedName("language_fre")
    @Expose
    var languageFre: Long = 0

    @SerializedName("language_hun")
    @Expose
    var languageHun: Long = 0

    @SerializedName("language_ind")
    @Expose
    var languageInd: Long = 0

    @SerializedName("language_ita")
    @Expose
    var languageIta: Long = 0

    @SerializedName("language_jpn")
    @Expose
    var languageJpn: Long = 0

    @SerializedName("language_nor")
    @Expose
    var languageNor: Long = 0

    @SerializedName("language_por")
    @Expose
    var languagePor: Long = 0

    @SerializedName("language_rum")
    @Expose
    var languageRum: Long = 0

    @SerializedName("language_rus")
    @Expose
    var languageRus: Long = 0

    @SerializedName("language_slo")
    @Expose
    var languageSlo: Long = 0

    @SerializedName("language_spa")
    @Expose
    var languageSpa: Long = 0

    @SerializedName("language_swe")
    @Expose
    var languageSwe: Long = 0

    @SerializedName("language_thai")
    @Expose
    var languageThai: Long = 0

    @SerializedName("language_vie")
    @Expose
    var languageVie: Long = 0

    @SerializedName("language_zh_hans")
    @Expose
    var languageZhHans: Long = 0

    @SerializedName("language_zh_hant")
    @Expose
    var languageZhHant: Long = 0

    @SerializedName("language_zul")
    @Expose
    var languageZul: Long = 0

    /**
     * Read by isSamplesEnabled further down, which reports true only when this is 2L.
     */
    @SerializedName("myship")
    @Expose
    var myship: Long = 0

    // A feature flag value of 2 means the feature is enabled.
    @SerializedName("show_allowances_if_user_has_none")
    @Expose
    private var _myshipNoAllowanceRequired: Long = 0
    /**
     * Backed by the key show_allowances_if_user_has_none. A payload value of 2 gives true, while
     * 1, 0 or an absent key gives false.
     */
    val isMyshipNoAllowanceRequired: Boolean
        get() = _myshipNoAllowanceRequired == 2L

    /**
     * Stores the raw number without checking it. Pass 2 for isMyshipNoAllowanceRequired to read
     * true; any other value makes it false.
     */
    fun setMyshipNoAllowanceRequired(myshipNoAllowanceRequired: Long) {
        _myshipNoAllowanceRequired = myshipNoAllowanceRequired
    }

    @SerializedName("allow_myship_orders_to_user_address")
    @Expose
    private var _allowMyshipOrdersToUserAddress: Long = 0
    /**
     * Uses the same exact-match test on allow_myship_orders_to_user_address, so 2 gives true and 3
     * gives false.
     */
    val isAllowMyshipOrdersToUserAddress: Boolean
        get() = _allowMyshipOrdersToUserAddress == 2L

    fun setAllowMyshipOrdersToUserAddress(allowMyshipOrdersToUserAddress: Long) {
        _allowMyshipOrdersToUserAddress = allowMyshipOrdersToUserAddress
    }

    /**
     * This is an Int rather than a Long. Gson rejects a JSON number outside Int range here with a
     * parse error instead of storing it, whereas the Long fields accept such a value.
     */
    @SerializedName("assets_add")
    @Expose
    var assetsAdd: Int = 0
    /**
     * The add-tools switch is derived from assets_add and compared with the Int 2.
     */
    val isAddToolsEnabled: Boolean
        get() = assetsAdd == 2

    /**
     * Private with no setter, so after parsing only isLearnEnabled exposes it.
     */
    @SerializedName("learn")
    @Expose
    private var learn: Int = 0

    val isLearnEnabled: Boolean
        get() = learn == 2

    @SerializedName("feed")
    @Expose
    private var feed: Int = 0

    val isFeedEnabled: Boolean
        get() = feed == 2

    @SerializedName("change_distributor_id")
    @Expose
    var changeDistributorId: Int = 0

    /**
     * Written as a function rather than a property, but it keeps the same rule by reading myship:
     * myship = 2L gives true.
     */
    fun isSamplesEnabled(): Boolean {
        return myship == 2L
    }

    val isContactsEnabled: Boolean
        get() = contacts == 2L

    /**
     * Declared above contactManagerExternal. This works because a getter reads the field when it
     * is called, after construction and parsing, not during initialization.
     */
    val isExternalContactsEnabled: Boolean
        get() = contactManagerExternal == 2L

    @SerializedName("contact_manager_external")
    @Expose
    var contactManagerExternal: Long = 0

    @SerializedName("customize_contact_full_name_format")
    @Expose
    var customizeContactFullNameFormat: Long = 0

    val isDataAttributionEnabled: Boolean
        get() = dataAttribution == 2L

    @SerializedName("data_attribution")
    @Expose
    private var dataAttribution: Long = 0

    /**
     * Derived from digitalMedia (key digital_media), not from a key of its own.
     */
    val isToolsEnabled: Boolean
    get() = digitalMedia == 2L

    val isForceLaunchStepsEnabled: Boolean
        get() = forceLaunchSteps == 2

    val isTeamsEnabled: Boolean
        get() = teamAccess == 2

    val isTeamLeaderEnabled: Boolean
        get() = teamLeader == 2

    val isLiveStreamEnabled: Boolean
        get() = verbLive == 2

    val isPulseEnabled: Boolean
        get() = pulse == 2

    val isFieldcheckEnabled: Boolean
        get() = fieldcheck == 2

    val isCopresenterEnabled: Boolean
        get() = liveCopresenter == 2

    /**
     * Backed by the community property, whose JSON key is community_content_creator.
     */
    val isCommunityEnabled: Boolean
        get() = community == 2

    val isPersonalWebsiteEnabled: Boolean
        get() = personalWebsite == 2

    /**
     * aiMessaging and aiComposer are Long, so these getters compare against 2L. In Kotlin,
     * comparing a Long to an Int literal with == does not compile.
     */
    val isAIMessagingEnabled: Boolean
        get() = aiMessaging == 2L

    val isAIComposerEnabled: Boolean
        get() = aiComposer == 2L

    @field:SerializedName("bio")
    @field:Expose
    var bio: Long = 0

    @field:SerializedName("ai_messaging")
    @field:Expose
    var aiMessaging: Long = 0

    @field:SerializedName("administer_admin_groups")
    @field:Expose
    var administerAdminGroups: Long = 0

    @field:SerializedName("backoffice_other_links")
    @field:Expose
    var backofficeOtherLinks: Long = 0

    @field:SerializedName("beta_feature")
    @field:Expose
    var betaFeature: Long = 0

    /**
     * Written only by Gson reflection, and isForceLaunchStepsEnabled is its only reader in this
     * class.
     */
    @field:SerializedName("force_launch_steps")
    @field:Expose
    private var forceLaunchSteps: Int = 0

    @field:SerializedName("add_users_to_admin_group")
    @field:Expose
    var addUsersToAdminGroup: Long = 0

    @field:SerializedName("receive_contact_from_api")
    @field:Expose
    var receiveContactFromApi: Long = 0

    @field:SerializedName("send_email")
    @field:Expose
    var sendEmail: Long = 0

    @field:SerializedName("team_access")
    @field:Expose
    private var teamAccess: Int = 0

    @field:SerializedName("team_leader")
    @field:Expose
    private var teamLeader: Int = 0

    @field:SerializedName("backoffice_link_join_url")
    @field:Expose
    var backofficeLinkJoinUrl: Long = 0

    @field:SerializedName("backoffice_link_order_url")
    @field:Expose
    var backofficeLinkOrderUrl: Long = 0

    @field:SerializedName("backoffice_link_tools_url")
    @field:Expose
    var backofficeLinkToolsUrl: Long = 0

    @field:SerializedName("mytools_app_repsites_autologin_link")
    @field:Expose
    var mytoolsAppRepsitesAutologinLink: Long = 0

    @field:SerializedName("verb_live")
    @field:Expose
    private var verbLive: Int = 0

    @field:SerializedName("quick_share_image")
    @field:Expose
    var quickShareImage: Long = 0

    @field:SerializedName("quick_share_article")
    @field:Expose
    var quickShareArticle: Long = 0

    @field:SerializedName("pulse")
    @field:Expose
    private var pulse: Int = 0

    @field:SerializedName("fieldcheck")
    @field:Expose
    private var fieldcheck: Int = 0

    @field:SerializedName("live_copresenter")
    @field:Expose
    private var liveCopresenter: Int = 0

    /**
     * The Kotlin name community differs from the key community_content_creator, and only the key
     * decides what is parsed.
     */
    @field:SerializedName("community_content_creator")
    @field:Expose
    private var community: Int = 0

    @field:SerializedName("personal_website")
    @field:Expose
    private var personalWebsite: Int = 0

    /**
     * A public Int with no is... getter in this class, so it is exposed only as the raw number.
     */
    @field:SerializedName("drip_sms")
    @field:Expose
    var dripSms: Int = 0

    @field:SerializedName("batch_user_groups")
    @field:Expose
    var batchUserGroups: Long = 0

    @field:SerializedName("remove_users_from_feature_group")
    @field:Expose
    var removeUsersFromFeatureGroup: Long = 0

    @field:SerializedName("add_admin_features_to_group")
    @field:Expose
    var addAdminFeaturesToGroup: Long = 0

    @field:SerializedName("edit_user_record")
    @field:Expose
    var editUserRecord: Long = 0

    @field:SerializedName("change_users_group_membership")
    @field:Expose
    var changeUsersGroupMembership: Long = 0

    @field:SerializedName("change_personal_information")
    @field:Expose
    var changePersonalInformation: Long = 0

    /**
     * Last of the admin permission keys. Like the others from batch_user_groups down, it keeps 0
     * when its key is missing from the payload.
     */
    @field:SerializedName("change_username")
    @field:Expose
    var changeUsername: Long = 0
}
