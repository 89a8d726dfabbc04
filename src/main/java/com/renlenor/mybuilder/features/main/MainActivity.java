/*
 * Runs the app's main screen: a ViewPager2 of configurable tabs, driven by a custom bottom
 * navigation bar, where each tab's inner screens are swapped through
 * MainPagerAdapter.replaceFragment. The swaps are triggered by LiveData selections from the Learn,
 * Pulse and Settings view models, by local broadcasts, by EventBus events and by deep-link
 * intents. onCreate wires the views, presenter checks, view models, mini audio player and OAuth
 * manager. It then builds the pager and tabs from the remote tab configuration, connects Play
 * Billing, and opens the first tab that needs no payment before handling any deep link. Purchases
 * are reported to the backend, acknowledged, and followed by a tab recheck through the presenter.
 */
package com.renlenor.mybuilder.features.main;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.common.GoogleApiAvailability;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.AnalyticsManager;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.PushMessagesManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.DynamicTab;
import com.renlenor.mybuilder.databinding.ActivityMainBinding;
import com.renlenor.mybuilder.extensions.Logger;
import com.renlenor.mybuilder.features.account_settings.UserChangeNamePasswordFragment;
import com.renlenor.mybuilder.features.app_launch.SplashScreenActivity;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailFragment;
import com.renlenor.mybuilder.features.audio_player.MiniAudioPlayer;
import com.renlenor.mybuilder.features.contacts.ContactDetailActivity;
import com.renlenor.mybuilder.features.contacts.ContactDetailFragment;
import com.renlenor.mybuilder.features.downline_reporting.OauthManager;
import com.renlenor.mybuilder.features.hidden_people.ContactsHideFragment;
import com.renlenor.mybuilder.features.hidden_people.HiddenContactsFragment;
import com.renlenor.mybuilder.features.learn.CourseListFragment;
import com.renlenor.mybuilder.features.learn.LearnViewModel;
import com.renlenor.mybuilder.features.learn.LessonDetailFragment;
import com.renlenor.mybuilder.features.learn.LessonsListFragment;
import com.renlenor.mybuilder.features.learn.models.Lesson;
import com.renlenor.mybuilder.features.main.adapters.MainPagerAdapter;
import com.renlenor.mybuilder.features.main.contracts.MainContract;
import com.renlenor.mybuilder.features.main.presenters.MainPresenter;
import com.renlenor.mybuilder.features.main.viewmodel.RefreshSectionsEvent;
import com.renlenor.mybuilder.features.news_feed.AnnouncementDetailActivity;
import com.renlenor.mybuilder.features.oauth.viewmodels.OauthViewModel;
import com.renlenor.mybuilder.features.people_feed.ContactsFragment;
import com.renlenor.mybuilder.features.people_feed.OnFragmentInteractionListener;
import com.renlenor.mybuilder.features.profile.ProfileActivity;
import com.renlenor.mybuilder.features.pulse.BucketFragment;
import com.renlenor.mybuilder.features.pulse.FollowUpFragment;
import com.renlenor.mybuilder.features.pulse.PulseMessagesFragment;
import com.renlenor.mybuilder.features.pulse.PulseViewModel;
import com.renlenor.mybuilder.features.settings.CompanyPoliciesFragment;
import com.renlenor.mybuilder.features.settings.ContactsSyncTypeFragment;
import com.renlenor.mybuilder.features.settings.DeleteContactsConfirmationFragment;
import com.renlenor.mybuilder.features.settings.DeleteContactsFragment;
import com.renlenor.mybuilder.features.settings.HiddenVsDeleteFragment;
import com.renlenor.mybuilder.features.settings.LeadCaptureFragment;
import com.renlenor.mybuilder.features.settings.SettingsFragment;
import com.renlenor.mybuilder.features.settings.SocialNetworksFragment;
import com.renlenor.mybuilder.features.settings.TimeZonesPreferenceFragment;
import com.renlenor.mybuilder.features.settings.WrapperFragment;
import com.renlenor.mybuilder.features.settings.viewholders.SettingsViewModel;
import com.renlenor.mybuilder.features.sharing.Sharer;
import com.renlenor.mybuilder.features.subscribe.models.PurchaseResponse;
import com.renlenor.mybuilder.features.subscribe.ui.SubscribeIasActivity;
import com.renlenor.mybuilder.features.subscribe.viewmodel.ListenerStateEvent;
import com.renlenor.mybuilder.features.subscribe.viewmodel.ListenerStateResetEvent;
import com.renlenor.mybuilder.features.teams.TeamsActivity;
import com.renlenor.mybuilder.features.terms_conditions.AcceptPolicyActivity;
import com.renlenor.mybuilder.features.terms_conditions.PolicyFragment;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.features.view_all.ViewAllAssetsFragment;
import com.renlenor.mybuilder.features.view_all.ViewAllFilterFragment;
import com.renlenor.mybuilder.features.webview.WebviewFragment;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.ui.ClipOutlineProvider;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.ui.widgets.BottomNavigation.BottomNavigationItem;
import com.renlenor.mybuilder.ui.widgets.BottomNavigation.BottomNavigationView;
import com.renlenor.mybuilder.ui.widgets.BottomNavigation.OnBottomNavigationItemClickListener;
import com.renlenor.mybuilder.utils.IasPaymentUtils;
import com.renlenor.mybuilder.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Serves as the MainPresenter's view, the Play Billing purchase listener and the callback target
 * of hosted fragments, so most presenter and fragment events end up in a method of this class.
 */
