/*
 * Wraps inner_downline_settings_recycler as a view binding holding its FrameLayout root and its
 * one RecyclerView. inflate inflates without attaching, adds the root to the parent when asked,
 * then calls bind. bind requires the rv_widgets child and throws naming it when it is absent.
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
 * Typed handles to the views of inner_downline_settings_recycler.
 */
public final class InnerDownlineSettingsRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvWidgets;

  private InnerDownlineSettingsRecyclerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvWidgets) {
    this.rootView = rootView;
    this.rvWidgets = rvWidgets;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerDownlineSettingsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerDownlineSettingsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the root is added to it by hand.
    View root = inflater.inflate(R.layout.inner_downline_settings_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerDownlineSettingsRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here means rv_widgets is missing.
    missingId: {
      id = R.id.rv_widgets;
      RecyclerView rvWidgets = ViewBindings.findChildViewById(rootView, id);
      if (rvWidgets == null) {
        break missingId;
      }

      // Casting the root to FrameLayout makes any other root type fail.
      return new InnerDownlineSettingsRecyclerBinding((FrameLayout) rootView, rvWidgets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
