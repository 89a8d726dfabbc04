/*
 * Binds the team announcement layout to fixed strings. Views are mapped into an indexed array and
 * handed to the base binding class. A single dirty bit then drives one pass that pushes resource
 * strings into fifteen views through the setTranslatedText and setTranslatedHit adapters. The
 * constructor clears the tags of the views it holds, tags the root and calls invalidateAll, which
 * sets the bit and requests a rebind. executeBindings snapshots and clears the bit under the
 * instance lock and applies the strings only when it was set. No variables or observed fields feed
 * in, and in this class only invalidateAll sets the bit again.
 */
package com.renlenor.mybuilder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlenor.mybuilder.R;

public class FragmentTeamAnnouncementBindingImpl extends FragmentTeamAnnouncementBinding  {

    /**
     * No include table is passed to mapBindings; the included layouts at indices 18 and 19 are
     * instead bound from their views in the constructor, and they become null when those views are
     * absent.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; these slots run from 18 to 36, and indices 0
     * to 17 are filled without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.asset_info, 18);
        sViewsWithIds.put(R.id.editor_toolbar_linearlayout_horizontal, 19);
        sViewsWithIds.put(R.id.app_bar, 20);
        sViewsWithIds.put(R.id.main_toolbar, 21);
        sViewsWithIds.put(R.id.start_guideline, 22);
        sViewsWithIds.put(R.id.end_guideline, 23);
        sViewsWithIds.put(R.id.llTitleContainer, 24);
        sViewsWithIds.put(R.id.llEditorContainer, 25);
        sViewsWithIds.put(R.id.richEditor, 26);
        sViewsWithIds.put(R.id.thumbnail_img_card_view, 27);
        sViewsWithIds.put(R.id.thumbnail_img, 28);
        sViewsWithIds.put(R.id.markets, 29);
        sViewsWithIds.put(R.id.add_market_btn, 30);
        sViewsWithIds.put(R.id.date_and_time_layer, 31);
        sViewsWithIds.put(R.id.tvDateValue, 32);
        sViewsWithIds.put(R.id.date_and_time_divider, 33);
        sViewsWithIds.put(R.id.tvTimeValue, 34);
        sViewsWithIds.put(R.id.clDateTimeContainer, 35);
        sViewsWithIds.put(R.id.bPreview, 36);
    }

    public FragmentTeamAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array length, one more than 36, the highest slot used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order of the super call fixes which slot feeds which field, so changing the
     * table or an index means changing this list to match.
     */
    private FragmentTeamAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is consistent with onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (bindings[18] != null) ? com.renlenor.mybuilder.databinding.ViewAssetInfoResumeBinding.bind((android.view.View) bindings[18]) : null
            , (android.widget.ViewSwitcher) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[36]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (bindings[19] != null) ? com.renlenor.mybuilder.databinding.EditorToolbarLinearlayoutHorizontalBinding.bind((android.view.View) bindings[19]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.EditText) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (jp.wasabeef.richeditor.RichEditor) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            );
        // Clears the tags these views carried for mapping; setRootTag then marks the root.
        this.activityAddCampaign.setTag(null);
        this.addAssetBtn.setTag(null);
        this.assetSwitcher.setTag(null);
        this.attachMediaLabel.setTag(null);
        this.bSend.setTag(null);
        this.dateAndTimeLabel.setTag(null);
        this.dateAndTimeWarningLabel.setTag(null);
        this.etTitle.setTag(null);
        this.hsvEditorBar.setTag(null);
        this.marketLabel.setTag(null);
        this.marketsHelpLabel.setTag(null);
        this.notificationLabel.setTag(null);
        this.removeAssetInfoBtn.setTag(null);
        this.switchSendNow.setTag(null);
        this.titleLabel.setTag(null);
        this.tvDateLabel.setTag(null);
        this.tvSendNowHelpLabel.setTag(null);
        this.tvTimeLabel.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first rebind applies every string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings reading and clearing
        // the same field.
        synchronized(this) {
                // The field starts with every bit set, and its initializer runs before the
                // constructor body calls this, so the value narrows to 0x1, the only bit that
                // executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        // The base class is asked to schedule executeBindings, rather than the strings being set
        // here directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from invalidateAll until executeBindings takes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll that arrives while the
        // strings are applied sets the bit again, and it is handled on the next pass rather than
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll dirtyFlags is 0x1, the test passes, and all fifteen
        // views get their strings; a second call with no invalidateAll in between sees 0 and does
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.addAssetBtn, this.addAssetBtn.getResources().getString(R.string.attachment_add_new_data));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.attachMediaLabel, this.attachMediaLabel.getResources().getString(R.string.follow_up_attach_media));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.bSend, this.bSend.getResources().getString(R.string.drip_send));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.dateAndTimeLabel, this.dateAndTimeLabel.getResources().getString(R.string.announcement_date_time_label));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.dateAndTimeWarningLabel, this.dateAndTimeWarningLabel.getResources().getString(R.string.announcement_date_helper));
                // The title field gets its string as a hint through setTranslatedHit, not as text.
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedHit(this.etTitle, this.etTitle.getResources().getString(R.string.announcement_title_hint));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.marketLabel, this.marketLabel.getResources().getString(R.string.market));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.marketsHelpLabel, this.marketsHelpLabel.getResources().getString(R.string.announcement_select_markets_label));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.notificationLabel, this.notificationLabel.getResources().getString(R.string.announcement_notification_label));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.removeAssetInfoBtn, this.removeAssetInfoBtn.getResources().getString(R.string.follow_up_attach_media_remove));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.switchSendNow, this.switchSendNow.getResources().getString(R.string.announcement_send_now));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.titleLabel, this.titleLabel.getResources().getString(R.string.announcement_title_label));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvDateLabel, this.tvDateLabel.getResources().getString(R.string.date));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvSendNowHelpLabel, this.tvSendNowHelpLabel.getResources().getString(R.string.announcement_send_now_helper));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvTimeLabel, this.tvTimeLabel.getResources().getString(R.string.time));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
