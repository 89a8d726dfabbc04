/*
 * Holds typed handles to the views of fragment_template_list. These include a CoordinatorLayout,
 * an AppBarLayout, a SwipeRefreshLayout, a RecyclerView, a MaterialButton and a TextView, plus a
 * nested ToolbarRegularBinding for an included layout. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_template_list. The bind overloads wrap a
 * view that is already inflated. In each pair, the shorter form supplies DataBindingUtil's default
 * component. A subclass looks up the views and hands them to the protected constructor.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import com.renlenor.mybuilder.R;

public abstract class FragmentTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton bAddTemplate;

  @NonNull
  public final TextView lastDateUpdated;

  @NonNull
  public final CoordinatorLayout linearLayout;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The included toolbar layout is reached through its own binding object rather than as a plain
   * view, so its children are read through this field's members.
   */
  @NonNull
  public final ToolbarRegularBinding toolbar;

  /**
   * Eight view arguments follow the base-class ones, in alphabetical order of the field names. The
   * field linearLayout holds a CoordinatorLayout, so wire it by its declared type.
   */
  protected FragmentTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, MaterialButton bAddTemplate, TextView lastDateUpdated, CoordinatorLayout linearLayout, LinearLayout llContainer, RecyclerView rvTemplates, SwipeRefreshLayout swipeRefresh, ToolbarRegularBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bAddTemplate = bAddTemplate;
    this.lastDateUpdated = lastDateUpdated;
    this.linearLayout = linearLayout;
    this.llContainer = llContainer;
    this.rvTemplates = rvTemplates;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateListBinding>inflateInternal(inflater, R.layout.fragment_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form inflates with no parent, so the root's layout_ attributes from the XML do not
    // become layout parameters until a caller places the view in a container.
    return ViewDataBinding.<FragmentTemplateListBinding>inflateInternal(inflater, R.layout.fragment_template_list, null, false, component);
  }

  public static FragmentTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTemplateListBinding)bind(component, view, R.layout.fragment_template_list);
  }
}
