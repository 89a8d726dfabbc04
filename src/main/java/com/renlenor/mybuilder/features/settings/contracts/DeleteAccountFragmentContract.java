package com.renlenor.mybuilder.features.settings.contracts;

import com.renlenor.mybuilder.base.MvpView;

/**
 * The delete-account screen (DeleteAccountFragment) and its presenter
 * (DeleteAccountFragmentPresenter).
 */
public interface DeleteAccountFragmentContract {

    interface View extends MvpView {
        /** The account was deleted. */
        void showSuccess();

        void showError(String message);
    }

    interface Presenter {
        /** Deletes the account once the password matches the user's own. */
        void deleteAccount(String password);
    }
}
