/*
 * Shows a message feed in a list with two tabs, all items and reminders only, backed by one
 * NewsFeedLoader created in onAttach. onCreateView binds the views and calls initList, which
 * attaches the adapter, hands loadPage to a PageScrollListener and requests page 1.
 * Pull-to-refresh resets the loader before reloading page 1. Each request subscribes on the io
 * scheduler, is delivered on the main thread and is held in a CompositeDisposable that is disposed
 * in onDestroyView. Changing tabs only swaps the adapter filter, and an item tap opens a screen
 * chosen by the item's view type.
 */
package com.renlenor.mybuilder.features.news_feed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.SubscribableFragment;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.databinding.FragmentNewsFeedBinding;
import com.renlenor.mybuilder.extensions.Logger;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity;
import com.renlenor.mybuilder.features.contacts.ContactDetailActivity;
import com.renlenor.mybuilder.features.contacts.ExternalContactDetailActivity;
import com.renlenor.mybuilder.features.custom_reminders.ReminderListActivity;
import com.renlenor.mybuilder.features.news_feed.adapters.NewsFeedAdapter;
import com.renlenor.mybuilder.features.news_feed.data.MessageItem;
import com.renlenor.mybuilder.features.news_feed.livestream.LivestreamDetailActivity;
import com.renlenor.mybuilder.features.samples.SendSampleActivity;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.interfaces.OnFragmentInteractionListener;
import com.renlenor.mybuilder.utils.ErrorType;
import com.renlenor.mybuilder.utils.SoundUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class NewsFeedFragment extends SubscribableFragment implements
        TabLayout.OnTabSelectedListener, SwipeRefreshLayout.OnRefreshListener, ItemClickListener<MessageItem, View, Integer> {

    /**
     * Argument key for the user id. It is left out when newInstance gets null, which leaves
     * mUserId null, so the toolbar keeps its buttons and shows no back arrow.
     */
    private static final String ARGS_USER_ID = "feed_args_user_id";

    /**
     * Tab indices. initTabs adds the tabs in this order: all at 0, then reminders at 1.
     */
    public static final int POSITION_ALL_TAB = 0;
    public static final int POSITION_REMINDERS_TAB = 1;
    public static final int POSITION_SOCIAL_TAB = 2;

    Toolbar mNewsFeedToolbar;
    RecyclerView mNewsFeedRecyclerView;
    TabLayout mNewsFeedTabLayout;
    ProgressBar mLoading;
    TextView mEmptyTitle;
    TextView mEmptySubtitle;
    View mEmptyView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    CoordinatorLayout mBaseView;
    View vFilter;
    ImageView ivNews;
    ImageView ivReminder;

    /**
     * Created in initList and removed again in onDestroyView.
     */
    private PageScrollListener mPageScrollListener;
    private OnFragmentInteractionListener mListener;
    /**
     * The loader the fragment reads from. In this class it is only ever assigned
     * mFilterableMainFeedLoader, so both tabs share one adapter and differ only by its filter.
     */
    private FeedLoader mFeedLoader;
    private NewsFeedLoader mFilterableMainFeedLoader;
    /**
     * Holds the page requests. A new container is made in each onCreateView because a disposed
     * CompositeDisposable disposes anything added to it afterwards.
     */
    private CompositeDisposable mDisposable;
    private SoundUtil soundUtil;

    private String mUserId;
    private FragmentNewsFeedBinding binding;

    public static NewsFeedFragment newInstance(String userId) {
        NewsFeedFragment fragment = new NewsFeedFragment();
        Bundle args = new Bundle();
        if (userId != null) {
            args.putString(ARGS_USER_ID, userId);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the one-argument factory, but it also stores the position under the "POSITION" key.
     */
    public static NewsFeedFragment newInstance(String userId, int position) {
        NewsFeedFragment fragment = new NewsFeedFragment();
        Bundle args = new Bundle();
        if (userId != null) {
            args.putString(ARGS_USER_ID, userId);
        }
        args.putInt("POSITION", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewsFeedBinding.inflate(inflater, container, false);
        CoordinatorLayout view = binding.getRoot();
        mNewsFeedToolbar = binding.newsFeedToolbar;
        mNewsFeedRecyclerView = binding.newsFeedRecyclerView;
        mEmptyView = binding.newsFeedEmpty;
        mNewsFeedTabLayout = binding.newsFeedTabLayout;
        mLoading = binding.newsFeedLoading;
        mEmptyTitle = binding.emptyTitle;
        mEmptySubtitle = binding.emptySubtitle;
        mSwipeRefreshLayout = binding.newsFeedSwipeRefreshLayout;
        mBaseView = binding.viewBase;
        vFilter = binding.editView;
        ivNews = binding.ivNews;
        ivReminder = binding.reminderView;
        binding.editView.setOnClickListener(v -> onFilterClick());
        binding.reminderView.setOnClickListener(v -> onReminderClick());
        binding.ivNews.setOnClickListener(v -> onNewsClick());
        binding.mediaButton.setOnClickListener(v -> onMediaClickAction());
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mBaseView.setBackgroundColor(ThemeManager.BACKGROUND_COLOR_ANDROID());

        // Must exist before initList below, since initList starts loadPage, which adds its
        // subscription here.
        mDisposable = new CompositeDisposable();

        // onAttach runs before onCreateView, so mFeedLoader and mUserId are already set here. That
        // matters because initList uses the loader and initToolbar reads mUserId.
        initTabs();
        initList();
        initRefresh();
        initToolbar();
        // Created after page 1 has been requested. It is still ready in time, because that
        // response reaches onNext through the main-thread scheduler only after this method
        // returns.
        soundUtil = new SoundUtil(requireContext(), getLifecycle());
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments can be absent if the fragment was built without a factory. mUserId then stays
        // null.
        if (getArguments() != null) {
            mUserId = getArguments().getString(ARGS_USER_ID);
        }
        // The loader and its adapter are created on each attach, before any view exists, so
        // onCreateView can attach them.
        mFilterableMainFeedLoader = new NewsFeedLoader(context, mUserId);
        mFilterableMainFeedLoader.getAdapter().setListener(this);
        // Only full onChanged notifications update the empty view here. Range-specific
        // notifications do not, which is why the load and tab paths also call checkEmptyState
        // directly.
        mFilterableMainFeedLoader.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                checkEmptyState();
            }
        });
        mFeedLoader = mFilterableMainFeedLoader;
        // Set only when the host implements the interface. Otherwise the media button does nothing
        // outside the reminders tab.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initList already attached the adapter in onCreateView. This call attaches it once more.
        if (mFeedLoader != null) {
            mFeedLoader.initList(mNewsFeedRecyclerView);
        } else {
            Logger.logD(this, "onViewCreated: somehow feed loader is null");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mFeedLoader != null) {
            // On every resume the loader refreshes the adapter's timezone and reapplies its
            // filter, and then the empty view is updated from the result.
            if (mFeedLoader instanceof NewsFeedLoader) {
                ((NewsFeedLoader) mFeedLoader).fetchTimezone();
                ((NewsFeedLoader) mFeedLoader).filter();
                checkEmptyState();
            }
        } else {
            Logger.logD(this, "onResume: somehow feed loader is null");
        }

        // The flag is cleared before refreshing, so one request for a refresh causes exactly one
        // reload.
        if (AppConfigManager.getInstance().isRefreshNewsFeed()) {
            AppConfigManager.getInstance().setRefreshNewsFeed(false);
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        // Removing the listener and disposing pending requests stops late responses and scrolls
        // from touching views that are being destroyed.
        mNewsFeedRecyclerView.removeOnScrollListener(mPageScrollListener);

        if (mDisposable != null) mDisposable.dispose();

        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Kept so the code can tell whether the active loader changed.
        final FeedLoader previousFeedLoader = mFeedLoader;
        // Tab 0 clears the filter with null, and tab 1 keeps only items whose isReminder returns
        // true. Any other position leaves both the filter and the loader as they were.
        switch (tab.getPosition()) {
            case POSITION_ALL_TAB:
                mFilterableMainFeedLoader.filter(null);
                mFeedLoader = mFilterableMainFeedLoader;
                break;
            case POSITION_REMINDERS_TAB:
                mFilterableMainFeedLoader.filter(MessageItem::isReminder);
                mFeedLoader = mFilterableMainFeedLoader;
                break;
        }
        // The empty texts are set only when there is nothing to show. Otherwise they keep their
        // earlier values.
        if (mFeedLoader.isEmpty()) {
            selectEmptyButton(tab.getPosition());
        }
        checkEmptyState();
        // Both handled cases assign the same loader, so this branch runs only when mFeedLoader
        // held a different instance before. In that case it attaches the list and loads page 1 if
        // nothing is loaded.
        if (!previousFeedLoader.equals(mFeedLoader)) {
            mFeedLoader.initList(mNewsFeedRecyclerView);
            if (mFeedLoader.isEmpty()) {
                loadPage(1);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Called from the adapter observer, tab changes, resume and every load. The view stays visible
     * while the loader is empty, including during a load, when it shows the loading texts.
     */
    public void checkEmptyState() {
        if (mFeedLoader.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * For example, position 1 gets the no-reminders title and the swipe-right hint. Positions 0
     * and 2 share the "later" subtitle, and any other position leaves the texts unchanged.
     */
    private void selectEmptyButton(int position) {
        switch (position) {
            case POSITION_ALL_TAB:
            case POSITION_SOCIAL_TAB:
                if (position == POSITION_ALL_TAB) {
                    mEmptyTitle.setText(LocalizationManager.translate(getString(R.string.news_no_notifications)));
                } else {
                    mEmptyTitle.setText(LocalizationManager.translate(getString(R.string.news_no_posts)));
                }
                mEmptySubtitle.setText(LocalizationManager.translate(getString(R.string.news_later)));
                break;
            case POSITION_REMINDERS_TAB:
                mEmptyTitle.setText(LocalizationManager.translate(getString(R.string.no_reminders)));
                mEmptySubtitle.setText(LocalizationManager.translate(getString(R.string.swipe_right)));
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The pull sound plays when the refresh starts. The refresh sound plays in loadPage's
        // onNext once data arrives.
        soundUtil.playSoundAndVibrate(R.raw.pull);
        mSwipeRefreshLayout.setRefreshing(true);
        // The loader is cleared before page 1 is fetched, so old items do not remain alongside the
        // new ones.
        mFeedLoader.reset();
        loadPage(1);
    }

    /**
     * Shared by the first load, pull-to-refresh, tab changes and the scroll listener.
     */
    public void loadPage(final int pageNum) {
        // While the list is empty, the empty view shows the loading texts set below. hideProgress
        // swaps them back to the texts for the current tab.
        checkEmptyState();
        mLoading.setVisibility(View.VISIBLE);
        mEmptyTitle.setText(LocalizationManager.translate(getString(R.string.loading)));
        mEmptySubtitle.setText(LocalizationManager.translate(getString(R.string.news_loading_description)));

        // The request is subscribed on the io scheduler and its results are handled on the main
        // thread, where the views can be changed. The subscription is added to mDisposable so that
        // onDestroyView can cancel it.
        mDisposable.add(mFeedLoader.loadPageObservable(pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean object) {
                        // Only loads started by pull-to-refresh stop the spinner and play the
                        // refresh sound. Page loads from scrolling skip both.
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                            soundUtil.playSoundAndVibrate(R.raw.refresh);
                        }
                        // The Boolean carries no information, and only its arrival is used.
                        hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error is shown, the progress indicator is hidden and the
                        // spinner is stopped, but no sound is played.
                        e.printStackTrace();
                        showError(ErrorType.newInstance(e));
                        hideProgress();
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    // Nothing is left to do here, because the loader emits a single value and
                    // onNext handles it.
                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Runs after every load, whether it succeeded or failed, and replaces the loading texts with
     * the empty texts for the selected tab.
     */
    private void hideProgress() {
        mLoading.setVisibility(View.GONE);
        selectEmptyButton(mNewsFeedTabLayout.getSelectedTabPosition());
        checkEmptyState();
    }

    private void initList() {
        // If layout throws an IndexOutOfBoundsException, it is logged instead of crashing the app,
        // and that layout pass is abandoned.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    Logger.logE(this, "Meet a IOOBE in RecyclerView", e);
                }
            }
        };
        mNewsFeedRecyclerView.setLayoutManager(layoutManager);
        // The listener gets the same layout manager to read scroll positions from, and it calls
        // loadPage with a page number.
        mPageScrollListener = new PageScrollListener(this::loadPage, layoutManager);
        mNewsFeedRecyclerView.addOnScrollListener(mPageScrollListener);
        mFeedLoader.initList(mNewsFeedRecyclerView);
        // The first page is requested as soon as the list is built.
        loadPage(1);
    }

    private void initTabs() {
        final String accentColor = ThemeManager.M_ACCENT_COLOR();
        // The tabs are added in the order of the POSITION constants.
        mNewsFeedTabLayout.addTab(mNewsFeedTabLayout.newTab().setText(LocalizationManager.translate(getString(R.string.actions))));
        mNewsFeedTabLayout.addTab(mNewsFeedTabLayout.newTab().setText(LocalizationManager.translate(getString(R.string.news_tab_reminders))));
        if (accentColor != null) {
            final int colorInt = Color.parseColor(accentColor);
            mNewsFeedTabLayout.setSelectedTabIndicatorColor(colorInt);
            // The normal and selected text colours are the same, so only the indicator marks the
            // selected tab.
            mNewsFeedTabLayout.setTabTextColors(colorInt, colorInt);
        }
        // The listener is registered after the tabs exist. TabLayout auto-selects the first tab it
        // adds, and registering later keeps that selection from reaching onTabSelected during
        // setup.
        mNewsFeedTabLayout.addOnTabSelectedListener(this);
        mNewsFeedTabLayout.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
    }

    private void initRefresh() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor(ThemeManager.M_ACCENT_COLOR()));
    }

    private void initToolbar() {
        mNewsFeedToolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()));
        // When a user id is given, the three toolbar buttons are hidden with INVISIBLE, which
        // keeps their layout space, and a back arrow is added that triggers the activity's back
        // handling.
        if (mUserId != null) {
            vFilter.setVisibility(View.INVISIBLE);
            ivNews.setVisibility(View.INVISIBLE);
            ivReminder.setVisibility(View.INVISIBLE);
            mNewsFeedToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
            mNewsFeedToolbar.setNavigationOnClickListener(view -> requireActivity().onBackPressed());
        }
        mNewsFeedToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));

        int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
        // SRC_IN keeps the icon's shape but paints all of it in the accent colour.
        PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);

        final Drawable navIcon = mNewsFeedToolbar.getNavigationIcon();
        // The icon is null when no user id was given and the layout sets none.
        if(navIcon != null) navIcon.setColorFilter(filter);
    }

    public void onFilterClick(){
        startActivity(new Intent(getContext(), FilterFeedActivity.class));
    }

    public void onReminderClick(){
        startActivity(new Intent(getActivity(), ReminderListActivity.class));
    }

    public void onNewsClick(){
        startActivity(new Intent(getActivity(), NewsFeedSocialActivity.class));
    }

    public void onMediaClickAction() {
        // On the reminders tab the media button only selects the all tab, which clears the filter
        // through onTabSelected. On any other tab the click goes to the host's listener.
        if (isRemindersTabSelected()) {
            final TabLayout.Tab feedTab = mNewsFeedTabLayout.getTabAt(POSITION_ALL_TAB);
            if (feedTab != null) {
                feedTab.select();
            }
            return;
        }

        if (mListener != null) {
            mListener.onMediaButtonClick();
        }
    }

    private boolean isRemindersTabSelected() {
        return mNewsFeedTabLayout != null && mNewsFeedTabLayout.getSelectedTabPosition() == POSITION_REMINDERS_TAB;
    }

    @Override
    public void onItemClicked(MessageItem item, View view, Integer viewType) {
        // The boxed view type is unboxed for the switch. Each case picks the screen to open, and
        // an unmatched type opens nothing but still gets the transition below.
        switch (viewType) {
            //given ID is an asset
            case NewsFeedAdapter.ASSSET:
                // For assets the detail id is the asset id. A null id skips the screen, but the
                // transition is still applied.
                String id = item.getDetailId();
                if(id != null) {
                    AssetDetailActivity.openDetailsActivity(requireActivity(), id, null, 0);
                }
                break;
            case NewsFeedAdapter.SAMPLE:
                // For samples the trigger field holds the asset id.
                String assetId = item.getTrigger();
                if (assetId != null) {
                    AssetDetailActivity.openDetailsActivity(requireActivity(), assetId, null, 0);
                }
                break;
            case NewsFeedAdapter.INTERACTION:
                // Interaction and livestream screens both get the message text under the key
                // "extra::message".
                Intent intentInteractions = new Intent(getContext(), InteractionListActivity.class);
                intentInteractions.putExtra("extra::message", item.getMessage());
                startActivity(intentInteractions);
                break;
            case NewsFeedAdapter.LIVESTREAM:
                Intent intentLivestream = new Intent(getContext(), LivestreamDetailActivity.class);
                intentLivestream.putExtra("extra::message", item.getMessage());
                startActivity(intentLivestream);
                break;
            case NewsFeedAdapter.ANNOUNCEMENT:
            case NewsFeedAdapter.NOTIFICATION:
                // Announcements and notifications share one detail screen.
                AnnouncementDetailActivity.start(requireContext(), item.getMessage());
                break;
            case NewsFeedAdapter.CONTACT:
                // The detail id is split on a literal pipe. For example, "abc|xyz" gives split[0]
                // as "abc", which is the contact id used below; without a pipe, the whole string
                // is used.
                String[] split = item.getDetailId().split("\\|");
                // A trigger containing "request_sample_" opens the send-sample screen instead of a
                // contact screen.
                if (!item.getTrigger().contains("request_sample_")) {
                    if(UserManager.isExternalContactsEnabled()){
                        //external contact
                        Intent detailContact = new Intent(getContext(), ExternalContactDetailActivity.class);
                        detailContact.putExtra("detail_contact_id", split[0]);
                        startActivity(detailContact);
                    } else {
                        //internal contact
                        ContactDetailActivity.openDetailedContactWithRemoteId(requireContext(), split[0]);
                    }
                } else {
                    Intent send_sample = new Intent(getContext(), SendSampleActivity.class);
                    // For example, "request_sample_42" becomes "myship_asset_42". The replace
                    // affects every occurrence in the string.
                    send_sample.putExtra("sample_extra", item.getTrigger().replace("request_sample_", "myship_asset_"));
                    send_sample.putExtra("detail_contact_id", split[0]);
                    startActivity(send_sample);
                    requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
                    return;
                }
                break;
        }

        // Applied after every click, except a sample request, which sets its own transition above.
        requireActivity().overridePendingTransition(R.anim.activity_transition_in, R.anim.activity_transition_out);
    }
}
