/*
 * RecyclerView adapter that shows at most ten assets of one group, oldest created first, each in a
 * MediaInnerViewHolder. The constructor copies and sorts the group's assets and finds one shared
 * maximum height for the group. getItemViewType maps each asset's type string to one of four
 * view-type codes. onCreateViewHolder turns that code back into a type string to look up thumbnail
 * dimensions, so every thumbnail of a kind gets the same size. Binding hands the asset at a
 * position to the holder, and recycling unbinds it.
 */
package com.renlenor.mybuilder.features.media_list.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.databinding.ListItemAssetBinding;
import com.renlenor.mybuilder.features.media_list.viewholders.BindableViewHolder;
import com.renlenor.mybuilder.features.media_list.viewholders.MediaInnerViewHolder;
import com.renlenor.mybuilder.utils.AssetGroup;
import com.renlenor.mybuilder.utils.network.CachedUrlFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaInnerAdapter extends RecyclerView.Adapter<BindableViewHolder> {

    /**
     * View-type codes returned by getItemViewType and turned back into type strings in
     * onCreateViewHolder.
     */
    private final static int VIEW_TYPE_VIDEO = 2;
    private final static int VIEW_TYPE_PDF = 3;
    private final static int VIEW_TYPE_PANEL = 4;
    private final static int VIEW_TYPE_AUDIO = 5;

    private final List<AssetGeneric> mAssets = new ArrayList<>();
    private final AssetSection mAssetSection;
    private final String mContactId;
    /**
     * Largest index-4 dimension over the group's assets; it stays 0 when the group has no assets.
     */
    private int maxHeight;

    public MediaInnerAdapter(AssetGroup group, String contactId) {
        mAssets.addAll(group.assets());
        // Sorts only this adapter's list by ascending created date, so the group's own list keeps
        // its order.
        Collections.sort(mAssets, (l, r) -> l.getCreatedDate().compareTo(r.getCreatedDate()));
        mAssetSection = group.section();

        // Walks the group's unsorted list, which is fine because order does not change a maximum.
        for (AssetGeneric asset : group.assets()) {
            int[] height = CachedUrlFactory.getTypedDimensions(asset.getType(), App.getInstance());
            // Index 4 is the same height slot that onCreateViewHolder applies to the thumbnail
            // layout.
            if (height[4] > maxHeight) {
                maxHeight = height[4];
            }
        }

        mContactId = contactId;
    }

    @NonNull
    @Override
    public BindableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        String typeString = "";
        switch (viewType) {
            case VIEW_TYPE_VIDEO:
                typeString = "video";
                break;
            case VIEW_TYPE_PDF:
                typeString = "pdf";
                break;
            case VIEW_TYPE_PANEL:
                typeString = "panel";
                break;
            case VIEW_TYPE_AUDIO:
                typeString = "audio";
                break;
        }

        // Indices 3 and 4 of the returned array are used below as width and height.
        int[] dims = CachedUrlFactory.getTypedDimensions(typeString, parent.getContext());
        MediaInnerViewHolder holder = new MediaInnerViewHolder(ListItemAssetBinding.inflate(inflater, parent, false), mAssetSection, mContactId);
        ViewGroup.LayoutParams params = holder.mThumbImageLayout.getLayoutParams();
        params.width = dims[3];
        params.height = dims[4];
        holder.mThumbImageLayout.setLayoutParams(params);
        // The image container takes the group-wide maximum height, so items of different types
        // line up in one row.
        params = holder.imageLayout.getLayoutParams();
        params.width = dims[3];
        params.height = maxHeight;
        holder.imageLayout.setLayoutParams(params);
        params = holder.layout.getLayoutParams();
        params.width = dims[3];
        // The outer layout gets the type's width, while its height wraps its content.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.layout.setLayoutParams(params);
        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull BindableViewHolder holder) {
        super.onViewRecycled(holder);
        // Lets the holder release what bind attached before the view is reused for another asset.
        holder.unbind();
    }

    @Override
    public void onBindViewHolder(@NonNull BindableViewHolder holder, int position) {
        holder.bind(mAssets.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // A null type or any type not listed below falls through to the audio view type.
        if (mAssets.get(position).getType() != null) {
            switch (mAssets.get(position).getType()) {
                case "video":
                case "trainingvideo":
                case "training_video":
                case "live_video":
                case "presentation":
                    return VIEW_TYPE_VIDEO;
                case "pdf":
                case "drip":
                case "training_pdf":
                case "trainingpdf":
                    return VIEW_TYPE_PDF;
                case "link":
                case "feed":
                case "social_drip_item":
                case "audio":
                case "newsletter":
                case "template":
                case "user_email_script":
                case "training":
                    return VIEW_TYPE_AUDIO;
                case "panel":
                case "livestream":
                case "survey":
                    return VIEW_TYPE_PANEL;
            }
        }
        return VIEW_TYPE_AUDIO;
    }

    @Override
    public int getItemCount() {
        // Caps the list at ten items, so assets past index 9 are never bound.
        return Math.min(mAssets.size(), 10);
    }

    /**
     * Returns the adapter's internal sorted list itself, with all assets, including those beyond
     * the ten shown.
     */
    public List<AssetGeneric> getAssets() {
        return mAssets;
    }

}
