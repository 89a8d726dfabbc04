package com.renlenor.mybuilder.features.localization_settings.contracts;

import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.features.localization_settings.Language;

import java.util.List;

/**
 * Picking the market and, for it, the tool (content) language (MarketPickActivity, the keyboard's
 * settings) with LocalizationMarketsPresenter.
 */
public interface LocalizationMarketsContract {

    interface View extends MvpView {
        void showMarkets(List<Market> markets);

        /** The picked market offers several tool languages: let the user pick one. */
        void pickToolLanguage();

        /** The picked market offers a single tool language: it is the choice. */
        void autoPickToolLanguage(Language language);

        void showLoading();

        void hideLoading();

        void showEmpty();

        void showError();

        void showProgress(boolean visible);
    }

    interface Presenter {
        void getMarkets();

        /** Loads the tool languages of the market and lets the view pick, or picks the only one. */
        void getToolLanguages(String marketId);

        /** Stores the market and its tool language as the user's, and asks for fresh media. */
        void updateMarketAndLanguage(Market market, Language language);

        /** Stores the tool language of the current market, and asks for fresh media. */
        void updateAssetsLanguage(Language language);
    }
}
