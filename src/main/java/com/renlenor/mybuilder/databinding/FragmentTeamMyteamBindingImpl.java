/*
 * Concrete binding for fragment_team_myteam that declares no variables. mapBindings fills six
 * slots: the root LinearLayout at 0 and five views at the slots listed in sViewsWithIds. The
 * private constructor casts those slots into the superclass in its parameter order. invalidateAll,
 * hasPendingBindings and executeBindings then share mDirtyFlags to set, check and clear one
 * pending-rebind bit.
 */
package com.renlenor.mybuilder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;

public class FragmentTeamMyteamBindingImpl extends FragmentTeamMyteamBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to array slot. For example, R.id.bSendInvitation maps to 4, so bindings[4]
     * becomes the second superclass argument, bSendInvitation.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bEdit, 1);
        sViewsWithIds.put(R.id.tvCodeValue, 2);
        sViewsWithIds.put(R.id.tvMembersValue, 3);
        sViewsWithIds.put(R.id.bSendInvitation, 4);
        sViewsWithIds.put(R.id.send_notification_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTeamMyteamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five ids. sIncludes is null because no included layout is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTeamMyteamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order 1, 4, 5, 2, 3 follows the superclass parameters, not the layout. The 0 local
        // field count means nothing is observed.
        super(bindingComponent, root, 0
            , (com.renlenor.mybuilder.ui.widgets.TapMaterialButton) bindings[1]
            , (com.renlenor.mybuilder.ui.widgets.TapMaterialButton) bindings[4]
            , (com.renlenor.mybuilder.ui.widgets.TapMaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to recognise the root; setRootTag then records
        // this binding on the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set so the scheduled rebind works on a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; the lock keeps this write apart from the clear in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind was requested and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so every change returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Consumes pending flags atomically under the lock; no view updates follow.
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
