package com.renlenor.mybuilder.features.news_feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.renlenor.mybuilder.R;

/**
 * A settings row with a name and a checkbox. Taps on the row's other views toggle the checkbox;
 * the listener hears every change.
 */
public class CheckBoxSettings {

    private static final int SETTINGS_CHECK_BOX = 1;

    protected final String mName;
    protected final CompoundButton.OnCheckedChangeListener mListener;
    protected boolean mChecked;
    protected View.OnClickListener mOnOtherViewClickListener;

    public CheckBoxSettings(String name, CompoundButton.OnCheckedChangeListener listener, boolean checked) {
        mName = name;
        mListener = listener;
        mChecked = checked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }

    public View getView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.list_item_settings_check_box, parent, false);
    }

    public void bindData(View view) {
        TextView name = view.findViewById(R.id.name);
        CheckBox checkBox = view.findViewById(R.id.check_box);
        name.setText(mName);

        // The stored state is set before the listener is attached, so binding reports no change.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(mChecked);
        checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            mChecked = isChecked;
            if (mListener != null) {
                mListener.onCheckedChanged(button, isChecked);
            }
        });

        mOnOtherViewClickListener = v -> checkBox.toggle();
        name.setOnClickListener(mOnOtherViewClickListener);
        view.setOnClickListener(mOnOtherViewClickListener);
    }

    public int getViewType() {
        return SETTINGS_CHECK_BOX;
    }
}
