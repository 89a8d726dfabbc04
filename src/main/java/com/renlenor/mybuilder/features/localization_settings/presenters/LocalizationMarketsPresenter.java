/*
 * Drives the market picker. It loads the markets from the API and saves them to the local store,
 * and falls back to the stored markets when the request fails. For a chosen market it loads the
 * tool languages and tells the view either to ask the user or to take the only one offered. It
 * then writes the chosen market and language into AppConfigManager. Requests run on the io
 * scheduler, report on the main thread, and are disposed together in detachView.
 */
package com.renlenor.mybuilder.features.localization_settings.presenters;

import android.content.Context;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.localization_settings.Language;
import com.renlenor.mybuilder.features.localization_settings.contracts.LocalizationMarketsContract;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the markets (markets/index.json, kept in the local store) and the tool languages of a
 * picked market (languages/index.json?context=assets), and stores the user's choice.
 */
public class LocalizationMarketsPresenter extends BaseMvpPresenter<LocalizationMarketsContract.View>
        implements LocalizationMarketsContract.Presenter {

    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private final ApiService mApi;
    private final DataManager mDataManager;

    /**
     * The context argument is not kept; both dependencies come from App.
     */
    public LocalizationMarketsPresenter(Context context) {
        mApi = App.getApiManager().getApiService();
        mDataManager = App.getDataManager();
    }

    @Override
    public void getMarkets() {
        mDisposable.add(mApi.getMarkets()
                .map(markets -> {
                    // A response without a market list is treated as empty rather than failing the
                    // stream.
                    List<Market> list = markets.getMarkets() != null ? markets.getMarkets() : new ArrayList<>();
                    // The store is written on the io thread inside map, before the view sees the
                    // list. An empty result leaves earlier stored markets in place.
                    if (!list.isEmpty()) mDataManager.addMultipleObjects(list);
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Market>>() {
                    @Override
                    public void onNext(List<Market> markets) {
                        if (!isViewAttached()) return;
                        if (markets.isEmpty()) {
                            getMvpView().hideLoading();
                            getMvpView().showEmpty();
                        } else {
                            getMvpView().showMarkets(markets);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (!isViewAttached()) return;
                        // Offline, the markets stored by an earlier load are offered.
                        List<Market> stored = mDataManager.getMarkets();
                        // With no stored markets, the error state replaces the loading one.
                        if (stored != null && !stored.isEmpty()) {
                            getMvpView().showMarkets(stored);
                        } else {
                            getMvpView().hideLoading();
                            getMvpView().showError();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void getToolLanguages(String marketId) {
        if (isViewAttached()) getMvpView().showProgress(true);
        mDisposable.add(mApi.getToolLanguages(marketId)
                .map(LocalizationMediaPresenter::toLanguages)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Language>>() {
                    @Override
                    public void onNext(List<Language> languages) {
                        if (!isViewAttached()) return;
                        getMvpView().showProgress(false);
                        // Example: zero languages shows the empty state, and exactly one (say only
                        // fr) is passed to autoPickToolLanguage. Two or more call
                        // pickToolLanguage, and the list itself is not handed to the view.
                        if (languages.isEmpty()) {
                            getMvpView().showEmpty();
                        } else if (languages.size() == 1) {
                            getMvpView().autoPickToolLanguage(languages.get(0));
                        } else {
                            getMvpView().pickToolLanguage();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (!isViewAttached()) return;
                        getMvpView().showProgress(false);
                        getMvpView().showError();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void updateMarketAndLanguage(Market market, Language language) {
        // A null market leaves the stored market fields untouched but still goes on to store the
        // language.
        if (market != null) {
            AppConfigManager.MARKET_ID(market.getId());
            AppConfigManager.MARKET_NAME(market.getName());
            AppConfigManager.MARKET_URL(market.getFlagUrl());
        }
        // The language is written after the market, so the two are set together. A null language
        // returns there without setting RESET_DATA.
        updateAssetsLanguage(language);
    }

    @Override
    public void updateAssetsLanguage(Language language) {
        // A null language changes nothing, including the reset flag.
        if (language == null) return;
        AppConfigManager.MEDIA_LANGUAGE_ID(language.id);
        AppConfigManager.MEDIA_LANGUAGE_NAME(language.name);
        // The Tools tab reloads its sections and assets for the new market and language.
        AppConfigManager.RESET_DATA(true);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Drops pending market and language requests so no callback reaches a detached view.
        mDisposable.clear();
    }
}
