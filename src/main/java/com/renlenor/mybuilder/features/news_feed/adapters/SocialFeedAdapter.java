/*
 * Holds the social posts in one growing list. add appends only posts not already held and
 * announces just the inserted range, and reset clears the list. Each bound row shows the network
 * icon, channel, text, relative time and an optional image. A tap on a row sends the post's link
 * to whatever app handles ACTION_VIEW.
 */
package com.renlenor.mybuilder.features.news_feed.adapters;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.news_feed.networks.SocialFeedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the corporate social feed. A tap opens the post's link. Posts already shown (same link)
 * are not added again when a network returns them on a later page.
 */
public class SocialFeedAdapter extends RecyclerView.Adapter<SocialFeedAdapter.SocialFeedViewHolder> {

    private final List<SocialFeedItem> mItems = new ArrayList<>();

    public void add(List<SocialFeedItem> items) {
        // New posts go to the end, so the inserted range starts at the old size.
        int start = mItems.size();
        for (SocialFeedItem item : items) {
            // contains also checks posts added earlier in this loop, so a duplicate within one
            // batch is dropped as well.
            if (!contains(item)) {
                mItems.add(item);
            }
        }
        // The count is what was actually kept; when every post was a duplicate, the range is
        // empty.
        notifyItemRangeInserted(start, mItems.size() - start);
    }

    private boolean contains(SocialFeedItem item) {
        for (SocialFeedItem existing : mItems) {
            // A post counts as already held only when both link and text match (TextUtils.equals
            // treats two nulls as equal), so the same link with different text is added again.
            if (TextUtils.equals(existing.getLink(), item.getLink())
                    && TextUtils.equals(existing.getText(), item.getText())) {
                return true;
            }
        }
        return false;
    }

    public void reset() {
        // The size is taken before clearing so the removed range can be announced.
        int size = mItems.size();
        mItems.clear();
        notifyItemRangeRemoved(0, size);
    }

    @NonNull
    @Override
    public SocialFeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SocialFeedViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_social_feed, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SocialFeedViewHolder holder, int position) {
        SocialFeedItem item = mItems.get(position);
        holder.mIcon.setImageResource(item.getIconRes());
        holder.mChannel.setText(item.getChannelName());
        holder.mText.setText(item.getText());
        // A timestamp of zero or less shows no time; otherwise a span such as "5 minutes ago",
        // never finer than minutes.
        holder.mTime.setText(item.getTimeStamp() > 0
                ? DateUtils.getRelativeTimeSpanString(item.getTimeStamp(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
                : "");
        // Rows are reused, so the image is hidden explicitly for posts without one; otherwise the
        // previous post's image would stay.
        if (TextUtils.isEmpty(item.getImageUrl())) {
            holder.mImage.setVisibility(View.GONE);
        } else {
            holder.mImage.setVisibility(View.VISIBLE);
            Glide.with(holder.mImage).load(item.getImageUrl()).into(holder.mImage);
        }
        // The listener is replaced on every bind so a reused row opens its current post.
        holder.itemView.setOnClickListener(v -> {
            // A post without a link does nothing when tapped.
            if (TextUtils.isEmpty(item.getLink())) return;
            // With no app able to open the link, the tap only logs the exception.
            try {
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink())));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class SocialFeedViewHolder extends RecyclerView.ViewHolder {
        final ImageView mIcon;
        final TextView mChannel;
        final TextView mTime;
        final TextView mText;
        final ImageView mImage;

        SocialFeedViewHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.social_icon);
            mChannel = itemView.findViewById(R.id.social_channel);
            mTime = itemView.findViewById(R.id.social_time);
            mText = itemView.findViewById(R.id.social_text);
            mImage = itemView.findViewById(R.id.social_image);
        }
    }
}
