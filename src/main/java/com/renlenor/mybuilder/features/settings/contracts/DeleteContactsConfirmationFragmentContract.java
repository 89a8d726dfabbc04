package com.renlenor.mybuilder.features.settings.contracts;

import com.renlenor.mybuilder.base.MvpView;

/**
 * Confirming the deletion of all contacts with an e-mailed copy
 * (DeleteContactsConfirmationFragment) and its presenter
 * (DeleteContactsConfirmationFragmentPresenter).
 */
public interface DeleteContactsConfirmationFragmentContract {

    interface View extends MvpView {
        /** The text that says how many contacts will be deleted. */
        void showNumOfContacts(String text);

        void showError(String message);
    }

    interface Presenter {
        void deleteAllContacts();

        void checkNumOfContacts();

        /** Deletes all contacts after the server has sent their copy to email. */
        void sendCopyContacts(String email);
    }
}
