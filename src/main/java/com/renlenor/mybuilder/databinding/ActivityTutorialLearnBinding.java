/*
 * Abstract data binding for activity_tutorial_learn, with typed fields for four views and no
 * variables. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and each bind ends in ViewDataBinding.bind, so the data binding library produces the concrete
 * subclass instance. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to every view with an id in activity_tutorial_learn. The layout declares no variables.
 */
public abstract class ActivityTutorialLearnBinding extends ViewDataBinding {
  @NonNull
  public final TextView bSkip;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Subclasses pass in the views already found in the tree; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected ActivityTutorialLearnBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bSkip, CirclePageIndicator indicator, Toolbar mainToolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSkip = bSkip;
    this.indicator = indicator;
    this.mainToolbar = mainToolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityTutorialLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<ActivityTutorialLearnBinding>inflateInternal(inflater, R.layout.activity_tutorial_learn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityTutorialLearnBinding>inflateInternal(inflater, R.layout.activity_tutorial_learn, null, false, component);
  }

  public static ActivityTutorialLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialLearnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_tutorial_learn; the result is the
    // binding subclass for that layout.
    return (ActivityTutorialLearnBinding)bind(component, view, R.layout.activity_tutorial_learn);
  }
}
