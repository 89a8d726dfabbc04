/*
 * Holds typed references to the fragment_pulse screen: a collapsing toolbar and its toolbar, two
 * RecyclerViews for orders and tasks, a swipe-to-refresh container, a tasks title and a background
 * view. bind resolves seven ids beneath the root and reuses the root itself as the base field, so
 * base and getRoot return the same CoordinatorLayout. Instances come only from bind, which throws
 * a NullPointerException at the first missing id.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.renlenor.mybuilder.R;

public final class FragmentPulseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView. bind does not look it up by id, because findChildViewById
   * searches only beneath the root; it is filled from the cast root instead.
   */
  @NonNull
  public final CoordinatorLayout base;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTasksTitle;

  @NonNull
  public final View vRoundedBackground;

  /**
   * rootView and base receive the same instance, so the constructor call in bind passes the root
   * twice.
   */
  private FragmentPulseBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout base, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull Toolbar mainToolbar, @NonNull RecyclerView rvOrders, @NonNull RecyclerView rvTasks, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvTasksTitle, @NonNull View vRoundedBackground) {
    this.rootView = rootView;
    this.base = base;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.mainToolbar = mainToolbar;
    this.rvOrders = rvOrders;
    this.rvTasks = rvTasks;
    this.swipeRefresh = swipeRefresh;
    this.tvTasksTitle = tvTasksTitle;
    this.vRoundedBackground = vRoundedBackground;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPulseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done by hand, so attachToParent
    // true requires a parent.
    View root = inflater.inflate(R.layout.fragment_pulse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPulseBinding bind(@NonNull View rootView) {
    // id holds the id being checked. For example, if rvTasks is missing, the collapsing toolbar,
    // the toolbar and rvOrders, already found, are discarded, and the message names rvTasks.
    int id;
    missingId: {
      id = R.id.collapsing_toolbar_layout;
      // The generic return type is cast on assignment, so a view of another class under this id
      // throws a ClassCastException instead of taking the missing-view path.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.rvTasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvTasksTitle;
      TextView tvTasksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTasksTitle == null) {
        break missingId;
      }

      id = R.id.vRoundedBackground;
      View vRoundedBackground = ViewBindings.findChildViewById(rootView, id);
      if (vRoundedBackground == null) {
        break missingId;
      }

      // Both casts apply to the one root object, so a root that is not a CoordinatorLayout fails
      // before either field is set.
      return new FragmentPulseBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView, collapsingToolbarLayout, mainToolbar, rvOrders, rvTasks, swipeRefresh, tvTasksTitle, vRoundedBackground);
    }
    // getResourceName gives the full name of the id that broke out of the block, not just its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
