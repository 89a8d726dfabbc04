/*
 * Builds each page by asking three SocialNetwork objects, which share one OkHttpClient, for the
 * same page number. It merges their posts, sorts them by time and hands them to a
 * SocialFeedAdapter. getAdapter creates that adapter lazily during FeedLoader's constructor, so
 * mAdapter and mSocialFeedAdapter hold the same object, which initList and reset both use.
 */
package com.renlenor.mybuilder.features.news_feed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.features.news_feed.adapters.SocialFeedAdapter;
import com.renlenor.mybuilder.features.news_feed.networks.FacebookNetwork;
import com.renlenor.mybuilder.features.news_feed.networks.InstagramNetwork;
import com.renlenor.mybuilder.features.news_feed.networks.SocialFeedItem;
import com.renlenor.mybuilder.features.news_feed.networks.SocialNetwork;
import com.renlenor.mybuilder.features.news_feed.networks.TwitterNetwork;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.OkHttpClient;

/**
 * Feed loader of the corporate social feed: each page is the posts of Facebook, Twitter and
 * Instagram together, newest first. The networks make synchronous calls, so the page is read on the
 * caller's (io) scheduler and added to the adapter on the main thread.
 */
public class SocialFeedLoader extends FeedLoader {
    /**
     * Posts asked of each network for a page, not for the merged page as a whole.
     */
    private static final int COUNT_PER_PAGE = 20;

    private final List<SocialNetwork> mNetworks;
    private SocialFeedAdapter mSocialFeedAdapter;

    public SocialFeedLoader(Context context) {
        // The superclass constructor calls getAdapter before mNetworks is assigned, so getAdapter
        // must not touch mNetworks.
        super(context);
        OkHttpClient client = new OkHttpClient();
        mNetworks = Arrays.asList(
                new FacebookNetwork(context, client),
                new TwitterNetwork(context, client),
                new InstagramNetwork(context, client));
    }

    @Override
    public void initList(RecyclerView view) {
        view.setAdapter(mAdapter);
    }

    @Override
    public Observable<Boolean> loadPageObservable(int pageNum) {
        // If any network's loadPage throws, the observable errors and none of that page's posts
        // reach the adapter.
        return Observable.fromCallable(() -> {
                    List<SocialFeedItem> items = new ArrayList<>();
                    for (SocialNetwork network : mNetworks) {
                        items.addAll(network.loadPage(pageNum, COUNT_PER_PAGE));
                    }
                    // Sorted by timestamp in descending order across all networks: posts at 100,
                    // 300 and 200 come out as 300, 200, 100.
                    Collections.sort(items, (a, b) -> Long.compare(b.getTimeStamp(), a.getTimeStamp()));
                    return items;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(items -> {
                    // Runs after observeOn, on the main thread, because the adapter change
                    // notifies the RecyclerView.
                    getAdapter().add(items);
                    return true;
                });
    }

    @Override
    public void reset() {
        getAdapter().reset();
    }

    @Override
    public SocialFeedAdapter getAdapter() {
        // Lazy because FeedLoader's constructor calls this before this class's fields are
        // assigned; the field has no initializer, so the instance made then survives.
        if (mSocialFeedAdapter == null) {
            mSocialFeedAdapter = new SocialFeedAdapter();
        }
        return mSocialFeedAdapter;
    }
}
