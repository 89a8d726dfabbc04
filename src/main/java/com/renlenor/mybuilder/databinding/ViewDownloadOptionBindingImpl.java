/*
 * A static table maps the ids of picture, name and downloadProgress to slots of an array, which
 * mapBindings fills from the view tree. The private constructor hands those slots to the
 * superclass fields, keeps the root LinearLayout, tags the root and marks everything dirty.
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
 * Binds view_download_option, a layout with no variables and no binding expressions: every view is found by
 * its id and held in the fields of ViewDownloadOptionBinding.
 */
public class ViewDownloadOptionBindingImpl extends ViewDownloadOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these three ids take slots 1 to 3 and the array needs 4 entries.
        sViewsWithIds.put(R.id.picture, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.downloadProgress, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewDownloadOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    // The mapper builds this binding from its root views (the View[] form); the first is the root.
    public ViewDownloadOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // root[0] becomes this binding's root, while mapBindings searches every view in the array.
        this(bindingComponent, root[0], mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDownloadOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order: 3 as the CircleProgressBar, 2 as the
        // TextView, 1 as the ImageView; a view of another class under one of these ids fails its
        // cast.
        super(bindingComponent, root, 0
            , (com.renlenor.mybuilder.ui.widgets.CircleProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag; any nonzero value, including the all-ones start value,
                // counts as pending.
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
        // No observable is registered (field count 0), so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock; no expressions read them, so the pass ends there.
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
