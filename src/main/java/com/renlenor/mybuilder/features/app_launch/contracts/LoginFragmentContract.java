package com.renlenor.mybuilder.features.app_launch.contracts;

import com.auth0.android.result.Credentials;
import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer;

/**
 * The login screen (LoginFragment) and its presenter (LoginFragmentPresenter).
 */
public interface LoginFragmentContract {

    interface View extends MvpView {
        /** Shows a blocking progress dialog with the message; null hides it. */
        void showDialog(String message);

        /** Shows the message on the screen, as an error when isError is true. */
        void showNotification(String message, boolean isError);

        void showOauthButton();

        void hideOauthButton();

        /** Ends the OAuth provider's session after its login was refused. */
        void logoutOAuth();

        /** The login is complete: checks the terms before the launch steps or the main screen. */
        void checkTermsConditions(LaunchContainer launchContainer);

        /** Asks the user to accept the current terms. */
        void showRequireConditions();

        /** Leaves the login for the launch steps or the main screen. */
        void startApp();
    }

    interface Presenter {
        boolean isSupportOAuth();

        void checkRequireConditions();

        void updateApiUrl(String apiUrl);

        void requestLogin(String username, String password);

        void parseAuth0Login(Credentials credentials);

        void parseOauthLogin(String jsonResult);

        void requestLoginSavedCredentials();

        void detachView();
    }
}
