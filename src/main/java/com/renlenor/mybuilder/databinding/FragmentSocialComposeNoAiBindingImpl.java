/*
 * Concrete binding for fragment_social_compose_no_ai. mapBindings fills a 10-slot array using the
 * static tables: the root at 0, id-mapped views at 1 to 3 and 5 to 9, and the included input
 * binding at 4. The constructor casts the slots into the superclass fields, clears the tag left on
 * the root, tags the root with this binding and marks all dirty. With no variables in the layout,
 * invalidation, pending checks, lifecycle and execution each reach the input child besides this
 * binding's one dirty bit.
 */
package com.renlenor.mybuilder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;

public class FragmentSocialComposeNoAiBindingImpl extends FragmentSocialComposeNoAiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // One include sits under slot 0, the root: inner_social_compose_input_label, with its
        // binding placed at index 4.
        sIncludes.setIncludes(0, 
            new String[] {"inner_social_compose_input_label"},
            new int[] {4},
            new int[] {R.layout.inner_social_compose_input_label});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mbar, 1);
        // card is located by id, not by include, so slot 9 holds its plain view and the
        // constructor wraps it with InnerSocialComposeCardBinding.bind; bConfirm therefore sits at
        // 8 here, not at 9 as in the AI variant.
        sViewsWithIds.put(R.id.card, 9);
        sViewsWithIds.put(R.id.tvRecipientName, 2);
        sViewsWithIds.put(R.id.infoTextLabel, 3);
        sViewsWithIds.put(R.id.tvCompliant, 5);
        sViewsWithIds.put(R.id.nonComplianceContainer, 6);
        sViewsWithIds.put(R.id.copyExampleText, 7);
        sViewsWithIds.put(R.id.bConfirm, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSocialComposeNoAiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers indices 0 through 9: the root, eight id-mapped views and one include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSocialComposeNoAiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renlenor.mybuilder.ui.widgets.TapMaterialButton) bindings[8]
            , (bindings[9] != null) ? com.renlenor.mybuilder.databinding.InnerSocialComposeCardBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.renlenor.mybuilder.databinding.InnerSocialComposeInputLabelBinding) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child too means a full rebind also refreshes the included input.
        input.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout is reported as pending for this binding as well.
        if (input.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the owner with the included layout so both observe the same lifecycle.
        input.setLifecycleOwner(lifecycleOwner);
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
        // Executes the included layout's pending bindings inside this pass; this layout's own
        // views are left untouched.
        executeBindingsOn(input);
    }
    // Mapped to the flag bits; a layout without variables has only the invalidate-all flag.
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
