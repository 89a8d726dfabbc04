package com.renlenor.mybuilder.features.news_feed.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.features.news_feed.data.MessageItem;

/**
 * Feed row about a sample (sent, purchased or requested), with the sample's picture and title.
 */
public class NewsFeedViewSampleHolder extends NewsFeedViewAssetHolder {

    TextView mAssetTitle;

    public NewsFeedViewSampleHolder(View itemView) {
        super(itemView);
        mAssetTitle = itemView.findViewById(R.id.asset_title);
    }

    /**
     * Shows the sample's title under the message; hidden when the sample has none.
     */
    public void bindFields(MessageItem message, AssetGeneric asset) {
        String title = asset.getTitle();
        if (TextUtils.isEmpty(title)) {
            mAssetTitle.setVisibility(View.GONE);
        } else {
            mAssetTitle.setVisibility(View.VISIBLE);
            mAssetTitle.setText(title);
        }
    }

    @Override
    public int getType() {
        return 4;
    }
}
