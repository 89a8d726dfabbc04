/*
 * Drives the login screen: it takes a username and password, a JWT, or OAuth and Auth0 results,
 * calls the login-details API, then chains app configuration, launch containers, quick-launch
 * parameters, language preference and market loading before asking the view to check terms. Each
 * network step is an RxJava chain that runs on the io scheduler and is observed on the main
 * thread, and each is added to one CompositeDisposable that detachView disposes. The flags
 * mMarketsReady and mCustomFieldsReady decide where the flow goes. getApplicationConfiguration
 * first leads to requestQuickLaunchParameters, and once both flags are set completeLogin calls it
 * again, which ends in checkTermsConditions.
 */
package com.renlenor.mybuilder.features.app_launch.presenters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.auth0.android.result.Credentials;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.AccountResponder;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ShareManager;
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.AppConfig;
import com.renlenor.mybuilder.data.remote.Config;
import com.renlenor.mybuilder.data.remote.OauthToken;
import com.renlenor.mybuilder.data.remote.Success;
import com.renlenor.mybuilder.data.remote.Translation;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.data.remote.quick_launch.QuickLaunchParameters;
import com.renlenor.mybuilder.data.remote.users.CheckLoginResult;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.enums.ShareAccountType;
import com.renlenor.mybuilder.features.app_launch.ErrorManager;
import com.renlenor.mybuilder.features.app_launch.MarketLoader;
import com.renlenor.mybuilder.features.app_launch.contracts.LoginFragmentContract;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer;
import com.renlenor.mybuilder.utils.ErrorType;
import com.renlenor.mybuilder.utils.FlavorUtils;
import com.renlenor.mybuilder.utils.ReminderUtils;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.Validator;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for LoginFragmentContract.View. It holds the login flow state between asynchronous
 * callbacks, so one instance must live for the whole flow.
 */
public class LoginFragmentPresenter extends BaseMvpPresenter<LoginFragmentContract.View> implements LoginFragmentContract.Presenter {

    /**
     * Used for resources, localized strings, starting activities, clearing application data and
     * restarting the API manager.
     */
    private Context mContext;
    /**
     * Every subscription in this class is added here so that detachView can cancel them all in one
     * call.
     */
    private CompositeDisposable mDisposable;
    private MarketLoader mMarketLoader;
    /**
     * Replaced by clearApiBaseUrl after each API manager restart, so calls made through this field
     * use the current base URL.
     */
    private ApiService mApiService;
    /**
     * AppConfigManager singleton; it stores the API URL and the OAuth access token.
     */
    private AppConfigManager mPreferencesManager;
    /**
     * Stores the fetched Config under the "AppConfig" key and the "haveConfig" flag under
     * "dataDisposition".
     */
    private final SharedPreferencesManager mSettingsManager;

    /**
     * Built in requestQuickLaunchParameters and handed to the view's checkTermsConditions once
     * login is complete.
     */
    private LaunchContainer mLaunchStepsContainer;

    /**
     * Set to true in the onComplete of loadMarketData and getUserCustomFieldsSettings. When both
     * are true, completeLogin and getApplicationConfiguration take their final branches.
     */
    private boolean mMarketsReady;
    private boolean mCustomFieldsReady;
    /**
     * Guard against repeated password submissions. It is set in requestLogin(String, String) and
     * cleared by performLogin's onComplete or onError, or by setIsClickLogin.
     */
    private boolean mIsLoggingIn;
    private UserManager mUserManager;
    private final DataManager mDataManager;

    /**
     * Collects the shared managers from App. MarketLoader receives the same data manager and API
     * manager that the rest of the flow uses.
     */
    public LoginFragmentPresenter(Context context) {
        mContext = context;
        mDisposable = new CompositeDisposable();
        mMarketLoader = new MarketLoader(App.getDataManager(), App.getApiManager());
        mPreferencesManager = AppConfigManager.getInstance();
        mDataManager = App.getDataManager();
        mSettingsManager = new SharedPreferencesManager(context);
        mUserManager = UserManager.getInstance(context);
        mApiService = App.getApiManager().getApiService();
    }

    /**
     * The view shows or hides the OAuth button according to the oauth_login boolean resource.
     */
    public void checkLoginType() {
        if (isSupportOAuth()) {
            getMvpView().showOauthButton();
        } else {
            getMvpView().hideOauthButton();
        }
    }

