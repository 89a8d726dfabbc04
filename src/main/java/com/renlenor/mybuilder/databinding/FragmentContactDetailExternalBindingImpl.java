/*
 * Concrete data binding for fragment_contact_detail_external. mapBindings fills a twelve-slot
 * array with the root LinearLayout at slot 0 and the eleven registered views at slots 1 to 11. The
 * private constructor hands them to the parent in the parent's parameter order. With no variables
 * or observed fields, a binding pass only clears the pending flag set by invalidateAll, which the
 * constructor calls once the fields are assigned.
 */
package com.renlenor.mybuilder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;

public class FragmentContactDetailExternalBindingImpl extends FragmentContactDetailExternalBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot here must match the index cast for the same view in the private constructor; a
        // mismatch would cast the wrong view, often failing with ClassCastException.
        sViewsWithIds.put(R.id.cvBasicInfo, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.bEdit, 4);
        sViewsWithIds.put(R.id.rvContactDetails, 5);
        sViewsWithIds.put(R.id.tvSharingOption, 6);
        sViewsWithIds.put(R.id.tvPWSHint, 7);
        sViewsWithIds.put(R.id.cvPWSContainer, 8);
        sViewsWithIds.put(R.id.rvContactPWS, 9);
        sViewsWithIds.put(R.id.bSave, 10);
        sViewsWithIds.put(R.id.vLoading, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentContactDetailExternalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentContactDetailExternalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bEdit, the first parameter, takes slot 4 and bSave takes slot 10. The argument order is
        // the parent's, so check the wiring by reading it against the table above.
        super(bindingComponent, root, 0
            , (com.renlenor.mybuilder.ui.widgets.TapMaterialButton) bindings[4]
            , (com.renlenor.mybuilder.ui.widgets.TapMaterialButton) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag bit 0 is defined, so 0x1 marks the whole layout dirty before
                // requestRebind asks for a new pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        // Returns true for any id and stores nothing, since this layout has no binding variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
