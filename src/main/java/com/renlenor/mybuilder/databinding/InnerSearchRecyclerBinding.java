/*
 * Binds inner_search_recycler: its FrameLayout root and the RecyclerView that lists search
 * results. bind needs only that one view, and both inflate overloads inflate the layout and hand
 * the root to bind.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

public final class InnerSearchRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null once constructed, because bind throws instead of passing a missing view to the
   * constructor.
   */
  @NonNull
  public final RecyclerView searchResultsListView;

  private InnerSearchRecyclerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView searchResultsListView) {
    this.rootView = rootView;
    this.searchResultsListView = searchResultsListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerSearchRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerSearchRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attached, and attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.inner_search_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerSearchRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a miss, the message built from this id names search_results_list_view.
      id = R.id.search_results_list_view;
      RecyclerView searchResultsListView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsListView == null) {
        break missingId;
      }

      return new InnerSearchRecyclerBinding((FrameLayout) rootView, searchResultsListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
