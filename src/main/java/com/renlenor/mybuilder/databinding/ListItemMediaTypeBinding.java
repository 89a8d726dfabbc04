/*
 * Declares the data-binding type for list_item_media_type, whose concrete instance holds the
 * layout's views. Every static factory reduces to ViewDataBinding's inflateInternal or bind with
 * this layout's id. The non-deprecated overloads fill in DataBindingUtil's default component, and
 * the deprecated ones pass a caller-given component through. Results are cast to this type, so the
 * layout id must map to a binding of this class.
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
 * Typed handles to every view with an id in list_item_media_type. The layout holds no variables.
 */
public abstract class ListItemMediaTypeBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches; it is forwarded
   * unchanged.
   */
  protected ListItemMediaTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemMediaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMediaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id into root and builds the matching binding,
    // attaching only when attachToRoot is true.
    return ViewDataBinding.<ListItemMediaTypeBinding>inflateInternal(inflater, R.layout.list_item_media_type, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMediaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload forwards the default component to the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMediaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null root and false attach: the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ListItemMediaTypeBinding>inflateInternal(inflater, R.layout.list_item_media_type, null, false, component);
  }

  public static ListItemMediaTypeBinding bind(@NonNull View view) {
    // Binds an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMediaTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a binding of this type; otherwise it throws
    // ClassCastException.
    return (ListItemMediaTypeBinding)bind(component, view, R.layout.list_item_media_type);
  }
}
