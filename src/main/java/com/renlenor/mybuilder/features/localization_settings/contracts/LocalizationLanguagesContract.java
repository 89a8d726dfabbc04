package com.renlenor.mybuilder.features.localization_settings.contracts;

import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.features.localization_settings.Language;

import java.util.List;

/**
 * Picking the display (app) language (LocalizationActivity, the keyboard's settings) with
 * LocalizationLanguagesPresenter.
 */
public interface LocalizationLanguagesContract {

    interface View extends MvpView {
        void showLanguages(List<Language> languageList);

        void showLoading();

        void hideLoading();

        void showEmpty();

        void showError();

        /** The new display language is in use: the screen goes back. */
        void callBackPressed();
    }

    interface Presenter {
        /** The display languages of the site, the one in use first. */
        void downloadDisplayLanguages();

        /** Makes the language the app's display language, with its translations. */
        void updateLanguage(Language language);
    }
}
