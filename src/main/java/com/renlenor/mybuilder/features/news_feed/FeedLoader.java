package com.renlenor.mybuilder.features.news_feed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.features.news_feed.adapters.NewsFeedAdapter;

import io.reactivex.Observable;

/**
 * A paged feed shown in a RecyclerView: one adapter per loader, filled page by page through
 * loadPageObservable. The adapter is made once, in the constructor, through getAdapter().
 */
public abstract class FeedLoader {
    protected final Context mContext;
    protected RecyclerView.Adapter<?> mAdapter;

    public FeedLoader(Context context) {
        mContext = context;
        mAdapter = getAdapter();
    }

    public abstract void initList(RecyclerView view);

    /**
     * Loads page pageNum (1-based) into the adapter; emits once the page is in.
     */
    public abstract Observable<Boolean> loadPageObservable(int pageNum);

    public abstract void reset();

    public abstract RecyclerView.Adapter<?> getAdapter();

    /**
     * True when the list shows no feed entry. The news feed's date and "updated at" rows are not
     * entries.
     */
    public boolean isEmpty() {
        if (mAdapter instanceof NewsFeedAdapter) {
            for (NewsFeedAdapter.UIObject row : ((NewsFeedAdapter) mAdapter).getUiItems()) {
                if (row instanceof NewsFeedAdapter.Item) {
                    return false;
                }
            }
            return true;
        }
        return mAdapter == null || mAdapter.getItemCount() == 0;
    }
}
