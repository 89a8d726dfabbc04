/*
 * Gives typed access to the views of R.layout.fragment_notification_settings: a toolbar, an enable
 * switch, a test button, a trigger list container and a progress bar. The protected constructor
 * stores views already found in the inflated tree. The static inflate and bind methods pass the
 * layout resource to the data binding library and return the binding it creates. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import android.widget.ProgressBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;

public abstract class FragmentNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button bSendTest;

  @NonNull
  public final LinearLayout llTriggers;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwitchCompat switchEnabled;

  /**
   * Passes the component, root and observed field count to ViewDataBinding, then stores each view
   * unchanged.
   */
  protected FragmentNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bSendTest, LinearLayout llTriggers, Toolbar mainToolbar, ProgressBar progress, SwitchCompat switchEnabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSendTest = bSendTest;
    this.llTriggers = llTriggers;
    this.mainToolbar = mainToolbar;
    this.progress = progress;
    this.switchEnabled = switchEnabled;
  }

  /**
   * Inflates under the given parent with the process-wide default component.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<FragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not resolved, so the caller supplies
    // layout parameters when adding the view.
    return ViewDataBinding.<FragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, null, false, component);
  }

  /**
   * Binds an existing view that must be the root of an inflated fragment_notification_settings
   * layout.
   */
  public static FragmentNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout id, and the result is cast to this abstract
    // type.
    return (FragmentNotificationSettingsBinding)bind(component, view, R.layout.fragment_notification_settings);
  }
}
