/*
 * Loads the tool languages of a market and shows them with the preselected one first. toLanguages
 * turns the API's RequestStatus into a list of Language sorted by name, and the other two
 * presenters use it as well. The no-argument getLanguages falls back to the market and tool
 * language stored in AppConfigManager. The request runs on the io scheduler, reports on the main
 * thread, and is disposed in detachView.
 */
package com.renlenor.mybuilder.features.localization_settings.presenters;

import android.content.Context;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.localization_settings.Language;
import com.renlenor.mybuilder.features.localization_settings.contracts.LocalizationMediaContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the tool (content) languages of a market from languages/index.json?context=assets.
 */
public class LocalizationMediaPresenter extends BaseMvpPresenter<LocalizationMediaContract.View>
        implements LocalizationMediaContract.Presenter {

    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private final ApiService mApi;

    public LocalizationMediaPresenter(Context context) {
        mApi = App.getApiManager().getApiService();
    }

    /**
     * The languages of the response ("languages": code -> name) sorted by name; none when the
     * response has no success part.
     */
    static List<Language> toLanguages(RequestStatus status) {
        // Returns an empty mutable list when any part of the chain is null, so callers can still
        // reorder items in it.
        List<Language> languages = new ArrayList<>();
        if (status != null && status.getRequestSuccess() != null && status.getRequestSuccess().getLanguages() != null) {
            for (Map.Entry<String, String> entry : status.getRequestSuccess().getLanguages().entrySet()) {
                // Each map key becomes the language id and its value the display name.
                languages.add(new Language(entry.getKey(), entry.getValue()));
            }
        }
        // Case is ignored: "english" and "French" sort as english, French, where a plain compare
        // would put French first.
        Collections.sort(languages, (l, r) -> String.CASE_INSENSITIVE_ORDER.compare(l.name, r.name));
        return languages;
    }

    @Override
    public void getLanguages() {
        // Preselects the stored tool language so the one in use comes first.
        getLanguages(AppConfigManager.MARKET_ID(), AppConfigManager.MEDIA_LANGUAGE_ID());
    }

    @Override
    public void getLanguages(String marketId, String preselectLanguage) {
        // A null marketId falls back to the stored market. preselectLanguage is passed on as given
        // and may be null.
        String market = marketId != null ? marketId : AppConfigManager.MARKET_ID();
        mDisposable.add(mApi.getToolLanguages(market)
                .map(LocalizationMediaPresenter::toLanguages)
                .map(languages -> {
                    // The preselected language, when offered, is marked selected and listed first.
                    if (preselectLanguage != null) {
                        for (int i = 0; i < languages.size(); i++) {
                            // equals is called on preselectLanguage, so an item with a null id
                            // simply does not match. Example: [de, en, fr] with "fr" gives [fr,
                            // de, en].
                            if (preselectLanguage.equals(languages.get(i).id)) {
                                languages.get(i).selected = true;
                                languages.add(0, languages.remove(i));
                                break;
                            }
                        }
                    }
                    return languages;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Language>>() {
                    @Override
                    public void onNext(List<Language> languages) {
                        if (!isViewAttached()) return;
                        if (languages.isEmpty()) getMvpView().showEmpty();
                        else getMvpView().showLanguages(languages);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The stack trace always prints, but the view shows the error only if one
                        // is attached.
                        if (isViewAttached()) getMvpView().showError();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void detachView() {
        super.detachView();
        mDisposable.clear();
    }
}
