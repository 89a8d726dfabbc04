/*
 * Exposes the two text views of inner_asset_details_data_item as final fields and provides the
 * inflate and bind entry points for that layout. InnerAssetDetailsDataItemBindingImpl finds the
 * views and passes them to the protected constructor. The inflate overloads create new views from
 * R.layout.inner_asset_details_data_item, and bind attaches to views that already exist. Overloads
 * without a component fetch the default component and forward to the deprecated ones.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to every view with an id in inner_asset_details_data_item. The layout holds no variables.
 */
public abstract class InnerAssetDetailsDataItemBinding extends ViewDataBinding {
  /**
   * Filled from bindings[2], the slot mapped to R.id.description.
   */
  @NonNull
  public final TextView description;

  /**
   * Filled from bindings[1], the slot mapped to R.id.title.
   */
  @NonNull
  public final TextView title;

  /**
   * description comes before title here, the reverse of their slot numbers, so the subclass passes
   * bindings[2] first.
   */
  protected InnerAssetDetailsDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static InnerAssetDetailsDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerAssetDetailsDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout by id and builds the matching binding for it.
    return ViewDataBinding.<InnerAssetDetailsDataItemBinding>inflateInternal(inflater, R.layout.inner_asset_details_data_item, root, attachToRoot, component);
  }

  @NonNull
  public static InnerAssetDetailsDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerAssetDetailsDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached.
    return ViewDataBinding.<InnerAssetDetailsDataItemBinding>inflateInternal(inflater, R.layout.inner_asset_details_data_item, null, false, component);
  }

  public static InnerAssetDetailsDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InnerAssetDetailsDataItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from inner_asset_details_data_item and casts it to
    // this type.
    return (InnerAssetDetailsDataItemBinding)bind(component, view, R.layout.inner_asset_details_data_item);
  }
}
