/*
 * Stand-in for timehop's StickyRecyclerHeadersAdapter (see stubs/stickyheaders/README.md): what an adapter gives the
 * sticky headers decoration. Items with the same header id form a group; an id below 0 means no header.
 */
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);
}