    /**
     * Clears the in-progress flag so that the next requestLogin(String, String) is accepted rather
     * than ignored.
     */
    public void setIsClickLogin() {
        mIsLoggingIn = false;
    }

    @Override
    public boolean isSupportOAuth() {
        return mContext.getResources().getBoolean(R.bool.oauth_login);
    }

    @Override
    public void checkRequireConditions() {
        if (mUserManager.isRequireAcceptConditions()) {
            getMvpView().showRequireConditions();
        } else {
            getMvpView().startApp();
        }
    }

    @Override
    public void updateApiUrl(String apiUrl) {
        if (apiUrl != null && !apiUrl.contains("http")) apiUrl = "http://" + apiUrl;
        if (Utils.isValidUrl(apiUrl)) {
            clearApiBaseUrl(apiUrl);
        }
    }

    /**
     * The translated label is used unless it equals the literal LABEL_LOGGING_IN, in which case
     * the default_logging_in string is shown instead.
     */
    private String getLoggingInMessage() {
        String message = LocalizationManager.translate(mContext.getString(R.string.loggin_in));
        return message.equals("LABEL_LOGGING_IN") ? mContext.getString(R.string.default_logging_in) : message;
    }

    /**
     * Order matters here: the guard and flag are set before anything else, so a second tap during
     * the request returns at once. Input that fails Validator.loginRequirements shows login_error
     * and never reaches the network.
     */
    @Override
    public void requestLogin(String username, String password) {
        if (mIsLoggingIn) {
            return;
        }
        mIsLoggingIn = true;

        if (isViewAttached()) {
            getMvpView().showDialog(getLoggingInMessage());
        }

        if (!Validator.loginRequirements(username, password)) {
            if (isViewAttached()) {
                getMvpView().showNotification(LocalizationManager.translate(mContext.getString(R.string.login_error)), false);
            }
            return;
        }

        // With all three token arguments null, performLogin uses the credentials endpoint, because
        // the magic-login branch needs the username and password to be null too.
        performLogin(username, password, null, null, null);
    }

    /**
     * Application data is cleared first and the JWT is stored afterwards, so performLogin can read
     * it. With five null arguments and a JWT present, performLogin takes the magic-login endpoint.
     * This entry point does not consult mIsLoggingIn.
     */
    public void requestLogin(String jwt) {
        if (isViewAttached()) {
            getMvpView().showDialog(getLoggingInMessage());
        }
        Utils.clearApplicationData(mContext);
        AppConfigManager.setJWT(jwt);
        performLogin(null, null, null, null, null);
    }

    /**
     * Wipes stored application data, then resets the API URL to null and rebuilds the API manager.
     */
    private void clearAppData() {
        Utils.clearApplicationData(mContext); // cleans app defaults
        clearApiBaseUrl(null);
    }

    /**
     * Stores the URL, restarts the API manager, then re-reads the service. Without the last step,
     * mApiService would keep pointing at the service from before the restart.
     */
    private void clearApiBaseUrl(String apiUrl) {
        mPreferencesManager.setApiUrl(apiUrl);
        App.restartApiManager(mContext);
        mApiService = App.getApiManager().getApiService();
    }

