/*
 * Binds the follow-up screen's view hierarchy: it finds each view once, passes them all to the
 * superclass constructor, and on a full invalidation fills fifteen label TextViews with text from
 * string resources, sent through BindingAdapters.setTranslatedText. mapBindings places the views
 * in a 69-slot array. Slots 0 to 15 hold views tagged in the layout, and slots 16 to 68 hold views
 * found by the resource ids in sViewsWithIds. The single dirty flag is the only shared state:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it and writes the
 * labels. No variable or observable field feeds this binding, so the labels change only when the
 * whole binding is invalidated.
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
 * Concrete binding for the follow-up layout; the typed view fields it assigns and tags, such as
 * linearLayout and tvBarTitle, are inherited from the superclass.
 */
public class FragmentFollowupBindingImpl extends FragmentFollowupBinding  {

    /**
     * Null, so mapBindings has no included layouts to wrap in their own binding objects here and
     * resolves plain views only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array, for views found by id rather
     * than by binding tag; it is filled once in the static block and only read after that.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id slots start at 16 because slots 0 to 15 belong to tagged views. Each id needs a
        // distinct slot below 69, the array size given to mapBindings, or the view would not fit
        // its place in the array.
        sViewsWithIds.put(R.id.app_bar, 16);
        sViewsWithIds.put(R.id.main_toolbar, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.llContainer, 19);
        sViewsWithIds.put(R.id.container, 20);
        sViewsWithIds.put(R.id.ivAvatar, 21);
        sViewsWithIds.put(R.id.tvName, 22);
        sViewsWithIds.put(R.id.tvLabel, 23);
        sViewsWithIds.put(R.id.tvPurchaseDate, 24);
        sViewsWithIds.put(R.id.bProfile, 25);
        sViewsWithIds.put(R.id.llOrdersContainer, 26);
        sViewsWithIds.put(R.id.rlHeader, 27);
        sViewsWithIds.put(R.id.tvOrderDetails, 28);
        sViewsWithIds.put(R.id.ivArrow, 29);
        sViewsWithIds.put(R.id.tvOrderNumber, 30);
        sViewsWithIds.put(R.id.llBvContainer, 31);
        sViewsWithIds.put(R.id.tvBv, 32);
        sViewsWithIds.put(R.id.tvIbv, 33);
        sViewsWithIds.put(R.id.tvPv, 34);
        sViewsWithIds.put(R.id.tvOrderStatus, 35);
        sViewsWithIds.put(R.id.tvOrderSource, 36);
        sViewsWithIds.put(R.id.clOrderDetails, 37);
        sViewsWithIds.put(R.id.divider1, 38);
        sViewsWithIds.put(R.id.rvOrders, 39);
        sViewsWithIds.put(R.id.dividerTotal, 40);
        sViewsWithIds.put(R.id.dividerAddress, 41);
        sViewsWithIds.put(R.id.tvAddressValue, 42);
        sViewsWithIds.put(R.id.divider2, 43);
        sViewsWithIds.put(R.id.tvSubtotalValue, 44);
        sViewsWithIds.put(R.id.tvTaxValue, 45);
        sViewsWithIds.put(R.id.tvShippingValue, 46);
        sViewsWithIds.put(R.id.tvTotalValue, 47);
        sViewsWithIds.put(R.id.tvIbvValue, 48);
        sViewsWithIds.put(R.id.tvBvValue, 49);
        sViewsWithIds.put(R.id.tvPvValue, 50);
        sViewsWithIds.put(R.id.groupOrderDetails, 51);
        sViewsWithIds.put(R.id.groupTax, 52);
        sViewsWithIds.put(R.id.groupShipping, 53);
        sViewsWithIds.put(R.id.groupTotal, 54);
        sViewsWithIds.put(R.id.groupIbv, 55);
        sViewsWithIds.put(R.id.groupBv, 56);
        sViewsWithIds.put(R.id.groupPv, 57);
        sViewsWithIds.put(R.id.clFollowUpDetails, 58);
        sViewsWithIds.put(R.id.rlFollowUpNowContainer, 59);
        sViewsWithIds.put(R.id.ivIconFollowUp, 60);
        sViewsWithIds.put(R.id.ivNextNow, 61);
        sViewsWithIds.put(R.id.divider, 62);
        sViewsWithIds.put(R.id.rlFollowUpLaterContainer, 63);
        sViewsWithIds.put(R.id.ivIconFollowUpLater, 64);
        sViewsWithIds.put(R.id.ivNextLater, 65);
        sViewsWithIds.put(R.id.bMarkAsCompleted, 66);
        sViewsWithIds.put(R.id.webView, 67);
        sViewsWithIds.put(R.id.vLoading, 68);
    }

    public FragmentFollowupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 69 is the highest slot used, 68, plus one; mapBindings walks the inflated root once and
        // fills the array that the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order of the superclass constructor's parameters, so
     * a layout view of another type at that slot fails with ClassCastException. The 0 is the count
     * of observable local fields, and there are none.
     */
    private FragmentFollowupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (com.renlenor.mybuilder.ui.widgets.TapMaterialButton) bindings[66]
            , (com.renlenor.mybuilder.ui.widgets.AccentedText) bindings[25]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[40]
            , (androidx.constraintlayout.widget.Group) bindings[56]
            , (androidx.constraintlayout.widget.Group) bindings[55]
            , (androidx.constraintlayout.widget.Group) bindings[51]
            , (androidx.constraintlayout.widget.Group) bindings[57]
            , (androidx.constraintlayout.widget.Group) bindings[53]
            , (androidx.constraintlayout.widget.Group) bindings[52]
            , (androidx.constraintlayout.widget.Group) bindings[54]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (com.renlenor.mybuilder.ui.widgets.PaintedImageView) bindings[60]
            , (com.renlenor.mybuilder.ui.widgets.PaintedImageView) bindings[64]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[61]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.webkit.WebView) bindings[67]
            );
        // Clears the binding tags that let mapBindings find these sixteen tagged views, so each
        // view's tag is free again.
        this.linearLayout.setTag(null);
        this.tvAddressLabel.setTag(null);
        this.tvBarTitle.setTag(null);
        this.tvBvLabel.setTag(null);
        this.tvFollowUpLabel.setTag(null);
        this.tvFollowUpLater.setTag(null);
        this.tvFollowUpLaterDescription.setTag(null);
        this.tvFollowUpNow.setTag(null);
        this.tvFollowUpNowDescription.setTag(null);
        this.tvIbvLabel.setTag(null);
        this.tvPvLabel.setTag(null);
        this.tvShippingLabel.setTag(null);
        this.tvSubtotalLabel.setTag(null);
        this.tvTaxLabel.setTag(null);
        this.tvTotal.setTag(null);
        this.tvTotalLabel.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first bind only after every field above is assigned, because
        // executeBindings reads those fields.
        invalidateAll();
    }

    /**
     * Sets the one flag, 0x1, that drives every label, then asks the library to schedule
     * executeBindings; the lock keeps this write from interleaving with the read-and-reset in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag, and it also replaces
                // the all-ones start value the field holds before the constructor reaches this
                // call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from an invalidateAll until the executeBindings pass that clears the flag.
     */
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
     * Stores nothing and returns true for any id and value, so no variable can change what this
     * binding shows.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields registered, no observable change arrives here, and nothing is ever
     * marked dirty from this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the same lock that invalidateAll uses, so an
        // invalidateAll that comes while the labels are being written sets 0x1 again and gets its
        // own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after invalidateAll the flags are 0x1, and 0x1 & 0x1 is nonzero, so all fifteen
        // labels are written; a later pass with flags 0 skips the block.
        if ((dirtyFlags & 0x1L) != 0) {
                // Each string is resolved through the TextView's own Resources, so the active
                // configuration chooses the resource before setTranslatedText receives it.
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvAddressLabel, this.tvAddressLabel.getResources().getString(R.string.pulse_shipping_address));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvBarTitle, this.tvBarTitle.getResources().getString(R.string.task_follow_up));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvBvLabel, this.tvBvLabel.getResources().getString(R.string.order_detail_bv));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvFollowUpLabel, this.tvFollowUpLabel.getResources().getString(R.string.follow_up_title));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvFollowUpLater, this.tvFollowUpLater.getResources().getString(R.string.follow_up_later));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvFollowUpLaterDescription, this.tvFollowUpLaterDescription.getResources().getString(R.string.follow_up_later_description));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvFollowUpNow, this.tvFollowUpNow.getResources().getString(R.string.follow_up_now));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvFollowUpNowDescription, this.tvFollowUpNowDescription.getResources().getString(R.string.follow_up_now_description));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvIbvLabel, this.tvIbvLabel.getResources().getString(R.string.order_detail_ibv));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvPvLabel, this.tvPvLabel.getResources().getString(R.string.order_detail_pv));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvShippingLabel, this.tvShippingLabel.getResources().getString(R.string.order_detail_shipping));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvSubtotalLabel, this.tvSubtotalLabel.getResources().getString(R.string.order_details_subtotal));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvTaxLabel, this.tvTaxLabel.getResources().getString(R.string.order_detail_tax));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvTotal, this.tvTotal.getResources().getString(R.string.orders_view_all));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvTotalLabel, this.tvTotalLabel.getResources().getString(R.string.total));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
