/*
 * Lets ic_followup_copy_with_bg be inflated or bound as a ViewDataBinding. The class declares no
 * view fields, so callers reach the layout only through the binding's root. The inflate overloads
 * pass R.layout.ic_followup_copy_with_bg to ViewDataBinding.inflateInternal, and the shorter ones
 * supply DataBindingUtil's default component. The bind overloads wrap an existing view.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to every view with an id in ic_followup_copy_with_bg. The layout holds no variables.
 */
public abstract class IcFollowupCopyWithBgBinding extends ViewDataBinding {
  /**
   * With no view arguments, the constructor only forwards the component, the root and the
   * observable-field count to ViewDataBinding.
   */
  protected IcFollowupCopyWithBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IcFollowupCopyWithBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcFollowupCopyWithBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IcFollowupCopyWithBgBinding>inflateInternal(inflater, R.layout.ic_followup_copy_with_bg, root, attachToRoot, component);
  }

  @NonNull
  public static IcFollowupCopyWithBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcFollowupCopyWithBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached, and its layout_ attributes from the
    // XML are not turned into layout parameters.
    return ViewDataBinding.<IcFollowupCopyWithBgBinding>inflateInternal(inflater, R.layout.ic_followup_copy_with_bg, null, false, component);
  }

  public static IcFollowupCopyWithBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IcFollowupCopyWithBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (IcFollowupCopyWithBgBinding)bind(component, view, R.layout.ic_followup_copy_with_bg);
  }
}
