package com.renlenor.mybuilder.features.contacts.contracts;

import android.os.Bundle;

import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.data.remote.ContactDetail;

/**
 * One contact's details (ContactDetailFragment) and its presenter (ContactDetailPresenter).
 */
public interface ContactDetailContract {

    interface View extends MvpView {
        /** Shows the contact (names, numbers, e-mails, address, notes, folder, hidden state). */
        void updateUI(ContactDetail contactDetail);

        /** Sets up the drip campaigns button from the user's drip settings. */
        void initDripButton();

        /** Asks whether to start a drip campaign for the contact; args name the contact. */
        void showConfirmationDialog(Bundle args);

        void showContactDeleted(String message);

        void showError();

        /** Highlights the Hot or the Cold button (or neither). */
        void showDestinationButtons(boolean hotHighlighted, boolean coldHighlighted);
    }

    interface Presenter {
        /** The local copy of the contact (shown at once) before it is fetched again. */
        ContactDetail getContact(String contactId);

        /** The contact shown. */
        ContactDetail getContact();

        void fetchContact(String contactId);

        void hideContact(boolean hide);

        void deleteContact(ContactDetail contactDetail);

        void updateRemoteContact(String apiContactId);

        /** Sends the local contact to the server; finished runs when that is done. */
        void updateRemoteContact(String apiContactId, Runnable finished);

        void openMap(String address);

        void requestDrips();

        void checkUserDripsStatus();

        void onDripsCampaignsClick();
    }
}
