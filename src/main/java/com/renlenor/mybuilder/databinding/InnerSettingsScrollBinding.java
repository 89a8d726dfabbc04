/*
 * Exposes the settings body layout inner_settings_scroll as a data binding: an abstract
 * ViewDataBinding with one final field per bound view. Four of these fields are
 * VerticalDividerBinding objects for included divider layouts. Instances come from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, which return a
 * concrete subclass that calls the protected constructor. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component
 * explicitly.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.PaintedSwitch;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

/**
 * Typed handles to every view with an id in inner_settings_scroll, the settings screen body. The
 * class holds no variables: callers fill and toggle the views through these final fields.
 */
public abstract class InnerSettingsScrollBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountManagementLabel;

  /**
   * One of nine TapMaterialButton fields, with clearCache, debug, deleteAccount, dump,
   * logOutLabel, shareAppLabel, wipe and wipeRemote. The remaining views are plain platform
   * widgets, apart from sCellular and the divider bindings.
   */
  @NonNull
  public final TapMaterialButton bSubscription;

  @NonNull
  public final TextView brandedText;

  @NonNull
  public final TapMaterialButton clearCache;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final TextView dataProcessing;

  @NonNull
  public final TapMaterialButton debug;

  @NonNull
  public final TapMaterialButton deleteAccount;

  @NonNull
  public final TextView displayOrderLabel;

  @NonNull
  public final TextView displayOrderText;

  @NonNull
  public final TapMaterialButton dump;

  @NonNull
  public final TextView feedLabel;

  /**
   * Holds the binding of an included divider layout, not a View, and its root is reached through
   * that binding's getRoot(). hussleKeyboardDivider, nextStepDivider and templateDivider work the
   * same way.
   */
  @NonNull
  public final VerticalDividerBinding feedLabelDivider;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView hideAndDeleteLabel;

  @NonNull
  public final TextView hussleKeyboard;

  @NonNull
  public final VerticalDividerBinding hussleKeyboardDivider;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final LinearLayout llContactsContainer;

  @NonNull
  public final LinearLayout llFeedContainer;

  @NonNull
  public final LinearLayout llToolsContainer;

  @NonNull
  public final TapMaterialButton logOutLabel;

  @NonNull
  public final TextView mediaShareLabel;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final VerticalDividerBinding nextStepDivider;

  @NonNull
  public final TextView notificationsLabel;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView peopleLabel;

  @NonNull
  public final TextView policyClientLabel;

  @NonNull
  public final TextView privacyPolicyLabel;

  /**
   * The only RelativeLayout among the fields. The other containers are LinearLayout, or
   * FrameLayout for subscriptions.
   */
  @NonNull
  public final RelativeLayout rlCellularDataContainer;

  /**
   * PaintedSwitch is a custom widget from ui.widgets, and is the only field of that type.
   */
  @NonNull
  public final PaintedSwitch sCellular;

  @NonNull
  public final TextView settingsFeedback;

  @NonNull
  public final TapMaterialButton shareAppLabel;

  @NonNull
  public final LinearLayout sort;

  @NonNull
  public final FrameLayout subscriptions;

  @NonNull
  public final TextView syncType;

  @NonNull
  public final LinearLayout syncTypeLayout;

  @NonNull
  public final TextView syncTypeTitle;

  @NonNull
  public final VerticalDividerBinding templateDivider;

  @NonNull
  public final TextView termsConditionsLabel;

  @NonNull
  public final TextView timeZoneLabel;

  @NonNull
  public final TextView tvCellular;

  @NonNull
  public final TextView tvTemplate;

  /**
   * A LinearLayout container; the version texts themselves are in versionLabel and versionValue.
   */
  @NonNull
  public final LinearLayout version;

  @NonNull
  public final TextView versionLabel;

  @NonNull
  public final TextView versionValue;

  @NonNull
  public final TapMaterialButton wipe;

  @NonNull
  public final TapMaterialButton wipeRemote;

  protected InnerSettingsScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accountManagementLabel, TapMaterialButton bSubscription, TextView brandedText, TapMaterialButton clearCache, TextView copyright, TextView dataProcessing, TapMaterialButton debug, TapMaterialButton deleteAccount, TextView displayOrderLabel, TextView displayOrderText, TapMaterialButton dump, TextView feedLabel, VerticalDividerBinding feedLabelDivider, TextView headingText, TextView hideAndDeleteLabel, TextView hussleKeyboard, VerticalDividerBinding hussleKeyboardDivider, LinearLayout itemsContainer, LinearLayout llContactsContainer, LinearLayout llFeedContainer, LinearLayout llToolsContainer, TapMaterialButton logOutLabel, TextView mediaShareLabel, TextView nextStep, VerticalDividerBinding nextStepDivider, TextView notificationsLabel, TextView paymentMethod, TextView peopleLabel, TextView policyClientLabel, TextView privacyPolicyLabel, RelativeLayout rlCellularDataContainer, PaintedSwitch sCellular, TextView settingsFeedback, TapMaterialButton shareAppLabel, LinearLayout sort, FrameLayout subscriptions, TextView syncType, LinearLayout syncTypeLayout, TextView syncTypeTitle, VerticalDividerBinding templateDivider, TextView termsConditionsLabel, TextView timeZoneLabel, TextView tvCellular, TextView tvTemplate, LinearLayout version, TextView versionLabel, TextView versionValue, TapMaterialButton wipe, TapMaterialButton wipeRemote) {
    // super receives the root view and binding component, so getRoot() of this binding returns
    // _root.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountManagementLabel = accountManagementLabel;
    this.bSubscription = bSubscription;
    this.brandedText = brandedText;
    this.clearCache = clearCache;
    this.copyright = copyright;
    this.dataProcessing = dataProcessing;
    this.debug = debug;
    this.deleteAccount = deleteAccount;
    this.displayOrderLabel = displayOrderLabel;
    this.displayOrderText = displayOrderText;
    this.dump = dump;
    this.feedLabel = feedLabel;
    this.feedLabelDivider = feedLabelDivider;
    this.headingText = headingText;
    this.hideAndDeleteLabel = hideAndDeleteLabel;
    this.hussleKeyboard = hussleKeyboard;
    this.hussleKeyboardDivider = hussleKeyboardDivider;
    this.itemsContainer = itemsContainer;
    this.llContactsContainer = llContactsContainer;
    this.llFeedContainer = llFeedContainer;
    this.llToolsContainer = llToolsContainer;
    this.logOutLabel = logOutLabel;
    this.mediaShareLabel = mediaShareLabel;
    this.nextStep = nextStep;
    this.nextStepDivider = nextStepDivider;
    this.notificationsLabel = notificationsLabel;
    this.paymentMethod = paymentMethod;
    this.peopleLabel = peopleLabel;
    this.policyClientLabel = policyClientLabel;
    this.privacyPolicyLabel = privacyPolicyLabel;
    this.rlCellularDataContainer = rlCellularDataContainer;
    this.sCellular = sCellular;
    this.settingsFeedback = settingsFeedback;
    this.shareAppLabel = shareAppLabel;
    this.sort = sort;
    this.subscriptions = subscriptions;
    this.syncType = syncType;
    this.syncTypeLayout = syncTypeLayout;
    this.syncTypeTitle = syncTypeTitle;
    this.templateDivider = templateDivider;
    this.termsConditionsLabel = termsConditionsLabel;
    this.timeZoneLabel = timeZoneLabel;
    this.tvCellular = tvCellular;
    this.tvTemplate = tvTemplate;
    this.version = version;
    this.versionLabel = versionLabel;
    this.versionValue = versionValue;
    this.wipe = wipe;
    this.wipeRemote = wipeRemote;
  }

  @NonNull
  public static InnerSettingsScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through to inflateInternal, which does any attaching. The
    // view-binding classes of this package instead add the view to the parent themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerSettingsScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InnerSettingsScrollBinding>inflateInternal(inflater, R.layout.inner_settings_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static InnerSettingsScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which means root null and attachToRoot false, as the overload below
    // shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerSettingsScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InnerSettingsScrollBinding>inflateInternal(inflater, R.layout.inner_settings_scroll, null, false, component);
  }

  public static InnerSettingsScrollBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InnerSettingsScrollBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view, and the result is
    // cast back to this abstract type.
    return (InnerSettingsScrollBinding)bind(component, view, R.layout.inner_settings_scroll);
  }
}
