/*
 * Interfaces for the app's shared services, each with init taking a Context and clear. ApiManager
 * exposes the main API service and two Retrofit clients. DataManager covers Realm storage: generic
 * add, query and lookup of RealmObject types, plus asset, favorite, market, translation, widget
 * and notification trigger calls, some returning plain values and some RxJava streams.
 */
package com.renlenor.mybuilder.data.contracts;

import android.content.Context;

import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.data.remote.Translation;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.data.remote.notifications.NotificationTriggers;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.media_list.data.Banner;
import com.renlenor.mybuilder.features.samples.data.Sample;

import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.realm.RealmObject;
import io.realm.Sort;

import retrofit2.Retrofit;

/**
 * What the app's managers offer (App creates them once and screens take them by these types, so
 * tests can hand in others).
 */
public interface Manager {

    /**
     * Gives the manager a Context to set itself up with.
     */
    void init(Context context);

    void clear();

    /**
     * The REST clients: the main API and the follow-up templates service.
     */
    interface ApiManager extends Manager {
        /**
         * The service interface of the main API; DataManager.getNotificationTriggers takes one of
         * these as its argument.
         */
        ApiService getApiService();

        Retrofit getRetrofit();

        Retrofit getFollowUpRetrofit();
    }

    /**
     * The local database (Realm).
     */
    interface DataManager extends Manager {
        /**
         * Favorites are added and removed by asset key alone, not by Asset object.
         */
        void addToFavorites(String assetKey);

        void removeFromFavorites(String assetKey);

        <T extends RealmObject> void addObject(T model);

        <T extends RealmObject> void addMultipleObjects(List<T> models);

        <T extends RealmObject> void addMultipleObjects(Set<T> models);

        void addAudios(Set<Asset> assets);

        void addBanners(List<Banner> banners);

        <T extends RealmObject> List<T> getAllItems(Class<T> clazz);

        <T extends RealmObject> List<T> getAllItems(Class<T> clazz, String column);

        <T extends RealmObject> List<T> getAllItems(Class<T> clazz, String column, int limit);

        <T extends RealmObject> List<T> getAllItems(Class<T> clazz, String column, Sort sortDirection);

        <T extends RealmObject> List<T> getAllItems(Class<T> clazz, String column, Sort sortDirection, int limit);

        <T extends RealmObject> Observable<List<T>> getAllItemsObservable(Class<T> clazz);

        /**
         * Both searches take the raw query string and return a plain List to the caller, unlike
         * the Rx-based calls.
         */
        List<Sample> searchSamples(String query);

        List<Asset> searchAssets(String query);

        /**
         * The Single emits one list of sections, or an error, once subscribed.
         */
        Single<List<AssetSection>> getAssetSectionsNonEmpty();

        List<AssetGeneric> getAssets(String type, int limit, String tag, boolean searchSamples);

        void clearSections();

        void clearAssets();

        void clearSamples();

        void clearAllowanceSummary();

        void clearWidgets();

        String getSectionImage(String type);

        Asset markAsPlayed(Asset asset);

        Asset markAsUnplayed(Asset asset);

        <T extends RealmObject> T getItem(Class<T> className);

        <T extends RealmObject> T getItem(Class<T> className, String column, int columnValue);

        <T extends RealmObject> T getItem(Class<T> className, String column, String columnValue);

        <T extends RealmObject> T getItem(Class<T> className, String column, boolean columnValue);

        void deleteFavoriteAsset(String assetKey);

        /**
         * Returns an Observable of Market, so results arrive as a stream on subscription rather
         * than as a return value.
         */
        Observable<Market> addMarkets(List<Market> markets);

        void updateDefaultMarket(String defaultMarketId);

        Translation getTranslation(String id);

        /**
         * Takes a map of String pairs and a flag for checking the asset language; unlike
         * addTranslations, which returns nothing, this one reports a Boolean through an
         * ObservableSource.
         */
        ObservableSource<Boolean> addTranslationsWithStatus(Map<String, String> languages, boolean checkAssetLanguage);

        void addTranslations(Map<String, String> languages, boolean checkAssetLanguage);

        void addTranslation(Translation translation);

        /**
         * The API service is passed in by the caller rather than taken from the manager.
         */
        Observable<NotificationTriggers> getNotificationTriggers(ApiService apiService);

        void addWidget(Widget widget);

        void updateAllFeatured(String featured);
    }
}
