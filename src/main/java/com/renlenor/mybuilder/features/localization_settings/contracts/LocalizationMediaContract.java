package com.renlenor.mybuilder.features.localization_settings.contracts;

import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.features.localization_settings.Language;

import java.util.List;

/**
 * Picking the tool (content) language of a market (LanguagePickActivity, the keyboard's settings)
 * with LocalizationMediaPresenter.
 */
public interface LocalizationMediaContract {

    interface View extends MvpView {
        void showLanguages(List<Language> languageList);

        void showError();

        void showEmpty();
    }

    interface Presenter {
        /** The tool languages of the user's market. */
        void getLanguages();

        /** The tool languages of the market (the user's when null); preselectLanguage may be null. */
        void getLanguages(String marketId, String preselectLanguage);
    }
}
