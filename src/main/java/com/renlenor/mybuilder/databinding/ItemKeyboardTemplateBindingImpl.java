/*
 * Binds one keyboard-template list row to two variables, an item and an is-last-item flag, and
 * copies their values into the row's views. Each setter stores its value, sets a dirty bit,
 * notifies the change and requests a rebind. executeBindings later reads and clears the bits under
 * the lock and updates only the views whose inputs changed. Bit 0x1 marks the flag, bit 0x2 marks
 * the item, and bit 0x4 forces a full refresh.
 */
package com.renlenor.mybuilder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;

public class ItemKeyboardTemplateBindingImpl extends ItemKeyboardTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 and 6 of the bindings array hold the two label views, which are found by id and
        // have no bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameLabel, 5);
        sViewsWithIds.put(R.id.subjectLabel, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemKeyboardTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 7 slots: slots 0 to 4 hold the views passed below by position
        // plus the root layout, and slots 5 and 6 hold the id-only labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemKeyboardTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Tags of the mapped bound views are cleared once the views are stored.
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTextView.setTag(null);
        this.nameValue.setTag(null);
        this.subjectValue.setTag(null);
        setRootTag(root);
        // The first pass must run with every bit set so that the divider and all three texts get
        // their initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits instead of adding to them. Bit 0x4
                // falls inside both masks, 0x5 and 0x6, so the next pass refreshes the divider and
                // all three texts.
                mDirtyFlags = 0x4L;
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
        // Ids 1 and 2 match the ids passed to notifyPropertyChanged in the setters, and any other
        // id returns false. A value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setItem((com.renlenor.mybuilder.data.database.room.model.TemplatedMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(@Nullable java.lang.Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            // Only the dirty bit is set under the lock. The view work waits for the rebind
            // requested below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.renlenor.mybuilder.data.database.room.model.TemplatedMessage Item) {
        this.mItem = Item;
        synchronized(this) {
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
        synchronized(this) {
            // The bits are copied and zeroed together under the lock, so a setter that runs during
            // this pass adds a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastItem = mIsLastItem;
        com.renlenor.mybuilder.data.database.room.model.TemplatedMessage item = mItem;
        java.lang.String subjectItemSubject = null;
        java.lang.String nameItemTitle = null;
        int ifElseGoneDividerVisibility = 0;
        java.lang.String messageItemMessage = null;

        // The mask 0x5 is the flag bit or the full-refresh bit. Example: after only setItem,
        // dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so the divider is left alone. safeUnbox turns a
        // null flag into false, so the divider is then shown.
        if ((dirtyFlags & 0x5L) != 0) {



                // read ifElseGone(isLastItem) ? GONE : VISIBLE
                ifElseGoneDividerVisibility = androidx.databinding.ViewDataBinding.safeUnbox(isLastItem) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves all three strings null, and they are still passed on below.
                if (item != null) {
                    // read item.subject
                    subjectItemSubject = item.getSubject();
                    // read item.title
                    nameItemTitle = item.getTitle();
                    // read item.message
                    messageItemMessage = item.getMessage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.divider.setVisibility(ifElseGoneDividerVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The three texts are set together whenever bit 0x2 or 0x4 is set, even if only one
            // field of the item differs.
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.messageTextView, messageItemMessage);
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.nameValue, nameItemTitle);
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.subjectValue, subjectItemSubject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLastItem
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
