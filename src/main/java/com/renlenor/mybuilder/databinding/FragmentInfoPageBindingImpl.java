/*
 * Binds the info page layout: a ScrollView root plus 32 views with IDs, and no variables. The
 * static table gives each view ID a slot in the array that mapBindings fills from the inflated
 * tree. The constructor casts each slot to its field type and passes them in the order the
 * abstract base expects. invalidateAll sets the one dirty bit and asks for a rebind, and
 * executeBindings only takes and clears that bit, so the views are never written to by this class.
 */
package com.renlenor.mybuilder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;

public class FragmentInfoPageBindingImpl extends FragmentInfoPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has only this ID table to work from.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 32 and must stay unique and below the count passed to mapBindings; a view
        // whose ID is absent here gets no slot.
        sViewsWithIds.put(R.id.thumbnailPanel, 1);
        sViewsWithIds.put(R.id.thumbnailImg, 2);
        sViewsWithIds.put(R.id.editThumbnailText, 3);
        sViewsWithIds.put(R.id.uploadThumbnailText, 4);
        sViewsWithIds.put(R.id.editThumbnailInfo, 5);
        sViewsWithIds.put(R.id.timelinePanel, 6);
        sViewsWithIds.put(R.id.timelineView, 7);
        sViewsWithIds.put(R.id.scrubberView, 8);
        sViewsWithIds.put(R.id.startTxt, 9);
        sViewsWithIds.put(R.id.endTxt, 10);
        sViewsWithIds.put(R.id.addDetailsLabel, 11);
        sViewsWithIds.put(R.id.etTitle, 12);
        sViewsWithIds.put(R.id.etDescription, 13);
        sViewsWithIds.put(R.id.market, 14);
        sViewsWithIds.put(R.id.ivMarketFlag, 15);
        sViewsWithIds.put(R.id.tvMarket, 16);
        sViewsWithIds.put(R.id.tvLanguage, 17);
        sViewsWithIds.put(R.id.shareSwitch, 18);
        sViewsWithIds.put(R.id.sharePanel, 19);
        sViewsWithIds.put(R.id.shareCommunity, 20);
        sViewsWithIds.put(R.id.ivCommunityInfo, 21);
        sViewsWithIds.put(R.id.groupCommunity, 22);
        sViewsWithIds.put(R.id.shareFeatured, 23);
        sViewsWithIds.put(R.id.ivFeaturedInfo, 24);
        sViewsWithIds.put(R.id.groupFeatured, 25);
        sViewsWithIds.put(R.id.sharePersonal, 26);
        sViewsWithIds.put(R.id.ivPersonalInfo, 27);
        sViewsWithIds.put(R.id.groupPersonal, 28);
        sViewsWithIds.put(R.id.layout, 29);
        sViewsWithIds.put(R.id.tags, 30);
        sViewsWithIds.put(R.id.delete, 31);
        sViewsWithIds.put(R.id.bSave, 32);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentInfoPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots are slot 0 for the root plus slots 1 to 32 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentInfoPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, which are in alphabetical order by field
        // name, not in slot order: e.g. addDetailsLabel comes first and takes slot 11, bSave takes
        // slot 32; each cast must match the view class at its slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (com.renlenor.mybuilder.ui.widgets.TapMaterialButton) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (com.renlenor.mybuilder.ui.widgets.ScrubberView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.renlenor.mybuilder.ui.widgets.TimelineView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // Slot 0 is the root, cast to ScrollView and kept only here, since the base class has no
        // field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings matched on for the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, since it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only defined flag, matching the mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable ID and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock means an invalidateAll that arrives after this sets the bit
            // again rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Mapped to the flag bits; a layout without variables has only the invalidate-all flag.
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
