package com.renlenor.mybuilder.features.contacts.contracts;

import com.renlenor.mybuilder.base.MvpView;

/**
 * A contact's notes (NotesActivity) and its presenter (NotesPresenter).
 */
public interface NotesContract {

    interface View extends MvpView {
        void setNotesText(String notes);

        /** The notes as typed. */
        String getTextNotes();

        void showSuccess();

        void showError();

        void finishView();
    }

    interface Presenter {
        void getNotes();

        /** Saves the typed notes locally, on the device contact and on the server. */
        void saveNotesClick();

        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
