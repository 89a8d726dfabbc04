/*
 * Fills one media list row from an asset: title, thumbnail, an optional drip frame and, for some
 * sections, a row showing the asset's type. The constructor caches the row's views, and bind sets
 * their layout and visibility before it starts a Glide thumbnail request. That request's listener
 * hides the loader once it succeeds. If it fails, it retries the raw thumbnail URL with a tint,
 * and if that also fails it shows a missing-image icon for the type. A click opens the asset's
 * detail screen and records an analytics view.
 */
package com.renlenor.mybuilder.features.media_list.viewholders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.managers.AnalyticsManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.databinding.ListItemAssetBinding;
import com.renlenor.mybuilder.enums.AssetTypes;
import com.renlenor.mybuilder.extensions.StringKt;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity;
import com.renlenor.mybuilder.features.media_list.MediaFragment;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.network.CachedUrlFactory;
import com.renlenor.mybuilder.utils.transformation.PaintTransformation;

public class MediaInnerViewHolder extends BindableViewHolder {

    public TextView mThumbTitle;

    LinearLayout mLayoutType;
    TextView mTextType;
    ImageView mImageType;
    ProgressBar mLoader;
    ImageView mThumbImage;
    ImageView mDripThumbnail;
    public FrameLayout mThumbImageLayout;
    public View imageLayout;
    public View layout;

    /**
     * The same section backs every asset this holder binds. It supplies the no-thumbnail type,
     * decides whether the type row shows, and is passed on to the detail screen.
     */
    private AssetSection mAssetSection;

    public MediaInnerViewHolder(ListItemAssetBinding binding, AssetSection assetSection, String contactId) {
        super(binding.getRoot(), assetSection, contactId);
        mThumbTitle = binding.thumbTitle;
        mLayoutType = binding.thumbType;
        mTextType = binding.title;
        mImageType = binding.sectionType;
        mLoader = binding.loader;
        mThumbImage = binding.thumbImage;
        mDripThumbnail = binding.dripThumbnail;
        mThumbImageLayout = binding.thumbImageLayout;
        imageLayout = binding.imageLayout;
        layout = binding.layout;
        mAssetSection = assetSection;
    }

