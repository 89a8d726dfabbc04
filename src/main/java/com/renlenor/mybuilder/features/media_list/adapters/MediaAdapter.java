/*
 * Keeps the section groups in display order, plus an optional banner row at adapter position 0, so
 * every section row sits one position later when banners exist. Groups arrive in three ways: a
 * whole list, single sections as their own loads finish, and reloads of the downloads and
 * favorites groups. A single section is placed by its index in the stored AssetSection order. That
 * order is read from the data manager when first needed, cached, and dropped on each whole list.
 * Each bind picks the inner horizontal adapter from the group's kind.
 */
package com.renlenor.mybuilder.features.media_list.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.local.BannerInterface;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.enums.AssetTypes;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity;
import com.renlenor.mybuilder.features.keyboard.view.KeyboardQuickTipsActivity;
import com.renlenor.mybuilder.features.media_list.MediaFragment;
import com.renlenor.mybuilder.features.media_list.presenters.MediaPresenter;
import com.renlenor.mybuilder.features.samples.data.Sample;
import com.renlenor.mybuilder.features.view_all.ViewAllAssetsActivity;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.utils.AssetGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The media list of the Tools tab: the banner carousel on top (when there are banners), then one
 * row per section with its header (icon, title, credits badge for samples, add button for My
 * Tools, view all) and a horizontal list of its first assets or samples.
 */
