/*
 * Builds the resume binding from a root view in one pass. mapBindings fills a seven-slot array,
 * and the private constructor casts the slots into the base class's fields, wrapping the included
 * credits view in its own binding. It then tags the root and marks the binding dirty. With no
 * variables or expressions, executeBindings only clears mDirtyFlags, so the dirty state only
 * drives hasPendingBindings.
 */
package com.renlenor.mybuilder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;

/**
 * Binds inner_asset_details_resume, a layout with no variables and no binding expressions: every view is found by
 * its id and held in the fields of InnerAssetDetailsResumeBinding.
 */
public class InnerAssetDetailsResumeBindingImpl extends InnerAssetDetailsResumeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.extraInfo, 2);
        sViewsWithIds.put(R.id.datetimeInfo, 3);
        sViewsWithIds.put(R.id.llLinkContainer, 4);
        sViewsWithIds.put(R.id.tvLinkValue, 5);
        // Slot 6 holds the root of the included credits layout, not a text view; the constructor
        // binds it separately.
        sViewsWithIds.put(R.id.myCredits, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InnerAssetDetailsResumeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the LinearLayout root at 0 plus the six id-mapped views at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InnerAssetDetailsResumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slots are read out of
        // sequence: datetimeInfo takes slot 3, extraInfo 2, llLinkContainer 4, the credits binding
        // slot 6, title 1 and tvLinkValue 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , com.renlenor.mybuilder.databinding.InnerAssetDetailsMyCreditsBinding.bind((android.view.View) bindings[6])
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, so hasPendingBindings reports true until the scheduled pass clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
