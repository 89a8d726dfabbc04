/*
 * Stand-in for SuperSLiM's LayoutManager (see stubs/superslim/README.md): SuperSLiM is served only for the old support
 * library; this lays out sections (a header row, then items one per row or in a grid) on AndroidX RecyclerView.
 */
package com.tonicartos.superslim;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /** An item's place in its section; the adapter sets these on the item view in onBindViewHolder. */
    public static class LayoutParams extends RecyclerView.LayoutParams {
        /** True for the section's header: a full-width row at the section's start. */
        public boolean isHeader;
        private int firstPosition;
        private int slm = LinearSLM.ID;
        private int numColumns = 1;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                LayoutParams other = (LayoutParams) source;
                isHeader = other.isHeader;
                firstPosition = other.firstPosition;
                slm = other.slm;
                numColumns = other.numColumns;
            }
        }

        /** These params themselves when they are SuperSLiM's, else a copy of them as SuperSLiM's. */
        public static LayoutParams from(@Nullable ViewGroup.LayoutParams other) {
            if (other == null) return new LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            if (other instanceof LayoutParams) return (LayoutParams) other;
            return new LayoutParams(other);
        }

        /** The adapter position of the first item (the header, when it has one) of this item's section. */
        public int getFirstPosition() {
            return firstPosition;
        }

        public void setFirstPosition(int firstPosition) {
            this.firstPosition = firstPosition;
        }

        /** How the section is laid out: LinearSLM.ID or GridSLM.ID. */
        public int getSlm() {
            return slm;
        }

        public void setSlm(int slm) {
            this.slm = slm;
        }

        /** Items per row in a GridSLM section. */
        public int getNumColumns() {
            return numColumns;
        }

        public void setNumColumns(int numColumns) {
            this.numColumns = numColumns;
        }
    }

    /** One row: a header, a single item, or up to numColumns grid items of one section. */
    private static final class Row {
        final List<View> views = new ArrayList<>();
        int columns = 1;
        int height;
        /** The position after the row's last item. */
        int end;
    }

    /** The first position of the top row, and that row's top relative to the top padding (<= 0 once laid out). */
    private int anchorPosition;
    private int anchorOffset;
    /** Space left under the last item after a fill that reached the end, else 0. */
    private int bottomGap;
    /** Views fetched during the current fill, by position, so peeking at an item binds it once. */
    private final SparseArray<View> fetched = new SparseArray<>();

    public LayoutManager(Context context) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return LayoutParams.from(lp);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onAdapterChanged(@Nullable RecyclerView.Adapter oldAdapter, @Nullable RecyclerView.Adapter newAdapter) {
        anchorPosition = 0;
        anchorOffset = 0;
        removeAllViews();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        fill(recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dy == 0) return 0;
        anchorOffset -= dy;
        // Scrolling up past the first item stops at it.
        int consumed = dy + fill(recycler, state);
        if (dy > 0 && bottomGap > 0) {
            // Scrolling down past the last item stops at it.
            int back = Math.min(bottomGap, dy);
            anchorOffset += back;
            fill(recycler, state);
            consumed = dy - back;
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        anchorPosition = position;
        anchorOffset = 0;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Nullable
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) return null;
        return new PointF(0, targetPosition < anchorPosition ? -1 : 1);
    }

    /**
     * Lays out the rows that cover the list from the anchor down. Returns how much the anchor had to be pulled
     * back because it went above the first item (0 when it did not).
     */
    private int fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        fetched.clear();
        bottomGap = 0;
        int count = state.getItemCount();
        if (count == 0) {
            anchorPosition = 0;
            anchorOffset = 0;
            return 0;
        }
        anchorPosition = rowStartOf(Math.min(anchorPosition, count - 1), recycler);

        // Rows above the anchor come into view.
        while (anchorOffset > 0 && anchorPosition > 0) {
            int previous = rowStartOf(anchorPosition - 1, recycler);
            anchorOffset -= measureRow(previous, count, recycler).height;
            anchorPosition = previous;
        }
        int clamped = 0;
        if (anchorOffset > 0) {
            clamped = anchorOffset;
            anchorOffset = 0;
        }
        // Rows wholly above the top leave.
        while (true) {
            Row row = measureRow(anchorPosition, count, recycler);
            if (anchorOffset + row.height > 0 || row.end >= count) break;
            anchorOffset += row.height;
            anchorPosition = row.end;
        }

        int bottom = getHeight() - getPaddingBottom();
        int y = getPaddingTop() + anchorOffset;
        int position = anchorPosition;
        List<View> laidOut = new ArrayList<>();
        while (position < count && y < bottom) {
            Row row = measureRow(position, count, recycler);
            layoutRow(row, y);
            laidOut.addAll(row.views);
            y += row.height;
            position = row.end;
        }
        if (position >= count && y < bottom && (anchorPosition > 0 || anchorOffset < 0)) {
            bottomGap = bottom - y;
        }
        for (int i = 0; i < fetched.size(); i++) {
            View view = fetched.valueAt(i);
            if (!laidOut.contains(view)) recycler.recycleView(view);
        }
        fetched.clear();
        return clamped;
    }

    private View view(int position, RecyclerView.Recycler recycler) {
        View view = fetched.get(position);
        if (view == null) {
            view = recycler.getViewForPosition(position);
            fetched.put(position, view);
        }
        return view;
    }

    private LayoutParams params(int position, RecyclerView.Recycler recycler) {
        return LayoutParams.from(view(position, recycler).getLayoutParams());
    }

    private static boolean isGrid(LayoutParams lp) {
        return !lp.isHeader && lp.getSlm() == GridSLM.ID && lp.getNumColumns() > 1;
    }

    /** The first position of the row that holds this position. */
    private int rowStartOf(int position, RecyclerView.Recycler recycler) {
        LayoutParams lp = params(position, recycler);
        if (!isGrid(lp)) return position;
        int first = Math.min(lp.getFirstPosition(), position);
        int itemsStart = first < position && params(first, recycler).isHeader ? first + 1 : first;
        return itemsStart + ((position - itemsStart) / lp.getNumColumns()) * lp.getNumColumns();
    }

    private Row measureRow(int start, int count, RecyclerView.Recycler recycler) {
        Row row = new Row();
        View first = view(start, recycler);
        LayoutParams lp = LayoutParams.from(first.getLayoutParams());
        row.views.add(first);
        if (isGrid(lp)) {
            row.columns = lp.getNumColumns();
            int position = start + 1;
            while (row.views.size() < row.columns && position < count) {
                LayoutParams next = params(position, recycler);
                if (next.isHeader || next.getFirstPosition() != lp.getFirstPosition()) break;
                row.views.add(view(position, recycler));
                position++;
            }
        }
        row.end = start + row.views.size();
        int columnWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / row.columns;
        for (View view : row.views) {
            if (row.columns == 1) {
                measureChildWithMargins(view, 0, 0);
            } else {
                measureCell(view, columnWidth);
            }
            RecyclerView.LayoutParams vlp = (RecyclerView.LayoutParams) view.getLayoutParams();
            row.height = Math.max(row.height, getDecoratedMeasuredHeight(view) + vlp.topMargin + vlp.bottomMargin);
        }
        return row;
    }

    /** Measures a grid cell to exactly the column's width, its height as its params ask. */
    private void measureCell(View view, int columnWidth) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        Rect insets = new Rect();
        calculateItemDecorationsForChild(view, insets);
        int width = columnWidth - insets.left - insets.right - lp.leftMargin - lp.rightMargin;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY);
        int heightSpec = getChildMeasureSpec(getHeight(), getHeightMode(),
                getPaddingTop() + getPaddingBottom() + insets.top + insets.bottom + lp.topMargin + lp.bottomMargin,
                lp.height, true);
        view.measure(widthSpec, heightSpec);
    }

    private void layoutRow(Row row, int top) {
        int columnWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / row.columns;
        int left = getPaddingLeft();
        for (View view : row.views) {
            addView(view);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            left += columnWidth;
        }
    }
}
