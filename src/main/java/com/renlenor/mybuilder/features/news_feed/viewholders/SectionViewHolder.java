/*
 * Holds the title view of a date header row, looked up once when the holder is built so binding
 * code can set its text directly.
 */
package com.renlenor.mybuilder.features.news_feed.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;

/**
 * Date header row of the news feed.
 */
public class SectionViewHolder extends RecyclerView.ViewHolder {
    public TextView mTitle;

    public SectionViewHolder(View itemView) {
        super(itemView);
        mTitle = itemView.findViewById(R.id.title);
    }
}
