/*
 * Entry points that turn the fragment_add_tools_tutorial layout into a
 * FragmentAddToolsTutorialBinding, either by inflating it or by wrapping a view that is already
 * inflated. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload passes the layout id to
 * ViewDataBinding, which does the work. The layout exposes no named views, so the binding carries
 * only its root.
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

public abstract class FragmentAddToolsTutorialBinding extends ViewDataBinding {
  /**
   * Only the implementing subclass calls this; the local field count is how many observable fields
   * the binding tracks.
   */
  protected FragmentAddToolsTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAddToolsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddToolsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentAddToolsTutorialBinding>inflateInternal(inflater, R.layout.fragment_add_tools_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddToolsTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddToolsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // returned unattached.
    return ViewDataBinding.<FragmentAddToolsTutorialBinding>inflateInternal(inflater, R.layout.fragment_add_tools_tutorial, null, false, component);
  }

  public static FragmentAddToolsTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddToolsTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding builds for the view, so the view
    // should come from that layout.
    return (FragmentAddToolsTutorialBinding)bind(component, view, R.layout.fragment_add_tools_tutorial);
  }
}
