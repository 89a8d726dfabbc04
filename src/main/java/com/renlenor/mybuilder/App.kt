/*
 * Sets up process-wide state when the app starts: it plants a Crashlytics-backed Timber tree,
 * starts the S3 transfer service, creates the manager singletons and the Realm default
 * configuration, recovers interrupted video and media uploads, configures Remote Config, and
 * schedules contacts-sync and version-check jobs with JobScheduler. onCreate drives the order:
 * instance is set before init(), and init() runs before the contacts check, key loading and
 * BaseUtils, so later steps find managers and Realm ready. The companion object holds the app
 * instance, the lazily built ApiManager and DataManager, and the social keys that initKeys fills
 * from native calls.
 */
package com.renlenor.mybuilder

import android.Manifest
import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.PersistableBundle
import android.util.Base64
import android.util.Log

import androidx.core.content.ContextCompat

import com.amazonaws.mobileconnectors.s3.transferutility.TransferService
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.renlenor.mybuilder.data.ApiRequest
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.database.ContactsJobSyncService
import com.renlenor.mybuilder.data.database.DatabaseMigrationRules
import com.renlenor.mybuilder.data.managers.ApiManager
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.DataManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.services.ContactsSyncService
import com.renlenor.mybuilder.data.services.VersionCheckService
import com.renlenor.mybuilder.extensions.logE
import com.renlenor.mybuilder.extensions.logV
import com.renlenor.mybuilder.features.add_media.models.MyMediaUploadManager
import com.renlenor.mybuilder.features.add_video.UploadNotification
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager
import com.renlenor.mybuilder.features.logger.IAPLogger
import com.renlenor.mybuilder.features.logger.providers.FirebaseProvider
import com.renlenor.mybuilder.features.top_notifications.NotificationManager
import com.renlenor.mybuilder.features.top_notifications.TopSnackBarNotifier
import com.renlenor.mybuilder.utils.ApplicationLifecycleHandler
import com.renlenor.mybuilder.utils.BaseUtils
import com.renlenor.mybuilder.utils.billing.BillingClientHelper

import io.realm.Realm
import io.realm.RealmConfiguration

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import timber.log.Timber

open class App : Application() {
    /**
     * Implemented natively; each returns a Base64 string that initKeys decodes, and a call throws
     * UnsatisfiedLinkError when no native implementation is bound.
     */
    private external fun getTwitterKey(context: Context, publicKey: String): String
    private external fun getTwitterSecret(context: Context, publicKey: String): String
    private external fun getFacebookKey(context: Context, publicKey: String): String
    private external fun getFacebookSecret(context: Context, publicKey: String): String

    /**
     * The SupervisorJob keeps one failing child from cancelling its siblings or the scope; with no
     * dispatcher given, launches run on Dispatchers.Default.
     */
    val applicationScope = CoroutineScope(SupervisorJob())

    lateinit var firebaseAnalytics: FirebaseAnalytics

    private var sBillingHelper: BillingClientHelper? = null

    override fun onCreate() {
        super.onCreate()

        // Planted first so that errors logged during the rest of startup already reach
        // Crashlytics.
        Timber.plant(FirebaseReportingTree())

        // Starting a service from the background can throw IllegalStateException on newer Android
        // versions; the failure is logged and startup continues.
        try {
            applicationContext.startService(
                Intent(
                    applicationContext,
                    TransferService::class.java
                )
            )
        } catch (ilException: IllegalStateException) {
            logE(
                "Error starting transfer service",
                ilException
            )
        }

        // Set before init() because getApiManager and appContext read instance.
        instance = this
        instance.init()

        // Runs after init() so UserManager already exists when its flags are read.
        if (!UserManager.isExternalContactsEnabled()) checkContactsSync()
        checkAppVersion()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Until this runs, the companion key fields hold empty strings.
        initKeys()
        BaseUtils.init(this)
    }

