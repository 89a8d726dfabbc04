/*
 * Concrete binding for the native contact-share sheet, rooted at a LinearLayout, with no variables
 * or observed fields. A static table assigns each exposed view id to a slot. mapBindings fills a
 * seven-slot array from that table, and the private constructor passes the slots to the superclass
 * in its parameter order. After storing the root, the constructor clears the root's tag, registers
 * the binding and marks it dirty. mDirtyFlags, guarded by synchronizing on this, records pending
 * work.
 */
package com.renlenor.mybuilder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;

public class FragmentBottomSheetNativeContactShareBindingImpl extends FragmentBottomSheetNativeContactShareBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers differ from the order of these put calls. tvSheetTitle goes to slot 4, and
        // the constructor below must cast bindings[4] to TextView for that parameter.
        sViewsWithIds.put(R.id.tvSheetTitle, 4);
        sViewsWithIds.put(R.id.tvSmsHeader, 5);
        sViewsWithIds.put(R.id.flSmsContainer, 1);
        sViewsWithIds.put(R.id.tvEmailHeader, 6);
        sViewsWithIds.put(R.id.flEmailContainer, 2);
        sViewsWithIds.put(R.id.bNext, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBottomSheetNativeContactShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is slot 0 for the root plus the six slots numbered 1 through 6 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetNativeContactShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. bNext is slot 3,
        // flEmailContainer slot 2, flSmsContainer slot 1, then tvEmailHeader 6, tvSheetTitle 4 and
        // tvSmsHeader 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after the root has been collected into bindings[0].
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed last so the rebind request runs against a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only one, so 0x1L means everything is dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction onward, since mDirtyFlags starts with all
            // bits set.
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
        // Always false: the local field count is 0, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes mDirtyFlags under the lock, ending the pending state. No expressions
        // exist, so the six views are left as inflated.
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
