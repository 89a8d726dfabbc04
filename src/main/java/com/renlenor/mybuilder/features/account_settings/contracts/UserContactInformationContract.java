package com.renlenor.mybuilder.features.account_settings.contracts;

import android.net.Uri;

import com.renlenor.mybuilder.base.MvpView;

import java.util.Map;

/**
 * The user's contact information / account creation screen (UserContactInformationFragment) and
 * its presenter (UserContactInformationPresenter).
 */
public interface UserContactInformationContract {

    interface View extends MvpView {
        /** Fills the fields from the stored user; with temporaryRemoveListener the watchers are off meanwhile. */
        void setUserDetails(boolean temporaryRemoveListener);

        /** Sets up the save button, with the return address fields when samples are shown. */
        void initSaveUi(boolean showSamples);

        /** Shows a progress dialog with the message; null dismisses it. */
        void showDialog(String message);

        /** Forgets the picked avatar image once it has been uploaded. */
        void resetImageUri();

        void showUserUpdateSuccessView();

        void showError(String message);

        void finish();
    }

    interface Presenter {
        /** Remembers that the user opened the contact information screen. */
        void saveActivityWasInitiated();

        /** Fetches the user from the server, stores it and refills the fields. */
        void getUpdatedUser(boolean temporaryRemoveListener);

        /** Tells the view whether the return address is part of the save. */
        void checkReturnAddressNeeded();

        /** Saves the edited user fields, with the avatar image when one was picked. */
        void saveUserData(Map<String, String> params, Uri fileUri);

        /** Turns the anonymous user into a real account with these details. */
        void saveUser(String firstName, String lastName, String email, String phone, String password,
                      Uri fileUri, String distributorId);
    }
}
