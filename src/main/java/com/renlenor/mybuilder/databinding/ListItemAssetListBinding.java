/*
 * Lets callers inflate the list_item_asset_list layout, or bind a view already inflated from it,
 * and get back a ListItemAssetListBinding. Every short overload fills in DataBindingUtil's default
 * component and forwards to a deprecated overload. That overload hands the layout id to
 * ViewDataBinding, which builds the binding for that id. The layout has no id'd views exposed
 * here, so callers reach the tree only through getRoot.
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
 * Typed handles to every view with an id in list_item_asset_list. The layout holds no variables.
 */
public abstract class ListItemAssetListBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ListItemAssetListBindingImpl passes 0.
   */
  protected ListItemAssetListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers that never set one need not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout into root and attaches it only when attachToRoot is
    // true; root may still size the new view when it is not attached.
    return ViewDataBinding.<ListItemAssetListBinding>inflateInternal(inflater, R.layout.list_item_asset_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAssetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ListItemAssetListBinding>inflateInternal(inflater, R.layout.list_item_asset_list, null, false, component);
  }

  public static ListItemAssetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAssetListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding type for this layout id, and the cast relies on the view
    // really being list_item_asset_list.
    return (ListItemAssetListBinding)bind(component, view, R.layout.list_item_asset_list);
  }
}
