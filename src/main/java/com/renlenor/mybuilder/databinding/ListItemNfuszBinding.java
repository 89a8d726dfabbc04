/*
 * Declares the data-binding type for list_item_nfusz, giving callers inflate and bind factories
 * that return a binding holding the layout's views. Every path ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id. The non-deprecated overloads fill in
 * DataBindingUtil's default component, and the deprecated ones accept one from the caller. The
 * final casts require the layout id to yield a binding of this class.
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
 * Typed handles to every view with an id in list_item_nfusz. The layout holds no variables.
 */
public abstract class ListItemNfuszBinding extends ViewDataBinding {
  /**
   * Forwards the count of observable fields the concrete binding tracks.
   */
  protected ListItemNfuszBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemNfuszBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNfuszBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_nfusz into root and builds its binding, attaching only if
    // attachToRoot is true.
    return ViewDataBinding.<ListItemNfuszBinding>inflateInternal(inflater, R.layout.list_item_nfusz, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNfuszBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component, routed through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNfuszBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the result is detached and gets no parent layout parameters.
    return ViewDataBinding.<ListItemNfuszBinding>inflateInternal(inflater, R.layout.list_item_nfusz, null, false, component);
  }

  public static ListItemNfuszBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNfuszBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the layout id resolves to a different binding type.
    return (ListItemNfuszBinding)bind(component, view, R.layout.list_item_nfusz);
  }
}
