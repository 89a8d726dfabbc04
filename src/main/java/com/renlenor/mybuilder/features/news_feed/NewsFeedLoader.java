/*
 * Fetches feed messages from the API service for an optional contact id and pushes them into a
 * NewsFeedAdapter, which the fragment shows and filters. The fragment calls its methods and
 * subscribes to loadPageObservable.
 */
package com.renlenor.mybuilder.features.news_feed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.news_feed.adapters.NewsFeedAdapter;
import com.renlenor.mybuilder.features.news_feed.data.MessageItem;
import com.renlenor.mybuilder.interfaces.Filterable;
import com.renlenor.mybuilder.utils.DateUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NewsFeedLoader extends FeedLoader {
    private static final String TAG = "NewsFeedLoader";
    /**
     * May be null, and it is forwarded unchanged to getMessages.
     */
    private String mContactId;
    /**
     * Created lazily by getAdapter.
     */
    private NewsFeedAdapter mNewsFeedAdapter;

    public NewsFeedLoader(Context context, String contactId) {
        super(context);
        mContactId = contactId;
    }

    /**
     * The fragment passes null here to clear the filter. The filtering itself is done by the
     * adapter.
     */
    public void filter(Filterable<MessageItem> filterable) {
        ((NewsFeedAdapter)mAdapter).filter(filterable);
    }

    public void filter() {
        ((NewsFeedAdapter)mAdapter).filter();
    }

    public void fetchTimezone() {
        ((NewsFeedAdapter)mAdapter).fetchTimezone();
    }

    @Override
    public void initList(RecyclerView view) {
        view.setAdapter(mAdapter);
    }

    @Override
    public Observable<Boolean> loadPageObservable(int pageNum) {
        // The stream switches to the main thread before switchMap, so the adapter is always
        // updated on the UI thread, even though the fragment subscribes on io.
        return App.getApiManager().getApiService()
                .getMessages(AppConfigManager.LANGUAGE_ID(), pageNum,
                        1000, 1, mContactId)
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(messageList -> {
                    ((NewsFeedAdapter) mAdapter).updateDate(LocalizationManager.translate(mContext.getString(R.string.my_media_updated))
                                + " " + DateUtil.currentDateIntoFormat("EEE MMM dd"));
                    ((NewsFeedAdapter) mAdapter).add(messageList.getMessages());
                    // Emits a single true for each response. The value only signals that the page
                    // was added.
                    return Observable.just(true);
                });
    }

    @Override
    public void reset() {
        ((NewsFeedAdapter) mAdapter).reset();
    }

    @Override
    public NewsFeedAdapter getAdapter() {
        // Only the first call creates the adapter, and later calls return the same instance, so
        // the listener and observer the fragment registers stay attached.
        if (mNewsFeedAdapter == null) {
            mNewsFeedAdapter = new NewsFeedAdapter(mContext);
        }
        return mNewsFeedAdapter;
    }
}
