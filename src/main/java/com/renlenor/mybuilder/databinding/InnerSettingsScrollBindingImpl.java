/*
 * Binds the settings screen's scrolling layout. The constructor gets 65 view slots from
 * mapBindings, passes many of them to the superclass as public fields, and keeps the root
 * ScrollView, some containers and the divider includes in private fields. No observable fields are
 * tracked, and setVariable stores nothing, so the only dirty bit ever read is 0x1. That bit is set
 * at construction and by invalidateAll. When the framework runs executeBindings with 0x1 set, each
 * label gets a fixed string resource through BindingAdapters.setTranslatedText. Construction must
 * end with setRootTag and then invalidateAll, so the first pass is scheduled only after every
 * field is assigned.
 */
package com.renlenor.mybuilder.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlenor.mybuilder.R;

public class InnerSettingsScrollBindingImpl extends InnerSettingsScrollBinding {

    /**
     * No included layouts are registered for mapBindings. The divider includes are found by id
     * through sViewsWithIds and wrapped with VerticalDividerBinding.bind in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings fills; for example R.id.debug goes
     * to slot 60, which the constructor casts to TapMaterialButton. Slots not listed here are
     * filled by mapBindings from the views' own tags. Every slot value must stay below the 65
     * passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 31, 35, 36 and 37 hold roots of included divider layouts, so the constructor wraps
        // each one with VerticalDividerBinding.bind instead of casting it to a widget.
        sViewsWithIds.put(R.id.hussle_keyboard_divider, 31);
        sViewsWithIds.put(R.id.templateDivider, 35);
        sViewsWithIds.put(R.id.feed_label_divider, 36);
        sViewsWithIds.put(R.id.next_step_divider, 37);
        sViewsWithIds.put(R.id.hussle_keyboard, 45);
        sViewsWithIds.put(R.id.subscriptions, 46);
        sViewsWithIds.put(R.id.rlCellularDataContainer, 47);
        sViewsWithIds.put(R.id.sCellular, 48);
        sViewsWithIds.put(R.id.sort, 49);
        sViewsWithIds.put(R.id.display_order_text, 50);
        sViewsWithIds.put(R.id.sync_type_layout, 51);
        sViewsWithIds.put(R.id.sync_type, 52);
        sViewsWithIds.put(R.id.share_app_label, 53);
        sViewsWithIds.put(R.id.version, 54);
        sViewsWithIds.put(R.id.version_value, 55);
        sViewsWithIds.put(R.id.copyright, 56);
        sViewsWithIds.put(R.id.clear_cache, 57);
        sViewsWithIds.put(R.id.log_out_label, 58);
        sViewsWithIds.put(R.id.delete_account, 59);
        sViewsWithIds.put(R.id.debug, 60);
        sViewsWithIds.put(R.id.dump, 61);
        sViewsWithIds.put(R.id.wipe, 62);
        sViewsWithIds.put(R.id.wipeRemote, 63);
        sViewsWithIds.put(R.id.branded_text, 64);
    }

    /**
     * Slot 0, the root ScrollView; setTag is called on it without a null check, so the slot must
     * be filled.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Private divider include bindings built from slots 32, 38, 34 and 44 in that order. Each one
     * is null when mapBindings found no view for its slot.
     */
    @Nullable
    private final com.renlenor.mybuilder.databinding.VerticalDividerBinding mboundView1;
    @Nullable
    private final com.renlenor.mybuilder.databinding.VerticalDividerBinding mboundView11;
    @Nullable
    private final com.renlenor.mybuilder.databinding.VerticalDividerBinding mboundView12;
    @Nullable
    private final com.renlenor.mybuilder.databinding.VerticalDividerBinding mboundView13;
    @Nullable
    private final android.widget.LinearLayout mboundView2;

    /**
     * Built from slot 29 with the same rule as the other divider bindings: null when the slot is
     * empty.
     */
    private final com.renlenor.mybuilder.databinding.VerticalDividerBinding mboundView21;
    @Nullable
    private final com.renlenor.mybuilder.databinding.VerticalDividerBinding mboundView22;
    @Nullable
    private final android.widget.LinearLayout mboundView221;

    /**
     * Built from slot 39; like the other divider bindings, it is null if that slot is empty.
     */
    private final com.renlenor.mybuilder.databinding.VerticalDividerBinding mboundView222;
    @Nullable
    private final com.renlenor.mybuilder.databinding.VerticalDividerBinding mboundView223;
    @Nullable
    private final com.renlenor.mybuilder.databinding.VerticalDividerBinding mboundView224;
    @Nullable
    private final com.renlenor.mybuilder.databinding.VerticalDividerBinding mboundView225;
    @Nullable
    private final com.renlenor.mybuilder.databinding.VerticalDividerBinding mboundView226;

