/*
 * Fills the rows of a list of Market items and selects by market id, not by position, so the check
 * follows a market wherever it sits in the list. The constructor takes the id selected at the
 * start, and setSelected replaces it and redraws. getView loads each flag from its URL with Glide,
 * shows the name in the theme's title colour, and puts the check on the row whose id equals the
 * stored one.
 */
package com.renlenor.mybuilder.features.localization_settings.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.markets.Market;

import java.util.List;

/**
 * The rows of the market picker: each market's flag and name, with a check on the selected one.
 */
public class MarketListAdapter extends ArrayAdapter<Market> {

    private final int mResource;
    /**
     * May be null. A null id matches no row, because getView calls equals on the market's id with
     * this as the argument.
     */
    private String mSelectedId;

    public MarketListAdapter(@NonNull Context context, int resource, @NonNull List<Market> markets, String selectedMarketId) {
        super(context, resource, markets);
        mResource = resource;
        mSelectedId = selectedMarketId;
    }

    /** Moves the check to the market with this id. */
    public void setSelected(String marketId) {
        mSelectedId = marketId;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(mResource, parent, false);
        Market market = getItem(position);

        TextView name = view.findViewById(R.id.market_name);
        ImageView flag = view.findViewById(R.id.market_flag);
        ImageView check = view.findViewById(R.id.market_check);

        name.setText(market != null ? market.getName() : null);
        name.setTextColor(Color.parseColor(ThemeManager.TITLE_TEXT()));
        if (market != null && !TextUtils.isEmpty(market.getFlagUrl())) {
            Glide.with(view).load(market.getFlagUrl()).into(flag);
        } else {
            // Clears the flag of a recycled row so it does not keep the image of a market it
            // showed before.
            flag.setImageDrawable(null);
        }
        boolean selected = market != null && market.getId() != null && market.getId().equals(mSelectedId);
        check.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        check.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        return view;
    }
}
