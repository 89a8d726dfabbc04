/*
 * Drives the main screen's startup and periodic checks for an MVP view. It syncs the device
 * timezone and clock format with stored settings, refreshes the remote app configuration and
 * translations, and compares the installed version with the store listing and a stored minimum. It
 * also decides which one-time tutorial or dialog screens to launch. Network and disk work runs as
 * RxJava streams on the io scheduler, and results come back on the Android main thread, where they
 * update preference managers or call the view. Every subscription, including the event-bus
 * listener made in the constructor, goes into one CompositeDisposable that detachView disposes, so
 * any stream started after detaching is disposed at once.
 */
package com.renlenor.mybuilder.features.main.presenters;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.format.DateFormat;

import com.google.gson.Gson;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.AppConfig;
import com.renlenor.mybuilder.data.remote.Config;
import com.renlenor.mybuilder.data.remote.Success;
import com.renlenor.mybuilder.data.remote.users.CheckResult;
import com.renlenor.mybuilder.data.remote.users.CheckUser;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.account_settings.presenters.UserContactInformationPresenter;
import com.renlenor.mybuilder.features.app_launch.ErrorManager;
import com.renlenor.mybuilder.features.asset_detail.WhatsNewTutorialActivity;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.learn.LearnTutorialActivity;
import com.renlenor.mybuilder.features.main.contracts.MainContract;
import com.renlenor.mybuilder.features.news_feed.NewsFeedTutorialActivity;
import com.renlenor.mybuilder.features.people_feed.ContactsTutorialActivity;
import com.renlenor.mybuilder.features.people_feed.ContactsUpdateActivity;
import com.renlenor.mybuilder.features.tutorial.WelcomeActivity;
import com.renlenor.mybuilder.utils.ErrorType;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.bus.RxBus;
import com.renlenor.mybuilder.utils.bus.RxEvent;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.TimeZone;

import org.jsoup.Jsoup;

public class MainPresenter extends BaseMvpPresenter<MainContract.View> implements MainContract.Presenter {

    private final ApiService mApiService;
    /**
     * Holds every subscription this presenter starts, including the bus listener from the
     * constructor; detachView disposes it, and RxJava disposes anything added to it afterwards
     * immediately.
     */
    private final CompositeDisposable mDisposable;
    private final AppConfigManager mPrefsManager;
    private final Context mContext;
    private final UserManager mUserManager;
    /**
     * Used to read the previous tab layout JSON and to write the whole config into the "AppConfig"
     * store; the tab comparison in checkTabs relies on that stored JSON.
     */
    private final SharedPreferencesManager mSharedPreferencesManager;

    public MainPresenter(Context context) {
        mContext = context;
        mDisposable = new CompositeDisposable();
        mApiService = App.getApiManager().getApiService();
        mPrefsManager = AppConfigManager.getInstance();
        mUserManager = UserManager.getInstance(mContext);
        mSharedPreferencesManager = new SharedPreferencesManager(context);
        // Whenever an asset preview event is posted on the bus, the view's player is paused; the
        // listener lives until detachView disposes the composite.
        mDisposable.add(RxBus.INSTANCE.listen(RxEvent.EventPreviewAsset.class).subscribe(eventPreviewAsset -> getMvpView().pausePlayer()));
    }


