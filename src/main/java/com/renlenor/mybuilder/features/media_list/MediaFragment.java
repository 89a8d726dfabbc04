/*
 * Shows the media sections list with banners, pull-to-refresh, loading and empty states, and acts
 * as the view for MediaPresenter. onCreateView binds the views, creates the presenter, attaches
 * this fragment (and the host activity if it implements the interaction listener), then requests
 * data; the presenter answers through the view methods that build and fill the adapter and switch
 * states. Most of these methods use mMediaAdapter, so they rely on showMediaSections having
 * created it first. An optional contact id switches between normal browsing and sharing for one
 * person, which changes the toolbar buttons and how item clicks open details.
 */
package com.renlenor.mybuilder.features.media_list;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.base.SubscribableFragment;
import com.renlenor.mybuilder.data.local.BannerInterface;
import com.renlenor.mybuilder.data.managers.AnalyticsManager;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.databinding.FragmentNewMediaListBinding;
import com.renlenor.mybuilder.extensions.Logger;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity;
import com.renlenor.mybuilder.features.keyboard.util.KeyboardUtils;
import com.renlenor.mybuilder.features.localization_settings.Language;
import com.renlenor.mybuilder.features.main.viewmodel.RefreshSectionsEvent;
import com.renlenor.mybuilder.features.media_list.adapters.MediaAdapter;
import com.renlenor.mybuilder.features.media_list.contracts.MediaContract;
import com.renlenor.mybuilder.features.media_list.data.Banner;
import com.renlenor.mybuilder.features.media_list.presenters.MediaPresenter;
import com.renlenor.mybuilder.features.samples.CreditsActivity;
import com.renlenor.mybuilder.features.samples.data.Sample;
import com.renlenor.mybuilder.features.search_assets.SearchActivity;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.helpers.MarketHelper;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.interfaces.OnFragmentInteractionListener;
import com.renlenor.mybuilder.ui.AnimationUtils;
import com.renlenor.mybuilder.ui.widgets.AccentedImage;
import com.renlenor.mybuilder.ui.widgets.SearchIcon;
import com.renlenor.mybuilder.utils.AssetGroup;
import com.renlenor.mybuilder.utils.ErrorType;
import com.renlenor.mybuilder.utils.IasPaymentUtils;
import com.renlenor.mybuilder.utils.SoundUtil;
import com.renlenor.mybuilder.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MediaFragment extends SubscribableFragment implements SwipeRefreshLayout.OnRefreshListener, MediaContract.View,
        ItemClickListener.OnOneClickListener<Sample>, ItemClickListener.OnSimpleClickListener {

    /**
     * Request codes for screens opened from here. ShareAssetForPersonActivity finishes itself with
     * RESULT_OK when any of these three codes returns RESULT_OK.
     */
    public static final int REQUEST_DETAIL = 23;
    public static final int REQUEST_VIEW_ALL = 24;
    public static final int REQUEST_SEARCH = 22;

    /**
     * Argument key for the contact id. A null value means normal browsing, and a non-null value
     * means sharing for that person.
     */
    private static final String ARGS_CONTACT_ID = "contact_id";

    SwipeRefreshLayout mRefreshLayout;
    View mLoadingView;
    View mEmptyView;
    ProgressBar mProgress;
    TextView tvEmptyDescription;

    RecyclerView rvAssets;
    Toolbar mToolbar;
    SearchIcon mSearchIcon;
    AccentedImage mEditButton;
    ImageView ivLogo;
    View vCancel;
    TextView tvEdit;

    private MediaAdapter mMediaAdapter;
    private RecyclerView.OnScrollListener listener;
    private MediaPresenter mPresenter;

    private String mContactId;
    private ProgressDialog progressDialog = null;

    public static final int MAX_LIST_ITEMS = 10;

    private KeyboardUtils keyboardUtils = null;
    private boolean isEnableKeyboard;
    private AnimationUtils animationUtils;
    private SoundUtil soundUtil;
    private FragmentNewMediaListBinding binding;

    /**
     * Holds the last banner list handed to the adapter. addItemBannerMedia stores the very list it
     * was given, so later removals here change that same list.
     */
    List<BannerInterface> bannersMedia = new ArrayList<>();

    public static MediaFragment newInstance() {
        return newInstance(null);
    }

    /**
     * The id is stored even when null, and onCreateView reads it back into mContactId.
     */
    public static MediaFragment newInstance(String personId) {
        MediaFragment fragment = new MediaFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_CONTACT_ID, personId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding lives until onDestroyView clears it, after super.onDestroyView.
        binding = FragmentNewMediaListBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        mRefreshLayout = binding.swipeRefreshMedia;
        mLoadingView = binding.mediaLoadingLayout.mediaFeedLoading;
        mEmptyView = binding.emptyMediaList.emptyMediaFeed;
        mProgress = binding.mediaLoadingLayout.progress;
        tvEdit = binding.emptyMediaList.emptyButton;
        rvAssets = binding.recyclerView;
        tvEmptyDescription = binding.emptyMediaList.emptyDescription;


        mToolbar = binding.mainToolbar;
        ivLogo = binding.menuMain.logoImage;
        vCancel = binding.menuMain.cancel;
        mSearchIcon = binding.menuMain.menuItemSearch;
        mEditButton = binding.menuMain.editView;

        tvEdit.setOnClickListener(view -> mPresenter.handleEmptyButtonClick());

        // This is posted so it runs after layout, when the scroll view has a measured height
        // (getHeight is 0 before that). The loading and empty layouts are then stretched to fill
        // the visible scroll area.
        binding.scroll.post(() -> {
            setHeightToView(binding.mediaLoadingLayout.getRoot(), binding.scroll.getHeight());
            setHeightToView(binding.emptyMediaList.getRoot(), binding.scroll.getHeight());
        });

        mSearchIcon.setOnClickListener((view) -> {
            SearchActivity.openSearchForSharing(requireActivity(), mContactId);
            AnalyticsManager.INSTANCE.topSearch();
        });

        setHasOptionsMenu(true);

        if (getArguments() != null) {
            mContactId = getArguments().getString(ARGS_CONTACT_ID);
        }
        mPresenter = new MediaPresenter(getContext());

        // attachView comes before initMediaSection and getData, so any view callbacks they trigger
        // find this fragment attached.
        mPresenter.attachView(this);
        mPresenter.initMediaSection();
        if (getActivity() instanceof OnFragmentInteractionListener) {
            mPresenter.attachListener((OnFragmentInteractionListener) getActivity());
        }

        // This accent colour is parsed once and used for both the refresh spinner and the progress
        // bar tint. Color.parseColor throws IllegalArgumentException on a malformed string.
        int mainColor = Color.parseColor(ThemeManager.M_ACCENT_COLOR());
        mRefreshLayout.setColorSchemeColors(mainColor);
        mRefreshLayout.setOnRefreshListener(this);

        animationUtils = new AnimationUtils(rootView);
        animationUtils.animatePullToRefresh(MediaFragment.this.getClass().getSimpleName(),2000);
        mProgress.getIndeterminateDrawable().setColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP);

        initEmptyView();
        updateMenu(rootView);

        soundUtil = new SoundUtil(requireContext(), getLifecycle());
        // The initial load passes false, while pull-to-refresh and the sticky refresh event pass
        // true.
        mPresenter.getData(false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription is limited to the started state. A sticky RefreshSectionsEvent posted
        // while the fragment was stopped is still delivered as soon as it registers again here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void setHeightToView(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    @Override
    public void showMediaSections() {
        // Each call builds a new adapter, replacing the previous one and its data. The three
        // listeners route item clicks, simple clicks and the floating button back to this fragment
        // or the presenter.
        mMediaAdapter = new MediaAdapter(getViewLifecycleOwner().getLifecycle(), mContactId, false);
        mMediaAdapter.setMediaPresenter(mPresenter);
        mMediaAdapter.setListener(this, this, () ->
                    mPresenter.onFabClick());

        final LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        rvAssets.setLayoutManager(layout);
        rvAssets.setAdapter(mMediaAdapter);
        rvAssets.setHasFixedSize(true);
        listener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pull-to-refresh is enabled only while the first row is fully visible. That is,
                // the swipe gesture refreshes at the top of the list but not while the user is
                // scrolling mid-list.
                mRefreshLayout.setEnabled(layout.findFirstCompletelyVisibleItemPosition() == 0);
            }
        };
        rvAssets.addOnScrollListener(listener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard banner is checked before the presenter refreshes, so the banner list
        // reflects the current input method and payment state.
        enableHussleKeyboard();
        mPresenter.refresh();
    }

    /**
     * This decides whether the keyboard banner sits at index 0, and does nothing when the enhanced
     * keyboard UI is off. If the keyboard is enabled and paid, the banner is added when missing.
     * If it is enabled but unpaid, an existing banner at 0 is removed and the list re-sent. If it
     * is not enabled, the banner is added when missing. Adding still depends on
     * IasPaymentUtils.shouldDisplayHussleKeyboard. Only index 0 is checked, because
     * addItemBannerMedia always inserts there.
     */
    private void enableHussleKeyboard(){
        if(!UserManager.isEnhancedKeyboardDisplayUI()){
            return;
        }

        keyboardUtils = new KeyboardUtils();
        isEnableKeyboard = keyboardUtils.isEnabledInputMethodHussleKeyboard(requireContext());

        boolean isHussleKeyboardBanner = false;
        if(!bannersMedia.isEmpty()){
            // The first banner's id must be non-null, since equals is called on it.
            isHussleKeyboardBanner = bannersMedia.get(0).getId().equals("hussle_keyboard");
        }
        if(isEnableKeyboard){
            if(UserManager.isEnhancedKeyboardPayment()){
                if(!isHussleKeyboardBanner){
                    addItemBannerMedia(bannersMedia);
                }
            }else {
                if(isHussleKeyboardBanner){
                    bannersMedia.remove(0);
                }
                mMediaAdapter.setBanners(bannersMedia);
            }
        }else{
            if(!isHussleKeyboardBanner){
                addItemBannerMedia(bannersMedia);
            }

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On RESULT_OK, request 1300 must carry both "market" and "language" extras, because their
        // fields are read without null checks. The selection is saved in AppConfigManager and then
        // the sections reload.
        switch (requestCode){
            case 1300:
                if(resultCode == Activity.RESULT_OK){
                    MarketHelper market = data.getParcelableExtra("market");
                    Language language = data.getParcelableExtra("language");

                    AppConfigManager.MARKET_ID(market.id);
                    AppConfigManager.MARKET_NAME(market.name);
                    AppConfigManager.MARKET_URL(market.flagUrl);
                    AppConfigManager.MEDIA_LANGUAGE_ID(language.id);

                    onRefresh();
                }
                break;
            default: break;
        }
    }


    private void initEmptyView() {
        // The button background must be a GradientDrawable, or this cast throws. The stroke is 6
        // pixels in the accent colour.
        GradientDrawable background = (GradientDrawable) tvEdit.getBackground();
        int mainColor = Color.parseColor(ThemeManager.ACCENT_COLOR());
        background.setStroke(6, mainColor);
        // The button's current text is used as the translation key.
        tvEdit.setText(LocalizationManager.translate(tvEdit.getText().toString()));
        tvEdit.setTextColor(mainColor);
    }


    @Override
    public void onDestroyView() {
        // Teardown order: stop animations, then dismiss any progress dialog so its window is not
        // leaked. Then detach the presenter so late callbacks no longer reach views, remove the
        // scroll listener, and only after super drop the binding.
        animationUtils.clear();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        mPresenter.detachView();
        rvAssets.removeOnScrollListener(listener);
        super.onDestroyView();
        binding = null;

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMarketSelectedEvent(RefreshSectionsEvent message) {
        // The sticky event is removed after use, so it is not delivered again on the next onStart.
        mPresenter.getData(true);
        EventBus.getDefault().removeStickyEvent(message);
    }

    @Override
    public void onRefresh() {
        // The spinner is set here because onRefresh is also called directly from onActivityResult,
        // not only by the swipe gesture.
        soundUtil.playSoundAndVibrate(R.raw.pull);
        mRefreshLayout.setRefreshing(true);
        mPresenter.getData(true);
    }

    @Override
    protected void updateMenu(View rootView, String title, int icon, int actions, int color, int navigationIcon) {
        if (rootView == null) {
            return;
        }
        mToolbar.setBackgroundColor(Color.parseColor(ThemeManager.M_HEADER_BACKGROUND()));
        // Only the menu bar colour from this second call stays applied.
        mToolbar.setBackgroundColor(ThemeManager.M_MENU_BAR_COLOR_ANDROID());

        mEditButton.setOnClickListener(view -> startActivity(new Intent(getContext(), AssetPreferencesActivity.class)));
        // Cancel ends the host activity with RESULT_OK. It is only visible in sharing mode, per
        // updateMenu().
        vCancel.setOnClickListener(view -> {
            requireActivity().setResult(Activity.RESULT_OK);
            requireActivity().finish();
        });

        initAppLogo();
    }

    private void initAppLogo() {
        String logoUrl = ThemeManager.M_LOGO_URL();
        // The logo loads only when none is shown yet and the URL passes the validity check, so
        // repeated menu updates do not reload it.
        if (ivLogo.getDrawable() == null && Utils.isValidString(logoUrl)) {
            RequestOptions options = new RequestOptions().fitCenter().centerInside();
            Glide.with(MediaFragment.this).load(logoUrl).apply(options).into(ivLogo);
        }
    }

    private void updateMenu() {
        // In sharing mode the edit button is hidden. In browsing mode the cancel button is hidden.
        if (mContactId != null) {
            mEditButton.setVisibility(View.GONE);
        } else {
            vCancel.setVisibility(View.GONE);
        }
    }


    @Override
    public void showSection(int index, AssetGroup assetGroup) {
        // This uses the same filter as showSections: a group is shown if it is flagged isNfusz or
        // has assets or samples.
        if (assetGroup.isNfusz() || assetGroup.hasAssetsToOrSamples()) {
            mMediaAdapter.setGroup(assetGroup);
        }

    }

    @Override
    public void showBanners(List<BannerInterface> banners){
        addItemBannerMedia(banners);
    }

    @Override
    public void updateMyToolsSection(AssetGroup assetGroup) {
        mMediaAdapter.updateMyToolsSection(assetGroup);
    }

    @Override
    public void showSections(List<AssetGroup> assetGroupList, String lastUpdateDate) {

        // Both the text and the dataset updates are posted through runOnUiThread, so this method
        // can be called off the main thread.
        requireActivity().runOnUiThread(() -> {
            binding.lastDateUpdated.setText(new StringBuilder(LocalizationManager.translate(getString(R.string.my_media_updated))).append(" ").append(lastUpdateDate));
        });

        // For example, five groups where two are empty and not isNfusz give three rows.
        List<AssetGroup> filteredGroupedList = new ArrayList<>(assetGroupList.size());
        for (AssetGroup group : assetGroupList) {
            if (group.isNfusz() || group.hasAssetsToOrSamples()) {
                filteredGroupedList.add(group);
            }
        }
        requireActivity().runOnUiThread(() -> mMediaAdapter.setDataset(filteredGroupedList));
    }

    @Override
    public void updateDownloadsLikes(List<AssetGroup> assetGroupList){
        mMediaAdapter.refreshLikesDownloads(assetGroupList);
    }

    @Override
    public void showEmpty(String title, String buttonText) {
        tvEdit.setText(buttonText);
        tvEmptyDescription.setText(title);
        // The empty view follows the adapter's contents. If groups are already shown, it stays
        // hidden even when the presenter reports an empty state.
        if (mMediaAdapter.isAssetGroupsEmpty()) mEmptyView.setVisibility(View.VISIBLE);
        else mEmptyView.setVisibility(View.GONE);

    }

    /**
     * The list must be mutable, because the keyboard banner is inserted into it in place at index
     * 0 when shouldDisplayHussleKeyboard allows. The same list becomes bannersMedia and is passed
     * to the adapter.
     */
    private void addItemBannerMedia(List<BannerInterface> bannerList){
        keyboardUtils = new KeyboardUtils();
        isEnableKeyboard = keyboardUtils.isEnabledInputMethodHussleKeyboard(requireContext());
        
        if (IasPaymentUtils.shouldDisplayHussleKeyboard(requireContext())) {
            bannerList.add(0, createHussleKeyboardBanner());
        }

        bannersMedia = bannerList;

        mMediaAdapter.setBanners(bannerList);

    }

    private Banner createHussleKeyboardBanner(){
        Banner bannerItem = new Banner();
        // enableHussleKeyboard uses this id to detect whether the banner is already first.
        bannerItem.setId("hussle_keyboard");
        bannerItem.setTitle("hussle_keyboard");
        bannerItem.setSSOLink(false);
        return bannerItem;
    }

    @Override
    public void showError(ErrorType type) {
        // SSL certificate errors raise a user notification, while other error types are only
        // logged.
        if (type == ErrorType.SECURITY_SSL) {
            String message = requireContext().getString(R.string.app_name) + " " + requireContext().getString(R.string.security_certificate);
            NotificationManager.notify(requireContext(), 1,
                    LocalizationManager.translate(requireContext().getString(R.string.security_warning)), LocalizationManager.translate(message));
        } else {
            Logger.logD(this, "error: " + type.name());

        }
        // On any error, the banners are reset to an empty list, plus the keyboard banner if it is
        // eligible.
        addItemBannerMedia(new ArrayList<>());
    }

    @Override
    public void updateView() {
        updateMenu();
    }

    @Override
    public void onClick() {
        //credits
        startActivity(new Intent(getContext(), CreditsActivity.class));
        // The credits screen slides in from the bottom.
        requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
    }

    @Override
    public boolean onItemClicked(Sample sample) {
        // In browsing mode the detail screen opens directly. In sharing mode it opens with the
        // contact id and REQUEST_DETAIL, so the host can finish on RESULT_OK.
        if (mContactId == null) {
            AssetDetailActivity.openDetails(requireActivity(), sample.getKey(), null, false, sample.getSampleMode());
        } else {
            AssetDetailActivity.openDetailsActivity(requireActivity(), sample.getKey(), mContactId, REQUEST_DETAIL);
        }

        AnalyticsManager.INSTANCE.viewSample(sample);

        return true;
    }

    @Override
    public void showProgress(boolean show) {
        requireActivity().runOnUiThread(() -> {
                    // Showing progress hides the list and the empty view and shows the loading
                    // layout.
                    if (show) {
                        soundUtil.playSoundAndVibrate(R.raw.pull);
                        mRefreshLayout.setRefreshing(true);
                        mLoadingView.setVisibility(View.VISIBLE);
                        mProgress.setVisibility(View.VISIBLE);
                        mEmptyView.setVisibility(View.GONE);
                        rvAssets.setVisibility(View.GONE);
                    } else {
                        // Hiding progress shows the list again. The refresh sound plays only if
                        // the swipe spinner was actually running.
                        rvAssets.setVisibility(View.VISIBLE);
                        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                            soundUtil.playSoundAndVibrate(R.raw.refresh);
                            mRefreshLayout.setRefreshing(false);
                        }
                        if (mProgress != null) mProgress.setVisibility(View.GONE);
                        if (mLoadingView != null) mLoadingView.setVisibility(View.GONE);
                        if (mEmptyView != null) mEmptyView.setVisibility(View.GONE);
                    }
                }
        );
    }

    @Override
    public void showProgressDialog(boolean show) {
        if (show) {
            // Any existing dialog is dismissed first, so at most one non-cancelable dialog is on
            // screen.
            if (progressDialog != null) progressDialog.dismiss();
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(LocalizationManager.translate(getString(R.string.loading)));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else if (progressDialog != null) {
            // The reference is kept after dismissal; onDestroyView clears it.
            progressDialog.dismiss();
        }
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }
}
