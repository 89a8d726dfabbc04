package com.renlenor.mybuilder.features.main.contracts;

import com.renlenor.mybuilder.base.MaintenanceMvpView;
import com.renlenor.mybuilder.features.app_launch.contracts.OauthLoginFragmentContract;

/**
 * The main screen (MainActivity) and its presenter (MainPresenter).
 */
public interface MainContract {

    interface View extends MaintenanceMvpView<Presenter>, OauthLoginFragmentContract.View {
        /** A newer version is out: offers the store page or a later reminder. */
        void showUpdateVersion();

        /** This version is below the minimum: only the store page is offered. */
        void showMustUpdateDialog();

        void showRequireAcceptConditions();

        void showDeletedContactsSuccess();

        void showDefaultUserDialog();

        /** The language changed: the screen is built again. */
        void resetActivity();

        void pausePlayer();
    }

    interface Presenter {
        void checkTimeZones();

        void checkTabs();

        void checkDeletedContactsSuccess();

        void updateTranslationsAppConfig();

        void checkUpdateVersion();

        void checkMinimumUpdateVersion();

        void updateBuildVersion();

        void checkResetLanguage();

        void logout();

        void checkRequireAcceptConditions();

        void acceptTermsConditions();

        void delayUpdateNotification();

        void checkContactsTutorialOrUpdate();

        void checkNewsTutorial();

        void checkLearnTutorial();

        void checkDefaultUser();

        void checkWhatsNew();

        void checkWhatsNewUpdate();

        void detachView();
    }
}
