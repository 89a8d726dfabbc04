/*
 * Copies the given samples at construction and never changes them afterwards, so new samples need
 * a new adapter; MediaAdapter builds one on each section bind. Each cell binds one sample and
 * sends taps to the listener, and a null listener makes taps do nothing.
 */
package com.renlenor.mybuilder.features.media_list.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.samples.data.Sample;
import com.renlenor.mybuilder.interfaces.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The cells of the samples section of the media list: each sample's image and title; a tap hands
 * the sample to the listener. Shows at most ten samples, like the other sections.
 */
public class SamplesAdapter extends RecyclerView.Adapter<SamplesAdapter.SampleViewHolder> {

    /**
     * The cap is applied only in getItemCount, so the list keeps every sample: 25 samples give
     * cells at positions 0 to 9.
     */
    private static final int MAX_ITEMS = 10;

    private final List<Sample> mSamples = new ArrayList<>();
    private final ItemClickListener.OnOneClickListener<Sample> mListener;

    public SamplesAdapter(List<Sample> samples, ItemClickListener.OnOneClickListener<Sample> listener) {
        // A null list gives an empty adapter with zero cells.
        if (samples != null) mSamples.addAll(samples);
        mListener = listener;
    }

    @NonNull
    @Override
    public SampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SampleViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_media_sample, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SampleViewHolder holder, int position) {
        Sample sample = mSamples.get(position);
        holder.title.setText(sample.getTitle());
        holder.title.setTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()));
        // The same drawable shows while loading and on error, including a null url.
        Glide.with(holder.itemView)
                .load(sample.getImageUrl())
                .placeholder(R.drawable.no_340_340)
                .error(R.drawable.no_340_340)
                .into(holder.image);
        // The sample is captured at bind, and the tap passes it to the listener.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) mListener.onItemClicked(sample);
        });
    }

    @Override
    public int getItemCount() {
        return Math.min(mSamples.size(), MAX_ITEMS);
    }

    static class SampleViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        SampleViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.sample_image);
            title = itemView.findViewById(R.id.sample_title);
        }
    }
}
