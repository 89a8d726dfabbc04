/*
 * Gives typed, final handles to the views with ids in inner_asset_details, together with nested
 * bindings for the two layouts it includes, plus the factory methods that produce them. The
 * protected constructor receives every view already looked up and cast by
 * InnerAssetDetailsBindingImpl and stores each one once. The inflate overloads build a fresh tree
 * from R.layout.inner_asset_details, while bind wraps an existing one. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that
 * take a component.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.renlenor.mybuilder.R;

/**
 * Typed handles to every view with an id in inner_asset_details. The layout holds no variables.
 */
public abstract class InnerAssetDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionsWarningLabel;

  @NonNull
  public final MaterialButton btnViewAnalytics;

  @NonNull
  public final CheckBox favorite;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final MaterialButton mainActionBtn;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final MaterialButton previewBtn;

  /**
   * This is the binding of the included inner_asset_details_resume layout, not a View; its views
   * are reached through this object.
   */
  @NonNull
  public final InnerAssetDetailsResumeBinding resume;

  @NonNull
  public final MaterialButton secondaryBtn;

  @NonNull
  public final TextView tvDescription;

  /**
   * This is the binding of the included inner_asset_details_video_loader layout, kept in step with
   * this binding by the subclass.
   */
  @NonNull
  public final InnerAssetDetailsVideoLoaderBinding uploadProgress;

  /**
   * It is typed only as View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View vOverlay;

  @NonNull
  public final MaterialButton viewDetailsBtn;

  /**
   * Parameters come in alphabetical field order, not layout order. InnerAssetDetailsBindingImpl
   * casts array slots to match this order, so the two must change together.
   */
  protected InnerAssetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionsWarningLabel,
      MaterialButton btnViewAnalytics,
      CheckBox favorite,
      ProgressBar loadingProgress,
      MaterialButton mainActionBtn,
      ImageView picture,
      MaterialButton previewBtn,
      InnerAssetDetailsResumeBinding resume,
      MaterialButton secondaryBtn,
      TextView tvDescription,
      InnerAssetDetailsVideoLoaderBinding uploadProgress,
      View vOverlay,
      MaterialButton viewDetailsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsWarningLabel = actionsWarningLabel;
    this.btnViewAnalytics = btnViewAnalytics;
    this.favorite = favorite;
    this.loadingProgress = loadingProgress;
    this.mainActionBtn = mainActionBtn;
    this.picture = picture;
    this.previewBtn = previewBtn;
    this.resume = resume;
    this.secondaryBtn = secondaryBtn;
    this.tvDescription = tvDescription;
    this.uploadProgress = uploadProgress;
    this.vOverlay = vOverlay;
    this.viewDetailsBtn = viewDetailsBtn;
  }

  @NonNull
  public static InnerAssetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the result is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerAssetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InnerAssetDetailsBinding>inflateInternal(inflater, R.layout.inner_asset_details, root, attachToRoot, component);
  }

  @NonNull
  public static InnerAssetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerAssetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached and has no
    // container layout parameters.
    return ViewDataBinding.<InnerAssetDetailsBinding>inflateInternal(inflater, R.layout.inner_asset_details, null, false, component);
  }

  public static InnerAssetDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InnerAssetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from inner_asset_details; the cast assumes the
    // result is this type.
    return (InnerAssetDetailsBinding)bind(component, view, R.layout.inner_asset_details);
  }
}