    private fun initKeys() {
        var twitterKey = ""
        var twitterSecret = ""
        var facebookKey = ""
        var facebookSecret = ""
        val publicKey = getString(R.string.public_certificate_key)

        // Values are decoded one after another, so if a native call fails partway, the keys
        // already decoded keep their values and the rest stay empty.
        try {
            twitterKey = String(Base64.decode(getTwitterKey(this, publicKey), Base64.DEFAULT))
            twitterSecret = String(Base64.decode(getTwitterSecret(this, publicKey), Base64.DEFAULT))
            facebookKey = String(Base64.decode(getFacebookKey(this, publicKey), Base64.DEFAULT))
            facebookSecret = String(Base64.decode(getFacebookSecret(this, publicKey), Base64.DEFAULT))
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
        }

        FACEBOOK_KEY = facebookKey
        FACEBOOK_SECRET = facebookSecret
        TWITTER_KEY = twitterKey
        TWITTER_SECRET = twitterSecret
    }

    protected open fun checkAppVersion() {
        // JobScheduler exists only from API 21, so older devices skip the version-check job.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return

        val jobScheduler = getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler?
        val builder = JobInfo.Builder(VersionCheckService.JOB_UPDATE_ID, ComponentName(this, VersionCheckService::class.java))
        // Repeats every 3 days (3 × 86,400,000 = 259,200,000 ms), survives reboots, and waits for
        // any network and an idle device.
        builder.setPeriodic(TimeUnit.DAYS.toMillis(3))
            .setPersisted(true)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setRequiresDeviceIdle(true)

        // Scheduling with the same job ID replaces any pending job with that ID, so running this
        // on each launch keeps a single periodic job; result is null when the scheduler is
        // unavailable, and only success is logged.
        val result = jobScheduler?.schedule(builder.build())
        if (result == JobScheduler.RESULT_SUCCESS) logV(
            "Job scheduled successfully!"
        )
    }

    private fun checkContactsSync() {
        // Sync is scheduled only when READ_CONTACTS is granted and contacts are enabled for the
        // user.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) return

        if (!UserManager.isContactsEnabled())
            return

        // After a completed sync only changes since the last date are requested; otherwise the job
        // carries no extras and the service uses its default sync type.
        if (UserManager.isSyncCompleted())
            startSyncService(true)
        else
            startSyncService()
    }

    private fun startSyncService(checkSinceLastDate: Boolean = false) {
        val jobScheduler = getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler?
        val builder = JobInfo.Builder(ContactsSyncService.JOB_UPDATE_ID, ComponentName(this, ContactsJobSyncService::class.java))
        // A 1 ms minimum latency and 1 ms override deadline make the job run almost at once; the
        // deadline lets it run even before the network constraint is met.
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setMinimumLatency(1)
            .setOverrideDeadline(1)

        if (checkSinceLastDate) {
            val extras = PersistableBundle()
            extras.putInt("sync_type", ContactsSyncService.SYNC_API_SINCE_LAST_DATE)
            builder.setExtras(extras)
        }

        val result = jobScheduler?.schedule(builder.build())
        if (result == JobScheduler.RESULT_SUCCESS) logV(
            "Job scheduled successfully!"
        )
    }

