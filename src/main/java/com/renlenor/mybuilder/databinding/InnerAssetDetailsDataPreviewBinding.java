/*
 * Holds the two buttons of inner_asset_details_data_preview, dripBtn and letterBtn, and offers the
 * inflate and bind methods that create this binding. InnerAssetDetailsDataPreviewBindingImpl finds
 * both buttons in the inflated tree and hands them to the protected constructor, which stores them
 * for the binding's lifetime. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms, which delegate to
 * ViewDataBinding with R.layout.inner_asset_details_data_preview.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.renlenor.mybuilder.R;

/**
 * Typed handles to every view with an id in inner_asset_details_data_preview. The layout holds no variables.
 */
public abstract class InnerAssetDetailsDataPreviewBinding extends ViewDataBinding {
  /**
   * Read from slot 2 of the mapped array, the slot for R.id.dripBtn.
   */
  @NonNull
  public final MaterialButton dripBtn;

  /**
   * Read from slot 1, the slot for R.id.letterBtn.
   */
  @NonNull
  public final MaterialButton letterBtn;

  /**
   * The order is dripBtn and then letterBtn, alphabetical rather than slot order, and the
   * subclass's casts follow it.
   */
  protected InnerAssetDetailsDataPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton dripBtn,
      MaterialButton letterBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dripBtn = dripBtn;
    this.letterBtn = letterBtn;
  }

  @NonNull
  public static InnerAssetDetailsDataPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerAssetDetailsDataPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only the layout parameters for the new view.
    return ViewDataBinding.<InnerAssetDetailsDataPreviewBinding>inflateInternal(inflater, R.layout.inner_asset_details_data_preview, root, attachToRoot, component);
  }

  @NonNull
  public static InnerAssetDetailsDataPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerAssetDetailsDataPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back unattached.
    return ViewDataBinding.<InnerAssetDetailsDataPreviewBinding>inflateInternal(inflater, R.layout.inner_asset_details_data_preview, null, false, component);
  }

  public static InnerAssetDetailsDataPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InnerAssetDetailsDataPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is an
    // InnerAssetDetailsDataPreviewBinding.
    return (InnerAssetDetailsDataPreviewBinding)bind(component, view, R.layout.inner_asset_details_data_preview);
  }
}
