/*
 * Binds the login screen: mapBindings collects 22 views, the superclass receives the typed ones,
 * and the only dynamic work is setting two TextViews from string resources on full invalidation.
 * The footer, found by its id, is wrapped in its own FooterLoginPoweredByBinding when it is
 * present. One dirty flag, set by invalidateAll and cleared by executeBindings, is the only state
 * the methods share. setVariable and onFieldChange keep no state.
 */
package com.renlenor.mybuilder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id slots 4 to 21 follow the tagged slots 0 to 3, and each must stay below the array size
        // of 22.
        sViewsWithIds.put(R.id.footer, 4);
        sViewsWithIds.put(R.id.brand_logo, 5);
        sViewsWithIds.put(R.id.login_message, 6);
        sViewsWithIds.put(R.id.input_background_rounded, 7);
        sViewsWithIds.put(R.id.easter_egg_layout, 8);
        sViewsWithIds.put(R.id.easter_egg_rd_group, 9);
        sViewsWithIds.put(R.id.easter_egg_prod_rdb, 10);
        sViewsWithIds.put(R.id.easter_egg_staging_rdb, 11);
        sViewsWithIds.put(R.id.easter_egg_uat_rdb, 12);
        sViewsWithIds.put(R.id.easter_egg_beta_rdb, 13);
        sViewsWithIds.put(R.id.spinner_flavors, 14);
        sViewsWithIds.put(R.id.apiurl, 15);
        sViewsWithIds.put(R.id.username_text, 16);
        sViewsWithIds.put(R.id.password_text, 17);
        sViewsWithIds.put(R.id.show_hide_pw_image, 18);
        sViewsWithIds.put(R.id.error, 19);
        sViewsWithIds.put(R.id.on_login_button, 20);
        sViewsWithIds.put(R.id.on_oauth_button, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The scroll view root and this layout are tagged views that the superclass constructor does
     * not take, so this class holds them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The footer slot is wrapped with FooterLoginPoweredByBinding.bind only when a view was
        // found there, and gets null otherwise.
        super(bindingComponent, root, 0
            , (com.renlenor.mybuilder.ui.widgets.TitleTextEdit) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.TextView) bindings[19]
            , bindings[4] != null ? com.renlenor.mybuilder.databinding.FooterLoginPoweredByBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (com.renlenor.mybuilder.ui.widgets.ColoredText) bindings[6]
            , (com.renlenor.mybuilder.ui.widgets.TapMaterialButton) bindings[20]
            , (com.renlenor.mybuilder.ui.widgets.TapMaterialButton) bindings[21]
            , (com.renlenor.mybuilder.ui.widgets.TitleTextEdit) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.renlenor.mybuilder.ui.widgets.TitleTextEdit) bindings[16]
            );
        // Slot 0 is the root, cast to ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the binding tags once the four tagged views are stored, freeing each view's tag.
        this.tvForgotPassword.setTag(null);
        this.tvNeedAssistance.setTag(null);
        setRootTag(root);
        // Comes after every field is set, since the scheduled pass reads tvForgotPassword and
        // tvNeedAssistance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single flag 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True between an invalidateAll and the pass that clears the flag.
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
     * Returns true for any id without storing the value, so no variable affects this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so this never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-reset under the lock, so an invalidateAll during the pass sets 0x1 again for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: flags 0x1 after invalidateAll write both texts; flags 0 leave them as they are.
        if ((dirtyFlags & 0x1L) != 0) {
                // Both strings are resolved through each TextView's own Resources and then handed
                // to setTranslatedText.
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvForgotPassword, this.tvForgotPassword.getResources().getString(R.string.forgot_password_short));
                com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvNeedAssistance, this.tvNeedAssistance.getResources().getString(R.string.login_assistance_label));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
