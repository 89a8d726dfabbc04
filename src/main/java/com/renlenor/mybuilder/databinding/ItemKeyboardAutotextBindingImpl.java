/*
 * Data binding for one keyboard list row. setItem and setIsLastItem store a value, set a dirty bit
 * and request a rebind; executeBindings later reads the stored values and updates only the views
 * whose bits are set. Bit 0x1 belongs to isLastItem, 0x2 to item and 0x4 to invalidateAll, and the
 * masks 0x5 and 0x6 pair each variable with the full-refresh bit. The divider is hidden on the
 * last row, and the image and title come from the Asset through the adapters.
 */
package com.renlenor.mybuilder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemKeyboardAutotextBindingImpl extends ItemKeyboardAutotextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, so mapBindings fills all four slots from the views' tags: 0 is the root,
     * 1 the image, 2 the title and 3 the divider.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1L sets every bit, so the first pass updates both the divider and the item views even if no
     * setter was called.
     */
    private long mDirtyFlags = -1L;

    public ItemKeyboardAutotextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private ItemKeyboardAutotextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                            View root,
                                            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.divider.setTag(null);
        this.imgItemKeyboardMain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemKeyboardMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone refreshes every view, because both masks tested in executeBindings include
            // it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 selects isLastItem and id 2 selects item. Any other id returns false so the caller
        // knows the variable was not accepted. A value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        } else if (2 == variableId) {
            setItem((com.renlenor.mybuilder.data.remote.Asset) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLastItem(@Nullable java.lang.Boolean IsLastItem) {
        // The value is stored before the bit is set, so a pass that sees 0x1 also sees the new
        // value. notifyPropertyChanged(1) then informs listeners of this property.
        this.mIsLastItem = IsLastItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.renlenor.mybuilder.data.remote.Asset Item) {
        // Same order as setIsLastItem: store the value, set 0x2, notify property 2, request a
        // rebind.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsLastItem = mIsLastItem;
        boolean isLastItemGetValue = false;
        int isLastItemDividerVisibility = 0;
        java.lang.String itemImageUrl = null;
        com.renlenor.mybuilder.data.remote.Asset Item = mItem;
        java.lang.String itemTitle = null;

        // Runs when isLastItem changed or everything was invalidated. A null Boolean unboxes to
        // false, which keeps the divider VISIBLE; true gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            // read isLastItem.getValue(), null counts as false
            isLastItemGetValue = ViewDataBinding.safeUnbox(IsLastItem);


            // Records which branch was taken in spare bits of the local copy only. The view
            // updates below test just 0x5 and 0x6.
            if((dirtyFlags & 0x5L) != 0) {
                if(isLastItemGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read isLastItem.getValue() ? View.GONE : View.VISIBLE
                isLastItemDividerVisibility = ((isLastItemGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: after only setItem the flags are 0x2. This block and the image and title update
        // run, while the divider block is skipped because 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves both the URL and the title null, and those nulls are still
                // passed to the adapters below.
                if (Item != null) {
                    // read item.imageUrl
                    itemImageUrl = Item.getImageUrl();
                    // read item.title
                    itemTitle = Item.getTitle();
                }
        }
        // Views are written only after all values are computed, each under the same mask that
        // guarded its computation.
        if ((dirtyFlags & 0x5L) != 0) {

            this.divider.setVisibility(isLastItemDividerVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Image loading goes through KeyboardViewAdapter.bindImage with the item's URL, which
            // may be null.
            com.renlenor.mybuilder.features.keyboard.adapter.KeyboardViewAdapter.bindImage(this.imgItemKeyboardMain, itemImageUrl);
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvItemKeyboardMain, itemTitle);
        }
    }
}
