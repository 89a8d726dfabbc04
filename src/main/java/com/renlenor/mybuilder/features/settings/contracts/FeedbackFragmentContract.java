package com.renlenor.mybuilder.features.settings.contracts;

import android.content.Intent;

import com.renlenor.mybuilder.base.MvpView;

/**
 * The feedback screen (FeedbackFragment: suggest something or report a problem by e-mail) and its
 * presenter (FeedbackFragmentPresenter).
 */
public interface FeedbackFragmentContract {

    interface View extends MvpView {
        /** Hands the prepared e-mail to an e-mail app. */
        void sendAndReport(Intent emailIntent);
    }

    interface Presenter {
        /** Refreshes the stored app config, which holds the support address. */
        void updateAppConfig();

        /** Prepares the e-mail for the tapped button: feedback_submit suggests, any other reports a problem. */
        void sendFeedbackEmail(int id);
    }
}