    @Override
    public void bind(AssetGeneric asset) {
        Context context = itemView.getContext();
        // A null asset returns before anything is touched, so a recycled row keeps whatever the
        // previous bind left in its views.
        if (asset == null)
            return;

        String text = asset.getTitle();
        // This type comes from the section, not the asset, and only the no-thumbnail branch below
        // uses it.
        String type = mAssetSection.getAssetTypeLowerCase();
        mThumbTitle.setVisibility(View.VISIBLE);
        mThumbTitle.setText(text);

        // The match is case-sensitive, unlike the myship_asset checks further down.
        boolean dripAsset = "drip".equals(asset.getType());
        if (dripAsset)
            setCorrectImageThumbnailProportions();
        mDripThumbnail.setVisibility(dripAsset ? View.VISIBLE : View.GONE);

        // Remove the drip top margin if non-drip asset.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mThumbImage.getLayoutParams();
        // The margin is assigned in both cases because rows are recycled. A drip margin set for
        // one asset would otherwise remain for the next, non-drip asset.
        params.topMargin = dripAsset ? mThumbImage.getContext().getResources().getDimensionPixelOffset(R.dimen.my_media_drip_top_margin) : 0;
        mThumbImage.setLayoutParams(params);

        itemView.setOnClickListener(view -> showAssetDetail(context, asset));
        RequestListener<Drawable> listener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // The retry is posted to the item view, so the new request starts only after this
                // failure callback has returned.
                itemView.post(() -> {
                    if (asset.getThumbnailUrl() != null && !asset.getThumbnailUrl().isEmpty()) {
                        // The retry loads the original thumbnail URL rather than the cached URL
                        // tried first, tinted with the category text colour.
                        RequestOptions replacementOptions = new RequestOptions().fitCenter().centerCrop()
                                .transform(new PaintTransformation(Color.parseColor(ThemeManager.M_CATEGORY_TEXT())));
                        Glide.with(itemView)
                                .load(asset.getThumbnailUrl())
                                .apply(replacementOptions)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        itemView.post(() -> {
                                            mThumbImage.setVisibility(View.VISIBLE);
                                            mLoader.setVisibility(View.GONE);

                                            // Clearing the failed request before setting a
                                            // resource keeps Glide from later drawing over the
                                            // fallback icon.
                                            Glide.with(itemView).clear(mThumbImage);

                                            int assetIconRes = AssetTypes.getMissingResourceIcon(asset.getType());
                                            // A result of 0 means no icon exists for the type, and
                                            // the image is then left cleared.
                                            if (assetIconRes != 0)
                                                mThumbImage.setImageResource(assetIconRes);
                                        });
                                        // Returning false leaves Glide's normal failure handling
                                        // in place.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        mThumbImage.setVisibility(View.VISIBLE);
                                        mLoader.setVisibility(View.GONE);
                                        // Returning false lets Glide still deliver the drawable to
                                        // the image view.
                                        return false;
                                    }
                                })
                                .into(mThumbImage);
                    } else {
                        mThumbImage.setVisibility(View.VISIBLE);
                        mLoader.setVisibility(View.GONE);
                    }
                });

                // The retry, or the loader hiding, has already been posted above; false keeps
                // Glide's default failure handling.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                mThumbImage.setVisibility(View.VISIBLE);
                mLoader.setVisibility(View.GONE);
                return false;
            }
        };

        // Case-insensitive: a myship_asset has no outline drawn, and every other type gets the
        // thumb outline.
        if ("myship_asset".equalsIgnoreCase(asset.getType())) {
            mThumbImage.setBackground(null);
        } else {
            mThumbImage.setBackgroundResource(R.drawable.asset_thumb_outline);
        }

        String thumb;
        if (asset.getThumbnailUrl() != null) {
            // The URL is rewritten through the cache factory for the asset type. Live streams then
            // overwrite it with the raw URL.
            thumb = CachedUrlFactory.getCachedUrl(context, asset.getThumbnailUrl(), asset.getType());
            if (asset.isLiveStream()) thumb = asset.getThumbnailUrl();
            if ("myship_asset".equalsIgnoreCase(asset.getType())) {
                // myship_asset thumbnails are scaled to fit inside the view rather than cropped to
                // fill it.
                RequestOptions options = new RequestOptions().fitCenter().centerInside();

                Glide.with(itemView)
                        .load(thumb)
                        .apply(options)
                        .listener(listener)
                        .into(mThumbImage);
            } else {
                // Live streams skip both the disk cache and the memory cache, so each bind fetches
                // the image again instead of showing a stored frame.
                DiskCacheStrategy diskCacheStrategy = !asset.isLiveStream() ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE;
                RequestOptions options = new RequestOptions().fitCenter().centerCrop();
                Glide.with(itemView)
                        .load(thumb)
                        .apply(options)
                        .diskCacheStrategy(diskCacheStrategy)
                        .skipMemoryCache(asset.isLiveStream())
                        .listener(listener)
                        .into(mThumbImage);
            }
        } else if (!"drip".equals(type)) {
            // Glide loads the icon's resource id through the same listener, so the loader is
            // hidden here as well.
            int missingResource = AssetTypes.getMissingResourceIcon(type);

            RequestOptions options = new RequestOptions().fitCenter().centerCrop();
            Glide.with(itemView)
                    .load(missingResource)
                    .apply(options)
                    .listener(listener)
                    .into(mThumbImage);
        } else {
            // A drip section with no thumbnail loads nothing, clears the image and hides the loader.
            Glide.with(itemView).clear(mThumbImage);
            mLoader.setVisibility(View.GONE);
        }

        // The type row appears only for sections that ask for thumbnails. It is hidden otherwise,
        // so a recycled row never shows stale type text.
        if (mAssetSection.requiresThumbnails()) {
            mLayoutType.setVisibility(View.VISIBLE);

            // The data manager may hold a section image URL per asset type. When it does, that
            // image is tinted like the retry thumbnail.
            String assetTypeThumbnailUrl = App.getDataManager().getSectionImage(asset.getType());
            if (Utils.isValidString(assetTypeThumbnailUrl)) {
                // Use the section image for the asset type if available
                RequestOptions requestOptions = new RequestOptions()
                        .transform(new PaintTransformation(
                                Color.parseColor(ThemeManager.M_CATEGORY_TEXT())
                        ));
                Glide.with(itemView)
                        .load(assetTypeThumbnailUrl)
                        .apply(requestOptions)
                        .into(mImageType);
            } else {
                // Clearing first stops a pending URL load from an earlier bind from replacing the
                // icon set below.
                Glide.with(itemView).clear(mImageType);

                // Use fallback asset icon for section
                int assetIconRes = AssetTypes.getListIconResource(asset.getType());

                // External links borrow the "panel" icon, and the label below uses "panel" too.
                if (isExternalLinkType(asset)) {
                    assetIconRes = AssetTypes.getListIconResource("panel");
                }

                if (assetIconRes != 0) {
                    mImageType.setImageResource(assetIconRes);
                }
            }

            int assetTypeRes = AssetTypes.getSingleAssetTypeResource(asset.getType());

            if (isExternalLinkType(asset)) {
                assetTypeRes = AssetTypes.getSingleAssetTypeResource("panel");
            }

            // A 0 resource means no label string exists for the type, so the raw asset type is
            // shown untranslated.
            if (assetTypeRes != 0) {
                mTextType.setText(StringKt.translate(mTextType.getContext().getString(assetTypeRes)));
            } else {
                mTextType.setText(asset.getType());
            }
        } else {
            mLayoutType.setVisibility(View.GONE);
        }
    }

    private void showAssetDetail(Context ctx, AssetGeneric asset) {
        // With no contact id the plain details view opens with the section. Otherwise the detail
        // activity is started for a result with MediaFragment.REQUEST_DETAIL, which needs the
        // row's context to be an Activity because of the cast.
        if (mContactId == null) {
            AssetDetailActivity.openDetails(ctx, asset.getKey(), mAssetSection);
        } else {
            AssetDetailActivity.openDetailsActivity((Activity) ctx, asset.getKey(), mContactId, MediaFragment.REQUEST_DETAIL);
        }
        AnalyticsManager.INSTANCE.viewAsset(asset);
    }

    private void setCorrectImageThumbnailProportions() {
        // Index 0 is the width, 1 the height and 2 the divisor. For example, 600, 400 and 2 give a
        // 300 by 200 frame; integer division drops any remainder.
        int[] dimensions = CachedUrlFactory.getTypedDimensions("drip", itemView.getContext());
        int reductionFactor = (dimensions[2]);
        int imageWidth = (dimensions[0] / reductionFactor);
        int imageHeight = (dimensions[1] / reductionFactor);

        FrameLayout.LayoutParams newParams = new FrameLayout.LayoutParams(imageWidth, imageHeight);

        mDripThumbnail.setLayoutParams(newParams);
        // FIT_XY stretches the drip frame to exactly these computed bounds.
        mDripThumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    private boolean isExternalLinkType(AssetGeneric asset) {
        // Both checks are case-sensitive and null-guarded: the type must be "link" and the link
        // type "external".
        return asset.getType() != null && asset.getType().equals("link") &&
                asset.getLinkType() != null && asset.getLinkType().equals("external");
    }
}
