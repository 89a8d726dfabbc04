/*
 * Declares a data binding for the activity_select_media_type layout that exposes its toolbar,
 * RecyclerView and TextView as final fields. The class is abstract: its protected constructor
 * takes the views from a subclass and passes the component, root and local field count up to
 * ViewDataBinding. The static inflate and bind methods go through ViewDataBinding, which resolves
 * the binding for this layout id and returns it cast to this type; the non-deprecated overloads
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to every view with an id in activity_select_media_type. The layout declares no variables.
 */
public abstract class ActivitySelectMediaTypeBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RecyclerView rvMediaType;

  @NonNull
  public final TextView tvQuicktips;

  /**
   * _localFieldCount goes straight to ViewDataBinding; this class adds only the three final view
   * fields.
   */
  protected ActivitySelectMediaTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar mainToolbar, RecyclerView rvMediaType, TextView tvQuicktips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainToolbar = mainToolbar;
    this.rvMediaType = rvMediaType;
    this.tvQuicktips = tvQuicktips;
  }

  @NonNull
  public static ActivitySelectMediaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMediaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and attachment are both handed to ViewDataBinding here, so attachToRoot is passed
    // through as given rather than handled with addView.
    return ViewDataBinding.<ActivitySelectMediaTypeBinding>inflateInternal(inflater, R.layout.activity_select_media_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectMediaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMediaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectMediaTypeBinding>inflateInternal(inflater, R.layout.activity_select_media_type, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ActivitySelectMediaTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectMediaTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectMediaTypeBinding)bind(component, view, R.layout.activity_select_media_type);
  }
}
