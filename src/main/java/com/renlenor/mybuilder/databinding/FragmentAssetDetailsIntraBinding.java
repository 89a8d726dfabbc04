/*
 * Static factories that inflate fragment_asset_details_intra, or wrap a view that is already
 * inflated, using DataBindingUtil's default component when none is passed. ViewDataBinding then
 * builds the concrete binding from the layout id. The constructor only stores the container and
 * the toolbar that the subclass has looked up. The toolbar binding is not registered as contained,
 * so nothing here drives its updates.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of fragment_asset_details_intra: the title toolbar and the data container the
 * detail rows are added to. The layout holds no variables.
 */
public abstract class FragmentAssetDetailsIntraBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout data;

  @NonNull
  public final ToolbarTitleBinding toolbar;

  /**
   * Receives views already cast by the subclass; toolbar may be null if the scan found no toolbar
   * view.
   */
  protected FragmentAssetDetailsIntraBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout data, ToolbarTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.data = data;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAssetDetailsIntraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate here with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetDetailsIntraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssetDetailsIntraBinding>inflateInternal(inflater, R.layout.fragment_asset_details_intra, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssetDetailsIntraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetDetailsIntraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the result is detached and has no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentAssetDetailsIntraBinding>inflateInternal(inflater, R.layout.fragment_asset_details_intra, null, false, component);
  }

  public static FragmentAssetDetailsIntraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssetDetailsIntraBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for this view.
    return (FragmentAssetDetailsIntraBinding)bind(component, view, R.layout.fragment_asset_details_intra);
  }
}
