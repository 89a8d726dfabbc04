/*
 * Wires the contact-share bottom sheet views into the binding and fills six text views with
 * translated strings. The constructor calls ViewDataBinding.mapBindings, which walks the root view
 * into a 20-slot array. Views are placed by the id table in the static block or by their binding
 * tags. The constructor then hands the slots to the parent constructor and clears the tags.
 * Rebinding is driven by mDirtyFlags: invalidateAll sets bit 0 and requests a rebind, and
 * executeBindings takes and clears the flags under the object lock before applying the text.
 */
package com.renlenor.mybuilder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;

public class FragmentBottomSheetContactShareBindingImpl extends FragmentBottomSheetContactShareBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 19 of the bindings array; slots 0 to 6 hold the root and the
        // views with binding expressions, which are found through their tags instead. For example,
        // R.id.copyBtn maps to 17, so bindings[17] becomes copyBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSheetTitle, 7);
        sViewsWithIds.put(R.id.btnEdit, 8);
        sViewsWithIds.put(R.id.bottomSheetTitle, 9);
        sViewsWithIds.put(R.id.flSmsContainer, 10);
        sViewsWithIds.put(R.id.smsDivider, 11);
        sViewsWithIds.put(R.id.flEmailContainer, 12);
        sViewsWithIds.put(R.id.linkDivider, 13);
        sViewsWithIds.put(R.id.socialBtn, 14);
        sViewsWithIds.put(R.id.socialBtnIcon, 15);
        sViewsWithIds.put(R.id.socialDivider, 16);
        sViewsWithIds.put(R.id.copyBtn, 17);
        sViewsWithIds.put(R.id.copyBtnIcon, 18);
        sViewsWithIds.put(R.id.updateDivider, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 4 of the bindings array; these text views receive bound text but have no public
     * field, so executeBindings reaches them only through these fields.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentBottomSheetContactShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, one more than the highest index, 19, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetContactShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange having nothing to react to.
        // bindings[6] and bindings[5] are the two public views that also get bound text, so they
        // come from tag slots rather than the id table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[19]
            );
        // Clearing each mapped view's binding tag frees the tag; setRootTag then marks the root so
        // bind and DataBindingUtil.getBinding can find this object from the view.
        this.bUpdateContact.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvUpdateContactLabel.setTag(null);
        setRootTag(root);
        // Must come last: the rebind it requests runs executeBindings, which reads the fields
        // assigned above and sets the initial text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever tested, so a full invalidation is just that bit; it replaces
                // the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means an invalidateAll that races with this pass
        // leaves its bit set for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All six texts come from string resources with no variables, so they are reapplied
        // together whenever bit 0 is set.
        if ((dirtyFlags & 0x1L) != 0) {

            // Each string is resolved through the target view's own Resources, so the current
            // configuration picks the text before setTranslatedText receives it.
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.bUpdateContact, bUpdateContact.getResources().getString(R.string.contact_share_update_contact));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.mboundView1, mboundView1.getResources().getString(R.string.ai_share_social_title));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.mboundView2, mboundView2.getResources().getString(R.string.ai_share_contact_social_copy_description));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.mboundView3, mboundView3.getResources().getString(R.string.copy_label));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.mboundView4, mboundView4.getResources().getString(R.string.ai_share_contact_copy_description));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvUpdateContactLabel, tvUpdateContactLabel.getResources().getString(R.string.contact_share_update_contact_label));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
