package com.renlenor.mybuilder.features.settings.contracts;

import com.renlenor.mybuilder.base.MvpView;

/**
 * The contacts sync type setting (ContactsSyncTypeFragment: sync all, select, none) and its
 * presenter (ContactsSyncTypeFragmentPresenter).
 */
public interface ContactsSyncTypeFragmentContract {

    interface View extends MvpView {
        /** Checks the radio of the sync type: 0 all, 1 select, 2 none, -1 none checked. */
        void checkRadioButtons(int id);

        void showError(String message);
    }

    interface Presenter {
        /** Reads the stored sync type and shows it. */
        void checkSyncType();

        void syncAll();

        void syncSelect();

        /** Stops syncing: the contacts are deleted on the server and on the device. */
        void syncNone();

        boolean isDataPolicyAgreed();

        void setDataPolicyAgreed();
    }
}
