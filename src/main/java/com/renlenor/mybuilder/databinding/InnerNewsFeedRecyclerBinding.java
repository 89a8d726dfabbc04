/*
 * Gives typed access to the FrameLayout root of inner_news_feed_recycler and the RecyclerView
 * inside it. The one-argument inflate passes a null parent, so the root gets no layout params from
 * a parent.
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

/**
 * Typed handles to the views of inner_news_feed_recycler.
 */
public final class InnerNewsFeedRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView newsFeedRecyclerView;

  private InnerNewsFeedRecyclerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView newsFeedRecyclerView) {
    this.rootView = rootView;
    this.newsFeedRecyclerView = newsFeedRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerNewsFeedRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerNewsFeedRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params suited to parent.
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.inner_news_feed_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerNewsFeedRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.news_feed_recycler_view;
      // Searches only below the root, so a RecyclerView with this id that was itself the layout
      // root would not be found.
      RecyclerView newsFeedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedRecyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and a different root type in the layout gives
      // ClassCastException.
      return new InnerNewsFeedRecyclerBinding((FrameLayout) rootView, newsFeedRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
