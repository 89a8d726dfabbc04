package com.renlenor.mybuilder.features.samples.contracts;

import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm;
import com.renlenor.mybuilder.features.samples.data.Sample;

import java.util.List;

/**
 * The credits screen (CreditsFragment) and its presenter (CreditsPresenter): the allowance summary
 * (total, points, per-sample credits) and the samples it applies to.
 */
public interface CreditsContract {

    interface View extends MvpView {
        void showProgress(boolean show);

        /** Shows the points available and how many points make one credit. */
        void showPoints(int pointsAvailable, int pointsConversion);

        void showCredits(AllowanceSummaryRealm summary);

        void showSamples(List<Sample> samples);

        void showError(String message);

        /** The summary needs the user's company login (OAuth) before credits can be read. */
        void requestLogin();
    }

    interface Presenter {
        void getSamples();

        void getCredits();

        /** Saves the new OAuth access token on the server, then reloads the summary. */
        void updateTokenAndFetchCredits();
    }
}
