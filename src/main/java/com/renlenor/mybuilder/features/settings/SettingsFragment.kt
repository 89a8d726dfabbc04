/*
 * Runs the settings screen: it inflates a view binding, keeps its child views in fields and wires
 * each row to a handler. Each handler does one of three things: starts an activity, shows a
 * confirmation dialog, or records a SettingsClick on the activity-scoped SettingsViewModel. The
 * presenter is attached in onCreateView and detached in onDestroyView, and it reaches back through
 * the SettingsFragmentContract.View overrides for sync type, subscription state and
 * account-deletion results. onViewCreated does one-time theming and setup, while onResume
 * refreshes the next-steps row, the anonymous-user rows and the sync type on every return. Rx work
 * goes into a CompositeDisposable tied to the view, and the debug wipe and dump actions query the
 * learning DAO on plain threads.
 */
package com.renlenor.mybuilder.features.settings

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.provider.WebAuthProvider
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.database.AppDatabase
import com.renlenor.mybuilder.data.managers.AnalyticsManager
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.databinding.FragmentSettingsMainBinding
import com.renlenor.mybuilder.extensions.Logger
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.downline_reporting.OauthManager
import com.renlenor.mybuilder.features.launch_steps.LaunchStepsActivity
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer
import com.renlenor.mybuilder.features.learn.LearnViewModel
import com.renlenor.mybuilder.features.notifications.NotificationsActivity
import com.renlenor.mybuilder.features.people_feed.FooterPolicyFragment
import com.renlenor.mybuilder.features.samples.CustomPaymentMethodsActivity
import com.renlenor.mybuilder.features.samples.ReviewSampleFragment
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel
import com.renlenor.mybuilder.features.settings.contracts.SettingsFragmentContract
import com.renlenor.mybuilder.features.settings.presenters.SettingsFragmentPresenter
import com.renlenor.mybuilder.features.settings.viewholders.SettingsViewModel
import com.renlenor.mybuilder.features.subscribe.ui.ManageSubscriptionActivity
import com.renlenor.mybuilder.features.subscribe.ui.SubscribeIasActivity
import com.renlenor.mybuilder.features.template.TemplateMessageActivity
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.ui.DialogFactory
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton
import com.renlenor.mybuilder.utils.IasPaymentUtils
import com.renlenor.mybuilder.utils.Utils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsFragment : FooterPolicyFragment(), SettingsFragmentContract.View {
    /**
     * Holds the binding only between onCreateView and onDestroyView, so the fragment does not keep
     * the view tree after the view is destroyed.
     */
    private var binding: FragmentSettingsMainBinding? = null

    var mToolbar: Toolbar? = null

    /**
     * Every view field here is assigned in onCreateView from the binding, and the !! uses in later
     * methods depend on that having run first.
     */
    var mVersionValue: TextView? = null
    var mDisplayOrderText: TextView? = null
    var mCopyRightText: TextView? = null
    var mDeleteAccount: TapMaterialButton? = null
    var mSyncType: TextView? = null
    var mShareAppLabel: TapMaterialButton? = null
    var mLogoutButton: TapMaterialButton? = null
    var sCellular: Switch? = null
    var bvClearCache: TapMaterialButton? = null
    var mSubscriptions: View? = null
    var subButton: TapMaterialButton? = null
    var mFeedLabel: View? = null
    var mFeedLabelDivider: View? = null
    var mNotificationsLabel: View? = null
    var mHeadingText: View? = null
    var debug: View? = null
    var dump: View? = null
    var wipe: View? = null
    var wipeRemote: View? = null
    var paymentMethod: View? = null
    var mDivider: View? = null
    var mNextSteps: View? = null
    var mSyncLayout: LinearLayout? = null
    var llToolsContainer: View? = null
    var llContactsContainer: View? = null
    var llFeedContainer: View? = null
    var mHussleKeyboardText: TextView? = null
    var mKeyboardDivider: View? = null

    /**
     * A new instance is made in each onCreateView and disposed in onDestroyView, because a
     * disposed CompositeDisposable immediately disposes anything added to it later;
     * initNextStepsUI adds one subscription on every onResume.
     */
    private var mDisposable: CompositeDisposable? = null
    /**
     * Scoped to this fragment rather than the activity, obtained in onViewCreated and used only
     * for the payment area.
     */
    private var model: SendSampleViewModel? = null

    /**
     * Both view models come from the activity's ViewModelProvider, so this fragment shares their
     * instances with anything else in the same activity that asks for them.
     */
    private var settingsViewModel: SettingsViewModel? = null
    private var learnViewModel: LearnViewModel? = null

    private var mPresenter: SettingsFragmentPresenter? = null

    /**
     * Registered while the fragment is being constructed, as AndroidX requires registration before
     * the fragment is created; whatever result the launched activity returns, closeAndBroadcast
     * runs.
     */
    private val customTabsActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            closeAndBroadcast()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be stored before the field lookups below, and all listeners are wired
        // here so they exist before the user can touch the view.
        val view = FragmentSettingsMainBinding.inflate(inflater, container, false)
        binding = view

        val root = view.root

        mToolbar = view.innerSettingsMain.mainToolbar

        mCopyRightText = view.innerSettingsMain.innerSettingsScroll.copyright
        mShareAppLabel = view.innerSettingsMain.innerSettingsScroll.shareAppLabel
        mDeleteAccount = view.innerSettingsMain.innerSettingsScroll.deleteAccount
        mVersionValue = view.innerSettingsMain.innerSettingsScroll.versionValue
        mDisplayOrderText = view.innerSettingsMain.innerSettingsScroll.displayOrderText
        mSyncType = view.innerSettingsMain.innerSettingsScroll.syncType
        mSyncLayout = view.innerSettingsMain.innerSettingsScroll.syncTypeLayout
        sCellular = view.innerSettingsMain.innerSettingsScroll.sCellular
        mLogoutButton = view.innerSettingsMain.innerSettingsScroll.logOutLabel
        bvClearCache = view.innerSettingsMain.innerSettingsScroll.clearCache
        mSubscriptions = view.innerSettingsMain.innerSettingsScroll.subscriptions
        subButton = view.innerSettingsMain.innerSettingsScroll.bSubscription
        mFeedLabel = view.innerSettingsMain.innerSettingsScroll.feedLabel
        mFeedLabelDivider = view.innerSettingsMain.innerSettingsScroll.feedLabelDivider.root
        mNotificationsLabel = view.innerSettingsMain.innerSettingsScroll.notificationsLabel
        mHeadingText = view.innerSettingsMain.innerSettingsScroll.headingText
        debug = view.innerSettingsMain.innerSettingsScroll.debug
        dump = view.innerSettingsMain.innerSettingsScroll.dump
        wipe = view.innerSettingsMain.innerSettingsScroll.wipe
        wipeRemote = view.innerSettingsMain.innerSettingsScroll.wipeRemote
        paymentMethod = view.innerSettingsMain.innerSettingsScroll.paymentMethod
        mDivider = view.innerSettingsMain.innerSettingsScroll.nextStepDivider.root
        mNextSteps = view.innerSettingsMain.innerSettingsScroll.nextStep
        llToolsContainer = view.innerSettingsMain.innerSettingsScroll.llToolsContainer
        llContactsContainer = view.innerSettingsMain.innerSettingsScroll.llContactsContainer
        llFeedContainer = view.innerSettingsMain.innerSettingsScroll.llFeedContainer
        mHussleKeyboardText = view.innerSettingsMain.innerSettingsScroll.hussleKeyboard
        mKeyboardDivider = view.innerSettingsMain.innerSettingsScroll.hussleKeyboardDivider.root

        // A plain tap on the branded text only reveals the remote-wipe row; the wipe itself needs
        // a second tap on that row.
        view.innerSettingsMain.innerSettingsScroll.brandedText.setOnClickListener {
            onBrandedLongClick()
        }

        view.innerSettingsMain.innerSettingsScroll.wipe.setOnClickListener {
            onWipeClick()
        }

        view.innerSettingsMain.innerSettingsScroll.wipeRemote.setOnClickListener {
            onWipeRemoteClick()
        }

        view.innerSettingsMain.innerSettingsScroll.dump.setOnClickListener {
            onDumpClick()
        }

        view.innerSettingsMain.innerSettingsScroll.hideAndDeleteLabel.setOnClickListener {
            onDeleteContacts(it)
        }

        view.innerSettingsMain.innerSettingsScroll.timeZoneLabel.setOnClickListener {
            onTimeZoneClick(it)
        }

        view.innerSettingsMain.innerSettingsScroll.settingsFeedback.setOnClickListener {
            onFeedbackClick(it)
        }

        view.innerSettingsMain.innerSettingsScroll.dataProcessing.setOnClickListener {
            onDataProcessingClick(it)
        }

        view.innerSettingsMain.innerSettingsScroll.termsConditionsLabel.setOnClickListener {
            onTermsConditionsClick(it)
        }

        view.innerSettingsMain.innerSettingsScroll.privacyPolicyLabel.setOnClickListener {
            onPrivacyPolicyClick(it)
        }

        view.innerSettingsMain.innerSettingsScroll.policyClientLabel.setOnClickListener {
            onPolicyClientClick(it)
        }

        view.innerSettingsMain.innerSettingsScroll.shareAppLabel.setOnClickListener {
            onShareAppClick(it)
        }

        view.innerSettingsMain.innerSettingsScroll.logOutLabel.setOnClickListener {
            onLogoutClick(it)
        }

        view.innerSettingsMain.innerSettingsScroll.clearCache.setOnClickListener {
            onClearCache(it)
        }

        view.innerSettingsMain.innerSettingsScroll.deleteAccount.setOnClickListener {
            onDeleteAccount(it)
        }

        view.innerSettingsMain.innerSettingsScroll.syncTypeLayout.setOnClickListener {
            onSyncTypeClick(it)
        }

        view.innerSettingsMain.innerSettingsScroll.sort.setOnClickListener {
            onDisplayOrderLabelClick(it)
        }

        view.innerSettingsMain.innerSettingsScroll.tvTemplate.setOnClickListener {
            onTemplateClick(it)
        }

        // When the enhanced_keyboard feature requires payment, the tap opens the subscribe screen;
        // otherwise it opens the system input-method settings in a fresh task (NEW_TASK plus
        // CLEAR_TASK).
        mHussleKeyboardText!!.setOnClickListener {
            if (IasPaymentUtils.isRequirePayment("enhanced_keyboard")) {
                context?.let { context ->
                    SubscribeIasActivity.startSubscribeIasActivity(context)
                }
            } else {
                val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        }

        // The template row and its divider are only ever switched to visible here, so the layout's
        // own visibility stands when templated messages are off.
        if (AppConfigManager.hasTemplatedMessages()) {
            view.innerSettingsMain.innerSettingsScroll.tvTemplate.visibility = View.VISIBLE
            view.innerSettingsMain.innerSettingsScroll.templateDivider.root.visibility =
                View.VISIBLE
        }

        mDisposable = CompositeDisposable()
        bvClearCache!!.setColor(ThemeManager.ACCENT_COLOR())
        mDeleteAccount!!.setColor(ThemeManager.ACCENT_COLOR())

        // The presenter receives both the Application and the fragment's context, and attachView
        // makes this fragment the target of its View callbacks until detachView in onDestroyView.
        mPresenter =
            SettingsFragmentPresenter(requireContext().applicationContext as Application, requireContext())
        mPresenter!!.attachView(this)

        settingsViewModel =
            ViewModelProvider(requireActivity())[SettingsViewModel::class.java]

        learnViewModel =
            ViewModelProvider(requireActivity())[LearnViewModel::class.java]

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Color.parseColor throws IllegalArgumentException if the theme string is not a valid
        // color, which would crash view setup.
        val textColor = Color.parseColor(ThemeManager.CATEGORY_TEXT())

        // The subscription check runs on the IO dispatcher inside lifecycleScope, so it is
        // cancelled if the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            settingsViewModel?.checkSubscription()
        }

        lifecycleScope.launch {
            // Collection keeps running until lifecycleScope is cancelled, handing every emitted
            // state to a ScreenStateCollector bound to this fragment.
            settingsViewModel?.state?.collect(ScreenStateCollector(this@SettingsFragment))
        }

        mToolbar!!.title = LocalizationManager.translate(getString(R.string.settings))
        mToolbar!!.setTitleTextColor(textColor)
        mToolbar!!.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
        // The !! assumes the toolbar layout defines a navigation icon; SRC_ATOP tints its opaque
        // pixels with the accent color.
        val navigationIcon = mToolbar!!.navigationIcon
        navigationIcon!!.setColorFilter(
            Color.parseColor(ThemeManager.ACCENT_COLOR()),
            PorterDuff.Mode.SRC_ATOP
        )

        mToolbar!!.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        initFooter()
        initContactSort()
        initUseCellularData()

        model = ViewModelProviders.of(this)[SendSampleViewModel::class.java]
        // When money is not allowed, the tools container is hidden at once; otherwise its
        // visibility waits on the customer LiveData observed in initPayment.
        if (mPresenter!!.isMoneyAllowed) {
            initPayment()
        } else {
            showPaymentArea(false)
        }
        // checkFeatures runs after the synchronous payment decision, so a disabled tools feature
        // hides the container again at this point.
        checkFeatures()
        subButton!!.setOnClickListener { startSubscription() }
        subButton!!.setColor(ThemeManager.ACCENT_COLOR())
    }

    private fun openDebugActivity(view: View) {
        val intent = Intent(context, DebugActivity::class.java)
        startActivity(intent)
    }

    fun onBrandedLongClick() {
        wipeRemote!!.visibility = View.VISIBLE
    }

    fun onWipeClick() {
        // Room queries must not run on the main thread by default, hence the raw thread.
        // requireActivity here throws IllegalStateException if the fragment has detached before
        // the thread runs.
        Thread {
            val db = AppDatabase.getInstance(requireActivity())
            val dao = db.learnDao()
            dao.nukeAwards()
            dao.nukeCourses()
            dao.nukeLessons()
            dao.nukeQuiz()
            dao.nukeQuizAnswers()
            dao.nukePaths()
        }.start()
    }

    fun onWipeRemoteClick() {
        // The remote reset is left entirely to LearnViewModel.deleteUserState; nothing local is
        // cleared here.
        learnViewModel!!.deleteUserState()
    }

    fun onDumpClick() {
        // Logs the learning tables in this order: paths, then each course with its lessons and
        // each lesson's quizzes, then all lessons, quiz answers and awards. For example, 2 courses
        // with 3 lessons each give 2 course lines and 6 lesson lines, plus one line per quiz.
        Thread {
            Logger.logD(this, "----- DUMPING Room DB -----", "DB Dump")

            val paths = AppDatabase.getInstance(requireActivity())
                .learnDao()
                .getAllPaths()
            Logger.logD(this, "-- Paths --", "DB Dump")
            Logger.logD(this, "Total of paths: ${paths.size}", "DB Dump")
            paths.forEach {
                Logger.logD(this, " > $it", "DB Dump")
            }

            val courses = AppDatabase.getInstance(requireActivity())
                .learnDao()
                .getAllCourses()
            Logger.logD(this, "-- Courses --", "DB Dump")
            Logger.logD(this, "Total of Courses: ${courses.size}", "DB Dump")
            courses.forEach { course ->
                val lessons = AppDatabase.getInstance(requireActivity())
                    .learnDao()
                    .getLessonsList(course.uuid)
                Logger.logD(this, " >> $course with ${lessons.size} lessons", "DB Dump")
                lessons.forEach { lesson ->
                    Logger.logD(this, " >>>> $lesson", "ZDB Dump")
                    AppDatabase.getInstance(requireActivity())
                        .learnDao()
                        .getQuizzesList(lesson.uuid).forEach { quiz ->
                            Logger.logD(this, " >>>>>> $quiz", "DB Dump")
                        }
                }
            }

            val lessons = AppDatabase.getInstance(requireActivity())
                .learnDao()
                .getAllLessons()
            Logger.logD(this, "-- Lessons --", "DB Dump")
            Logger.logD(this, "Total of Lessons: ${lessons.size}", "DB Dump")
            lessons.forEach { lesson ->
                Logger.logD(this, " > $lesson", "DB Dump")
            }
            Logger.logD(this, "-- Quiz Answers --", "DB Dump")
            val quizzesAnswers = AppDatabase.getInstance(requireActivity())
                .learnDao()
                .getQuizzesAnswers()
            Logger.logD(this, "Total of Quiz Answers: ${quizzesAnswers.size}", "DB Dump")
            quizzesAnswers.forEach { answers ->
                Logger.logD(this, " >>>>>>> $answers", "DB Dump")
            }

            Logger.logD(this, "-- Awards --", "DB Dump")
            val awards = AppDatabase.getInstance(requireActivity())
                .learnDao()
                .getAwardsList()

            awards.forEach { award ->
                Logger.logD(this, " >> $award", "DB Dump")
            }
        }.start()
    }

    private fun initPayment() {
        // The observer is registered on viewLifecycleOwner before initPayment starts the load, so
        // it stops with the view and still receives the result.
        val data = model!!.getInitCustomer()
        data.observe(
            viewLifecycleOwner
        ) { have ->
            showPaymentArea(java.lang.Boolean.TRUE == have)
            paymentMethod!!.setOnClickListener { launchWithCustomer() }
        }
        model!!.initPayment()
    }

    private fun showPaymentArea(show: Boolean) {
        llToolsContainer!!.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun checkFeatures() {
        // Each disabled feature hides its whole container; nothing here makes a container visible
        // again, so this only narrows what the layout shows.
        if (!UserManager.isContactsEnabled()) {
            llContactsContainer!!.visibility = View.GONE
        }
        if (!UserManager.isFeedEnabled()) {
            llFeedContainer!!.visibility = View.GONE
        }
        if (!UserManager.isToolsEnabled()) {
            llToolsContainer!!.visibility = View.GONE
        }
        if (UserManager.isExternalContactsEnabled()) {
            mSyncLayout!!.visibility = View.GONE
        }
        if (UserManager.isExternalContactsEnabled()) {
            mSyncLayout!!.visibility = View.GONE
        }
        // When the keyboard row is shown but needs payment, it is grayed out yet stays clickable,
        // and its click then goes to the subscribe screen. The translated title has its APP_NAME
        // placeholder replaced with the app's name.
        if (IasPaymentUtils.shouldDisplayHussleKeyboard(requireContext())) {
            if (IasPaymentUtils.isRequirePayment("enhanced_keyboard")) {
                mHussleKeyboardText!!.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray
                    )
                )
            }
            mHussleKeyboardText!!.show()
            mKeyboardDivider!!.show()
            val hussleKeyboard = LocalizationManager.translate(
                context?.getString(
                    R.string.keyboard_label_title
                )
            ).replace("APP_NAME", getString(R.string.app_name))
            mHussleKeyboardText!!.text = hussleKeyboard
        } else {
            mHussleKeyboardText!!.gone()
            mKeyboardDivider!!.gone()
        }
    }

    private fun launchWithCustomer() {
        val intent =
            Intent(context, CustomPaymentMethodsActivity::class.java)
        // The result arrives under ReviewSampleFragment's REQUEST_CODE_SELECT_SOURCE request code.
        startActivityForResult(intent, ReviewSampleFragment.REQUEST_CODE_SELECT_SOURCE)
    }

    /**
     * A presenter callback, reached after checkSyncType is called from onResume.
     */
    override fun setSyncType(syncType: String) {
        mSyncType!!.text = syncType
    }

    private fun initContactsSyncType() {
        mPresenter!!.checkSyncType()
    }

    private fun initUseCellularData() {
        // The stored value is applied before the listener is attached, so setting the initial
        // state does not write it back through enableUseCellularData.
        sCellular!!.isChecked = UserManager.isCellularDataEnabled()
        sCellular!!.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            UserManager.enableUseCellularData(
                isChecked
            )
        }
    }

    fun onDeleteContacts(v: View?) {
        // These handlers only record a click event on the shared SettingsViewModel; this fragment
        // does not navigate for them itself.
        settingsViewModel!!.setClick(SettingsViewModel.SettingsClick.HiddenDeleteClick())
    }

    fun onTimeZoneClick(v: View?) {
        settingsViewModel!!.setClick(SettingsViewModel.SettingsClick.TimezoneClick())

        AnalyticsManager.settingsTimezone()
    }

    fun onFeedbackClick(v: View?) {
        startActivity(Intent(context, FeedbackActivity::class.java))

        AnalyticsManager.settingsSupport()
    }

    fun onDataProcessingClick(v: View?) {
        settingsViewModel!!.setClick(SettingsViewModel.SettingsClick.DataProcessingClick())
    }

    fun onTermsConditionsClick(v: View?) {
        settingsViewModel!!.setClick(SettingsViewModel.SettingsClick.TermsConditionsClick())
    }

    fun onPrivacyPolicyClick(v: View?) {
        settingsViewModel!!.setClick(SettingsViewModel.SettingsClick.PrivacyPolicyClick())

        AnalyticsManager.settingsPrivacy()
    }

    fun onPolicyClientClick(v: View?) {
        settingsViewModel!!.setClick(SettingsViewModel.SettingsClick.ClientPoliciesClick())
    }

    /**
     * The subject is the app name, and both the text and the sms_body extra carry "name url". The
     * resolveActivity check skips startActivity when no app accepts text/plain, which would
     * otherwise throw ActivityNotFoundException. The analytics event is logged either way.
     */
    fun onShareAppClick(v: View?) {
        val title = requireActivity().getString(R.string.app_name)
        val body = UserManager.getAndroidUrl()
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "$title $body")
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title)
        sharingIntent.putExtra("sms_body", "$title $body")
        sharingIntent.type = "text/plain"

        // Verify that the intent will resolve to an activity.
        if (sharingIntent.resolveActivity(requireActivity().packageManager) != null) {
            requireActivity().startActivity(
                Intent.createChooser(
                    sharingIntent,
                    LocalizationManager.translate(getString(R.string.app_choose_title))
                )
            )
        } else {
            Logger.logD(this, "Can't handle this intent")
        }

        AnalyticsManager.settingsShareApp()
    }

    fun onLogoutClick(v: View?) {
        // Only the positive button acts. With the oauth_auth0 resource flag set, the web logout
        // runs first and LogoutCallback takes over from there; otherwise the logout broadcast goes
        // out immediately.
        val dialog = ConfirmationDialog.logoutConfirmation(requireContext()) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                if (resources.getBoolean(R.bool.oauth_auth0)) {
                    logoutOauth0()
                } else {
                    closeAndBroadcast()
                }
            }
        }
        dialog.show()
    }

    fun closeAndBroadcast() {
        // Sends an in-process broadcast tagged "action-logout". An anonymous user also gets a
        // flag, so a receiver can tell a log-in request from a real logout, which matches the
        // log-in label set in initIfAnonymous.
        val intent = Intent("application-broadcast")
        if (UserManager.isUserAnonymous()) {
            intent.putExtra("user_wants_to_login_from_anon", true)
        }
        intent.putExtra("broadcast-key", "action-logout")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    fun onClearCache(v: View?) {
        // App data is deleted only on the positive button, but the analytics event is logged as
        // soon as the dialog is shown.
        val dialog = ConfirmationDialog.clearCacheConfirmation(requireContext()) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                Utils.deleteAppData(context)
            }
        }
        dialog.show()

        AnalyticsManager.settingsClearCache()
    }

    fun onDeleteAccount(v: View?) {
        showDeleteAccountDialog()
    }

    fun onSyncTypeClick(v: View?) {
        settingsViewModel!!.setClick(SettingsViewModel.SettingsClick.ContactSyncClick())
    }

    fun onTemplateClick(v: View?) {
        TemplateMessageActivity.start(requireActivity(), false)
    }

    fun onDisplayOrderLabelClick(v: View?) {
        val instance = SharedPreferencesManager.getInstance(activity)
        // The dialog index i selects from keys: 0 maps to "First, Last" and 1 to "Last, First".
        // The chosen option is saved to the UserPreferences file and to the user's custom field,
        // and then initContactSort refreshes the label.
        val keys =
            arrayOf("first_name", "last_name")
        DialogFactory.createDisplayOrderDialog(
            context
        ) { dialog, i ->
            val option =
                if (keys[i] == "first_name") "First, Last" else "Last, First"
            instance.change(
                "UserPreferences",
                "contact_display_order",
                option
            )
            UserManager.changeCustomField(
                "contact_display_order",
                option
            )
            initContactSort()
            dialog.dismiss()
        }.show()

        AnalyticsManager.settingsDisplayOrder()
    }

    private fun logoutOauth0() {
        val account = OauthManager.getAuth0Account()
        // The credentials manager is built over SharedPreferencesStorage and handed to
        // LogoutCallback together with this fragment, so the callback can finish the local logout
        // once the browser session ends.
        val manager = SecureCredentialsManager(
            requireActivity(), AuthenticationAPIClient(account), SharedPreferencesStorage(
                requireActivity()
            )
        )
        WebAuthProvider.logout(account)
            .withScheme("com.example.connect")
            .start(
                requireActivity(),
                LogoutCallback(manager, this)
            )
    }

    private fun initSubscribe() {
        // Runs the presenter's suspending subscription check in lifecycleScope, which is cancelled
        // when the fragment is destroyed.
        lifecycleScope.launch {
            mPresenter!!.checkSubscriptionSus()
        }
    }

    private fun initFooter() {
        // The current calendar year is formatted into app_copyright, and the translated
        // rights-reserved text follows after a space.
        val copyrightText = getString(
            R.string.app_copyright,
            Calendar.getInstance()[Calendar.YEAR]
        ) + " " + LocalizationManager.translate(
            getString(
                R.string.rights_reserved
            )
        )
        mCopyRightText!!.text = copyrightText
        mShareAppLabel!!.setColor(ThemeManager.ACCENT_COLOR())
        mVersionValue!!.text = "3.0.34 (827)"
    }

    private fun initIfAnonymous() {
        // Runs on every onResume, so the rows follow changes in the user's anonymous state.
        // Listeners are attached only for a signed-in user, and the same logout button reads "log
        // in" for anonymous users.
        val isAnonymous = UserManager.isUserAnonymous()
        mFeedLabel!!.visibility = if (isAnonymous) View.GONE else View.VISIBLE
        mNotificationsLabel!!.visibility = if (isAnonymous) View.GONE else View.VISIBLE
        mHeadingText!!.visibility = if (isAnonymous) View.GONE else View.VISIBLE
        mFeedLabelDivider!!.visibility = if (isAnonymous) View.GONE else View.VISIBLE
        if (!isAnonymous) {
            mHeadingText!!.setOnClickListener {
                settingsViewModel!!.setClick(SettingsViewModel.SettingsClick.AccountPreferencesClick())

                AnalyticsManager.settingsAccount()
            }
            mNotificationsLabel!!.setOnClickListener {
                startActivity(Intent(context, NotificationsActivity::class.java))

                AnalyticsManager.settingsNotifications()
            }
        }

        mLogoutButton!!.text =
            LocalizationManager.translate(getString(if (isAnonymous) R.string.log_in_label else R.string.log_out))
        mLogoutButton!!.setColor(ThemeManager.ACCENT_COLOR())
    }

    /**
     * This presenter callback shows the subscribe button, while showAlreadySubscribed shows only
     * the container and showNoSubscribeFeature hides both.
     */
    override fun showNotSubscribe() {
        subButton!!.visibility = View.VISIBLE
        mSubscriptions!!.visibility = View.VISIBLE
        subButton!!.setColor(ThemeManager.ACCENT_COLOR())
        subButton!!.text = LocalizationManager.translate(getString(R.string.subscribe))
    }

    override fun showAlreadySubscribed() {
        mSubscriptions!!.visibility = View.VISIBLE
    }

    override fun showNoSubscribeFeature() {
        subButton!!.visibility = View.GONE
        mSubscriptions!!.visibility = View.GONE
    }

    override fun startSubscription() {
        // Branches on the client type. Type 1 opens the store's subscription page when the user is
        // subscribed and the in-app subscribe screen otherwise. Type 2 opens OutOfSharesActivity,
        // type 4 opens ManageSubscriptionActivity, and any other value does nothing.
        val iasClientType = AppConfigManager.getInstance().iasClientType
        val isSubscribed = AppConfigManager.getInstance().isUserSubscribed
        when (iasClientType) {
            1 -> {
                if (isSubscribed) {
                    openGooglePlaySubscription()
                } else {
                    openSubscriptionIas()
                }
            }

            2 -> {
                startActivity(Intent(context, OutOfSharesActivity::class.java))
            }

            4 -> {
                openAppSubscription()
            }
        }
    }

    override fun openSubscriptionIas() {
        val intent = Intent(context, SubscribeIasActivity::class.java)
        startActivity(intent)
    }

    override fun showSuccess() {
        // Opening DeletedAccountActivity is this view's response to a reported successful
        // deletion.
        val intent = Intent(context, DeletedAccountActivity::class.java)
        startActivity(intent)
    }

    override fun showError(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun openGooglePlaySubscription() {
        // The store URL carries this app's package name; with no activity to view it,
        // ActivityNotFoundException is caught and a translated toast is shown instead of crashing.
        try {
            val packageName = requireContext().packageName
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions?package=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, LocalizationManager.translate("Can not open the browser"), Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    override fun openAppSubscription() {
        val intent = Intent(context, ManageSubscriptionActivity::class.java)
        startActivity(intent)
    }

    private fun initContactSort() {
        val labels = arrayOf(
            LocalizationManager.translate(getString(R.string.sort_first_name_order)),
            LocalizationManager.translate(getString(R.string.sort_last_name_order))
        )
        // The labels array has two entries, so the stored index must be 0 (first-name order) or 1
        // (last-name order); anything else throws ArrayIndexOutOfBoundsException.
        val sortedIndex = UserManager.getPeopleSortIndex()
        mDisplayOrderText!!.text = labels[sortedIndex]
    }

    private fun initNextStepsUI() {
        mDisposable!!.add(
            Observable.create { e: ObservableEmitter<LaunchContainer> ->
                try {
                    val launchContainer = App.getDataManager()
                        .getItem(LaunchContainer::class.java)
                    if (launchContainer == null) {
                        e.onError(NullPointerException("No launch steps available. That's fine."))
                    } else {
                        e.onNext(launchContainer)
                        e.onComplete()
                    }
                } catch (t: Exception) {
                    // The isDisposed check keeps RxJava from routing an error to the global error
                    // handler after the fragment has already disposed the subscription.
                    if (!e.isDisposed) e.onError(t)
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<LaunchContainer>() {
                    override fun onNext(launchContainer: LaunchContainer) {
                        // The row appears only for a signed-in user with at least one launch step.
                        // The congratulations extra is the inverse of isCompleted, so a finished
                        // container opens without it.
                        if (!UserManager.isUserAnonymous() && launchContainer.launchStepContainers.size > 0) {
                            mDivider!!.visibility = View.VISIBLE
                            mNextSteps!!.visibility = View.VISIBLE
                            mNextSteps!!.setOnClickListener {
                                val intent =
                                    Intent(context, LaunchStepsActivity::class.java)
                                intent.putExtra(
                                    "launch_steps_extra",
                                    launchContainer
                                )
                                intent.putExtra(
                                    "extra_show_congratulations_activities",
                                    !launchContainer.isCompleted
                                )
                                startActivity(intent)

                                AnalyticsManager.settingsNextStep()
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {}
                })
        )
    }

    override fun onResume() {
        super.onResume()
        // These three refreshes run on every resume, so each return to the screen rereads the
        // launch steps, the anonymous state and the sync type.
        initNextStepsUI()
        initIfAnonymous()
        initContactsSyncType()
    }

    override fun onDestroyView() {
        // Pending Rx work is disposed and the presenter detached before the view goes away, so no
        // callback touches the views after onDestroyView.
        if (mDisposable != null) {
            mDisposable!!.dispose()
        }
        mPresenter!!.detachView()

        super.onDestroyView()
        binding = null
    }

    companion object {
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    private fun showDeleteAccountDialog() {
        // The positive button leads to the password confirmation, and the neutral button opens the
        // backup-and-delete flow. Every button dismisses the dialog.
        DialogFactory.showDeleteAccountDialog(context) { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    showDeleteConfirmWithTextDialog()
                }

                DialogInterface.BUTTON_NEUTRAL -> {
                    val intent = Intent(context, BackupAndDeleteAccountActivity::class.java)
                    startActivity(intent)
                }
            }
            dialog.dismiss()
        }.show()
    }

    private fun showDeleteConfirmWithTextDialog() {
        // The password is read from the dialog's delete_password EditText, and the !! assumes the
        // dialog layout contains that view. showSuccess and showError are the contract callbacks
        // the presenter can use to report the outcome.
        ConfirmationDialog.deleteAccountConfirmationWithPassword(context) { dialog, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                val passwordEditText =
                    (dialog as AlertDialog).findViewById<EditText?>(R.id.delete_password)
                mPresenter!!.deleteAccount(passwordEditText!!.text.toString())

                AnalyticsManager.settingsDeleteAccount()
            }
            dialog.dismiss()
        }.show()
    }
}
