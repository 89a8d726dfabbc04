/*
 * Provides the title text and the tag ChipGroup of inner_asset_details_data_tags as final fields,
 * along with factory methods for that layout. The protected constructor stores the views that
 * InnerAssetDetailsDataTagsBindingImpl has looked up and cast. The inflate overloads create a new
 * tree from R.layout.inner_asset_details_data_tags, and bind wraps one that already exists.
 * Methods without a component parameter obtain the default component and defer to the deprecated
 * overloads.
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

import com.google.android.material.chip.ChipGroup;
import com.renlenor.mybuilder.R;

/**
 * Typed handles to every view with an id in inner_asset_details_data_tags. The layout holds no variables.
 */
public abstract class InnerAssetDetailsDataTagsBinding extends ViewDataBinding {
  /**
   * Taken from bindings[2], the slot for R.id.tagChips.
   */
  @NonNull
  public final ChipGroup tagChips;

  /**
   * Taken from bindings[1], the slot for R.id.title.
   */
  @NonNull
  public final TextView title;

  /**
   * tagChips precedes title here, so the subclass passes slot 2 before slot 1.
   */
  protected InnerAssetDetailsDataTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup tagChips,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagChips = tagChips;
    this.title = title;
  }

  @NonNull
  public static InnerAssetDetailsDataTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerAssetDetailsDataTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding does the inflation and returns the binding for this layout id.
    return ViewDataBinding.<InnerAssetDetailsDataTagsBinding>inflateInternal(inflater, R.layout.inner_asset_details_data_tags, root, attachToRoot, component);
  }

  @NonNull
  public static InnerAssetDetailsDataTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerAssetDetailsDataTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the new root detached, with no container layout parameters.
    return ViewDataBinding.<InnerAssetDetailsDataTagsBinding>inflateInternal(inflater, R.layout.inner_asset_details_data_tags, null, false, component);
  }

  public static InnerAssetDetailsDataTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InnerAssetDetailsDataTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from this layout and casts it to this type.
    return (InnerAssetDetailsDataTagsBinding)bind(component, view, R.layout.inner_asset_details_data_tags);
  }
}
