/*
 * Binds the fragment_samples layout, which has a RecyclerView, a SwipeRefreshLayout and a
 * RelativeLayout that the code names as an empty-state container. The inflate overloads build the
 * tree and pass it to bind. bind resolves the three ids in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

public final class FragmentSamplesBinding implements ViewBinding {
  /**
   * LinearLayout at the top of the tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound next to the list so both can be reached from one holder, for example to show or hide
   * either of them.
   */
  @NonNull
  public final RelativeLayout rlEmptyContainer;

  @NonNull
  public final RecyclerView rvSamples;

  /**
   * The ids here are camelCase in the layout (rlEmptyContainer, rvSamples, swipeRefreshSamples),
   * unlike the snake_case ids in the other bindings.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshSamples;

  private FragmentSamplesBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlEmptyContainer, @NonNull RecyclerView rvSamples, @NonNull SwipeRefreshLayout swipeRefreshSamples) {
    this.rootView = rootView;
    this.rlEmptyContainer = rlEmptyContainer;
    this.rvSamples = rvSamples;
    this.swipeRefreshSamples = swipeRefreshSamples;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_samples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSamplesBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id searched, so if rvSamples is absent the exception names rvSamples and
    // swipeRefreshSamples is never looked up.
    missingId: {
      id = R.id.rlEmptyContainer;
      RelativeLayout rlEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyContainer == null) {
        break missingId;
      }

      id = R.id.rvSamples;
      RecyclerView rvSamples = ViewBindings.findChildViewById(rootView, id);
      if (rvSamples == null) {
        break missingId;
      }

      id = R.id.swipeRefreshSamples;
      SwipeRefreshLayout swipeRefreshSamples = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshSamples == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentSamplesBinding((LinearLayout) rootView, rlEmptyContainer, rvSamples, swipeRefreshSamples);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
