package com.renlenor.mybuilder.features.news_feed.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renlenor.mybuilder.R;

/**
 * Feed row about an asset, with the asset's thumbnail (set by the adapter once it finds the asset).
 */
public class NewsFeedViewAssetHolder extends NewsFeedSwipeWithReminderHolder {

    ImageView mAssetImage;

    public NewsFeedViewAssetHolder(View itemView) {
        super(itemView);
        mAssetImage = itemView.findViewById(R.id.asset_image);
        mAssetImage.setVisibility(View.GONE);
    }

    public void setImage(String url) {
        if (TextUtils.isEmpty(url)) {
            mAssetImage.setVisibility(View.GONE);
            return;
        }
        mAssetImage.setVisibility(View.VISIBLE);
        Glide.with(mAssetImage).load(url).into(mAssetImage);
    }

    @Override
    public int getType() {
        return 2;
    }
}
