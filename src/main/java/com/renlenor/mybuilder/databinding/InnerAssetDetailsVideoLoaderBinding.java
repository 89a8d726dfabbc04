/*
 * Gives typed access to the video loader's circular progress indicator and its label. Forms
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * forms that inflate or bind with this layout's id.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Typed handles to every view with an id in inner_asset_details_video_loader. The layout holds no variables.
 */
public abstract class InnerAssetDetailsVideoLoaderBinding extends ViewDataBinding {
  /**
   * Material progress indicator that the concrete subclass fills from slot 1.
   */
  @NonNull
  public final CircularProgressIndicator cpb;

  /**
   * Filled from slot 2; nothing in the binding sets its text, so callers update it directly.
   */
  @NonNull
  public final TextView tvProgressLabel;

  /**
   * Stores the two views as given; the subclass has already cast them to their exact types.
   */
  protected InnerAssetDetailsVideoLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator cpb,
      TextView tvProgressLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpb = cpb;
    this.tvProgressLabel = tvProgressLabel;
  }

  @NonNull
  public static InnerAssetDetailsVideoLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerAssetDetailsVideoLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InnerAssetDetailsVideoLoaderBinding>inflateInternal(inflater, R.layout.inner_asset_details_video_loader, root, attachToRoot, component);
  }

  @NonNull
  public static InnerAssetDetailsVideoLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerAssetDetailsVideoLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InnerAssetDetailsVideoLoaderBinding>inflateInternal(inflater, R.layout.inner_asset_details_video_loader, null, false, component);
  }

  public static InnerAssetDetailsVideoLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InnerAssetDetailsVideoLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated copy of this layout, and the result is cast to this
    // abstract type.
    return (InnerAssetDetailsVideoLoaderBinding)bind(component, view, R.layout.inner_asset_details_video_loader);
  }
}
