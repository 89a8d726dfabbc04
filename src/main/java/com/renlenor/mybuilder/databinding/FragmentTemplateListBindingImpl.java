/*
 * Holds the views of the template list screen and fills the add button and a description text with
 * translated strings. The constructor maps nine view slots from the root and passes them to the
 * superclass. It then calls invalidateAll, which sets the single dirty bit and schedules a rebind.
 * executeBindings clears the flags under a lock and, if that bit was set, passes both strings to
 * BindingAdapters.setTranslatedText.
 */
package com.renlenor.mybuilder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlenor.mybuilder.R;

public class FragmentTemplateListBindingImpl extends FragmentTemplateListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots of the bindings array: slots 4 to 8 are found by these ids, while
        // slots 0 to 3 are located by mapBindings without an entry here.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.llContainer, 6);
        sViewsWithIds.put(R.id.last_date_updated, 7);
        sViewsWithIds.put(R.id.rvTemplates, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentTemplateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the length of the bindings array, one slot for each index 0 to 8 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which fits onFieldChange always returning
        // false; slot 4 may be empty, and then the toolbar binding is null.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , bindings[4] != null ? ToolbarRegularBinding.bind((android.view.View) bindings[4]) : null
            );
        // Clears the tags of these four mapped views, including mboundView3 below, once mapping is
        // done.
        this.appBar.setTag(null);
        this.bAddTemplate.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is tested in executeBindings, so setting it is enough to refresh both
                // texts on the next pass.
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

    /**
     * Reports success for every id and stores nothing; no code in this class reads a variable.
     */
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
            // Copying and then zeroing the flags under the lock means an invalidate that arrives
            // during this pass sets the bit again for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.bAddTemplate, bAddTemplate.getResources().getString(R.string.templated_list_button));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.mboundView3, mboundView3.getResources().getString(R.string.templated_list_description));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
