package com.renlenor.mybuilder.features.media_list.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.remote.AssetSection;

/**
 * A cell of a media section row: binds one asset of the section. With a contact id the cell opens
 * the asset for sharing to that contact.
 */
public abstract class BindableViewHolder extends RecyclerView.ViewHolder {

    protected final AssetSection mAssetSection;
    protected final String mContactId;

    public BindableViewHolder(@NonNull View itemView, AssetSection assetSection, String contactId) {
        super(itemView);
        mAssetSection = assetSection;
        mContactId = contactId;
    }

    public abstract void bind(AssetGeneric asset);

    /**
     * Drops what the last bind attached, before the cell is reused for another asset.
     */
    public void unbind() {
        itemView.setOnClickListener(null);
    }
}
