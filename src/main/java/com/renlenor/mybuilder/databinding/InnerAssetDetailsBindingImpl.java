/*
 * Builds the binding for inner_asset_details from an inflated view tree and keeps its two included
 * layouts in step with it. The static tables tell mapBindings where each view goes in a 14-slot
 * array. Slot 0 is the root, slots 5 and 6 hold the nested bindings of the included layouts, and
 * the rest are filled by view id. Invalidation, pending checks, execution and lifecycle owner
 * changes all forward to the nested bindings uploadProgress and resume, so callers deal only with
 * this one.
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
 * Binds inner_asset_details, a layout with no variables and no binding expressions: every view is found by
 * its id and held in the fields of InnerAssetDetailsBinding.
 */
public class InnerAssetDetailsBindingImpl extends InnerAssetDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 matches the size given to mapBindings. The includes are registered under index 0, so
        // they sit directly inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slots follow the order of the names: the video loader goes to 5 and the resume layout to
        // 6.
        sIncludes.setIncludes(0, 
            new String[] {"inner_asset_details_video_loader", "inner_asset_details_resume"},
            new int[] {5, 6},
            new int[] {R.layout.inner_asset_details_video_loader, R.layout.inner_asset_details_resume});
        sViewsWithIds = new SparseIntArray();
        // The id slots skip 5 and 6, which the includes take. For example, R.id.picture goes to
        // slot 1 and is read back as bindings[1] for the ImageView picture.
        sViewsWithIds.put(R.id.picture, 1);
        sViewsWithIds.put(R.id.vOverlay, 2);
        sViewsWithIds.put(R.id.previewBtn, 3);
        sViewsWithIds.put(R.id.favorite, 4);
        sViewsWithIds.put(R.id.tvDescription, 7);
        sViewsWithIds.put(R.id.viewDetailsBtn, 8);
        sViewsWithIds.put(R.id.mainActionBtn, 9);
        sViewsWithIds.put(R.id.secondaryBtn, 10);
        sViewsWithIds.put(R.id.btnViewAnalytics, 11);
        sViewsWithIds.put(R.id.actionsWarningLabel, 12);
        sViewsWithIds.put(R.id.loadingProgress, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InnerAssetDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the 14-slot array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private InnerAssetDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's parameter order, so bindings[12], the
        // actionsWarningLabel slot, comes first. A wrong index here gives a ClassCastException or
        // puts a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ProgressBar) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.renlenor.mybuilder.databinding.InnerAssetDetailsResumeBinding) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.renlenor.mybuilder.databinding.InnerAssetDetailsVideoLoaderBinding) bindings[5]
            , (android.view.View) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the nested bindings as contained makes their rebind requests go through this
        // binding.
        setContainedBinding(this.resume);
        setContainedBinding(this.uploadProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated after this binding's own flag is set and before
        // requestRebind, so one scheduled pass finds all three dirty.
        uploadProgress.invalidateAll();
        resume.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still have dirty children, so each child is asked in turn and the
        // first true ends the check.
        if (uploadProgress.hasPendingBindings()) {
            return true;
        }
        if (resume.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id reports true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts get the same lifecycle owner as this binding.
        uploadProgress.setLifecycleOwner(lifecycleOwner);
        resume.setLifecycleOwner(lifecycleOwner);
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
        // This binding has nothing of its own to write. Only the nested bindings' pending work
        // runs: the video loader first, then resume.
        executeBindingsOn(uploadProgress);
        executeBindingsOn(resume);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