    /**
     * Calling Login Details API and saving the details
     * if invalid login show message on screen
     */
    private void performLogin(final String username, final String password, final String idToken, final String accessToken, final String oauthRefreshToken) {
        Observable<CheckLoginResult> loginResult;
        // Magic login is chosen only when all five arguments are null and a JWT is stored. For
        // example, requestLogin(jwt) matches this, while parseAuth0Login passes tokens and uses
        // getLoginDetails with the current language ID.
        if (username == null && password == null && idToken == null && accessToken == null && oauthRefreshToken == null && AppConfigManager.JWT() != null) {
            loginResult = mApiService.getLoginDetailsViaMagicLogin();
        } else {
            loginResult = mApiService.getLoginDetails(AppConfigManager.LANGUAGE_ID(), username, password, idToken, accessToken, oauthRefreshToken);
        }

        mDisposable.add(
                loginResult
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<CheckLoginResult>() {
                            @Override
                            public void onNext(CheckLoginResult checkLoginResult) {
                                // A result counts as a success only when getSuccess is non-null
                                // and reports a valid login. Anything else takes the failure
                                // branch below.
                                if (checkLoginResult.getSuccess() != null && checkLoginResult.getSuccess().isValidLogin()) {
                                    // When the server returns no access code, the OAuth access
                                    // token passed in is stored as the access code. For a password
                                    // login that value is null.
                                    if (TextUtils.isEmpty(checkLoginResult.getSuccess().getAccessCode())) {
                                        checkLoginResult.getSuccess().setAccessCode(accessToken);
                                    }
                                    // The refresh token is persisted only after the server has
                                    // accepted the login.
                                    if (oauthRefreshToken != null) {
                                        AppConfigManager.setRefreshToken(oauthRefreshToken);
                                    }
                                    //if username is not same then clear app data
                                    String usernameResult = checkLoginResult.getSuccess().getUsername();
                                    // A user counts as different only when both the stored and the
                                    // returned usernames are non-null and unequal. A first login,
                                    // with no stored username, keeps the existing data and
                                    // reschedules reminders.
                                    boolean isDifferentUser = UserManager.getUsername() != null && usernameResult != null && !usernameResult.equals(UserManager.getUsername());
                                    if (isDifferentUser) {
                                        clearAppData();
                                    } else {
                                        ReminderUtils.INSTANCE.rescheduleAllReminders(mContext);
                                    }
                                    // Runs after clearAppData, so the new user's details are
                                    // written into the cleared storage rather than wiped by it.
                                    UserManager.setUserDetails(mContext, checkLoginResult, usernameResult, username, password, "");
                                    getApplicationConfiguration();
                                } else {
                                    // Failure path: resets the API URL and stored email, and hides
                                    // the dialog by passing null to showDialog. It logs out of
                                    // OAuth when a token was used, then shows the server's
                                    // message, falling back to the generic login_error text.
                                    clearApiBaseUrl(null);
                                    UserManager.setEmail(null);
                                    getMvpView().showDialog(null);
                                    if (accessToken != null) {
                                        getMvpView().logoutOAuth();
                                    }
                                    if (checkLoginResult.getSuccess() != null && checkLoginResult.getSuccess().getMessage() != null) {
                                        getMvpView().showNotification(checkLoginResult.getSuccess().getMessage(), true);
                                    } else {
                                        getMvpView().showNotification(LocalizationManager.translate(mContext.getString(R.string.login_error)), true);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Clears the guard so the user can retry, and resets the base URL
                                // before ErrorManager reports the error.
                                mIsLoggingIn = false;
                                clearApiBaseUrl(null);
                                UserManager.setEmail(null);
                                ErrorManager.manageLoginScreenErrors(e, getMvpView(), mContext);
                            }

                            @Override
                            public void onComplete() {
                                // The guard is released only when the stream ends, so taps made
                                // while the request is in flight are ignored.
                                mIsLoggingIn = false;
                            }
                        })
        );
    }

    /**
     * Runs twice per login. The first run leads to quick-launch loading; the second, started from
     * completeLogin, ends in the terms check. The service is fetched fresh from App rather than
     * from mApiService.
     */
    private void getApplicationConfiguration() {
        if (isViewAttached()) {
            getMvpView().showDialog(LocalizationManager.translate(mContext.getString(R.string.loading)));
        }

        mDisposable.add(
                App.getApiManager().getApiService().getAppConfig(
                        AppConfigManager.LANGUAGE_ID(),
                        UserManager.getSiteId(),
                        AppConfigManager.MARKET_ID()
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<AppConfig>() {
                            @Override
                            public void onNext(AppConfig appConfig) {
                                // A missing config stores nothing, but onComplete still runs and
                                // moves the flow forward.
                                if (appConfig != null && appConfig.getConfig() != null) {
                                    Config config = appConfig.getConfig();
                                    mSettingsManager.change("AppConfig", config);

                                    mSettingsManager.change("dataDisposition", "haveConfig", true);
                                    AppConfigManager.setCorporateFeed(config.getCorporateFeed());
                                    AppConfigManager.setTabsConfiguration(config.getTabs());
                                    AppConfigManager.getInstance().setStripeConfig(config.getStripe());
                                    AppConfigManager.setToolTypeSeeAllSortOrder(appConfig.getConfig().getToolTypeSeeAllSortOrder());

                                    AppConfigManager.getInstance().setUserSubscribed(appConfig.getConfig().getIasStatus(), appConfig.getConfig().getIasGracePeriodExpirationDate());

                                    // The theme and the API manager are rebuilt only after the new
                                    // config has been stored.
                                    ThemeManager.forceNewInstance();
                                    App.restartApiManager(mContext);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // An error stops the flow here, because only onComplete advances
                                // to the next step.
                                ErrorManager.manageLoginScreenErrors(e, getMvpView(), mContext);
                            }

                            @Override
                            public void onComplete() {
                                // Before markets and custom fields are ready this starts the
                                // quick-launch step. Once both are ready, it hides the dialog and
                                // passes the launch container to the terms check.
                                if (mMarketsReady && mCustomFieldsReady) {
                                    getMvpView().showDialog(null);
                                    getMvpView().checkTermsConditions(mLaunchStepsContainer);
                                } else {
                                    requestQuickLaunchParameters();
                                }
                            }
                        })
        );
    }

    /**
     * Launch containers are fetched first and saved to the data manager, then the quick-launch
     * parameters are requested. Because subscribeOn applies to the whole upstream chain, both
     * switchMap bodies and their store writes run before observeOn moves results to the main
     * thread.
     */
    private void requestQuickLaunchParameters() {
        if (isViewAttached())
            getMvpView().showDialog(LocalizationManager.translate(mContext.getString(R.string.loading)));

        mDisposable.add(App.getApiManager().getApiService().getLaunchContainers()
                .switchMap(launchContainer -> {
                    mLaunchStepsContainer = new LaunchContainer();
                    mLaunchStepsContainer.setLaunchStepContainers(launchContainer.getLaunchStepContainers());
                    mDataManager.addObject(mLaunchStepsContainer);

                    return App.getApiManager().getApiService().getQuickLaunch();
                })
                .subscribeOn(Schedulers.io())
                .switchMap(quickLaunchParameters -> {
                    // A non-zero getExists means the server has launch data for this user. Custom
                    // fields are copied key by key into AppConfigManager before the display
                    // language is read, so any language value the loop writes is the one applied.
                    if (quickLaunchParameters.getExists() != 0) {
                        if (quickLaunchParameters.getUserCustomFields() != null) {
                            for (Map.Entry<String, String> item : quickLaunchParameters.getUserCustomFields().entrySet()) {
                                AppConfigManager.set(item.getKey(), item.getValue());
                            }
                            UserManager.setDisplayLanguage(AppConfigManager.LANGUAGE_ID());
                        }
                        // Display languages are stored with false and media languages with true.
                        // After that, setDefaultMediaLanguage can pick a default from the stored
                        // translations.
                        mDataManager.addTranslations(quickLaunchParameters.getDisplayLanguages(), false);
                        mDataManager.addTranslations(quickLaunchParameters.getMediaLanguages(), true);
                        setDefaultMediaLanguage();
                    }

                    return Observable.just(quickLaunchParameters);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<QuickLaunchParameters>() {

                    @Override
                    public void onNext(QuickLaunchParameters quickLaunchParameters) {
                        // The language and market chains start in parallel. Each sets its own flag
                        // and calls completeLogin, so whichever finishes second triggers the next
                        // step. A getExists of zero is treated as a failed login.
                        if (quickLaunchParameters.getExists() != 0) {
                            getUserCustomFieldsSettings();
                            loadMarketData(quickLaunchParameters.getMarkets());
                        } else {
                            UserManager.setEmail(null);
                            getMvpView().showDialog(null);
                            getMvpView().showNotification(LocalizationManager.translate(mContext.getString(R.string.login_error)), true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorManager.manageLoginScreenErrors(e, getMvpView(), mContext);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Acts only when no media language is set. It uses the user's default language if there is
     * one, otherwise the data manager's default translation; if neither exists, the value stays
     * empty.
     */
    public static void setDefaultMediaLanguage() {
        if (AppConfigManager.MEDIA_LANGUAGE_ID().isEmpty()) {
            if(!TextUtils.isEmpty(UserManager.getDefaultLanguage())){
                AppConfigManager.MEDIA_LANGUAGE_ID(UserManager.getDefaultLanguage());
            }else {
                Translation translation = App.getDataManager().getDefaultTranslation();
                if (translation != null) {
                    AppConfigManager.MEDIA_LANGUAGE_ID(translation.getId());
                }
            }
        }
    }

    /**
     * Applies the stored language preference. Only onComplete matters: it starts the account-type
     * lookup without waiting for it, marks custom fields ready and tries to finish.
     */
    private void getUserCustomFieldsSettings() {
        mDisposable.add(
                LocalizationManager.applyLanguagePreference(mContext, AppConfigManager.LANGUAGE_ID())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean isCompleted) {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorManager.manageLoginScreenErrors(e, getMvpView(), mContext);
                            }

                            @Override
                            public void onComplete() {
                                getAccountType();
                                mCustomFieldsReady = true;
                                completeLogin();
                            }
                        })
        );
    }

    /**
     * Loads the quick-launch markets through MarketLoader. Only completion sets mMarketsReady; an
     * error leaves it false, so the login never finishes.
     */
    private void loadMarketData(List<Market> markets) {
        mDisposable.add(
                mMarketLoader.loadMarkets(markets)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean isCompleted) {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorManager.manageLoginScreenErrors(e, getMvpView(), mContext);
                            }

                            @Override
                            public void onComplete() {
                                mMarketsReady = true;
                                completeLogin();
                            }
                        })
        );
    }

    /**
     * Needs both flags. For example, if markets finish first, only mMarketsReady is true and
     * nothing happens; when the language step completes, both are true. It then marks data for
     * reset, records no session, clears the anonymous state and fetches the config again for the
     * final step.
     */
    private void completeLogin() {
        if (mMarketsReady && mCustomFieldsReady) {
            AppConfigManager.RESET_DATA(true);
            AppConfigManager.NO_SESSION(true);
            UserManager.setUserAnonymous(false);
            getApplicationConfiguration();
        }
    }

    /**
     * A null result is ignored. The access token is stored before the call, and the ID, access and
     * refresh tokens all go to the credentials endpoint, which saves the refresh token on success.
     */
    @Override
    public void parseAuth0Login(Credentials jsonResult) {
        if (jsonResult == null) return;
        getMvpView().showDialog(LocalizationManager.translate(mContext.getString(R.string.loading)));
        mPreferencesManager.setAccessToken(jsonResult.getAccessToken());
        performLogin(null, null, jsonResult.getIdToken(), jsonResult.getAccessToken(), jsonResult.getRefreshToken());
    }

    /**
     * Each token is read in its own try block, so a missing field leaves that token null and login
     * still proceeds. The outer catch handles only text that is not valid JSON, which is reported
     * as a connection error. No refresh token is sent from this path.
     */
    @Override
    public void parseOauthLogin(String jsonResult) {
        if (jsonResult == null) return;
        try {
            getMvpView().showDialog(LocalizationManager.translate(mContext.getString(R.string.loading)));
            JSONObject jsonObject = new JSONObject(jsonResult);
            String idToken = null;
            String accessToken = null;
            try {
                idToken = jsonObject.getString("id_token");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                accessToken = jsonObject.getString("access_token");
                mPreferencesManager.setAccessToken(accessToken);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            performLogin("rain", null, idToken, accessToken, null);
        } catch (JSONException e) {
            if (isViewAttached())
                getMvpView().showNotification(LocalizationManager.translate(mContext.getString(R.string.login_error_connection)), true);
            e.printStackTrace();
        }
    }

    /**
     * On success it clears the conditions requirement and starts the app. Errors go to
     * ErrorManager with ErrorType.ACCEPT_CONDITIONS and the user manager.
     */
    public void agreeToTerms() {
        mDisposable.add(
                mApiService.agreeTerms()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Success>() {
                            @Override
                            public void onNext(Success requestStatus) {
                                mUserManager.setRequireAcceptConditions(false);
                                getMvpView().startApp();
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorManager.manageLoginScreenErrors(e, getMvpView(), mContext, ErrorType.ACCEPT_CONDITIONS, mUserManager);
                            }

                            @Override
                            public void onComplete() {

                            }
                        })
        );
    }

    /**
     * The JSON must contain "code"; without it, a connection error is shown and no token request
     * is made. codeVerifier is optional, read from a nested "request" object, and defaults to
     * empty text.
     */
    public void parseOauth(String jsonResult) {
        if (jsonResult == null) return;
        String code = "";
        String codeVerifier = "";
        try {
            JSONObject jsonObject = new JSONObject(jsonResult);
            code = jsonObject.getString("code");
            if (jsonObject.has("request")) {
                JSONObject request = jsonObject.getJSONObject("request");
                codeVerifier = request.optString("codeVerifier", "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (isViewAttached())
                getMvpView().showNotification(LocalizationManager.translate(mContext.getString(R.string.login_error_connection)), true);
            return;
        }

        // Effectively final copies, required so the lambda below can capture them.
        String finalCode = code;
        String finalCodeVerifier = codeVerifier;

        mDisposable.add(
                Single.create((SingleEmitter<String> emitter) -> {
                    try {
                        emitter.onSuccess("rain");
                    } catch (Exception e) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(e);
                        } else {
                            e.printStackTrace();
                        }
                    }
                }).flatMap(
                        siteId -> {
                            if (siteId.equals("kannaway")) {
                                return mApiService.getKannawayToken(
                                        "YOUR_KANNAWAY_CLIENT_ID",
                                        "verb://authorize",
                                        "authorization_code",
                                        finalCode,
                                        finalCodeVerifier
                                );
                            } else if (siteId.equalsIgnoreCase("nulife") || siteId.equalsIgnoreCase("arbonne") || siteId.equalsIgnoreCase("beyondslim") || siteId.equalsIgnoreCase("morinda") || siteId.equalsIgnoreCase("legalshield")) {
                                return mApiService.getOauthToken(
                                        FlavorUtils.getOauthTokenUrl(),
                                        FlavorUtils.getOauthClientId(),
                                        FlavorUtils.getOauthClientSecret(),
                                        FlavorUtils.getOauthRedirect().toString(),
                                        "authorization_code",
                                        finalCode,
                                        finalCodeVerifier
                                );
                            } else {
                                return mApiService.getLifeVantageToken(
                                        "YOUR_LIFE_VANTAGE_CLIENT_ID",
                                        "YOUR_LIFE_VANTAGE_CLIENT_SECRET",
                                        "authorization_code",
                                        "com.lvcoaching.coaching://callback",
                                        finalCode
                                );
                            }
                        }

                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<OauthToken>() {
                            // The exchanged tokens go through the same performLogin path as other
                            // OAuth logins, including saving the refresh token.
                            @Override
                            public void onSuccess(OauthToken result) {
                                performLogin("rain", null, result.getIdToken(), result.getAccessToken(), result.getRefreshToken());
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                ErrorManager.manageLoginScreenErrors(e, getMvpView(), mContext, ErrorType.DEFAULT, mUserManager);
                            }
                        })
        );
    }


    /**
     * Builds a mailto URI and also sets EXTRA_EMAIL to the support address. The chooser title is
     * localized.
     */
    public void contactSupport() {
        //Intent to open email client addressed to the support email account
        String emailId = mContext.getString(R.string.support_email);
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", emailId, null));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailId});
        mContext.startActivity(Intent.createChooser(emailIntent, LocalizationManager.translate(mContext.getString(R.string.share_via))));
    }

    /**
     * Reuses the stored username and password, going straight to performLogin without the
     * validation and in-progress guard of requestLogin(String, String).
     */
    @Override
    public void requestLoginSavedCredentials() {
        performLogin(UserManager.getUsername(), UserManager.getPassword(), null, null, null);
    }

    /**
     * Asynchronous: the account type is written when the ShareManager callback fires, and login
     * continues without waiting for it.
     */
    private void getAccountType() {
        ShareManager shareManager = new ShareManager();
        shareManager.getShareAccountType(mContext, new AccountResponder() {
            @Override
            public void onGetAccountTypeComplete(ShareAccountType type, int profileId) {
                UserManager.setAccountType(type);
            }
        });
    }

    /**
     * Disposing all chains after the base detach stops pending callbacks from reaching a detached
     * view. A disposed CompositeDisposable also disposes anything added later.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null)
            mDisposable.dispose();
    }
}
