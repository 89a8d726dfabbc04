/*
 * Fetches the display languages, puts the one in use first, and hands them to the view. When the
 * user picks a language, it applies that language and closes the screen once this completes. Both
 * requests run on the io scheduler and report on the main thread, and each callback first checks
 * that a view is still attached. All subscriptions go into one CompositeDisposable, which
 * detachView clears, so results that arrive after detaching are dropped.
 */
package com.renlenor.mybuilder.features.localization_settings.presenters;

import android.content.Context;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.localization_settings.Language;
import com.renlenor.mybuilder.features.localization_settings.contracts.LocalizationLanguagesContract;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the display languages from languages/index.json?context=display and switches the app's
 * display language (translations from translations/app_translations.json via LocalizationManager).
 */
public class LocalizationLanguagesPresenter extends BaseMvpPresenter<LocalizationLanguagesContract.View>
        implements LocalizationLanguagesContract.Presenter {

    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private final ApiService mApi;
    /**
     * Held for applyLanguagePreference in updateLanguage.
     */
    private final Context mContext;

    public LocalizationLanguagesPresenter(Context context) {
        mContext = context;
        mApi = App.getApiManager().getApiService();
    }

    @Override
    public void downloadDisplayLanguages() {
        if (isViewAttached()) getMvpView().showLoading();
        // Read before the request, so the loop below compares against the id that was in use when
        // loading began.
        String current = AppConfigManager.LANGUAGE_ID();
        mDisposable.add(mApi.getLanguages("display")
                .map(LocalizationMediaPresenter::toLanguages)
                .map(languages -> {
                    // The language in use is marked selected and listed first.
                    for (int i = 0; i < languages.size(); i++) {
                        // Example: with the name-sorted list [de, en, fr] and en in use, en is
                        // marked and moved to the front, giving [en, de, fr]. If nothing matches,
                        // the name order stays.
                        if (languages.get(i).id.equals(current)) {
                            languages.get(i).selected = true;
                            languages.add(0, languages.remove(i));
                            break;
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
                        // The loading indicator from downloadDisplayLanguages is cleared whether
                        // the list turns out empty or not.
                        getMvpView().hideLoading();
                        if (languages.isEmpty()) getMvpView().showEmpty();
                        else getMvpView().showLanguages(languages);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The stack trace prints even when the view is gone; only the view calls
                        // depend on it being attached.
                        if (!isViewAttached()) return;
                        getMvpView().hideLoading();
                        getMvpView().showError();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void updateLanguage(Language language) {
        // A null language is ignored before any loading is shown.
        if (language == null) return;
        if (isViewAttached()) getMvpView().showLoading();
        mDisposable.add(LocalizationManager.applyLanguagePreference(mContext, language.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    // The Boolean is not read; the screen reacts only to completion or error.
                    @Override
                    public void onNext(Boolean applied) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (!isViewAttached()) return;
                        getMvpView().hideLoading();
                        getMvpView().showError();
                    }

                    @Override
                    public void onComplete() {
                        // callBackPressed runs only after the preference Observable completes, so
                        // the screen leaves only once the new language has been applied.
                        if (!isViewAttached()) return;
                        getMvpView().hideLoading();
                        getMvpView().callBackPressed();
                    }
                }));
    }

    @Override
    public void detachView() {
        super.detachView();
        // clear disposes the running requests but leaves the container usable, so a view can
        // attach again and new subscriptions still work.
        mDisposable.clear();
    }
}
