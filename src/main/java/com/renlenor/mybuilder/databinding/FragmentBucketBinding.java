/*
 * Declares the binding type for the bucket layout. It exposes an empty-state LinearLayout, a
 * RecyclerView for items, an AppCompat SearchView and a bar title TextView as final public fields.
 * The views are handed in through the protected constructor by a subclass. Callers get an instance
 * through the inflate or bind overloads, which all pass R.layout.fragment_bucket to
 * ViewDataBinding. Those without a component argument use DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated forms that take one.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;

public abstract class FragmentBucketBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * The SearchView type is the AppCompat one from androidx.appcompat.widget, not
   * android.widget.SearchView.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * The subclass supplies the four views in this exact order. Swapping two arguments of the same
   * type would put the wrong view in a field without any error.
   */
  protected FragmentBucketBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmptyView, RecyclerView rvItems, SearchView search, TextView tvBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.rvItems = rvItems;
    this.search = search;
    this.tvBarTitle = tvBarTitle;
  }

  @NonNull
  public static FragmentBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_bucket with root as parent and attaches only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentBucketBinding>inflateInternal(inflater, R.layout.fragment_bucket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached tree.
    return ViewDataBinding.<FragmentBucketBinding>inflateInternal(inflater, R.layout.fragment_bucket, null, false, component);
  }

  public static FragmentBucketBinding bind(@NonNull View view) {
    // Binds a view already inflated from the bucket layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBucketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the base bind returns a binding made for fragment_bucket.
    return (FragmentBucketBinding)bind(component, view, R.layout.fragment_bucket);
  }
}