public class MainActivity extends BaseActivity implements OnFragmentInteractionListener,
        com.renlenor.mybuilder.interfaces.OnFragmentInteractionListener,
        ItemClickListener.OnSimpleClickListener,
        MainActivityInteractionListener,
        MainContract.View,
        PurchasesUpdatedListener {

    /**
     * Name of the string extra that mMessageReceiver switches on; its values are the BROADCAST_*
     * action constants declared below.
     */
    public static final String BROADCAST = "broadcast-key";
    public static final String USER_PREFERENCES = "UserPreferences";
    public static final String CONFIG = "AppConfig";
    public static final String PAYMENT_CONFIG = "PaymentAppConfig";
    public static final String PREFERENCES = "AppPreferences";
    public static final String BROADCAST_LOGOUT_ACTION = "action-logout";
    public static final String BROADCAST_LOGOUT_ANON = "user_wants_to_login_from_anon";
    public static final String BROADCAST_ASSET_DETAILS = "assets-view";
    public static final String BROADCAST_LOCALWEBVIEW = "business_webview";
    public static final String BROADCAST_VIEW_ALL = "view-all";
    public static final String ASSET_DETAILS_TABLET = "asset_details_tablet";
    public static final String BROADCAST_LEAD_CAPTURE = "edit-lead-capture";
    public static final String BROADCAST_HIDE_SHOW_CONTACTS = "hide_show_contacts";
    public static final String BROADCAST_DELETE_CONTACTS_CONFIRMATION = "delete_contacts_confirmation";
    public static final String BROADCAST_ACCESS_TOKEN = "access_token_broadcast";
    public static final String BROADCAST_SOCIAL_NETWORKS = "edit-social-networks";
    /**
     * Intent action the local broadcast receiver is registered for; every in-app broadcast handled
     * here must use it.
     */
    public static final String APPLICATION_BROADCAST = "application-broadcast";
    public static final String DATA_STATE = "dataDisposition";
    public static final String USER_SETTINGS = "UserSettings";
    public static final String SETTINGS_FRAGMENT = "SettingsFragment";
    /**
     * Fixed pager positions handed straight to replaceFragment for media and business content,
     * rather than being looked up by slug like the MainPagerAdapter keys.
     */
    public static final int FRAGMENT_MEDIA = 0;
    public static final int FRAGMENT_BUSINESS = 3;

    public static final String OPENID_LOGOUT = "OPENID_LOGOUT";
    /**
     * Deep-link query parameter whose value is the slug of the tab to open.
     */
    public static final String DEEP_QUERY_DYNAMIC_TAB = "slug";

    private ActivityMainBinding binding;
    /**
     * Created in initBilling; it is used for purchase queries and acknowledgements and reports new
     * purchases back through onPurchasesUpdated.
     */
    private BillingClient billingClient;
    /**
     * Holds the backend purchase-report calls so that onDestroy can dispose any that are still
     * running.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    private LearnViewModel mLearnViewModel;
    MiniAudioPlayer mAudioPlayer;
    private PulseViewModel mPulseViewModel;
    private SettingsViewModel mSettingsViewModel;
    OauthViewModel mOauthViewModel;
    MainPresenter mPresenter;

    ViewPager2 mViewPager;
    BottomNavigationView mBottomNavigationView;
    private MainPagerAdapter mPagerAdapter;
    View flSecondContainer;
    View flClickContainer;
    View flSecondContainerOverlay;
    View vMiniPlayerContainer;
    /**
     * Marker extra put on an intent once its OAuth response has been consumed, so a redelivered
     * copy of that intent does not parse the token a second time.
     */
    private static final String USED_INTENT = "USED_INTENT";

    /**
     * Only created the first time initInstallReferer runs, so it stays null on later launches.
     */
    private InstallReferrerClient referrerClient;
    private OauthManager oauthManager;

    /**
     * Hands the raw authorization response string to OauthManager, which parses the token out of
     * it.
     */
    @Override
    public void initOauthLogin(String responseQuery) {
        oauthManager.parseOauthToken(responseQuery);
    }

    /**
     * Set by ListenerStateEvent; while it is true, onPurchasesUpdated skips purchase handling.
     * Every onResume resets it to false.
     */
    private boolean isListener = false;

    PushMessagesManager pushMessagesManager;

    /**
     * Routes an incoming intent: an unconsumed OAuth authorization response goes to the login
     * path, and anything else is treated as a possible deep link.
     */
    private void checkIntent(Intent intent) {
        if (intent != null) {
            // The USED_INTENT check comes first, so an intent that already carries the marker
            // falls through to deep-link handling instead of logging in again.
            if (!intent.hasExtra(USED_INTENT) && intent.hasExtra("net.openid.appauth.AuthorizationResponse")) {
                intent.putExtra(USED_INTENT, true);
                initOauthLogin(intent.getStringExtra("net.openid.appauth.AuthorizationResponse"));
            } else {
                ifIntentIsDeepLinkOpenTab(intent);
            }
        }
    }

    /**
     * Watches the UserSettings preferences and refreshes the feed badge only when the
     * feed_badge_number key changes. It is registered in onStart and removed in onStop, so badge
     * changes are only picked up while the screen is visible.
     */
    SharedPreferences.OnSharedPreferenceChangeListener mFeedBadgeNumberChangedListener
            = (sharedPreferences, key) -> {
                if ("feed_badge_number".equals(key)) {
                    updateFeedBadge();
                }
            };

    /**
     * Subscribes mMessageReceiver to APPLICATION_BROADCAST; onDestroy undoes this through
     * unregisterLocalBroadcast.
     */
    public void registerLocalBroadcast() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        manager.registerReceiver(mMessageReceiver, new IntentFilter(APPLICATION_BROADCAST));
    }

    public void unregisterLocalBroadcast() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        manager.unregisterReceiver(mMessageReceiver);
    }

    /**
     * Reads the stored unread count and finds the feed tab's position by slug. A count of 3 shows
     * a badge of 3 on that tab, while 0 or a negative count hides the badge.
     */
    private void updateFeedBadge() {
        int count = UserManager.getFeedBadgeNumber();
        int position = mPagerAdapter.getDynamicPosition(MainPagerAdapter.FEED);
        if (count > 0) {
            mBottomNavigationView.showBadge(position, count);
        } else {
            mBottomNavigationView.hideBadge(position);
        }
    }

    /**
     * Observes the three Learn selections, tied to this activity's lifecycle; each non-null value
     * replaces the Learn tab's content. A path opens the course list, a course opens its lesson
     * list or jumps straight to a lesson, and a lesson opens the lesson detail.
     */
    private void listenLearnClicks() {
        mLearnViewModel.getSelectedPath().observe(this, path -> {
            if (path != null) {
                mPagerAdapter.replaceFragment(CourseListFragment.Companion.newInstance(), MainPagerAdapter.LEARN, getSupportFragmentManager());
            }
        });

        mLearnViewModel.getSelectedCourse().observe(this, course -> {
            if (course != null) {
                // if lesson number is 1 we have to check the list first
                if (course.getLesson_number() == 1) {
                    // For a course whose lesson number is 1, the lessons are fetched first. Only a
                    // result of exactly one lesson triggers the shortcut into its detail; any
                    // other count opens nothing from this observer.
                    mLearnViewModel.getLessons(course.getUuid()).observe(this, lessons -> {
                        if (lessons.size() == 1) {
                            Lesson lesson = lessons.get(0);
                            // The lesson is numbered by hand before being posted, so the detail
                            // screen sees it as lesson 1.
                            lesson.setNumber(1); // assign it manually

                            // post single lesson and open lesson detail
                            mLearnViewModel.getSingleLesson(lesson);
                            mLearnViewModel.openLessonDetail(lesson);

                            // Removes this activity's observers from what getLessons returns for
                            // the same course uuid, so that later emissions of that list do not
                            // open the detail again.
                            mLearnViewModel.getLessons(course.getUuid()).removeObservers(this);
                        }
                    });
                } else {
                    mPagerAdapter.replaceFragment(
                            LessonsListFragment.Companion.newInstance(course),
                            MainPagerAdapter.LEARN,
                            getSupportFragmentManager()
                    );
                }
            }
        });

        mLearnViewModel.getSelectedLesson().observe(this, lesson -> {
            if (lesson != null) {
                mPagerAdapter.replaceFragment(LessonDetailFragment.Companion.newInstance(lesson), MainPagerAdapter.LEARN, getSupportFragmentManager());
            }
        });
    }

    /**
     * Maps Pulse selections onto the Pulse tab. Direct-message and team-notification buckets open
     * the message list for the bucket's category, and other buckets open the generic bucket
     * screen. A task opens its follow-up screen, and a customer email opens that contact's detail.
     */
    private void listenPulseClicks() {
        mPulseViewModel.getSelectedBucket().observe(this, bucket -> {
            if (bucket != null) {
                if (bucket.isDirectMessage() || bucket.isTeamNotifications()) {
                    mPagerAdapter.replaceFragment(PulseMessagesFragment.newInstance(bucket.getCategory()), MainPagerAdapter.PULSE, getSupportFragmentManager());
                } else {
                    mPagerAdapter.replaceFragment(BucketFragment.Companion.newInstance(), MainPagerAdapter.PULSE, getSupportFragmentManager());
                }
            }
        });

        mPulseViewModel.getSelectedTask().observe(this, task -> {
            if (task != null) {
                mPagerAdapter.replaceFragment(FollowUpFragment.Companion.newInstance(task), MainPagerAdapter.PULSE, getSupportFragmentManager());
            }
        });
        mPulseViewModel.getSelectedCustomer().observe(this, email -> {
            if (email != null) {
                mPagerAdapter.replaceFragment(ContactDetailFragment.Companion.newInstanceWithEmail(email), MainPagerAdapter.PULSE, getSupportFragmentManager());
            }
        });
    }

    /**
     * Each settings click subtype is tested with its own instanceof check, and a match replaces
     * the Settings tab's content with the matching screen. A click that matches none of the
     * subtypes changes nothing.
     */
    private void listenSettingsClicks() {
        mSettingsViewModel.getClick().observe(this, click -> {
            if (click != null) {
                if (click instanceof SettingsViewModel.SettingsClick.AccountPreferencesClick) {
                    mPagerAdapter.replaceFragment(UserChangeNamePasswordFragment.newInstance(), MainPagerAdapter.SETTINGS, getSupportFragmentManager());
                }
                if (click instanceof SettingsViewModel.SettingsClick.ContactSyncClick) {
                    mPagerAdapter.replaceFragment(ContactsSyncTypeFragment.Companion.newInstance(), MainPagerAdapter.SETTINGS, getSupportFragmentManager());
                }
                if (click instanceof SettingsViewModel.SettingsClick.ClientPoliciesClick) {
                    mPagerAdapter.replaceFragment(CompanyPoliciesFragment.newInstance(), MainPagerAdapter.SETTINGS, getSupportFragmentManager());
                }
                if (click instanceof SettingsViewModel.SettingsClick.DataProcessingClick) {
                    mPagerAdapter.replaceFragment(PolicyFragment.newInstanceWithActionbar(PolicyFragment.POLICY_TYPE.DATA_PROCESSING), MainPagerAdapter.SETTINGS, getSupportFragmentManager());
                }
                if (click instanceof SettingsViewModel.SettingsClick.PrivacyPolicyClick) {
                    mPagerAdapter.replaceFragment(PolicyFragment.newInstanceWithActionbar(PolicyFragment.POLICY_TYPE.PRIVACY), MainPagerAdapter.SETTINGS, getSupportFragmentManager());
                }
                if (click instanceof SettingsViewModel.SettingsClick.PrivacyPolicyClientClick) {
                    mPagerAdapter.replaceFragment(PolicyFragment.newInstanceWithActionbar(PolicyFragment.POLICY_TYPE.PRIVACY_CLIENT), MainPagerAdapter.SETTINGS, getSupportFragmentManager());
                }
                if (click instanceof SettingsViewModel.SettingsClick.TermsConditionsClientClick) {
                    mPagerAdapter.replaceFragment(PolicyFragment.newInstanceWithActionbar(PolicyFragment.POLICY_TYPE.TERMS_CLIENT), MainPagerAdapter.SETTINGS, getSupportFragmentManager());
                }
                if (click instanceof SettingsViewModel.SettingsClick.TermsConditionsClick) {
                    mPagerAdapter.replaceFragment(PolicyFragment.newInstanceWithActionbar(PolicyFragment.POLICY_TYPE.TERMS), MainPagerAdapter.SETTINGS, getSupportFragmentManager());
                }
                if (click instanceof SettingsViewModel.SettingsClick.HiddenPeopleClick) {
                    mPagerAdapter.replaceFragment(HiddenContactsFragment.newInstance(), MainPagerAdapter.SETTINGS, getSupportFragmentManager());
                }
                if (click instanceof SettingsViewModel.SettingsClick.ContactsHideClick) {
                    mPagerAdapter.replaceFragment(ContactsHideFragment.newInstance(), MainPagerAdapter.SETTINGS, getSupportFragmentManager());
                }
                if (click instanceof SettingsViewModel.SettingsClick.HiddenDeleteClick) {
                    mPagerAdapter.replaceFragment(HiddenVsDeleteFragment.newInstance(), MainPagerAdapter.SETTINGS, getSupportFragmentManager());
                }
                if (click instanceof SettingsViewModel.SettingsClick.DeleteContactsClick) {
                    mPagerAdapter.replaceFragment(DeleteContactsFragment.newInstance(), MainPagerAdapter.SETTINGS, getSupportFragmentManager());
                }
                if (click instanceof SettingsViewModel.SettingsClick.TimezoneClick) {
                    mPagerAdapter.replaceFragment(TimeZonesPreferenceFragment.newInstance(), MainPagerAdapter.SETTINGS, getSupportFragmentManager());
                }
            }
        });
    }

    /**
     * Forces this activity's font scale to 1.0, so that layouts ignore the system font-size
     * setting. The configuration is only written back when the scale actually differs.
     */
    private void preventFontScaling() {
        final Configuration config = getResources().getConfiguration();
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated, so that the inflated views already use the fixed
        // font scale.
        preventFontScaling();
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registered here and unregistered in onDestroy; the @Subscribe methods below receive
        // events only while this activity exists.
        EventBus.getDefault().register(this);
        mBottomNavigationView = binding.tabs;
        vMiniPlayerContainer = binding.miniAudioController.miniPlayerContainer;
        flSecondContainer = binding.secondContainer;
        flSecondContainerOverlay = binding.secondContainerOverlay;
        flClickContainer = binding.clickContainer;
        mViewPager = binding.viewpager;

        pushMessagesManager = new PushMessagesManager();
        pushMessagesManager.init();

        initInstallReferer();

        mPresenter = new MainPresenter(this);
        // The view is attached before the check calls below, so the presenter can call back into
        // the show* dialogs that any of these checks may trigger.
        mPresenter.attachView(this);
        mPresenter.getUserSettingFeature();
        mPresenter.checkMinimumUpdateVersion();
        mPresenter.checkTimeZones();
        mPresenter.updateTranslationsAppConfig();
        mPresenter.checkRequireAcceptConditions();
        mPresenter.checkDeletedContactsSuccess();
        mPresenter.updateBuildVersion();
        mPresenter.checkDefaultUser();
        mPresenter.checkWhatsNew();
        // The first user-access check; it re-arms itself every 3 days.
        UserManager.scheduleUserValidation(this, android.app.AlarmManager.INTERVAL_FIFTEEN_MINUTES, false);

        // All four view models are scoped to this activity, so fragments that request the same
        // classes with the activity as owner share these instances and their selections.
        mSettingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        mLearnViewModel = new ViewModelProvider(this).get(LearnViewModel.class);
        mPulseViewModel = new ViewModelProvider(this).get(PulseViewModel.class);
        mOauthViewModel = new ViewModelProvider(this).get(OauthViewModel.class);


        mLearnViewModel.fetchUserState();

        // The listeners are attached after the view models exist and before the pager is built.
        // Because they are lifecycle-bound, they only start delivering once the activity is
        // started.
        listenLearnClicks();
        listenSettingsClicks();
        listenPulseClicks();
        registerLocalBroadcast();

        mAudioPlayer = new MiniAudioPlayer(this);
        mAudioPlayer.init(vMiniPlayerContainer);
        // The mini player starts in media-screen mode; tab switches later update this flag through
        // mListener and onMediaButtonClick.
        mAudioPlayer.setMediaScreen(true);

        oauthManager = new OauthManager(this, this);

        // The contacts query only runs when READ_CONTACTS is granted; without the permission,
        // setup continues straight to the pager.
        if (ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // stop the setup when the contacts provider returns no cursor
            try (Cursor cur = getContentResolver().query(
                    ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                    null,
                    "contact_id = ?",
                    new String[]{"123"},
                    null
            )) {
                if (cur == null) {
                    // Returning here leaves the rest of onCreate unrun: the pager, tabs, Cast,
                    // billing, first-tab selection and deep-link handling.
                    return;
                }
            }
        }
        // The adapter has to exist before the tabs are built, because initBottomNavBar calls
        // setCurrentItem(0) and mListener reads tab data from mPagerAdapter.
        initPager();
        initTabsWithLogout();
        // Cast is only initialised once Google Play services report that they are available; a
        // failure there is logged and does not stop the activity.
        GoogleApiAvailability.getInstance()
                .makeGooglePlayServicesAvailable(this)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        try {
                            CastContext.getSharedInstance(this);
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                });

        initBilling();

        // open the first tab that doesn't require payment
        int selectFirstPosition = IasPaymentUtils.firstTabNoNeedRequirePayment(mPagerAdapter.mCustomTabs);
        if (selectFirstPosition != -1) {
            // Goes through mListener rather than the pager directly, so the payment gate, tutorial
            // checks and media-screen flag apply just as they would for a tap.
            mListener.onNavigationItemClick(selectFirstPosition);
        }
        // After the first tab is opened, so that a deep link's tab is not replaced by it.
        ifIntentIsDeepLinkOpenTab(getIntent());
    }

    /**
     * Builds the billing client with pending one-time purchases enabled and this activity as the
     * purchase listener, then connects asynchronously. A successful setup may restore
     * subscriptions, and any other setup result is sent to analytics.
     */
    private void initBilling() {
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // Existing subscriptions are only re-checked when getIASClientType() returns
                    // 1.
                    if (AppConfigManager.getInstance().getIASClientType() == 1) {
                        queryPurchases();
                    }
                } else {
                    AnalyticsManager.INSTANCE.logBillingResult(billingResult);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Queries the user's current subscriptions and sends each one through handlePurchase with
     * showSuccess false. Purchases arriving through onPurchasesUpdated pass true instead.
     */
    private void queryPurchases() {
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),

                (billingResult, list) -> {
                    if (!list.isEmpty()) {
                        for (Purchase purchase : list) {
                            handlePurchase(purchase, false);
                        }
                    }
                }
        );
    }

    /**
     * Only a PURCHASED purchase with at least one product is processed. The first product id and
     * the purchase token are sent to the backend on the io scheduler, and the result is handled on
     * the main thread.
     */
    private void handlePurchase(Purchase purchase, boolean showSuccess) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.getProducts().isEmpty()) {
            // Added to the composite so that onDestroy's clear disposes a report that is still in
            // flight.
            disposable.add(App.getApiManager()
                    .getApiService()
                    .purchase(purchase.getProducts().get(0), null, "google", purchase.getPurchaseToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<PurchaseResponse>() {
                @Override
                public void onNext(PurchaseResponse purchaseResponse) {
                    // A non-null success field counts as acceptance by the backend. Otherwise the
                    // error message is wrapped and passed to onError, which only logs it.
                    if (purchaseResponse.getSuccess() != null) {
                        // Play Billing refunds purchases that are never acknowledged.
                        // Acknowledging only after the backend has accepted the purchase, and only
                        // if it is not already acknowledged, avoids duplicate acknowledgement
                        // calls.
                        if (!purchase.isAcknowledged()) {
                            AcknowledgePurchaseParams.Builder acknowledgePurchaseParams =
                                    AcknowledgePurchaseParams.newBuilder()
                                            .setPurchaseToken(purchase.getPurchaseToken());
                            billingClient.acknowledgePurchase(acknowledgePurchaseParams.build(), billingResult -> {
                            });
                        }
                        // Asks the presenter to re-evaluate which tabs are paid or unlocked;
                        // showSuccess distinguishes a fresh purchase from a restored one.
                        mPresenter.checkTabs(true, showSuccess);
                    } else {
                        onError(new Exception(purchaseResponse.getError().getMessage()));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Timber.d("handlePurchase%s", e.getLocalizedMessage());
                }

                @Override
                public void onComplete() { }
            }));
        }
    }

    /**
     * Another screen toggles isListener through this event to stop this activity from handling
     * purchase updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListenerStateEvent(ListenerStateEvent event) {
        this.isListener = event.isEnabled();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListenerResetStateEvent(ListenerStateResetEvent event) {
        // Only an event with the reset flag set relaunches the activity.
        if (event.isReset()) {
            resetActivity();
        }
    }

    /**
     * Handles purchases reported by the billing client. It needs isListener to be false, an OK
     * response and a non-null list, and each purchase is then reported with showSuccess true.
     * Every other case, including a cancelled flow or a disabled listener, just logs the debug
     * message.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (!isListener && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            if (!list.isEmpty()) {
                for (Purchase purchase : list) {
                    handlePurchase(purchase, true);
                }
            }
        } else {
            Log.d("sdfsdf", billingResult.getDebugMessage() + "");
        }
    }

    /**
     * Opens an asset detail. The broadcast's extras are copied into a bundle, with the asset key
     * stored under two names and a mode that defaults to 0. Layouts without a second container
     * show the detail inside the Samples or media tab; otherwise it goes into the side container.
     */
    void openAssetDetails(Intent intentAsset) {
        Bundle bundle = new Bundle();
        String assetKey = intentAsset.getStringExtra("asset_key");
        bundle.putString("asset_key", assetKey);
        bundle.putString("myship_asset", assetKey);
        bundle.putParcelable("section_id", intentAsset.getParcelableExtra("section_id"));
        bundle.putInt("sample:mode", intentAsset.getIntExtra("sample:mode", 0));
        bundle.putString("sample:send:request:asset", intentAsset.getStringExtra("sample:send:request:asset"));
        // The binding field is null when the current layout variant has no second container, which
        // selects the in-tab path.
        if (flSecondContainer == null) {
            if (intentAsset.getBooleanExtra("origin:from:samples", false)) {
                // The origin:from:samples flag decides which tab hosts the detail; without the
                // flag it opens in the media tab at position 0.
                mPagerAdapter.replaceFragment(AssetDetailFragment.Companion.newInstance(bundle), MainPagerAdapter.SAMPLES, getSupportFragmentManager());
            } else {
                mPagerAdapter.replaceFragment(AssetDetailFragment.Companion.newInstance(bundle), FRAGMENT_MEDIA, getSupportFragmentManager());
            }
        } else {
            AssetDetailFragment fragment = AssetDetailFragment.Companion.newInstance(bundle);
            // Tagged ASSET_DETAILS_TABLET so that onBackPressed can find this same fragment and
            // remove it.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.second_container, fragment, ASSET_DETAILS_TABLET)
                    .commit();

            ClipOutlineProvider clipOutlineProvider = new ClipOutlineProvider();

            flSecondContainer.setOutlineProvider(clipOutlineProvider);
            flSecondContainer.setClipToOutline(true);

            // The overlay and click catcher are shown together. Tapping the click catcher removes
            // the detail and hides both views, which matches what the back button does.
            if (flClickContainer != null
                    && flSecondContainerOverlay != null) {
                flClickContainer.setVisibility(View.VISIBLE);
                flSecondContainerOverlay.setVisibility(View.VISIBLE);
                flClickContainer.setOnClickListener(v -> {
                    getSupportFragmentManager().beginTransaction().remove(fragment).commit();

                    flClickContainer.setVisibility(View.GONE);
                    flSecondContainerOverlay.setVisibility(View.GONE);
                });
            }
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started; the result is not used.
     */
    private ActivityResultLauncher<String> requestNotificationPermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            });

    @Override
    protected void onStart() {
        super.onStart();
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), and the
        // request is repeated on every start while it is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Directly ask for the permission
                requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
        getSharedPreferences(USER_SETTINGS, MODE_PRIVATE)
                .registerOnSharedPreferenceChangeListener(mFeedBadgeNumberChangedListener);
    }

    @Override
    protected void onResume() {
        // The language reset check runs before super.onResume, ahead of the fragments resuming.
        mPresenter.checkResetLanguage();
        super.onResume();
        mBottomNavigationView.highlightPreviousTab();
        // Posting to the navigation view defers the badge and avatar updates until the messages
        // already queued on the main thread have run, such as pending layout.
        mBottomNavigationView.post(this::updateFeedBadge);
        mBottomNavigationView.post(this::updateAvatar);

        // Every return to the foreground re-enables purchase handling in onPurchasesUpdated.
        isListener = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        getSharedPreferences(USER_SETTINGS, MODE_PRIVATE)
                .unregisterOnSharedPreferenceChangeListener(mFeedBadgeNumberChangedListener);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New intents reaching this existing instance go through the same OAuth or deep-link
        // routing as the launch intent.
        checkIntent(intent);
    }

    @Override
    public void onClick() {
        // Opens the view-all filter inside the media tab at fixed position 0.
        mPagerAdapter.replaceFragment(ViewAllFilterFragment.newInstance(), FRAGMENT_MEDIA, getSupportFragmentManager());
    }

    /**
     * Handles ACTION_VIEW intents only. Learn links (show-lesson, show-course, show-path) and
     * pulse-task links are matched on the path and handed to their view models. Any other link
     * opens the tab named by the slug query parameter, or the feed tab for an announcement.
     */
    private void ifIntentIsDeepLinkOpenTab(Intent intent) {
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {

            // Without a stored username the splash screen is started and this activity finishes.
            if (UserManager.getUsername() == null) {
                startActivity(new Intent(MainActivity.this, SplashScreenActivity.class));
                finish();
            }
            Uri uri = intent.getData();
            if (uri != null) {

                if (uri.getPath() != null) {
                    if (uri.getPath().contains("show-lesson")
                            || uri.getPath().contains("show-course")
                            || uri.getPath().contains("show-path")) {

                        // The lessons are cleared and the Learn back stack reset before switching
                        // tabs, so the screen built from the link starts from the Learn root.
                        mLearnViewModel.resetLessons();

                        mViewPager.setCurrentItem(
                                mPagerAdapter.getDynamicPosition(MainPagerAdapter.LEARN),
                                false
                        );
                        mPagerAdapter.resetLearnPath(getSupportFragmentManager());

                        // Runs last, after the Learn tab is showing, so the view model's
                        // selections land on a freshly reset Learn stack.
                        mLearnViewModel.openFromQuery(uri);
                        return;
                    }
                }

                if (uri.getPath() != null) {
                    if (uri.getPath().contains("pulse-task")) {

                        mViewPager.setCurrentItem(
                                mPagerAdapter.getDynamicPosition(MainPagerAdapter.PULSE),
                                false
                        );

                        mPulseViewModel.openFromQuery(uri);

                        return;
                    }
                }

                // For example, a link with slug=learn but no show-* path skips the Learn branch
                // above and reaches getDynamicPosition("learn") below.
                String dynamicTabType = uri.getQueryParameter(DEEP_QUERY_DYNAMIC_TAB);

                // An announcement link clears the feed badge, opens the announcement itself when
                // message_id is non-empty, and then forces the target tab to feed, overriding any
                // slug.
                if ("announcement".equals(uri.getQueryParameter("message_type"))) {

                    UserManager.setFeedBadgeNumber(0);

                    String id = uri.getQueryParameter("message_id");
                    if (!TextUtils.isEmpty(id)) {
                        AnnouncementDetailActivity.start(this, id);
                    }
                    dynamicTabType = "feed";
                }
                int tabPosition = mPagerAdapter.getDynamicPosition(dynamicTabType);
                // If the link points to the tab already on screen, that tab is reset to its root
                // instead of being switched to.
                if (tabPosition == mViewPager.getCurrentItem()) {
                    mPagerAdapter.resetCurrentScreen(tabPosition, getSupportFragmentManager());
                } else {
                    mViewPager.setCurrentItem(
                            mPagerAdapter.getDynamicPosition(dynamicTabType),
                            false
                    );
                    // Posted as sticky so that subscribers registering after this point still
                    // receive the refresh request.
                    EventBus.getDefault().postSticky(new RefreshSectionsEvent(true));
                }
            }
        }
    }

    /**
     * Attaches the click listener and the themed icon colours, then selects position 0 in both the
     * pager and the bar without animation, so the two start out in agreement.
     */
    private void initBottomNavBar() {
        mBottomNavigationView.setOnBottomNavigationItemClickListener(mListener);
        mBottomNavigationView.setActiveIconColor(Color.parseColor(ThemeManager.M_ACCENT_COLOR()));
        mBottomNavigationView.setInactiveIconColor(ThemeManager.M_MENU_BAR_COLOR_ANDROID());
        mViewPager.setCurrentItem(0, false);
        mBottomNavigationView.selectTab(0);
    }

    /**
     * A missing or empty tab configuration logs the user out instead of building an empty bar.
     */
    private void initTabsWithLogout() {
        List<DynamicTab> tabs = AppConfigManager.getInstance().getTabConfiguration(true);

        if (tabs == null || tabs.isEmpty()) {
            mPresenter.logout();
        } else {
            initTabs(tabs);
        }
    }

    /**
     * Builds the bottom bar from the configured tabs. The tabs are sorted by order, and only
     * enabled tabs with a recognised slug become items. A profile item built from the avatar or
     * the display name is always added last, after which the bar is initialised.
     */
    private void initTabs(List<DynamicTab> tabs) {
        final int menuBarColor = ThemeManager.M_MENU_BAR_COLOR_ANDROID();
        final int menuBarBackgroundColor = Color.parseColor(ThemeManager.MENU_BAR_BACKGROUND());
        final int accentColor = Color.parseColor(ThemeManager.ACCENT_COLOR());
        final int menuBarButtonColor = Color.parseColor(ThemeManager.MENU_BAR_BUTTON());

        // Sorts ascending by order in place, so orders 3, 1, 2 become 1, 2, 3; this mutates the
        // list the config manager returned.
        Collections.sort(tabs, (DynamicTab lhs, DynamicTab rhs) -> lhs.getOrder() - rhs.getOrder());

        for (int i = 0; i < tabs.size(); i++) {
            DynamicTab dynamicTab = tabs.get(i);
            if (dynamicTab.getEnabled()) {
                BottomNavigationItem item = null;
                // A tab whose slug matches no case leaves item null and is skipped. The slug must
                // not be null, because switching on a null String throws a NullPointerException.
                switch (dynamicTab.getSlug()) {
                    // The tools tab always uses its remote icon URL and the M_ theme colours.
                    case "tools": {
                        item = new BottomNavigationItem(
                                dynamicTab.getLabel(),
                                menuBarColor,
                                dynamicTab.getIconUrl(),
                                Color.parseColor(ThemeManager.M_MENU_BAR_BUTTON()),
                                Color.parseColor(ThemeManager.M_ACCENT_COLOR()));
                    }
                    break;
                    case "feed":
                    case "business":
                    case "contacts":
                    case "learn":
                    case "pulse":
                    case "settings":
                    case "samples": {
                        // Built-in tabs prefer a bundled image resource and fall back to the
                        // remote icon URL.
                        if (dynamicTab.getImageResource() != null) {
                            item = new BottomNavigationItem(
                                    dynamicTab.getLabel(),
                                    menuBarBackgroundColor,
                                    dynamicTab.getImageResource(),
                                    menuBarButtonColor,
                                    accentColor);
                        } else {
                            item = new BottomNavigationItem(
                                    dynamicTab.getLabel(),
                                    menuBarBackgroundColor,
                                    dynamicTab.getIconUrl(),
                                    menuBarButtonColor,
                                    accentColor);
                        }
                    }
                    break;
                }
                if (item != null) {
                    mBottomNavigationView.addOrReplaceTab(item);
                }
            }
        }

        BottomNavigationItem myProfileItem;
        // avatarFirst records whichever value the profile icon was built from: the avatar URL when
        // it is valid, otherwise the display name. updateAvatar later compares against that value.
        String accountImage = UserManager.getAvatarHttps();
        String name = UserManager.getDisplayName();
        if (Utils.isValidString(accountImage)) {
            avatarFirst = accountImage;
            myProfileItem = new BottomNavigationItem(
                    LocalizationManager.translate(getString(R.string.profile_title)),
                    menuBarColor,
                    avatarFirst,
                    Color.parseColor(ThemeManager.M_MENU_BAR_BUTTON()),
                    Color.parseColor(ThemeManager.M_ACCENT_COLOR()));
            // Only the photo variant of the profile icon is marked as coloured.
            myProfileItem.setColoredIcon(true);
        } else {
            avatarFirst = name;
            myProfileItem = new BottomNavigationItem(
                    LocalizationManager.translate(getString(R.string.profile_title)),
                    menuBarColor,
                    Utils.iconFromName(avatarFirst),
                    Color.parseColor(ThemeManager.M_MENU_BAR_BUTTON()),
                    Color.parseColor(ThemeManager.M_ACCENT_COLOR()));
        }
        mBottomNavigationView.addOrReplaceTab(myProfileItem);
        initBottomNavBar();
    }

    private void initPager() {
        mPagerAdapter = new MainPagerAdapter(this);
        // Up to 4 pages on each side of the current one are kept alive, so switching between
        // nearby tabs keeps their fragment state. Swiping is disabled, so pages change only
        // through code or the bottom bar.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setUserInputEnabled(false);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bottom bar's highlight in step with programmatic page changes such as
                // deep links and back navigation.
                mBottomNavigationView.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showUpdateVersion() {
        ConfirmationDialog.newUpdateAvailable(this, (dialog, which) -> {
            switch (which) {

                case DialogInterface.BUTTON_POSITIVE:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    // Declining lets the presenter postpone the next update prompt.
                    mPresenter.delayUpdateNotification();
                    break;
            }
        }).show();
    }

    @Override
    public void showRequireAcceptConditions() {
        // There are three outcomes: accept through the presenter, read the policy in
        // AcceptPolicyActivity, or log out via the neutral button.
        ConfirmationDialog.acceptTermsConditions(this, (dialog, which) -> {
            switch (which) {

                case DialogInterface.BUTTON_POSITIVE:
                    mPresenter.acceptTermsConditions();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    startActivity(new Intent(MainActivity.this, AcceptPolicyActivity.class));
                    break;

                case DialogInterface.BUTTON_NEUTRAL:
                    mPresenter.logout();
                    break;

            }
        }).show();
    }

    @Override
    public void showMustUpdateDialog() {
        // The forced variant handles only the positive button, which opens the store listing.
        ConfirmationDialog.newUpdateAvailableForced(this, (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    break;
            }
        }).show();
    }

    /**
     * Back first closes an open side-panel asset detail. Otherwise it goes to the current tab's
     * WrapperFragment, which pops its own stack. If nothing is left to pop, the app exits when on
     * page 0, and any other page jumps to the first tab that needs no payment.
     */
    @Override
    public void onBackPressed() {
        mPresenter.checkResetLanguage();
        // The click catcher being visible means the tablet side detail is open; closing it
        // consumes the back press.
        if (flClickContainer != null && flClickContainer.getVisibility() == View.VISIBLE) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(ASSET_DETAILS_TABLET);
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                flClickContainer.setVisibility(View.GONE);

                if (flSecondContainerOverlay != null && flSecondContainerOverlay.getVisibility() == View.VISIBLE) {
                    flSecondContainerOverlay.setVisibility(View.GONE);
                }

                return;
            }
        }
        Fragment registeredFragment = mPagerAdapter.getRegisteredFragment(mViewPager.getCurrentItem(), getSupportFragmentManager());
        // A current page that is not a WrapperFragment has no inner stack, so back always leaves
        // that tab.
        if (!(registeredFragment instanceof WrapperFragment)) {
            navigateToFirstTabWithoutPayment();
            return;
        }
        WrapperFragment fragment = (WrapperFragment) registeredFragment;
        // A return value of true means the wrapper popped a screen, and onSelectScreen lets it
        // refresh the screen now on top.
        if (!fragment.onBackPressed()) {
            if (mViewPager.getCurrentItem() == 0) {
                super.onBackPressed();
            } else {
                navigateToFirstTabWithoutPayment();
            }
        } else {
            fragment.onSelectScreen();
        }
    }

    /**
     * Falls back to position 0 when no tab is found that can be opened without payment (-1).
     */
    private void navigateToFirstTabWithoutPayment() {
        int selectFirstPosition = IasPaymentUtils.firstTabNoNeedRequirePayment(mPagerAdapter.mCustomTabs);

        if (selectFirstPosition == -1) {
            selectFirstPosition = 0;
        }

        mViewPager.setCurrentItem(selectFirstPosition, false);
    }

    @Override
    public void resetActivity() {
        // Relaunches the activity through Utils.softRelaunch; ListenerStateResetEvent and the
        // MainContract.View interface trigger this.
        Utils.softRelaunch(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 and the two share codes are forwarded to the current tab's
        // WrapperFragment. Request code 3 moves the pager to position 3 and turns off the mini
        // player's media-screen mode.
        switch (requestCode) {
            case 4:
            case Sharer.SOCIAL_SHARE_CODE:
            case Sharer.SOCIAL_SHARE_API_21_CODE:
                Fragment fragment = mPagerAdapter.getRegisteredFragment(mViewPager.getCurrentItem(), getSupportFragmentManager());
                if (fragment instanceof WrapperFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
                break;

            case 3:
                mViewPager.setCurrentItem(3, false);
                mAudioPlayer.setMediaScreen(false);
                break;

        }
        // This check runs for any request code, so a deleted-contact result always shows the
        // success notification.
        if (resultCode == ContactDetailFragment.RESULT_DELETED_CONTACT){
            NotificationManager.notify(
                    this,
                    1,
                    LocalizationManager.translate(getString(R.string.success)),
                    LocalizationManager.translate(getString(R.string.contact_deleted_success))
            );
        }
    }

    @Override
    public void onContactSelected(String uuid) {
        // Opens the contact detail as its own activity with a slide-in-from-right transition.
        ContactDetailActivity.openDetailedContactWithInnerId(this, uuid);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Holds the avatar URL or the display name that the profile tab icon was last built from;
     * updateAvatar passes it to the bar and stores what the bar returns.
     */
    String avatarFirst = "";

    @Override
    public void onMediaButtonClick() {
        // Both the bar and the pager are set to position 0, and the mini player is switched back
        // to media-screen mode.
        mBottomNavigationView.selectTab(0);
        mViewPager.setCurrentItem(0, false);
        if (mAudioPlayer != null) {
            mAudioPlayer.setMediaScreen(true);
        }
    }

    @Override
    public void onSettingsButtonClick() {
        // Pushes the settings screen onto R.id.container, so back returns to the previous content.
        onItemClicked(SettingsFragment.Companion.newInstance());
    }

    @Override
    public void showDeletedContactsSuccess() {
        NotificationManager.notify(
                this,
                2,
                LocalizationManager.translate(getString(R.string.success)),
                LocalizationManager.translate(getString(R.string.contacts_delete_all_success))
        );
    }

    @Override
    public void showMaintenance(String title, String message) {
        // Dismissing the maintenance dialog in any way logs the user out.
        ConfirmationDialog.maintenanceMode(
                this,
                title,
                message,
                dialog -> mPresenter.logout()
        ).show();
    }

    @Override
    public void showDefaultUserDialog() {
        ConfirmationDialog.showDefaultUserNotification(this).show();
    }

    @Override
    public void pausePlayer() {
        mAudioPlayer.pause();
    }

    /**
     * Handles tab taps. A tab whose effective status is 1 opens the subscribe screen while payment
     * is required, without changing the page. A tap on the current tab resets it to its root.
     * Otherwise slug-specific side effects run, the pager switches, and media-screen mode is set
     * when the new tab is tools.
     */
    private final OnBottomNavigationItemClickListener mListener = new OnBottomNavigationItemClickListener() {
        @Override
        public void onNavigationItemClick(int index) {
            String slug = mPagerAdapter.getSlug(index);

            if (IasPaymentUtils.needShowUserPayment()
                    && mPagerAdapter.getDynamicTab(index).getEffectiveStatus() == 1) {

                Intent intent = new Intent(getApplicationContext(),
                        SubscribeIasActivity.class);
                startActivity(intent);

                return;
            }

            // For example, tapping index 2 while index 2 is showing calls resetCurrentScreen(2),
            // and neither the tutorial checks nor the page change run.
            if (index == mViewPager.getCurrentItem()) {
                mPagerAdapter.resetCurrentScreen(index, getSupportFragmentManager());
            } else {
                switch (slug) {
                    case "feed":
                        mPresenter.checkNewsTutorial();
                        // Opening the feed clears its badge; the preference listener then hides
                        // the badge while the screen is visible.
                        UserManager.setFeedBadgeNumber(0);
                        break;
                    case "contacts":
                        mPresenter.checkContactsTutorialOrUpdate();
                        break;
                    case "learn":
                        mPresenter.checkLearnTutorial();
                        break;
                    case "profile":
                        // The profile tab opens ProfileActivity and returns, so the pager stays on
                        // the current page.
                        startActivity(new Intent(MainActivity.this, ProfileActivity.class));
                        return;

                }
                mViewPager.setCurrentItem(index, false);
                if (mAudioPlayer != null) {
                    mAudioPlayer.setMediaScreen(index == mPagerAdapter.getDynamicPosition("tools"));
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Undoes what onCreate set up: EventBus, OAuth manager, local broadcast receiver, audio
        // player, presenter view, and any in-flight purchase reports.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        oauthManager.clear();
        unregisterLocalBroadcast();
        mAudioPlayer.clear();
        mPresenter.detachView();
        disposable.clear();
    }

    @Override
    public int getCurrentPage() {
        // Reads the current item from the bottom bar, which onPageSelected keeps in step with the
        // pager.
        return mBottomNavigationView.getCurrentItem();
    }

    @Override
    public void setEnableBottomNavigation(boolean enable) {
        // Passes the flag to the bar's setWorking, letting fragments toggle the bottom navigation.
        mBottomNavigationView.setWorking(enable);
    }

    /**
     * Dispatches in-app broadcasts by the value of the BROADCAST extra, and values it does not
     * know are ignored. Every broadcast must carry that extra, because switching on a null String
     * throws.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Fragment fragment;
            switch (intent.getStringExtra(BROADCAST)) {
                case BROADCAST_LOGOUT_ACTION:
                    mPresenter.logout();
                    break;

                case BROADCAST_ACCESS_TOKEN:
                    // Passes MainActivity.class to OauthManager; an authorization response that
                    // later reaches this activity is handled in checkIntent.
                    oauthManager.requestOauthLogin(MainActivity.class);
                    break;

                case BROADCAST_ASSET_DETAILS:
                    openAssetDetails(intent);
                    break;

                case BROADCAST_LEAD_CAPTURE:
                    mPagerAdapter.replaceFragment(LeadCaptureFragment.newInstance(), MainPagerAdapter.SETTINGS, getSupportFragmentManager());
                    break;

                case BROADCAST_VIEW_ALL:
                    // Shows the section passed in the broadcast inside the media tab at position
                    // 0.
                    fragment = ViewAllAssetsFragment.showSection(intent.getParcelableExtra("section_id"), null, true);
                    mPagerAdapter.replaceFragment(fragment, FRAGMENT_MEDIA, getSupportFragmentManager());
                    break;

                case BROADCAST_SOCIAL_NETWORKS:
                    mPagerAdapter.replaceFragment(SocialNetworksFragment.newInstance(), MainPagerAdapter.SETTINGS, getSupportFragmentManager());
                    break;

                case BROADCAST_DELETE_CONTACTS_CONFIRMATION:
                    mPagerAdapter.replaceFragment(DeleteContactsConfirmationFragment.newInstance(), MainPagerAdapter.SETTINGS, getSupportFragmentManager());
                    break;

                case BROADCAST_LOCALWEBVIEW:
                    String url = intent.getStringExtra("website_url_string");
                    fragment = WebviewFragment.Companion.newInstance(url);
                    // Web pages requested by broadcast open inside the business tab at fixed
                    // position 3.
                    mPagerAdapter.replaceFragment(fragment, FRAGMENT_BUSINESS, getSupportFragmentManager());
                    break;

                case BROADCAST_HIDE_SHOW_CONTACTS: // user hide contact here
                    Fragment fragmentShowContacts = mPagerAdapter.getRegisteredFragment(mViewPager.getCurrentItem(), getSupportFragmentManager());
                    // The refresh only happens when the page on screen is the contacts list;
                    // otherwise the broadcast has no effect.
                    if (fragmentShowContacts instanceof ContactsFragment) {
                        ((ContactsFragment) fragmentShowContacts).refreshContact();
                    }
                    break;
            }
        }
    };

    /**
     * Replaces R.id.container with the given fragment and adds it to the back stack, so back
     * reverses it using the pop animations. It always returns true.
     */
    private boolean onItemClicked(Fragment item) {
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(null)
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.container, item)
                .commit();
        return true;
    }

    private void initInstallReferer() {
        // The done flag is set before connecting, so the referrer is read at most once per
        // install, even if the connection fails.
        if (AppConfigManager.isGGPlayReferredDone()) return;

        AppConfigManager.setGGPlayReferredDone(true);

        referrerClient = InstallReferrerClient.newBuilder(this).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established.
                        Logger.logD(this, "Connection established.");
                        try {
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            String referrerUrl = response.getInstallReferrer();
                            long referrerClickTime = response.getReferrerClickTimestampSeconds();
                            long appInstallTime = response.getInstallBeginTimestampSeconds();
                            boolean instantExperienceLaunched = response.getGooglePlayInstantParam();
                            // The referrer arrives URL-encoded and is decoded as UTF-8 before the
                            // team_code check.
                            referrerUrl = URLDecoder.decode(referrerUrl, StandardCharsets.UTF_8.name());
                            if (!TextUtils.isEmpty(referrerUrl)) {
                                // A referrer containing team_code opens the teams screen with the
                                // whole decoded referrer string. The NEW_TASK and CLEAR_TASK flags
                                // clear the existing task, so this main screen is removed.
                                if (referrerUrl.contains("team_code")) {
                                    Intent intent = new Intent(MainActivity.this, TeamsActivity.class);
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.putExtra("extra:team", referrerUrl);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app.
                        Logger.logD(this, "API not available on the current Play Store app.");
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Connection couldn't be established.
                        Logger.logD(this, "Connection couldn't be established.");
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                Logger.logD(this, "Try to restart the connection on the next request to");
            }
        });
    }

    private void updateAvatar() {
        // The bar receives the previously used avatar value and returns the one it now shows, and
        // that value is stored for the next onResume.
        avatarFirst = mBottomNavigationView.updateAvatar(avatarFirst);
    }

}
