/*
 * Creates the livestream-warning data binding through four inflate forms and two bind forms. Each
 * form without a component argument calls its twin with DataBindingUtil.getDefaultComponent(), so
 * only the component-taking forms do work. Inflate calls ViewDataBinding.inflateInternal with this
 * layout's id, and bind calls the library's bind with the same id.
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
 * Typed handles to every view with an id in inner_asset_details_livestream_warning. The layout holds no variables.
 */
public abstract class InnerAssetDetailsLivestreamWarningBinding extends ViewDataBinding {
  /**
   * The layout exposes no views by id, so only the component, the root and the count of observed
   * fields go to the base class.
   */
  protected InnerAssetDetailsLivestreamWarningBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InnerAssetDetailsLivestreamWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerAssetDetailsLivestreamWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root still supplies layout params to the inflated view even when attachToRoot is
    // false.
    return ViewDataBinding.<InnerAssetDetailsLivestreamWarningBinding>inflateInternal(inflater, R.layout.inner_asset_details_livestream_warning, root, attachToRoot, component);
  }

  @NonNull
  public static InnerAssetDetailsLivestreamWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerAssetDetailsLivestreamWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InnerAssetDetailsLivestreamWarningBinding>inflateInternal(inflater, R.layout.inner_asset_details_livestream_warning, null, false, component);
  }

  public static InnerAssetDetailsLivestreamWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InnerAssetDetailsLivestreamWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated copy of this layout, and the result is cast to this
    // abstract type.
    return (InnerAssetDetailsLivestreamWarningBinding)bind(component, view, R.layout.inner_asset_details_livestream_warning);
  }
}
