/*
 * Static factories that inflate fragment_asset_detail, or wrap an existing view, and return its
 * binding. When no component is passed, they default it through DataBindingUtil. The constructor
 * stores the included details binding and the toolbar binding that the subclass has built. It then
 * registers the details binding as contained, so its rebinds are driven from this binding.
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
 * Typed handles to the views of fragment_asset_detail: the title toolbar and the included asset details.
 * The layout holds no variables.
 */
public abstract class FragmentAssetDetailBinding extends ViewDataBinding {
  /**
   * This is a data-binding child that can carry its own pending bindings, and this binding's
   * implementation flushes them.
   */
  @NonNull
  public final InnerAssetDetailsBinding details;

  @NonNull
  public final ToolbarTitleBinding toolbar;

  protected FragmentAssetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, InnerAssetDetailsBinding details, ToolbarTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = details;
    this.toolbar = toolbar;
    // This must follow the field assignment; it marks details as owned by this binding, so its
    // rebind requests are handled here instead of by details itself.
    setContainedBinding(this.details);
  }

  @NonNull
  public static FragmentAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding so that the included inner_asset_details gets its own
    // binding.
    return ViewDataBinding.<FragmentAssetDetailBinding>inflateInternal(inflater, R.layout.fragment_asset_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAssetDetailBinding>inflateInternal(inflater, R.layout.fragment_asset_detail, null, false, component);
  }

  public static FragmentAssetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssetDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAssetDetailBinding)bind(component, view, R.layout.fragment_asset_detail);
  }
}
