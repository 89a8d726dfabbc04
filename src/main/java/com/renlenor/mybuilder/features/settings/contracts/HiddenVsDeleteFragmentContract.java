package com.renlenor.mybuilder.features.settings.contracts;

import com.renlenor.mybuilder.base.MvpView;

/**
 * The hide-or-delete contacts setting (HiddenVsDeleteFragment) and its presenter
 * (HiddenVsDeletePresenter).
 */
public interface HiddenVsDeleteFragmentContract {

    interface View extends MvpView {
        void showHiddenContactsCount(int count);
    }

    interface Presenter {
        /** Counts the hidden contacts and shows the number. */
        void getHiddenContactsCount();
    }
}