    private fun init() {
        // Return values are discarded; these calls create each singleton up front.
        SharedPreferencesManager.getInstance(this)
        AppConfigManager.getInstance(this)
        LocalizationManager.getInstance()
        UserManager.getInstance(this)
        ThemeManager.getInstance()
        ContactsDbHelper.init(this)

        // Must come before the upload recovery below, which opens the default Realm.
        setupRealmDefaultInstance()

        NotificationManager.add(TopSnackBarNotifier())
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        sBillingHelper = BillingClientHelper.getInstance(this)
        sBillingHelper?.create()

        val lifecycleHandler = ApplicationLifecycleHandler()
        registerActivityLifecycleCallbacks(lifecycleHandler)
        // The same handler receives both activity lifecycle and component callbacks.
        registerComponentCallbacks(lifecycleHandler)

        //recover upload video manager
        val createVideoManager = CreateVideoManager.getUploadingVideo()
        // Inside apply, this is the CreateVideoManager, so the App is passed as this@App and id is
        // the manager's own id.
        createVideoManager?.apply {
            //data is not sync, clear notification
            if (!resume(this@App)) {
                // When resume fails, the stored upload with the same id is deleted in one
                // transaction, and use closes the Realm afterwards.
                Realm.getDefaultInstance().use { realm -> realm.executeTransaction {
                    val uploadingVideoCmp = it.where(CreateVideoManager::class.java)
                        .equalTo("id", id)
                        .findFirst()
                    uploadingVideoCmp!!.deleteFromRealm()
                } }
                val mNotificationMgr = getSystemService(NOTIFICATION_SERVICE) as android.app.NotificationManager
                // Cancels the upload notification so it does not outlive the deleted record.
                mNotificationMgr.cancel(UploadNotification.NOTIFICATION_ID)
            }
        }

        // Recover media upload
        MyMediaUploadManager.recover(this)

        // IAP Logger
        IAPLogger.provider = FirebaseProvider()

        // Firebase remote config
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Fetched values are reused for 3600 seconds (one hour) before another fetch goes to the
        // server.
        firebaseRemoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
        )
        // The XML defaults answer reads until fetched values are activated; fetchAndActivate is
        // not awaited, so startup does not wait for the network.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_default)
        firebaseRemoteConfig.fetchAndActivate()
    }

    override fun onLowMemory() {
        super.onLowMemory()

        // Frees Glide's in-memory image cache when the system reports low memory.
        Glide.get(this).clearMemory()
    }

    protected open fun setupRealmDefaultInstance() {
        Realm.init(this)

        // Version 67 is the schema this build expects; opening an older file runs
        // DatabaseMigrationRules, and queries and writes are allowed on the main thread.
        val realmConfiguration = RealmConfiguration.Builder()
            .schemaVersion(67)
            .migration(DatabaseMigrationRules())
            .allowWritesOnUiThread(true)
            .allowQueriesOnUiThread(true)
            .build()
        Realm.setDefaultConfiguration(realmConfiguration)
    }

    /**
     * Open so subclasses can point elsewhere; rebuilt on each read from the API endpoint plus the
     * /remote/v9/ path.
     */
    open val url: String
        // Remote API base url
        get() = ApiRequest.buildApiEndpoint(this) + "/remote/v9/"

    /**
     * Firebase Reporting Tree. Uses Crashlytics.
     */
    private class FirebaseReportingTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Ignore any verbose, info, warn, debug but report any error or anything above that
            when (priority) {
                // Verbose, debug, info and warn are dropped; error, assert and any other priority
                // send only the message to Crashlytics, not the throwable.
                Log.VERBOSE, Log.DEBUG, Log.WARN, Log.INFO -> return
                else -> Firebase.crashlytics.log(message)
            }
        }
    }

    /**
     * instance is assigned in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        // region Static
        @JvmStatic
        lateinit var instance: App
        /**
         * Volatile so a manager published by one thread is fully visible to others in the null
         * checks below.
         */
        @Volatile
        private var sApiManager: ApiManager? = null
        @Volatile
        private var sDataManager: DataManager? = null
        /**
         * Empty until initKeys assigns decoded values, and left empty if the native calls fail.
         */
        @JvmField
        var TWITTER_KEY = ""
        @JvmField
        var TWITTER_SECRET = ""
        @JvmField
        var FACEBOOK_KEY = ""
        @JvmField
        var FACEBOOK_SECRET = ""

        @Synchronized
        @JvmStatic
        fun getApiManager(): ApiManager {
            // Created on first call and initialized with instance, so this must not run before
            // onCreate has set it.
            if (sApiManager == null) {
                synchronized(App::class.java) {
                    if (sApiManager == null) {
                        sApiManager = ApiManager()
                        sApiManager?.init(instance)
                    }
                }
            }
            return sApiManager!!
        }

        @Synchronized
        @JvmStatic
        fun getDataManager(): DataManager {
            // Created on first call; unlike the API manager it takes no context.
            if (sDataManager == null) {
                synchronized(App::class.java) {
                    if (sDataManager == null)
                        sDataManager = DataManager()
                }
            }
            return sDataManager!!
        }

        // Kotlin callers read these as properties (App.apiManager) as well as by the getters.
        @get:JvmName("apiManagerProperty") val apiManager: ApiManager get() = getApiManager()
        @get:JvmName("dataManagerProperty") val dataManager: DataManager get() = getDataManager()

        /** The application context. */
        @JvmStatic
        fun appContext(): Context = instance.applicationContext

        @JvmStatic
        fun restartApiManager(context: Context) {
            // Replaces the current manager even if one exists; later getApiManager calls return
            // this one, initialized with the given context.
            sApiManager = ApiManager()
            sApiManager?.init(context)
        }
        // endregion
    }

    /**
     * Null until init() has created the helper.
     */
    fun getBillingClientHelper(): BillingClientHelper? {
        return sBillingHelper
    }
}