    /**
     * Slot 8. It is cast and has setTag called without a null check, and executeBindings writes
     * the cellular data explanation into it.
     */
    private final android.widget.TextView mboundView8;
    @Nullable
    private final com.renlenor.mybuilder.databinding.VerticalDividerBinding mboundView9;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. Only
     * bit 0x1 is tested in executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns an array of 65 slots, which the private constructor then
     * unpacks by index.
     */
    public InnerSettingsScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes,
                sViewsWithIds));
    }

    private InnerSettingsScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                           View root,
                                           Object[] bindings) {
        // The 0 tells the superclass that no observable fields are tracked, which is why
        // onFieldChange has nothing to handle. The remaining arguments must follow the superclass
        // constructor's parameter order; a slot moved here would land in the wrong field or fail
        // its cast.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (com.renlenor.mybuilder.ui.widgets.TapMaterialButton) bindings[6]
                , (android.widget.TextView) bindings[64]
                , (com.renlenor.mybuilder.ui.widgets.TapMaterialButton) bindings[57]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[26]
                , (com.renlenor.mybuilder.ui.widgets.TapMaterialButton) bindings[60]
                , (com.renlenor.mybuilder.ui.widgets.TapMaterialButton) bindings[59]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[50]
                , (com.renlenor.mybuilder.ui.widgets.TapMaterialButton) bindings[61]
                , (android.widget.TextView) bindings[19]
                , bindings[36] != null ? com.renlenor.mybuilder.databinding.VerticalDividerBinding.bind((android.view.View) bindings[36]) : null
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[45]
                , bindings[31] != null ? com.renlenor.mybuilder.databinding.VerticalDividerBinding.bind((android.view.View) bindings[31]) : null
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[9]
                , (com.renlenor.mybuilder.ui.widgets.TapMaterialButton) bindings[58]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[21]
                , bindings[37] != null ? com.renlenor.mybuilder.databinding.VerticalDividerBinding.bind((android.view.View) bindings[37]) : null
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[25]
                , (android.widget.RelativeLayout) bindings[47]
                , (com.renlenor.mybuilder.ui.widgets.PaintedSwitch) bindings[48]
                , (android.widget.TextView) bindings[23]
                , (com.renlenor.mybuilder.ui.widgets.TapMaterialButton) bindings[53]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.FrameLayout) bindings[46]
                , (android.widget.TextView) bindings[52]
                , (android.widget.LinearLayout) bindings[51]
                , (android.widget.TextView) bindings[15]
                , bindings[35] != null ? com.renlenor.mybuilder.databinding.VerticalDividerBinding.bind((android.view.View) bindings[35]) : null
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[54]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[55]
                , (com.renlenor.mybuilder.ui.widgets.TapMaterialButton) bindings[62]
                , (com.renlenor.mybuilder.ui.widgets.TapMaterialButton) bindings[63]
        );
        // Clears the lookup tag of each view now that a field holds it.
        this.accountManagementLabel.setTag(null);
        this.bSubscription.setTag(null);
        this.dataProcessing.setTag(null);
        this.displayOrderLabel.setTag(null);
        this.feedLabel.setTag(null);
        this.headingText.setTag(null);
        this.hideAndDeleteLabel.setTag(null);
        this.itemsContainer.setTag(null);
        this.llContactsContainer.setTag(null);
        this.llFeedContainer.setTag(null);
        this.llToolsContainer.setTag(null);
        // The private fields are assigned only after super returns, because Java allows no
        // instance field access before the superclass constructor completes.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // An include slot can be empty; in that case the field stays null and bind is never called
        // on a null view.
        this.mboundView1 = bindings[32] != null ? com.renlenor.mybuilder.databinding.VerticalDividerBinding.bind((android.view.View) bindings[32]) : null;
        this.mboundView11 = bindings[38] != null ? com.renlenor.mybuilder.databinding.VerticalDividerBinding.bind((android.view.View) bindings[38]) : null;
        this.mboundView12 = bindings[34] != null ? com.renlenor.mybuilder.databinding.VerticalDividerBinding.bind((android.view.View) bindings[34]) : null;
        this.mboundView13 = bindings[44] != null ? com.renlenor.mybuilder.databinding.VerticalDividerBinding.bind((android.view.View) bindings[44]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[29] != null ? com.renlenor.mybuilder.databinding.VerticalDividerBinding.bind((android.view.View) bindings[29]) : null;
        this.mboundView22 = bindings[30] != null ? com.renlenor.mybuilder.databinding.VerticalDividerBinding.bind((android.view.View) bindings[30]) : null;
        this.mboundView221 = (android.widget.LinearLayout) bindings[22];
        this.mboundView221.setTag(null);
        this.mboundView222 = bindings[39] != null ? com.renlenor.mybuilder.databinding.VerticalDividerBinding.bind((android.view.View) bindings[39]) : null;
        this.mboundView223 = bindings[40] != null ? com.renlenor.mybuilder.databinding.VerticalDividerBinding.bind((android.view.View) bindings[40]) : null;
        this.mboundView224 = bindings[41] != null ? com.renlenor.mybuilder.databinding.VerticalDividerBinding.bind((android.view.View) bindings[41]) : null;
        this.mboundView225 = bindings[42] != null ? com.renlenor.mybuilder.databinding.VerticalDividerBinding.bind((android.view.View) bindings[42]) : null;
        this.mboundView226 = bindings[43] != null ? com.renlenor.mybuilder.databinding.VerticalDividerBinding.bind((android.view.View) bindings[43]) : null;
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = bindings[33] != null ? com.renlenor.mybuilder.databinding.VerticalDividerBinding.bind((android.view.View) bindings[33]) : null;
        this.mediaShareLabel.setTag(null);
        this.nextStep.setTag(null);
        this.notificationsLabel.setTag(null);
        this.paymentMethod.setTag(null);
        this.peopleLabel.setTag(null);
        this.policyClientLabel.setTag(null);
        this.privacyPolicyLabel.setTag(null);
        this.settingsFeedback.setTag(null);
        this.syncTypeTitle.setTag(null);
        this.termsConditionsLabel.setTag(null);
        this.timeZoneLabel.setTag(null);
        this.tvCellular.setTag(null);
        this.tvTemplate.setTag(null);
        this.versionLabel.setTag(null);
        // Stores this binding on the root view so the framework can find it from the view later.
        // invalidateAll then marks the binding dirty and requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with exactly 0x1, dropping any other bits, and then asks for a rebind.
     * The lock pairs with the snapshot taken in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value counts as pending, including the initial -1L.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * No variable is stored and the value is never read.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    /**
     * With zero tracked fields registered in the constructor, nothing can change here, and
     * returning false requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. An invalidateAll that arrives during
        // this pass therefore sets 0x1 again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass because -1L contains 0x1, and again after each invalidateAll.
        // Since nothing else sets flags, this block is the whole binding.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each label reads its string through its own view's Resources, so the lookup uses
            // that view's current configuration. BindingAdapters.setTranslatedText then decides
            // what is shown.
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.accountManagementLabel, this.accountManagementLabel.getResources().getString(R.string.app_label));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.bSubscription, this.bSubscription.getResources().getString(R.string.subscription_manage));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.dataProcessing, this.dataProcessing.getResources().getString(R.string.data_processing_full));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.displayOrderLabel, this.displayOrderLabel.getResources().getString(R.string.settings_display_order));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.feedLabel, this.feedLabel.getResources().getString(R.string.feed));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.headingText, this.headingText.getResources().getString(R.string.settings_account));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.hideAndDeleteLabel, this.hideAndDeleteLabel.getResources().getString(R.string.settings_hidden_delete));
            // The only private view whose text is set here.
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.mboundView8, this.mboundView8.getResources().getString(R.string.settings_cellular_data_explanation));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.mediaShareLabel, this.mediaShareLabel.getResources().getString(R.string.media));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.nextStep, this.nextStep.getResources().getString(R.string.title_activity_launch_steps));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.notificationsLabel, this.notificationsLabel.getResources().getString(R.string.notifications));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.paymentMethod, this.paymentMethod.getResources().getString(R.string.payment));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.peopleLabel, this.peopleLabel.getResources().getString(R.string.contacts));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.policyClientLabel, this.policyClientLabel.getResources().getString(R.string.policy_client_name));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.privacyPolicyLabel, this.privacyPolicyLabel.getResources().getString(R.string.privacy_policy));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.settingsFeedback, this.settingsFeedback.getResources().getString(R.string.campaign_support));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.syncTypeTitle, this.syncTypeTitle.getResources().getString(R.string.contacts_sync_device));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.termsConditionsLabel, this.termsConditionsLabel.getResources().getString(R.string.terms));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.timeZoneLabel, this.timeZoneLabel.getResources().getString(R.string.time_zone));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvCellular, this.tvCellular.getResources().getString(R.string.settings_cellular_data));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.tvTemplate, this.tvTemplate.getResources().getString(R.string.settings_template_message));
            com.renlenor.mybuilder.utils.binding.BindingAdapters.setTranslatedText(this.versionLabel, this.versionLabel.getResources().getString(R.string.version));
        }
    }

}