    @Override
    public void checkTimeZones() {

        // Reads the device's current zone ID and clock setting so both can be compared against the
        // values last saved.
        String timezone = TimeZone.getDefault().getID();
        boolean deviceUse24hFormat = DateFormat.is24HourFormat(mContext);

        if (mPrefsManager == null) {
            return;
        }


            // The stored clock format follows the device only while automatic time zone is
            // enabled; otherwise a mismatch is left as stored.
            if (deviceUse24hFormat != mPrefsManager.isTimeFormat24h()) {
                if (mPrefsManager.isAutoTimeZone()) {
                    mPrefsManager.setTimeFormat(deviceUse24hFormat);
                }
            }

        // The new zone is saved locally before the server call, so a failed request still leaves
        // the local value updated, and later calls will not resend it unless the zone changes
        // again.
        if (!timezone.equals(UserManager.getTimezone())) {
            if (mPrefsManager.isAutoTimeZone()) {
                UserManager.setTimezone(timezone);

                mDisposable.add(
                        mApiService.editUser(new HashMap<String, String>() {{
                                    put("timezone", timezone);
                                }}
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<RequestStatus>() {
                            @Override
                            public void onNext(RequestStatus requestStatus) {
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorManager.manageMainScreenError(e, mContext, getMvpView());
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
            }
        }
    }

    @Override
    public void checkTabs() {
        // Passes no override, so it runs only when the sync interval allows and resets the view
        // only if the tab layout changed.
        checkTabs(false, false);
    }

    /**
     * Fetches the user from the API and stores its settings through UserManager; errors and
     * completion are ignored.
     */
    public void getUserSettingFeature(){
        mDisposable.add(
                mApiService.getUser()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(this::handleUserSettings)
                        .subscribeWith(new DisposableObserver<CheckResult>() {
                            @Override
                            public void onNext(CheckResult result) {
                                handleUserSettings(result);
                            }

                            @Override
                            public void onError(Throwable e) { }

                            @Override
                            public void onComplete() { }
                        })
        );
    }

    private void handleUserSettings(CheckResult result){
        // Both the success wrapper and the user inside it may be absent; in either case nothing is
        // stored.
        if (result.getSuccess() != null) {
            if (result.getSuccess().getUser() != null)
                UserManager.setUserSettings(result.getSuccess().getUser());
        }
    }

    /**
     * needReset bypasses the sync-interval gate, and isPersonalPurchaseSuccess forces a view reset
     * even when the tabs did not change. The user is fetched and applied first, then switchMap
     * chains the app config request, so the two run in order on the io scheduler.
     */
    public void checkTabs(boolean needReset,boolean isPersonalPurchaseSuccess) {
        if (!needReset && !AppConfigManager.isTimeToSyncTab())
            return;

        mDisposable.add(
                mApiService.getUser()
                        .switchMap(result -> {
                            if (result != null) {
                                if (result.getSuccess() != null) {
                                    CheckUser checkUser = result.getSuccess().getUser();
                                    if (checkUser != null) {
                                        // The config request below is built after this call, so it
                                        // reads the site ID only once the user update has been
                                        // applied.
                                        UserContactInformationPresenter.applyUserUpdates(checkUser);
                                    }
                                }
                            }
                            return mApiService.getAppConfig(AppConfigManager.LANGUAGE_ID(), UserManager.getSiteId(), AppConfigManager.MARKET_ID());
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<AppConfig>() {
                            @Override
                            public void onNext(AppConfig config) {
                                // The sync timestamp is updated on any config emission, even one
                                // without a config body, which pushes back the next non-forced
                                // sync.
                                AppConfigManager.updateTabSync();

                                boolean reset = false;

                                if (config != null && config.getConfig() != null) {

                                    // Previous tabs come from the stored JSON with "[]" as the
                                    // default, so a first run that receives a non-empty tab list
                                    // counts as a change.
                                    String previousConfigurationTabs =
                                            mSharedPreferencesManager.getString("AppConfig", "key_tabs_configuration", "[]");
                                    String newConfigurationTabs = new Gson().toJson(config.getConfig().getTabs());
                                    AppConfigManager.setTabsConfiguration(config.getConfig().getTabs());

                                    AppConfigManager.getInstance().setStripeConfig(config.getConfig().getStripe());

                                    AppConfigManager.setCorporateFeed(config.getConfig().getCorporateFeed());

                                    // A reset happens only when the serialized tab list differs
                                    // and is non-empty. For example, stored "[]" against a new
                                    // list of two tabs sets reset, while a reply with zero tabs
                                    // never does.
                                    if(!previousConfigurationTabs.equals(newConfigurationTabs) && !config.getConfig().getTabs().isEmpty())
                                        reset = true;

                                    //Save subscription data and grace period expiration date to preferences
                                    AppConfigManager.getInstance()
                                            .setUserSubscribed(config.getConfig().getIasStatus(), config.getConfig().getIasGracePeriodExpirationDate());
                                }

                                // resetActivity runs on the main thread after all the config
                                // values above are saved.
                                if (reset ||isPersonalPurchaseSuccess)
                                    getMvpView().resetActivity();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Sync failures are only logged; the sync timestamp is not
                                // updated, so the next call tries again.
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {
                            }
                        })
        );
    }

    @Override
    public void checkDeletedContactsSuccess() {
        // Shows the success message once: the flag is cleared before the view is told.
        if (mPrefsManager.isDeletedContactsSuccess()) {
            mPrefsManager.setDeletedContactsSuccess(false);
            getMvpView().showDeletedContactsSuccess();
        }
    }

    @Override
    public void updateTranslationsAppConfig() {
        // Translations are downloaded and applied, then the app config is fetched with the same
        // language ID and saved whole under "AppConfig"; each switchMap step starts only after the
        // previous one emits.
        mDisposable.add(
                LocalizationManager.downloadTranslations(mContext, AppConfigManager.LANGUAGE_ID())
                        .subscribeOn(Schedulers.io())
                        .switchMap(s -> LocalizationManager.applyTranslations())
                        .switchMap(aBoolean -> {
                            return mApiService.getAppConfig(AppConfigManager.LANGUAGE_ID(), UserManager.getSiteId(),AppConfigManager.MARKET_ID());
                        })
                        .switchMap(config -> {
                            if (config != null && config.getConfig() != null) {
                                Config appConfig = config.getConfig();
                                mSharedPreferencesManager.change("AppConfig", appConfig);
                                // True or false only marks whether a config was saved; onNext
                                // ignores the value.
                                return Observable.just(true);
                            }
                            return Observable.just(false);
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean aBoolean) {
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorManager.manageMainScreenError(e, mContext, getMvpView());
                            }

                            @Override
                            public void onComplete() {
                            }
                        })
        );

    }

    @Override
    public void checkUpdateVersion() {
        if (mPrefsManager == null) {
            return;
        }

        // The next allowed time is set by delayUpdateNotification; a stored time at or before now
        // lets the check run.
        long updateNextTime = mPrefsManager.getUpdateNotificationNextTime();
        boolean isAllowedByTime = updateNextTime <= System.currentTimeMillis();

        if (isAllowedByTime) {

            mDisposable.add(
                    Observable.<Boolean>create(emitter -> {
                        String newVersion = "";
                        String currentVersion = "";
                        try {
                            PackageManager manager = mContext.getPackageManager();
                            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
                            // If the lookup fails, currentVersion stays empty and the store check
                            // still runs.
                            currentVersion = info.versionName;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }

                        try {
                            // Loads the app's public store listing with a 30-second timeout and
                            // uses the own text of the eighth element matching the selector as the
                            // store version. Any network or parsing failure, including fewer
                            // matches than that, lands in the catch below.
                            newVersion = Jsoup
                                    .connect("https://play.google.com/store/apps/details?id=" + mContext.getPackageName() + "&hl=it")
                                    .timeout(30000)
                                    .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                                    .referrer("http://www.google.com")
                                    .get()
                                    .select(".hAyfc .htlgb")
                                    .get(7)
                                    .ownText();

                            // A missing or empty result emits nothing and the stream just
                            // completes, so the view is not prompted.
                            if (newVersion != null && !newVersion.isEmpty()) {
                                // The comparison is numeric, component by component. For example,
                                // "1.2.0" against "1.3.0" gives a negative result, which emits
                                // true. If the package lookup failed, currentVersion stays "" and
                                // any store value above zero compares as newer.
                                boolean result = compareVersions(currentVersion, newVersion) < 0;
                                emitter.onNext(result);
                            }

                            emitter.onComplete();
                        } catch (Exception e) {
                            // Errors after disposal are only logged, because the emitter can no
                            // longer deliver them to the observer.
                            if (!emitter.isDisposed())
                                emitter.onError(e);
                            else
                                e.printStackTrace();
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<Boolean>() {
                                @Override
                                public void onNext(Boolean aBoolean) {
                                    // Checks attachment because the request can finish after the
                                    // view is gone.
                                    if (isViewAttached() && aBoolean) {
                                        getMvpView().showUpdateVersion();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ErrorManager.manageMainScreenError(e, mContext, getMvpView());
                                }

                                @Override
                                public void onComplete() {
                                }
                            })
            );
        }
    }

    @Override
    public void checkMinimumUpdateVersion() {
        PackageInfo info = getPackageInfo();
        // A missing package info or versionName skips the check entirely, so no dialog appears
        // when the installed version is unknown.
        String currentVersion = (info != null && info.versionName != null) ? info.versionName : "";
        if (!currentVersion.isEmpty()) {
            String remoteVersion = mPrefsManager.getMinimumVersion();
            // Numeric comparison by component: a stored minimum above the installed
            // versionName demands an update.
            boolean updateAvailable = compareVersions(remoteVersion, currentVersion) > 0;
            if (updateAvailable) {
                getMvpView().showMustUpdateDialog();
            }
        }
    }

    /**
     * Compares dotted versions component by component without parsing to int, so long components
     * cannot overflow. Non-digits are removed and leading zeros stripped; a longer digit string is
     * larger, and equal lengths compare as text. For example, "1.10" against "1.9" gives second
     * components "10" and "9", which differ in length, so the result is positive.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // A component of only zeros or only non-digits becomes empty, the same as a missing
            // one, so "1.2" against "1.2.0" returns 0.
            String x = i < pa.length ? pa[i].replaceAll("\\D", "").replaceFirst("^0+", "") : "";
            String y = i < pb.length ? pb[i].replaceAll("\\D", "").replaceFirst("^0+", "") : "";
            int c = x.length() != y.length() ? Integer.compare(x.length(), y.length()) : x.compareTo(y);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Returns null when the package lookup fails; callers check for null before reading fields.
     */
    private PackageInfo getPackageInfo() {
        PackageInfo info = null;
        try {
            PackageManager manager = mContext.getPackageManager();
            info = manager.getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info;
    }

    @Override
    public void updateBuildVersion() {
        mDisposable.add(
                Single.<Boolean>create(emitter -> {
                    try {
                        String preferenceBuild = mPrefsManager.getAppId();
                        PackageInfo info = getPackageInfo();

                        // Builds the stored build key from versionName and versionCode, for
                        // example "3.1.0 (57)"; when package info is missing it becomes " (0)".
                        String currentVersion =
                                (info != null ? info.versionName : "") +
                                        " (" +
                                        (info != null ? info.versionCode : 0) +
                                        ")";

                        // A case-insensitive mismatch with the saved key means the build changed
                        // since the last save, and this branch then updates the stored key.
                        if (!currentVersion.equalsIgnoreCase(preferenceBuild)) {
                            boolean viewContactsUpdate = preferenceBuild.contains("2.4");
                            mPrefsManager.showContactsUpdate(viewContactsUpdate);
                            // The server-side custom field and the saved key both receive the new
                            // value, so the next call with the same build takes the else branch.
                            UserManager.changeCustomField("mytools_android_app_version_number", currentVersion);
                            mPrefsManager.setAppId(currentVersion);
                            emitter.onSuccess(true);

                            if (currentVersion.startsWith("2.9") && !preferenceBuild.equals("No version available")){
                                checkWhatsNewUpdate();
                            }
                        } else {
                            emitter.onSuccess(false);
                        }

                    } catch (Exception e) {
                        if (!emitter.isDisposed())
                            emitter.onError(e);
                        else
                            e.printStackTrace();
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorManager.manageMainScreenError(e, mContext, getMvpView());
                            }
                        })
        );
    }

    @Override
    public void checkResetLanguage() {
        // The reset flag is cleared here, so only the first call after it is set forces a tab sync
        // that bypasses the interval.
        if (AppConfigManager.RESET_LANGUAGE()) {
            AppConfigManager.RESET_LANGUAGE(false);

            checkTabs(true,false);
        } else {
            checkTabs();
        }
    }

    @Override
    public void logout() {
        // Logging out is done by relaunching the whole application.
        Utils.relaunchApplication(mContext);
    }

    @Override
    public void checkRequireAcceptConditions() {
        if (mPrefsManager == null) {
            return;
        }

        if (mUserManager.isRequireAcceptConditions()) {
            getMvpView().showRequireAcceptConditions();
        }
    }

    @Override
    public void acceptTermsConditions() {
        mDisposable.add(
                mApiService.agreeTerms()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Success>() {
                            @Override
                            public void onNext(Success requestStatus) {
                                // The requirement is cleared only after the server answers; errors
                                // go to the handler together with the user manager and the
                                // ACCEPT_CONDITIONS type.
                                mUserManager.setRequireAcceptConditions(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorManager.manageMainScreenError(e, mContext, getMvpView(), mUserManager, ErrorType.ACCEPT_CONDITIONS);
                            }

                            @Override
                            public void onComplete() {
                            }
                        })
        );
    }

    @Override
    public void delayUpdateNotification() {
        // Postpones checkUpdateVersion by three days: 1000 × 60 × 60 × 24 × 3 = 259,200,000 ms,
        // which still fits in an int before it is added to the long time.
        mPrefsManager.setUpdateNotificationNextTime(System.currentTimeMillis() + (1000 * 60 * 60 * 24 * 3));
    }

    @Override
    public void checkContactsTutorialOrUpdate() {
        // The update screen and the tutorial can both start in the same call if both flags allow;
        // each one's viewed flag is saved right after it is launched.
        if (UserManager.isAllowedQuickTips() && UserManager.isContactsEnabled() && mPrefsManager.showContactsUpdate()) {
            {
                mContext.startActivity(new Intent(mContext, ContactsUpdateActivity.class));
                mPrefsManager.setContactsUpdateViewed(true);
            }
        }

        if (UserManager.isAllowedQuickTips() && UserManager.isContactsEnabled() && mPrefsManager.showContactsTutorial()) {
            ContactsTutorialActivity.start(mContext);
            mPrefsManager.setContactsTutorialViewed(true);
        }
    }

    @Override
    public void checkNewsTutorial() {
        // Each tutorial requires quick tips to be allowed, its feature to be enabled and its own
        // show flag, and it is marked viewed right after launch.
        if (UserManager.isAllowedQuickTips() && UserManager.isFeedEnabled() && mPrefsManager.showNewsTutorial()) {
            NewsFeedTutorialActivity.start(mContext);
            mPrefsManager.setNewsTutorialViewed(true);
        }
    }

    @Override
    public void checkLearnTutorial() {
        if (UserManager.isAllowedQuickTips() && UserManager.isLearnEnabled() && mPrefsManager.showLearnTutorial()) {
            LearnTutorialActivity.startLearnQuickTip(mContext);
            mPrefsManager.setLearnTutorialViewed(true);
        }
    }

    @Override
    public void checkDefaultUser() {
        // The default-user dialog is shown once; the first-time flag is cleared after the view is
        // told.
        if (UserManager.isAllowedQuickTips() && UserManager.isDefaultUser() &&
                AppConfigManager.isFirstTimeDefaultUser()) {
            getMvpView().showDefaultUserDialog();
            AppConfigManager.setFirstTimeDefaultUserDialog(false);
        }
    }

    @Override
    public void checkWhatsNew(){
        // This method does not set the seen flag, so each call launches the welcome screen again
        // until that flag is true.
        if(!AppConfigManager.getInstance().hasSeensWelcomeScreen()){
            mContext.startActivity(new Intent(mContext, WelcomeActivity.class));
        }
    }

    @Override
    public void checkWhatsNewUpdate(){
        // Called from updateBuildVersion as well as directly; it launches the quick tip only while
        // the completed-news flag is false.
        if(!AppConfigManager.getInstance().getUserHasUpdatedCompletedNews()){
            WhatsNewTutorialActivity.startWhatsNewQuickTip(mContext);
        }
    }

    @Override
    public void detachView() {
        // Disposing after the view detaches stops pending requests from calling back into a view
        // that is gone, and it also ends the bus listener.
        super.detachView();

        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
