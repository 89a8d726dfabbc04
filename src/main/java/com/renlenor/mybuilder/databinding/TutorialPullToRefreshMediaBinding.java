/*
 * Entry points for the data binding of tutorial_pull_to_refresh_media. Every inflate and bind
 * overload funnels into ViewDataBinding with this layout's id and a binding component, the default
 * one from DataBindingUtil unless one is given. The object that comes back is used as this
 * abstract type, which TutorialPullToRefreshMediaBindingImpl extends.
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
 * Typed handles to every view with an id in tutorial_pull_to_refresh_media. The layout holds no variables.
 */
public abstract class TutorialPullToRefreshMediaBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
   */
  protected TutorialPullToRefreshMediaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TutorialPullToRefreshMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form supplies the default component and defers to the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialPullToRefreshMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TutorialPullToRefreshMediaBinding>inflateInternal(inflater, R.layout.tutorial_pull_to_refresh_media, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialPullToRefreshMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialPullToRefreshMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the root is inflated detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<TutorialPullToRefreshMediaBinding>inflateInternal(inflater, R.layout.tutorial_pull_to_refresh_media, null, false, component);
  }

  public static TutorialPullToRefreshMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialPullToRefreshMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view is expected to come from; the
    // result is cast to this type.
    return (TutorialPullToRefreshMediaBinding)bind(component, view, R.layout.tutorial_pull_to_refresh_media);
  }
}
