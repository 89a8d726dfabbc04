/*
 * Fills the rows of a list of Language items. It inflates the row layout passed to the constructor
 * when no recycled view is given. One int position marks the selected row: setSelected stores it
 * and redraws the list, getView shows the check only on that row, and getSelectedLanguage reads
 * the item back at that position.
 */
package com.renlenor.mybuilder.features.localization_settings.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.localization_settings.Language;

import java.util.List;

/**
 * The rows of the language picker: each language's name, with a check on the selected one.
 */
public class LanguageListAdapter extends ArrayAdapter<Language> {

    private final int mResource;
    /**
     * -1 means no selection. getSelectedLanguage also returns null for any value outside
     * 0..getCount()-1.
     */
    private int mSelected = -1;

    public LanguageListAdapter(@NonNull Context context, int resource, @NonNull List<Language> languages) {
        super(context, resource, languages);
        mResource = resource;
    }

    public void setSelected(int position) {
        mSelected = position;
        notifyDataSetChanged();
    }

    /** The selected language, null before one is selected. */
    public Language getSelectedLanguage() {
        return mSelected >= 0 && mSelected < getCount() ? getItem(mSelected) : null;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(mResource, parent, false);
        Language language = getItem(position);

        TextView label = view.findViewById(R.id.language_label);
        label.setText(language != null ? language.name : null);

        ImageView check = view.findViewById(R.id.language_check);
        // INVISIBLE keeps the check's space in the row layout. Every row sets the visibility
        // either way, because a recycled view may still show the check of an earlier position.
        check.setVisibility(position == mSelected ? View.VISIBLE : View.INVISIBLE);
        check.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        return view;
    }
}
