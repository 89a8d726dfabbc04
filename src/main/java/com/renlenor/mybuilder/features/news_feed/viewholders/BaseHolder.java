package com.renlenor.mybuilder.features.news_feed.viewholders;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.news_feed.adapters.NewsFeedAdapter;
import com.renlenor.mybuilder.features.news_feed.data.MessageItem;
import com.renlenor.mybuilder.utils.Utils;

/**
 * Common part of every feed message row: the clickable container, header, content and picture.
 * The picture is the message image when it has one, else the initials the message gives.
 * Unread messages show their header in bold.
 */
public abstract class BaseHolder extends RecyclerView.ViewHolder {

    public View mContainer;
    public TextView mHeader;
    public TextView mContent;
    public ImageView mPicture;

    public BaseHolder(View itemView) {
        super(itemView);
        View container = itemView.findViewById(R.id.container);
        mContainer = container != null ? container : itemView;
        mHeader = itemView.findViewById(R.id.header);
        mContent = itemView.findViewById(R.id.content);
        mPicture = itemView.findViewById(R.id.picture);
    }

    public void bindFields(NewsFeedAdapter adapter, MessageItem message) {
        mHeader.setText(message.getHeader());
        mHeader.setTypeface(null, message.isRead() ? Typeface.NORMAL : Typeface.BOLD);
        mContent.setText(message.getContent());
        mContent.setMaxLines(2);

        Glide.with(mPicture).clear(mPicture);
        if (!TextUtils.isEmpty(message.getImageUrl())) {
            Glide.with(mPicture)
                    .load(message.getImageUrl())
                    .apply(RequestOptions.circleCropTransform())
                    .into(mPicture);
        } else {
            mPicture.setImageDrawable(Utils.iconFromLetters(message.getPictureUrl()));
        }
    }

    /**
     * The row's view type in NewsFeedAdapter.
     */
    public abstract int getType();
}
