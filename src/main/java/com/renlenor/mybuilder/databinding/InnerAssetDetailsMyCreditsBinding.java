/*
 * Gives typed access to the two text views of the my-credits data binding. Forms without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate, and the
 * component-taking forms inflate or bind with this layout's id. The concrete subclass finds the
 * two views and passes them up through the constructor.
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
 * Typed handles to every view with an id in inner_asset_details_my_credits. The layout holds no variables.
 */
public abstract class InnerAssetDetailsMyCreditsBinding extends ViewDataBinding {
  @NonNull
  public final TextView countLabel;

  @NonNull
  public final TextView countTv;

  /**
   * Receives views the subclass has already found and stores them as given; the fields are final,
   * so they stay fixed for the binding's life.
   */
  protected InnerAssetDetailsMyCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countLabel,
      TextView countTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countLabel = countLabel;
    this.countTv = countTv;
  }

  @NonNull
  public static InnerAssetDetailsMyCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerAssetDetailsMyCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InnerAssetDetailsMyCreditsBinding>inflateInternal(inflater, R.layout.inner_asset_details_my_credits, root, attachToRoot, component);
  }

  @NonNull
  public static InnerAssetDetailsMyCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerAssetDetailsMyCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<InnerAssetDetailsMyCreditsBinding>inflateInternal(inflater, R.layout.inner_asset_details_my_credits, null, false, component);
  }

  public static InnerAssetDetailsMyCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InnerAssetDetailsMyCreditsBinding bind(@NonNull View view, @Nullable Object component) {
    // Callers pass a view that is the root of this layout; the resume binding does this for its
    // included credits row.
    return (InnerAssetDetailsMyCreditsBinding)bind(component, view, R.layout.inner_asset_details_my_credits);
  }
}
