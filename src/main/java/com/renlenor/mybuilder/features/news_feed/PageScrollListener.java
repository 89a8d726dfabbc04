package com.renlenor.mybuilder.features.news_feed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled near its end. A new request is made only after
 * the previous one added rows; a list that shrank (reset or refresh) starts again from page 1.
 */
public class PageScrollListener extends RecyclerView.OnScrollListener {

    public interface OnLoadPage {
        void loadPage(int pageNum);
    }

    /**
     * Rows left below the last visible one when the next page is asked for.
     */
    private static final int VISIBLE_THRESHOLD = 5;

    private final OnLoadPage mOnLoadPage;
    private final LinearLayoutManager mLayoutManager;
    private int mCurrentPage = 1;
    private int mPreviousTotal = 0;
    private boolean mLoading = false;

    public PageScrollListener(OnLoadPage onLoadPage, LinearLayoutManager layoutManager) {
        mOnLoadPage = onLoadPage;
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        int totalItemCount = mLayoutManager.getItemCount();
        int lastVisible = mLayoutManager.findLastVisibleItemPosition();

        if (totalItemCount < mPreviousTotal) {
            mCurrentPage = 1;
            mPreviousTotal = totalItemCount;
            mLoading = false;
        }
        if (mLoading && totalItemCount > mPreviousTotal) {
            mLoading = false;
            mPreviousTotal = totalItemCount;
        }
        if (!mLoading && lastVisible + VISIBLE_THRESHOLD >= totalItemCount) {
            mLoading = true;
            mPreviousTotal = totalItemCount;
            mCurrentPage++;
            mOnLoadPage.loadPage(mCurrentPage);
        }
    }
}
