package com.renlenor.mybuilder.features.settings.contracts;

import com.renlenor.mybuilder.base.MvpView;

/**
 * The settings screen (SettingsFragment) and its presenter (SettingsFragmentPresenter).
 */
public interface SettingsFragmentContract {

    interface View extends MvpView {
        /** The subscriptions row with a "subscribe" button. */
        void showNotSubscribe();

        /** The subscriptions row for a user who already has a subscription. */
        void showAlreadySubscribed();

        /** No subscriptions row: the app or the user has no subscription to offer. */
        void showNoSubscribeFeature();

        /** Opens the subscription screen that fits the user's client type. */
        void startSubscription();

        void openSubscriptionIas();

        void openGooglePlaySubscription();

        void openAppSubscription();

        /** The account was deleted. */
        void showSuccess();

        void showError(String message);

        /** The label of the contacts sync type in use. */
        void setSyncType(String syncType);
    }

    interface Presenter {
        /** Deletes the account once the password matches the user's own. */
        void deleteAccount(String password);

        /** Reads the stored contacts sync type and shows its label. */
        void checkSyncType();
    }
}
