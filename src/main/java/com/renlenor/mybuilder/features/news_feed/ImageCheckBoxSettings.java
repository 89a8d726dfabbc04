/*
 * A settings row with a check box beside an image. It inflates its own layout, lets the parent
 * bind the check box state, then sets the image, and reports a separate view type for it.
 */
package com.renlenor.mybuilder.features.news_feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.renlenor.mybuilder.R;

public class ImageCheckBoxSettings extends CheckBoxSettings {

    /**
     * The adapter uses this value to tell this row's layout apart.
     */
    private static final int SETTINGS_IMAGE_CHECK_BOX = 2;

    protected int mImageRes;

    public ImageCheckBoxSettings(String name, int imageRes, CompoundButton.OnCheckedChangeListener listener) {
        super(name, listener, false);
        mImageRes = imageRes;
    }

    @Override
    public View getView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.list_item_settings_image_check_box, parent, false);
    }

    @Override
    public void bindData(View view) {
        super.bindData(view);

        ImageView imageView = view.findViewById(R.id.image);
        imageView.setImageResource(mImageRes);

        // Tapping the image calls the parent's listener for clicks on views other than the check
        // box.
        imageView.setOnClickListener(mOnOtherViewClickListener);
    }

    @Override
    public int getViewType() {
        return SETTINGS_IMAGE_CHECK_BOX;
    }
}
