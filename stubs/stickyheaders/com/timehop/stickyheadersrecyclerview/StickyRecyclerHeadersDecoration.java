/*
 * Stand-in for timehop's StickyRecyclerHeadersDecoration (see stubs/stickyheaders/README.md): on a vertical AndroidX
 * RecyclerView, makes room for and draws each group's header above its first item, and pins the header of the top
 * item's group to the top of the list.
 */
package com.timehop.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    private final StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> adapter;
    /** Header views by header id, bound for the first item of their group. */
    private final Map<Long, View> headerViews = new HashMap<>();

    @SuppressWarnings("unchecked")
    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter<? extends RecyclerView.ViewHolder> adapter) {
        this.adapter = (StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>) adapter;
    }

    /** Drops the built headers, so they are created and bound again (call when the adapter's data changes). */
    public void invalidateHeaders() {
        headerViews.clear();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !startsGroup(position)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(0, getHeaderView(parent, position).getHeight(), 0, 0);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int top = parent.getClipToPadding() ? parent.getPaddingTop() : 0;
        long pinnedId = -1;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            long headerId = adapter.getHeaderId(position);
            if (headerId < 0) continue;
            boolean firstVisible = pinnedId == -1 && child.getBottom() > top;
            if (!firstVisible && !startsGroup(position)) continue;
            if (headerId == pinnedId) continue;

            View header = getHeaderView(parent, firstGroupPosition(position));
            int headerTop = child.getTop() - header.getHeight();
            if (firstVisible) {
                // Pinned at the top, unless the next group's header is pushing it up.
                headerTop = Math.max(top, headerTop);
                int nextHeaderTop = nextHeaderTop(parent, i, headerId);
                if (nextHeaderTop != Integer.MAX_VALUE) {
                    headerTop = Math.min(headerTop, nextHeaderTop - header.getHeight());
                }
                pinnedId = headerId;
            }
            int save = canvas.save();
            canvas.translate(child.getLeft(), headerTop);
            header.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    /** Where the header of the next group after child index i is drawn, or MAX_VALUE when none is visible. */
    private int nextHeaderTop(RecyclerView parent, int index, long headerId) {
        for (int j = index + 1; j < parent.getChildCount(); j++) {
            View next = parent.getChildAt(j);
            int position = parent.getChildAdapterPosition(next);
            if (position == RecyclerView.NO_POSITION) continue;
            if (startsGroup(position) && adapter.getHeaderId(position) != headerId) {
                return next.getTop() - getHeaderView(parent, position).getHeight();
            }
        }
        return Integer.MAX_VALUE;
    }

    /** True when the item has a header and the item before it belongs to another group (or there is none). */
    private boolean startsGroup(int position) {
        long headerId = adapter.getHeaderId(position);
        return headerId >= 0 && (position == 0 || adapter.getHeaderId(position - 1) != headerId);
    }

    private int firstGroupPosition(int position) {
        long headerId = adapter.getHeaderId(position);
        while (position > 0 && adapter.getHeaderId(position - 1) == headerId) {
            position--;
        }
        return position;
    }

    /** The header view of the item's group, created, bound and laid out to the list's width on first use. */
    private View getHeaderView(RecyclerView parent, int position) {
        long headerId = adapter.getHeaderId(position);
        View header = headerViews.get(headerId);
        if (header != null) return header;

        RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
        adapter.onBindHeaderViewHolder(holder, position);
        header = holder.itemView;
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, 0, header.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, 0, header.getLayoutParams().height);
        header.measure(childWidth, childHeight);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        headerViews.put(headerId, header);
        return header;
    }
}
