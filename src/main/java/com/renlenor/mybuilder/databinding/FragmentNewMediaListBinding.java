/*
 * Gives typed access to the views of R.layout.fragment_new_media_list through public final fields:
 * a toolbar, a swipe refresh container, a nested scroll view, a recycler view, a date text view,
 * and three nested bindings for included layouts. The protected constructor stores views already
 * located in the inflated tree. The static inflate and bind methods pass the layout resource to
 * the data binding library, which returns the matching binding object. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlenor.mybuilder.R;

public abstract class FragmentNewMediaListBinding extends ViewDataBinding {
  @NonNull
  public final InnerEmptyMediaListBinding emptyMediaList;

  @NonNull
  public final TextView lastDateUpdated;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final InnerMediaFeedLoadingBinding mediaLoadingLayout;

  @NonNull
  public final InnerMenuMainBinding menuMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMedia;

  /**
   * Hands the component, root and observed field count to ViewDataBinding, then stores each
   * argument. emptyMediaList, mediaLoadingLayout and menuMain are binding objects of included
   * layouts, not views.
   */
  protected FragmentNewMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount, InnerEmptyMediaListBinding emptyMediaList, TextView lastDateUpdated, Toolbar mainToolbar, InnerMediaFeedLoadingBinding mediaLoadingLayout, InnerMenuMainBinding menuMain, RecyclerView recyclerView, NestedScrollView scroll, SwipeRefreshLayout swipeRefreshMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMediaList = emptyMediaList;
    this.lastDateUpdated = lastDateUpdated;
    this.mainToolbar = mainToolbar;
    this.mediaLoadingLayout = mediaLoadingLayout;
    this.menuMain = menuMain;
    this.recyclerView = recyclerView;
    this.scroll = scroll;
    this.swipeRefreshMedia = swipeRefreshMedia;
  }

  /**
   * Inflates under the given parent with the process-wide default component.
   */
  @NonNull
  public static FragmentNewMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view also
    // becomes its child, as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentNewMediaListBinding>inflateInternal(inflater, R.layout.fragment_new_media_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static FragmentNewMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied until the caller adds the
    // view with its own parameters.
    return ViewDataBinding.<FragmentNewMediaListBinding>inflateInternal(inflater, R.layout.fragment_new_media_list, null, false, component);
  }

  /**
   * Binds an existing view that must be the root of an inflated fragment_new_media_list layout.
   */
  public static FragmentNewMediaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewMediaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by layout id, and the result is cast to this abstract type.
    return (FragmentNewMediaListBinding)bind(component, view, R.layout.fragment_new_media_list);
  }
}
