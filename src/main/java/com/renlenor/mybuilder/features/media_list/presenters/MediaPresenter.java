/*
 * Loads media sections, banners and their assets and pushes them to an attached view, either fresh
 * from the API (replacing the locally stored sections, assets and samples) or from local storage
 * through the data manager. Background work runs on the io scheduler and results reach the view on
 * the Android main thread. Every subscription, including the event-bus listeners registered in the
 * constructor, goes into one CompositeDisposable that detachView disposes. refresh chooses between
 * a full reload, a reload of the "all" section, a local reload, or a partial update of downloads
 * and likes, based on flags in AppConfigManager. After each load, checkEmpty picks the empty-state
 * text and stores in showSections which screen the empty-state button opens.
 */
package com.renlenor.mybuilder.features.media_list.presenters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.util.Pair;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.local.BannerInterface;
import com.renlenor.mybuilder.data.local.StringRealm;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.data.remote.Translation;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.enums.AssetTypes;
import com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity;
import com.renlenor.mybuilder.features.app_launch.ErrorManager;
import com.renlenor.mybuilder.features.media_list.AssetPreferencesActivity;
import com.renlenor.mybuilder.features.media_list.contracts.MediaContract;
import com.renlenor.mybuilder.features.media_list.data.Banner;
import com.renlenor.mybuilder.features.media_list.data.BannerWrapper;
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm;
import com.renlenor.mybuilder.features.subscribe.ui.SubscribeIasActivity;
import com.renlenor.mybuilder.features.terms_conditions.AcceptAddToolActivity;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.helpers.MarketPickActivity;
import com.renlenor.mybuilder.interfaces.OnFragmentInteractionListener;
import com.renlenor.mybuilder.utils.AssetGroup;
import com.renlenor.mybuilder.utils.CellularChecker;
import com.renlenor.mybuilder.utils.DateUtil;
import com.renlenor.mybuilder.utils.ErrorType;
import com.renlenor.mybuilder.utils.IasPaymentUtils;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.bus.RxBus;
import com.renlenor.mybuilder.utils.bus.RxEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class MediaPresenter extends BaseMvpPresenter<MediaContract.View> implements MediaContract.Presenter {

    /**
     * Written only by checkEmpty and read by handleEmptyButtonClick; true selects the preferences
     * screen, false the market picker. It starts true, so a click before the first checkEmpty
     * opens preferences.
     */
    private boolean showSections = true;

    /**
     * Holds every subscription this presenter creates, the bus listeners included, so one dispose
     * in detachView stops them all.
     */
    private CompositeDisposable mDisposable;
    private DataManager mDataManager;
    private AppConfigManager mPrefsManager;
    private OnFragmentInteractionListener mListener;
    private ApiService mApi;
    private Context mContext;

    /**
     * The bus listeners are subscribed here, before attachView, so each one calls getMvpView only
     * when its event arrives. The context is used for strings and for starting activities, and
     * startAddingMedia casts it to Activity.
     */
    public MediaPresenter(Context context) {
        this.mDisposable = new CompositeDisposable();
        this.mDataManager = App.getDataManager();
        this.mPrefsManager = AppConfigManager.getInstance();
        this.mApi = App.getApiManager().getApiService();
        this.mContext = context;

        // The add-finish, edit-finish and add-failed events are handled the same way: refresh runs
        // only while the view's fragment is visible, so hidden screens skip the reload.
        mDisposable.add(RxBus.INSTANCE.listen(RxEvent.EventVideoAddFinish.class).subscribe(ev -> {
            if (getMvpView().getFragment().isVisible())
                this.refresh();
        }));

        mDisposable.add(RxBus.INSTANCE.listen(RxEvent.EventVideoEditFinish.class).subscribe(ev -> {
            if (getMvpView().getFragment().isVisible())
                this.refresh();
        }));

        mDisposable.add(RxBus.INSTANCE.listen(RxEvent.EventVideoAddFailed.class).subscribe(ev -> {
            if (getMvpView().getFragment().isVisible())
                this.refresh();
        }));

        // A successful upload only shows a notification and does not reload. A null asset or a
        // hidden fragment produces nothing.
        mDisposable.add(RxBus.INSTANCE.listen(RxEvent.EventAssetSuccessfullyUploaded.class).subscribe(ev -> {
            Asset addedAsset = ev.getAsset();
            if (getMvpView().getFragment().isVisible() && addedAsset != null)
                notifyAddedAsset(addedAsset);
        }));

        // The label defaults to video, so any media type other than image, website or pdf is
        // reported as video. For an image, the translated image label replaces ASSET_TYPE in the
        // translated template. This notification does not check fragment visibility and uses an
        // empty title.
        mDisposable.add(RxBus.INSTANCE.listen(RxEvent.EventAssetDeleted.class).subscribe(event -> {
            String mediaType = context.getString(R.string.video);
            switch (event.getMediaType()) {
                case SelectMediaTypeActivity.VIEW_TYPE_IMAGE:
                    mediaType = context.getString(R.string.image);
                    break;
                case SelectMediaTypeActivity.VIEW_TYPE_WEBSITE:
                    mediaType = context.getString(R.string.website);
                    break;
                case SelectMediaTypeActivity.VIEW_TYPE_PDF:
                    mediaType = context.getString(R.string.pdf);
                    break;
            }
            String message = LocalizationManager.translate(context.getString(R.string.asset_removed)).replace("ASSET_TYPE",
                    LocalizationManager.translate(mediaType));

            NotificationManager.notify(context, "", message);
        }));
    }

    /**
     * Picks the message by market. If the asset's first market id matches the current market,
     * ASSET_NAME is filled with the title. Otherwise the market is looked up by that id, and
     * MARKET_NAME and LANGUAGE_NAME are filled in.
     */
    private void notifyAddedAsset(Asset asset) {
        String title = LocalizationManager.translate(mContext.getString(R.string.upload_notification_video_saving));
        if (isFromUsersSameMarket(asset)) {
            String message = LocalizationManager.translate(mContext.getString(R.string.asset_successfully_updated)).replace("ASSET_NAME",
                    asset.getTitle());
            NotificationManager.notify(mContext, title, message);
        } else {
            Market market = getMarket(getAssetMarketId(asset));
            String message = LocalizationManager.translate(mContext.getString(R.string.asset_successfully_updated_into_other_market)).replace(
                    "MARKET_NAME", market.getName()).replace("LANGUAGE_NAME", getAssetLanguageDescription(asset));
            NotificationManager.notify(mContext, title, message);
        }
    }

    /**
     * Only the first market id counts. When first() gives null the result is an empty string,
     * which isFromUsersSameMarket then compares against the current market id.
     */
    private String getAssetMarketId(Asset asset) {
        StringRealm first = asset.getRealmMarketIds().first();
        return first != null ? first.toString() : "";
    }

    private boolean isFromUsersSameMarket(Asset asset) {
        return getAssetMarketId(asset).equals(AppConfigManager.MARKET_ID());
    }

    private Asset getAsset(String id) {
        return mDataManager.getItem(Asset.class, "id", id);
    }

    private Market getMarket(String marketId) {
        return mDataManager.getItem(Market.class, "id", marketId);
    }

    /**
     * Resolves the first language id to a stored Translation title. It returns an empty string
     * when there is no first id or no matching translation.
     */
    private String getAssetLanguageDescription(Asset asset) {
        StringRealm firstId = asset.getRealmLanguages().first();
        if (firstId == null) return "";
        Translation item = mDataManager.getItem(Translation.class, "id", firstId.toString());
        return item != null ? item.getTitle() : "";
    }

    @Override
    public void initMediaSection() {
        getMvpView().showMediaSections();
    }

    public void attachListener(OnFragmentInteractionListener listener) {
        this.mListener = listener;
    }

    @Override
    public void attachView(MediaContract.View mvpView) {
        super.attachView(mvpView);
    }

    public void setDataManager(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * On the full-reload path, the banner and section requests only start here. updateView runs
     * right away, before either result arrives, and RESET_DATA is cleared as soon as the requests
     * start, not after they succeed. Without progress or a reset flag, only local data is shown.
     */
    @Override
    public void getData(boolean showProgress) {
        if (showProgress || AppConfigManager.RESET_DATA()) {
            getMvpView().showProgress(true);
            downloadBanners();
            downloadAssets();
            getMvpView().updateView();
            AppConfigManager.RESET_DATA(false);
        } else {
            getData();
        }
    }

    /**
     * The flags are checked in priority order and only the first that is set acts. For example,
     * with both RESET_DATA and RESET_MY_TOOLS_DATA set, only the full reload runs and the my-tools
     * flag stays set for the next refresh. With no flag set, only downloads and likes are
     * rechecked.
     */
    @Override
    public void refresh() {
        if (AppConfigManager.RESET_DATA()) {
            getData(true);
        } else if (AppConfigManager.RESET_MY_TOOLS_DATA()) {
            AppConfigManager.RESET_MY_TOOLS_DATA(false);
            fetchMyTools();
        } else if (mPrefsManager != null && mPrefsManager.isRefreshMedia()) {
            mPrefsManager.setRefreshMedia(false);
            getData(false);
        } else {
            checkLikesDownloads();
        }
    }

    /**
     * Rebuilds only the section stored with asset type "all" from local data. If getItem yields
     * null, getAssetGroup throws and the exception reaches onError, which shows the error.
     */
    public void fetchMyTools() {
        mDisposable.add(Observable.create((ObservableEmitter<AssetGroup> subscriber) -> {
            try {
                AssetSection myToolsSection = mDataManager.getItem(AssetSection.class, "mAssetType", "all");
                subscriber.onNext(getAssetGroup(myToolsSection));
                subscriber.onComplete();
            } catch (Exception ex) {
                // The error is sent downstream only while an observer is still subscribed; after
                // disposal it can only be printed.
                if (!subscriber.isDisposed()) {
                    subscriber.onError(ex);
                } else {
                    ex.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<AssetGroup>() {

            @Override
            public void onNext(AssetGroup result) {
                getMvpView().updateMyToolsSection(result);
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().showError(ErrorType.newInstance(e));
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    /**
     * Each flag is cleared before its group is built, and the list holds zero, one or two groups,
     * downloads first. When neither flag is set, an empty list is still passed to
     * updateDownloadsLikes.
     */
    @Override
    public void checkLikesDownloads() {
        mDisposable.add(Observable.create((ObservableEmitter<List<AssetGroup>> subscriber) -> {
            try {
                List<AssetGroup> result = new ArrayList<>();
                if (mPrefsManager.isDownloadsUpdated()) {
                    mPrefsManager.setDownloadsUpdated(false);
                    // When no downloads section is stored, the default section from
                    // AssetSection.downloads() is used so a group can still be built.
                    AssetSection downloads = mDataManager.getItem(AssetSection.class, "mAssetType", "downloads");
                    if (downloads == null) {
                        downloads = AssetSection.downloads();
                    }
                    AssetGroup item = getAssetGroup(downloads);
                    result.add(item);
                }
                if (mPrefsManager.isFavoritesUpdated()) {
                    mPrefsManager.setFavoritesUpdated(false);
                    // Likes are looked up under "my_likes", the asset type that downloadAssets
                    // assigns to the API's likes section.
                    AssetSection likes = mDataManager.getItem(AssetSection.class, "mAssetType", "my_likes");
                    if (likes == null) {
                        likes = AssetSection.favorites();
                    }
                    AssetGroup item = getAssetGroup(likes);
                    result.add(item);
                }
                subscriber.onNext(result);
                subscriber.onComplete();
            } catch (Exception ex) {
                if (!subscriber.isDisposed()) {
                    subscriber.onError(ex);
                } else {
                    ex.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<List<AssetGroup>>() {

            @Override
            public void onNext(List<AssetGroup> result) {
                getMvpView().updateDownloadsLikes(result);
            }

            @Override
            public void onError(Throwable e) {
                ErrorManager.manageError(e, mContext, getMvpView());
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    /**
     * Builds a group from locally stored assets matched by the section's lower-case asset type and
     * tag, passed through Utils.convertListToSet. It makes no network call.
     */
    private AssetGroup getAssetGroup(AssetSection item) {
        return new AssetGroup(Utils.convertListToSet(mDataManager.getAssets(item.getAssetTypeLowerCase(),
                        10,
                        item.getTag(),
                        true)),
                item);
    }

    /**
     * Banners are stored inside map, on the io thread, before the view sees them. A null wrapper
     * or null banner list skips both storing and display.
     */
    @Override
    public void downloadBanners() {
        mDisposable.add(mApi.getBanners(AppConfigManager.MEDIA_LANGUAGE_ID())
                .map(bannerWrapper -> {
                    if (bannerWrapper != null && bannerWrapper.getBanners() != null) {
                        mDataManager.addBanners(bannerWrapper.getBanners());
                    }
                    return bannerWrapper;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BannerWrapper>() {
                    @Override
                    public void onNext(BannerWrapper data) {
                        if (data != null && data.getBanners() != null) {
                            getMvpView().showBanners(data.getBannersInterface());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(ErrorType.newInstance(e));
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * The section list is filtered, normalized, extended with default sections and saved inside
     * map on the io thread. Only the sections reread from storage reach the main thread.
     */
    @Override
    public void downloadAssets() {
        mDisposable.add(mApi.getMediaSections(AppConfigManager.MEDIA_LANGUAGE_ID())
                .map(assetsContainer -> {
                    List<AssetSection> assetSectionList = assetsContainer.getAssetSectionList();
                    Iterator<AssetSection> iterator = assetSectionList.iterator();
                    // Sections whose parsed type is null are dropped first, so the loop below can
                    // call equalsIgnoreCase on every remaining section.
                    while (iterator.hasNext()) {//clean unsupported sections.
                        if (iterator.next().getAssetTypeParsed() == null) {
                            iterator.remove();
                        }
                    }
                    // Stored sections, assets and samples are cleared only after a response has
                    // arrived, so a failed request leaves the previous local data in place.
                    mDataManager.clearSections();
                    mDataManager.clearAssets();
                    mDataManager.clearSamples();

                    boolean downloads = false;
                    boolean likes = false;
                    // The API's downloads section gets the tag Downloads. Its likes section is
                    // renamed to asset type "my_likes" with tag Favorites, matching the lookups in
                    // checkLikesDownloads.
                    for (AssetSection s : assetSectionList) {
                        if (s.getAssetTypeParsed().equalsIgnoreCase("downloads")) {
                            s.setTag("Downloads");
                            downloads = true;
                        }
                        if (s.getAssetTypeParsed().equalsIgnoreCase("likes")) {
                            s.setAssetType("my_likes");
                            s.setTag("Favorites");
                            likes = true;
                        }
                    }
                    // Missing defaults are appended in this order: downloads, then favorites, then
                    // podcasts when allowed.
                    if (!downloads) {//in case there is no "Downloads" section from api, add it to the end.
                        assetSectionList.add(AssetSection.downloads());
                    }
                    if (!likes) {//in case there is no "Favorites" section from api, add it to the end.
                        assetSectionList.add(AssetSection.favorites());
                    }
                    // The podcasts section is added only when the asset access check passes and
                    // BLOG_URL is a valid URL.
                    if (Utils.assetAccessChecker() && (Utils.isValidUrl(AppConfigManager.BLOG_URL()))) {
                        assetSectionList.add(AssetSection.podcasts());
                    }
                    mDataManager.addMultipleObjects(assetSectionList);

                    // The sections are reread from storage instead of returning the in-memory
                    // list, so their order is whatever getAllItems returns.
                    return mDataManager.getAllItems(AssetSection.class);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<AssetSection>>() {

                    @Override
                    public void onNext(List<AssetSection> data) {
                        showSectionsAndStartDownloads(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Progress is hidden and the empty state checked only while a view is
                        // attached.
                        e.printStackTrace();
                        getMvpView().showError(ErrorType.newInstance(e));
                        if (isViewAttached()) {
                            getMvpView().showProgress(false);

                            checkEmpty();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Emits every section with its index, disabled ones included, and starts one request per
     * section through flatMap. Before completing, it shows the enabled sections as groups with
     * empty asset sets. Because the responses can arrive in any order, each result carries its
     * index, which counts disabled sections too. For example, [A enabled, B disabled, C enabled]
     * yields positions 0, 1 and 2, while the placeholder list holds only A and C.
     */
    private void showSectionsAndStartDownloads(List<AssetSection> sectionsList) {
        mDisposable.add(Observable.create((ObservableEmitter<Pair<AssetSection, Integer>> emitter) -> {
            try {
                List<AssetGroup> result = new ArrayList<>();
                for (int i = 0, size = sectionsList.size(); i < size; i++) {
                    AssetSection item = sectionsList.get(i);
                    emitter.onNext(new Pair<>(item, i));
                    if (item.isEnabled()) {
                        result.add(new AssetGroup(Collections.emptySet(), item));
                    }

                }

                getMvpView().showProgress(false);
                getMvpView().showSections(result, DateUtil.currentDateIntoFormat("EEE MMM dd"));

                emitter.onComplete();
            } catch (Exception ex) {
                if (!emitter.isDisposed()) {
                    emitter.onError(ex);
                } else {
                    ex.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .flatMap(assetWithPosition -> loadSectionFromApi(assetWithPosition.first, assetWithPosition.second))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Pair<AssetGroup, Integer>>() {

                    @Override
                    public void onNext(Pair<AssetGroup, Integer> data) {
                        // Results for disabled sections, or groups without a section, are fetched
                        // but never shown.
                        if (data.first.section() != null && data.first.section().isEnabled()) {
                            getMvpView().showSection(data.second, data.first);
                        }
                    }

                    // The empty state is checked only once every section request has finished, or
                    // on failure.
                    @Override
                    public void onComplete() {
                        checkEmpty();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getMvpView().showError(ErrorType.newInstance(e));

                        checkEmpty();
                    }
                }));
    }

    /**
     * Depends on showSections as last set by checkEmpty: preferences when every listed section is
     * disabled, otherwise the market picker for the current market id.
     */
    public void handleEmptyButtonClick() {
        if (showSections) {
            Intent intent = new Intent(this.mContext, AssetPreferencesActivity.class);
            mContext.startActivity(intent);
        } else {
            MarketPickActivity.startActivityForResult(getMvpView().getFragment(), AppConfigManager.MARKET_ID());
        }
    }

    /**
     * Uses App.getDataManager() rather than mDataManager, so a manager set through setDataManager
     * does not affect this check. Errors are ignored, so no empty state is shown on failure.
     */
    private void checkEmpty() {
        mDisposable.add(App.getDataManager().getAssetSectionsNonEmpty()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<AssetSection>>() {
                    @Override
                    public void onSuccess(List<AssetSection> list) {
                        int disabledCount = 0;
                        for (int i = 0; i < list.size(); i++) {
                            if (!list.get(i).isEnabled()) disabledCount++;
                        }
                        String subtext;
                        String buttonTitle;
                        // Zero sections also match, because 0 equals 0. For example, with 3
                        // sections all disabled the preferences text is shown. With 3 sections and
                        // 1 enabled, the market and language text is shown instead.
                        if (disabledCount == list.size()) {
                            showSections = true;
                            subtext = LocalizationManager.translate(mContext.getString(R.string.empty_description));
                            buttonTitle = LocalizationManager.translate(mContext.getString(R.string.empty_edit));
                        } else {
                            showSections = false;
                            subtext = LocalizationManager.translate(mContext.getString(R.string.empty_content_description));
                            buttonTitle = LocalizationManager.translate(mContext.getString(R.string.market_language));
                        }
                        getMvpView().showEmpty(subtext, buttonTitle);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    /**
     * Loads the items of a section from the API and returns them grouped with the section position.
     */
    private Observable<Pair<AssetGroup, Integer>> loadSectionFromApi(final AssetSection item, int position) {
        // The type and tag are normalized by Utils before they are sent to the API and compared.
        String assetType = Utils.formatAssetTypeApiInconsistencies(item.getAssetTypeLowerCase());
        String tag = Utils.formatSectionTagApiInconsistency(item, item.getTag());

        // For this type, the credits summary is fetched first. It replaces the stored allowance
        // summary, and its total is kept in a one-element array so the later lambda can read it.
        // If the total exceeds the stored credits count, the credits-updated flag is set; for
        // example, a total of 12 against 10 stored sets it. The section items are fetched
        // afterwards.
        if (assetType.equalsIgnoreCase("myship_asset")) {
            int[] total = new int[]{0};
            return mApi.getCreditsSummaryObservable().subscribeOn(Schedulers.io()).switchMap(response -> {
                AllowanceSummaryRealm allowance = response.getAllowanceSummary().getRealmObject();
                mDataManager.clearAllowanceSummary();
                mDataManager.addObject(allowance);
                total[0] = allowance.getTotal();
                if (total[0] > mDataManager.getCreditsCount()) {
                    mPrefsManager.setCreditsUpdated(true);
                }
                return mApi.getSectionItems(assetType, tag, AppConfigManager.MEDIA_LANGUAGE_ID());
            }).switchMap(data -> {
                // The items are stored first, and then the samples group is read back from storage
                // with the allowance total. getSamplesGroup passes the credits-updated flag along
                // as updateView.
                mDataManager.addAssetsSamplesDrips(data, item);
                AssetGroup samplesGroup = getSamplesGroup(item, total[0]);
                return Observable.just(new Pair<>(samplesGroup, position));
            }).onErrorReturn(e -> {
                e.printStackTrace();
                AssetGroup samplesGroup = getAssetGroup(item);
                return new Pair<>(samplesGroup, position);
            });
        } else {
            return mApi.getSectionItems(assetType, tag, AppConfigManager.MEDIA_LANGUAGE_ID())
                    .subscribeOn(Schedulers.io())
                    .switchMap(data -> {
                        // Sections whose tag contains "My Tools" have hardcodeMyToolsTag applied
                        // to their assets before storing.
                        if (item.getTag().contains("My Tools")) {
                            data.getAssets().hardcodeMyToolsTag();
                        }
                        mDataManager.addAssetsSamplesDrips(data, item);
                        AssetGroup assetGroup = getAssetGroup(item);
                        return Observable.just(new Pair<>(assetGroup, position));
                    })
                    .onErrorReturnItem(new Pair<>(getAssetGroup(item), position));
        }
    }

    /**
     * Reads samples from storage by the section's tag and carries the total and the current
     * credits-updated flag. The flag is not cleared here.
     */
    private AssetGroup getSamplesGroup(AssetSection assetSection, int total) {
        boolean updateView = mPrefsManager.isCreditsUpdated();
        return new AssetGroup(mDataManager.getSamples(10, assetSection.getTag()), assetSection, total,
                updateView);
    }

    /**
     * Shows only locally stored sections and banners without any network request. Progress is
     * hidden and checkEmpty runs on both completion and error.
     */
    public void getData() {
        getMvpView().showProgress(true);

        mDisposable.add(Observable.create((ObservableEmitter<Pair<List<BannerInterface>, List<AssetGroup>>> e) -> {
            try {
                List<AssetSection> sectionsList = mDataManager.getAllItems(AssetSection.class);
                List<BannerInterface> banners = new ArrayList<>(mDataManager.getAllItems(Banner.class));
                // Only enabled sections that have content become groups, so sections with nothing
                // stored are left out of the list shown.
                List<AssetGroup> groupsWithVideos = getAssetGroups(sectionsList);

                e.onNext(new Pair<>(banners, groupsWithVideos));
                e.onComplete();
            } catch (Exception ex) {
                if (!e.isDisposed()) {
                    e.onError(ex);
                } else {
                    ex.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Pair<List<BannerInterface>, List<AssetGroup>>>() {
                    @Override
                    public void onNext(Pair<List<BannerInterface>, List<AssetGroup>> pair) {
                        getMvpView().updateView();
                        getMvpView().showBanners(pair.first);
                        getMvpView().showSections(pair.second, DateUtil.currentDateIntoFormat("EEE MMM dd"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(ErrorType.newInstance(e));
                        e.printStackTrace();

                        getMvpView().showProgress(false);
                        checkEmpty();
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().showProgress(false);

                        checkEmpty();
                    }
                }));
    }

    /*****************
     * Helpers
     ***************/

    private List<AssetGroup> getAssetGroups(List<AssetSection> sectionsList) {
        List<AssetGroup> list = new ArrayList<>();

        for (AssetSection section : sectionsList) {
            // The normalized type from AssetTypes.findType picks the group kind, while the raw
            // lower-case type is still used for the asset query.
            String type = AssetTypes.findType(section.getAssetTypeLowerCase());
            AssetGroup group;
            if (section.isEnabled()) {
                if (type.equalsIgnoreCase("myship_asset")) {
                    // This type shows samples with the stored credits count as its total instead
                    // of a fresh total from the API.
                    group = getSamplesGroup(section, mDataManager.getCreditsCount());
                } else {
                    group = new AssetGroup(Utils.convertListToSet(mDataManager.getAssets(section.getAssetTypeLowerCase(),
                                    10,
                                    section.getTag(),
                                    true)),
                            section);
                }
                // A group is kept when it has assets, has samples, or isNfusz is true. For
                // example, an enabled section with no stored assets or samples and isNfusz false
                // is dropped.
                if ((group.assets() != null && !group.assets().isEmpty())
                        || (group.samples() != null && !group.samples().isEmpty() || group.isNfusz())) {
                    list.add(group);
                }
            }
        }
        return list;
    }

    /**
     * Disposing the composite also ends the bus listeners from the constructor. Any subscription
     * added afterwards is disposed at once by the CompositeDisposable, so this presenter does no
     * more work after detaching. The listener is released as well.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mListener = null;
    }

    /**
     * Passes two callbacks to CellularChecker: one starts adding media, the other calls the
     * attached listener's onSettingsButtonClick. The checker decides which one runs, and the
     * second needs attachListener to have been called.
     */
    public void onFabClick() {
        CellularChecker.INSTANCE.checkCellular(mContext, () -> {
            startAddingMedia();
            return null;
        }, () -> {
            mListener.onSettingsButtonClick();
            return null;
        });
    }

    /**
     * The payment requirement is checked first and, when payment is required, opens the
     * subscription screen and stops. Otherwise, users who have accepted the add-tools terms go to
     * the media type picker, started for a result with request code 4 through the context cast to
     * Activity. Users who have not accepted see the acceptance screen.
     */
    public void startAddingMedia() {
        if (IasPaymentUtils.isRequirePayment("assets_add")) {
            Intent iasIntent = new Intent(mContext, SubscribeIasActivity.class);
            mContext.startActivity(iasIntent);
            return;
        }
        if (AppConfigManager.isAddToolsAccepted()) {
            Intent intent = new Intent(mContext, SelectMediaTypeActivity.class);
            ((Activity) mContext).startActivityForResult(intent, 4);
        } else {
            Intent intent = new Intent(mContext, AcceptAddToolActivity.class);
            mContext.startActivity(intent);
        }
    }
}
