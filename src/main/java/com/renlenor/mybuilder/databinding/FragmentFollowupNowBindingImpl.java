/*
 * Binds the follow-up-now screen and reacts to one variable, selectedMedia, a MessageMedia.
 * mapBindings fills a 24-slot array with tagged views in slots 0 to 17 and id-found views in 18 to
 * 23. The three tagged views that the superclass constructor does not take are kept here. Two
 * dirty bits drive executeBindings: 0x2, set by invalidateAll, rewrites eleven fixed labels, and
 * 0x1, set by setSelectedMedia, refreshes the media views, which also refresh on 0x2. With no
 * media selected, the browse button and media list show and the remove button and preview
 * container hide; with a media item it is the reverse, and the preview image, type and title come
 * from that media.
 */
package com.renlenor.mybuilder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.pulse.models.MessageMedia;

public class FragmentFollowupNowBindingImpl extends FragmentFollowupNowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id slots 18 to 23 follow the eighteen tagged slots; the array size 24 given to
        // mapBindings must be greater than the highest slot, 23.
        sViewsWithIds.put(R.id.app_bar, 18);
        sViewsWithIds.put(R.id.main_toolbar, 19);
        sViewsWithIds.put(R.id.tvHeader, 20);
        sViewsWithIds.put(R.id.etMessage, 21);
        sViewsWithIds.put(R.id.bChooseTemplate, 22);
        sViewsWithIds.put(R.id.bMarkAsCompleted, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Receives the share label on full invalidation; like the field above and below, it is a
     * tagged view assigned here because the superclass constructor does not take it.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Preview container, visible only while selectedMedia is non-null.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    public FragmentFollowupNowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot, 23, plus one; the private constructor casts the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the slots in the superclass parameter order; slots 8, 11 and 12 are left out of that
     * call and stored in this class's own fields further down.
     */
    private FragmentFollowupNowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (com.renlenor.mybuilder.ui.widgets.AccentedText) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.renlenor.mybuilder.ui.widgets.TapMaterialButton) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the binding tags of the eighteen tagged views, the root among them, once they are
        // stored, freeing each view's tag.
        this.attachMediaLabel.setTag(null);
        this.bBrowse.setTag(null);
        this.bCopy.setTag(null);
        this.bEmail.setTag(null);
        this.bRemove.setTag(null);
        this.bSms.setTag(null);
        this.ivImage.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rvMedia.setTag(null);
        this.tvAssetTitle.setTag(null);
        this.tvBarTitle.setTag(null);
        this.tvChooseTemplate.setTag(null);
        this.tvDescription.setTag(null);
        this.tvFollowupDisabledDescription.setTag(null);
        this.tvFollowupDisabledTitle.setTag(null);
        setRootTag(root);
        // Runs last so that the first scheduled pass sees every field, including mboundView8, 11
        // and 12.
        invalidateAll();
    }

    /**
     * Sets only 0x2, yet the media block also runs for it because that block tests the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while either bit is pending, for example 0x1 after setSelectedMedia and before the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the selectedMedia variable
        if (3 == variableId) {
            // The cast throws ClassCastException for a non-null value that is not a MessageMedia;
            // null passes and leads to the no-media state.
            setSelectedMedia((MessageMedia) variable);
        }
        else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views change only in the next executeBindings pass; this call just records the value and
     * the flag, tells observers that property 3 changed, and schedules that pass.
     */
    @Override
    public void setSelectedMedia(@Nullable MessageMedia SelectedMedia) {
        this.mSelectedMedia = SelectedMedia;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so if both are pending the flags are 0x3
            // and one pass updates the labels and the media views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String selectedMediaType = null;
        java.lang.String selectedMediaUrl = null;
        java.lang.String selectedMediaTitle = null;
        boolean selectedMediaNull = false;
        int selectedMediaNullViewVISIBLEViewGONE = 0;
        int selectedMediaNotNullViewVISIBLEViewGONE = 0;
        // Read-and-reset under the lock, so a setSelectedMedia during this pass sets 0x1 again and
        // is picked up by a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are taken, so every view below is driven by the same media
        // value.
        MessageMedia selectedMedia = mSelectedMedia;

        // Example: setSelectedMedia gives 0x1 and invalidateAll gives 0x2, and 0x1 & 0x3 and 0x2 &
        // 0x3 are both nonzero, so either event recomputes the media values.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null media the type, url and title stay null and are passed on as null below.
            if(selectedMedia != null) {
                // read selectedMedia.type
                selectedMediaType = selectedMedia.getType();
                // read selectedMedia.url
                selectedMediaUrl = selectedMedia.getUrl();
                // read selectedMedia.title
                selectedMediaTitle = selectedMedia.getTitle();
            }
            // read selectedMedia == null
            selectedMediaNull = (selectedMedia) == (null);
            if(selectedMediaNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            if(selectedMedia != null) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            // read selectedMedia == null ? View.VISIBLE : View.GONE
            selectedMediaNullViewVISIBLEViewGONE = ((selectedMediaNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read selectedMedia != null ? View.VISIBLE : View.GONE
            selectedMediaNotNullViewVISIBLEViewGONE = ((selectedMedia != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setSelectedMedia alone the flags are 0x1, and 0x1 & 0x2 is 0, so the
        // fixed labels are not rewritten.
        if ((dirtyFlags & 0x2L) != 0) {
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.attachMediaLabel, this.attachMediaLabel.getResources().getString(R.string.follow_up_attach_media));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.bCopy, this.bCopy.getResources().getString(R.string.copy_label));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.bEmail, this.bEmail.getResources().getString(R.string.email));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.bRemove, this.bRemove.getResources().getString(R.string.follow_up_attach_media_remove));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.bSms, this.bSms.getResources().getString(R.string.sms));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.mboundView12, this.mboundView12.getResources().getString(R.string.follow_up_share));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvBarTitle, this.tvBarTitle.getResources().getString(R.string.follow_up_now));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvChooseTemplate, this.tvChooseTemplate.getResources().getString(R.string.templated_message_choose));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvDescription, this.tvDescription.getResources().getString(R.string.follow_up_description));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvFollowupDisabledDescription, this.tvFollowupDisabledDescription.getResources().getString(R.string.follow_up_disabled_description));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvFollowupDisabledTitle, this.tvFollowupDisabledTitle.getResources().getString(R.string.follow_up_disabled_title));
        }
        // Same mask as the block that computes the values, so these views never receive the
        // default nulls and zeros while the media is unset in that block.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: null media makes bBrowse and rvMedia VISIBLE and bRemove and mboundView8
            // GONE; any non-null media swaps all four.
            this.bBrowse.setVisibility(selectedMediaNullViewVISIBLEViewGONE);
            this.bRemove.setVisibility(selectedMediaNotNullViewVISIBLEViewGONE);
            // The url is null when no media is selected.
            com.renlenor.mybuilder.utils.binding.BindingAdapters.loadImage(this.ivImage, selectedMediaUrl);
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.mboundView11, selectedMediaType);
            this.mboundView8.setVisibility(selectedMediaNotNullViewVISIBLEViewGONE);
            this.rvMedia.setVisibility(selectedMediaNullViewVISIBLEViewGONE);
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvAssetTitle, selectedMediaTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedMedia
        flag 1 (0x2L): null
        flag 2 (0x4L): selectedMedia == null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): selectedMedia == null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): selectedMedia != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): selectedMedia != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
