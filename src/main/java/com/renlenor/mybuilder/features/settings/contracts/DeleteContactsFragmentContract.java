package com.renlenor.mybuilder.features.settings.contracts;

import com.renlenor.mybuilder.base.MvpView;

/**
 * Deleting all my contacts (DeleteContactsFragment) and its presenter
 * (DeleteContactsFragmentPresenter).
 */
public interface DeleteContactsFragmentContract {

    interface View extends MvpView {
        void showError(String message);

        /** There is no contact to delete. */
        void showNoContacts(boolean showNoContacts);
    }

    interface Presenter {
        void deleteAllContacts();

        /** Opens the confirmation that sends a copy of the contacts by e-mail before deleting. */
        void backupDeleteContacts();

        void checkContactsPresent();
    }
}