public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The banner row is TYPE_BANNERS; every other row is TYPE_SECTION.
     */
    private static final int TYPE_BANNERS = 0;
    private static final int TYPE_SECTION = 1;

    /**
     * A banner with this id is drawn from local resources instead of its image url.
     */
    private static final String KEYBOARD_BANNER_ID = "hussle_keyboard";

    /**
     * Passed on to the VideoNfuszAdapter that the isNfusz group uses.
     */
    private final Lifecycle mLifecycle;
    /**
     * Null means the list sits in the tab: view all is broadcast and the add button is shown.
     * Non-null opens view all for a result and hides the add button.
     */
    private final String mContactId;
    private final boolean mFromSamplesTab;

    /**
     * Holds the section groups only; adapter position p maps to index p - 1 when banners are
     * shown, and to p otherwise.
     */
    private final List<AssetGroup> mGroups = new ArrayList<>();
    private final List<BannerInterface> mBanners = new ArrayList<>();
    /** Section ids in the stored order; places a section that arrives on its own. */
    private List<String> mSectionOrder;

    /**
     * Used only when no add listener is set.
     */
    private MediaPresenter mMediaPresenter;
    private ItemClickListener.OnOneClickListener<Sample> mSampleListener;
    private ItemClickListener.OnSimpleClickListener mCreditsListener;
    private ItemClickListener.OnSimpleClickListener mAddListener;

    /**
     * @param contactId      non-null when the list picks an asset to share with that contact
     * @param fromSamplesTab whether sample details are opened as from the samples tab
     */
    public MediaAdapter(Lifecycle lifecycle, String contactId, boolean fromSamplesTab) {
        mLifecycle = lifecycle;
        mContactId = contactId;
        mFromSamplesTab = fromSamplesTab;
    }

    public void setMediaPresenter(MediaPresenter presenter) {
        mMediaPresenter = presenter;
    }

    /**
     * @param sampleListener  a tap on a sample
     * @param creditsListener a tap on the credits badge of the samples section
     * @param addListener     a tap on the add button of the My Tools section
     */
    public void setListener(ItemClickListener.OnOneClickListener<Sample> sampleListener,
                            ItemClickListener.OnSimpleClickListener creditsListener,
                            ItemClickListener.OnSimpleClickListener addListener) {
        mSampleListener = sampleListener;
        mCreditsListener = creditsListener;
        mAddListener = addListener;
    }

    /**
     * Copies the given list; null clears the banners. A full refresh is needed because the banner
     * row appearing or going shifts every section row by one.
     */
    public void setBanners(List<BannerInterface> banners) {
        mBanners.clear();
        if (banners != null) mBanners.addAll(banners);
        notifyDataSetChanged();
    }

    public void setDataset(List<AssetGroup> groups) {
        // The sections' own loads may answer before this list arrives (it is posted after they
        // start): a section already shown with its assets stays while it is still an enabled
        // stored section whose assets the store still holds for the current market and language,
        // until its load replaces it.
        List<AssetGroup> shown = new ArrayList<>(mGroups);
        mGroups.clear();
        mGroups.addAll(groups);
        // Drops the cached order so the next insertPosition reads the store again.
        mSectionOrder = null;
        for (AssetGroup group : shown) {
            // An old group comes back only if it has content, the new list lacks its id (so no
            // duplicate), the store marks it enabled and the store's asset query for it is not
            // empty. With a new list [A, C], stored order A, B, C and an old B that qualifies, B
            // is inserted at index 1, giving [A, B, C].
            if (group.hasAssetsToOrSamples() && indexOfSection(group.section()) < 0 && isStoredEnabled(group.section())
                    && !App.getDataManager().getAssets(group.section().getAssetTypeLowerCase(), 10, group.section().getTag(), true).isEmpty()) {
                mGroups.add(insertPosition(group.section()), group);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Finds the section by id among the stored sections and returns the stored flag, not the
     * group's copy. An unknown id or a null section gives false.
     */
    private boolean isStoredEnabled(AssetSection section) {
        for (AssetSection stored : App.getDataManager().getAllItems(AssetSection.class)) {
            if (section != null && TextUtils.equals(stored.getId(), section.getId())) return stored.isEnabled();
        }
        return false;
    }

    /**
     * Puts a loaded section in place of the one with the same id, or adds it at its stored
     * position.
     */
    public void setGroup(AssetGroup group) {
        // Replacing by id keeps one row per section when a load answers twice.
        int index = indexOfSection(group.section());
        if (index >= 0) {
            mGroups.set(index, group);
        } else {
            mGroups.add(insertPosition(group.section()), group);
        }
        notifyDataSetChanged();
    }

    /**
     * The group to replace is found by isNfusz, not by id, so it takes the place of the first such
     * group even if the section id differs. When there is none, setGroup matches by id or inserts
     * in the stored order.
     */
    public void updateMyToolsSection(AssetGroup group) {
        for (int i = 0; i < mGroups.size(); i++) {
            if (mGroups.get(i).isNfusz()) {
                mGroups.set(i, group);
                notifyDataSetChanged();
                return;
            }
        }
        setGroup(group);
    }

    /**
     * Replaces the downloads and favorites sections with their reloaded groups; one that became
     * empty leaves the list, one that became non-empty joins it.
     */
    public void refreshLikesDownloads(List<AssetGroup> groups) {
        for (AssetGroup group : groups) {
            // A group with no section, or whose own section is disabled, is skipped: it is neither
            // added nor removed.
            if (group.section() == null || !group.section().isEnabled()) continue;
            int index = indexOfSection(group.section());
            if (group.hasAssetsToOrSamples()) {
                if (index >= 0) mGroups.set(index, group);
                else mGroups.add(insertPosition(group.section()), group);
            } else if (index >= 0) {
                mGroups.remove(index);
            }
        }
        notifyDataSetChanged();
    }

    public boolean isAssetGroupsEmpty() {
        return mGroups.isEmpty();
    }

    /**
     * Ids are compared with TextUtils.equals, which accepts nulls. A null section on either side
     * never matches, so it gives -1.
     */
    private int indexOfSection(AssetSection section) {
        for (int i = 0; i < mGroups.size(); i++) {
            AssetSection current = mGroups.get(i).section();
            if (current != null && section != null && TextUtils.equals(current.getId(), section.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the index before the first group whose stored order is later than this section's. A
     * section absent from the store goes last. Groups absent from the store count as -1 and are
     * passed over. With stored order [A, B, C, D] and groups [A, X, D], C (order 2) skips A (0)
     * and X (-1), stops at D (3) and goes to index 2, giving [A, X, C, D].
     */
    private int insertPosition(AssetSection section) {
        if (mSectionOrder == null) {
            mSectionOrder = new ArrayList<>();
            for (AssetSection stored : App.getDataManager().getAllItems(AssetSection.class)) {
                mSectionOrder.add(stored.getId());
            }
        }
        int order = section != null ? mSectionOrder.indexOf(section.getId()) : -1;
        if (order < 0) return mGroups.size();
        for (int i = 0; i < mGroups.size(); i++) {
            AssetSection current = mGroups.get(i).section();
            int currentOrder = current != null ? mSectionOrder.indexOf(current.getId()) : -1;
            if (currentOrder > order) return i;
        }
        return mGroups.size();
    }

    private boolean hasBanners() {
        return !mBanners.isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the banner row, and only while there are banners.
        return hasBanners() && position == 0 ? TYPE_BANNERS : TYPE_SECTION;
    }

    @Override
    public int getItemCount() {
        // One row per group, plus one for the banner carousel.
        return mGroups.size() + (hasBanners() ? 1 : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_BANNERS) {
            return new BannersViewHolder(inflater.inflate(R.layout.list_item_media_banners, parent, false));
        }
        return new SectionViewHolder(inflater.inflate(R.layout.list_item_media_section, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder type; the group index is the position minus one when banners
        // are shown.
        if (holder instanceof BannersViewHolder) {
            ((BannersViewHolder) holder).bind(mBanners);
        } else {
            ((SectionViewHolder) holder).bind(mGroups.get(position - (hasBanners() ? 1 : 0)));
        }
    }

    private void openViewAll(Context context, AssetSection section) {
        // In the tab, a local broadcast with action "application-broadcast" carries the section.
        // When sharing, the page opens for a result, and only from an Activity context; otherwise
        // nothing happens.
        if (mContactId == null) {
            // The main screen shows the section's view-all page in the Tools tab.
            Intent intent = new Intent("application-broadcast");
            intent.putExtra("broadcast-key", "view-all");
            intent.putExtra("section_id", section);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else if (context instanceof Activity) {
            ViewAllAssetsActivity.viewAll((Activity) context, section, mContactId, MediaFragment.REQUEST_VIEW_ALL);
        }
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView credits;
        final TextView add;
        final TextView viewAll;
        final RecyclerView list;

        SectionViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.media_section_icon);
            title = itemView.findViewById(R.id.media_section_title);
            credits = itemView.findViewById(R.id.media_section_credits);
            add = itemView.findViewById(R.id.media_section_add);
            viewAll = itemView.findViewById(R.id.media_section_view_all);
            list = itemView.findViewById(R.id.media_section_list);
            // The layout manager is set once per holder; each bind sets a new inner adapter.
            list.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        void bind(AssetGroup group) {
            Context context = itemView.getContext();
            AssetSection section = group.section();
            int accent = Color.parseColor(ThemeManager.M_ACCENT_COLOR());

            // An empty title falls back to the translated plural name of the asset type, or to the
            // raw asset type when no plural resource exists (resource 0).
            String sectionTitle = section.getTitle();
            if (TextUtils.isEmpty(sectionTitle)) {
                int plural = AssetTypes.getPluralAssetTypeResource(section.getAssetTypeLowerCase());
                sectionTitle = plural != 0 ? LocalizationManager.translate(context.getString(plural)) : section.getAssetType();
            }
            title.setText(sectionTitle);
            title.setTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()));

            if (!TextUtils.isEmpty(section.getImageUrl())) {
                Glide.with(itemView).load(section.getImageUrl()).into(icon);
            } else {
                // Clearing first stops a pending load from a recycled row from replacing the local
                // icon later.
                Glide.with(itemView).clear(icon);
                int iconRes = AssetTypes.getListIconResource(section.getAssetTypeLowerCase());
                if (iconRes != 0) icon.setImageResource(iconRes);
                else icon.setImageDrawable(null);
            }

            viewAll.setText(LocalizationManager.translate(context.getString(R.string.view_all)));
            viewAll.setTextColor(accent);
            viewAll.setOnClickListener(v -> openViewAll(context, section));

            // The credits badge belongs to the samples section, the add button to My Tools
            // (hidden while sharing to a contact).
            if (group.samples() != null) {
                credits.setVisibility(View.VISIBLE);
                // Shows the translated label followed by the group's total, for example "Credits:
                // 12" when total() is 12.
                credits.setText(LocalizationManager.translate(context.getString(R.string.credits)) + ": " + group.total());
                credits.setTextColor(accent);
                credits.setOnClickListener(v -> {
                    if (mCreditsListener != null) mCreditsListener.onClick();
                });
                // When the outer sample listener is set, it handles the tap and its result is
                // returned. Otherwise the sample's details are opened.
                list.setAdapter(new SamplesAdapter(group.samples(), sample -> {
                    if (mSampleListener != null) return mSampleListener.onItemClicked(sample);
                    AssetDetailActivity.openDetails(context, sample.getKey(), section, mFromSamplesTab, sample.getSampleMode());
                    return true;
                }));
            } else {
                credits.setVisibility(View.GONE);
                if (group.isNfusz()) {
                    // The isNfusz group uses the video adapter with the lifecycle; any other group
                    // uses MediaInnerAdapter.
                    list.setAdapter(new VideoNfuszAdapter(mLifecycle, group, mContactId));
                } else {
                    list.setAdapter(new MediaInnerAdapter(group, mContactId));
                }
            }

            if (group.isNfusz() && mContactId == null) {
                add.setVisibility(View.VISIBLE);
                add.setText(LocalizationManager.translate(context.getString(R.string.media_add)));
                add.setTextColor(accent);
                // The add listener is preferred and the presenter's onFabClick is the fallback;
                // with neither set, the tap does nothing.
                add.setOnClickListener(v -> {
                    if (mAddListener != null) mAddListener.onClick();
                    else if (mMediaPresenter != null) mMediaPresenter.onFabClick();
                });
            } else {
                add.setVisibility(View.GONE);
            }
        }
    }

    class BannersViewHolder extends RecyclerView.ViewHolder {
        final RecyclerView list;

        BannersViewHolder(View itemView) {
            super(itemView);
            list = itemView.findViewById(R.id.media_banners);
            list.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        void bind(List<BannerInterface> banners) {
            // Passes a copy, so a later setBanners clear cannot change the list the inner adapter
            // holds before the rebind that follows it.
            list.setAdapter(new BannersAdapter(new ArrayList<>(banners)));
        }
    }

    /**
     * Static, so it reaches only the list it is given and none of the outer adapter's state.
     */
    private static class BannersAdapter extends RecyclerView.Adapter<BannerViewHolder> {
        private final List<BannerInterface> banners;

        BannersAdapter(List<BannerInterface> banners) {
            this.banners = banners;
        }

        @NonNull
        @Override
        public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BannerViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_media_banner, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
            BannerInterface banner = banners.get(position);
            Context context = holder.itemView.getContext();
            // The call is made on the constant, so a banner with a null id simply takes the image
            // branch.
            if (KEYBOARD_BANNER_ID.equals(banner.getId())) {
                // The keyboard banner is made on the device: its text and the keyboard tips.
                Glide.with(holder.itemView).clear(holder.image);
                holder.image.setImageDrawable(null);
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(LocalizationManager.translate(context.getString(R.string.media_keyboard_banner)));
                holder.itemView.setOnClickListener(v -> KeyboardQuickTipsActivity.startQuickTipKeyboard(v.getContext()));
            } else {
                holder.title.setVisibility(View.GONE);
                // The title is hidden and the banner's image url fills the cell.
                Glide.with(holder.itemView).load(banner.getImageUrl()).into(holder.image);
                holder.itemView.setOnClickListener(v -> {
                    // A banner without a target is only shown.
                    if (!TextUtils.isEmpty(banner.getTarget())) {
                        v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getTarget())));
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return banners.size();
        }
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        BannerViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.media_banner_image);
            title = itemView.findViewById(R.id.media_banner_title);
        }
    }
}
