/*
 * Collects the required views of activity_drip under a LinearLayout root: ImageViews with ids left
 * and right, a LinearLayout with id navigation, a toolbar and a ViewPager. Instances come only
 * from bind, reached directly or from inflate. bind checks the ids in field order and throws,
 * naming the first one that has no view.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of activity_drip.
 */
public final class ActivityDripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView left;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Typed as LinearLayout, so the view carrying the navigation id must be a LinearLayout or
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final ImageView right;

  @NonNull
  public final ViewPager viewpager;

  private ActivityDripBinding(@NonNull LinearLayout rootView, @NonNull ImageView left, @NonNull Toolbar mainToolbar, @NonNull LinearLayout navigation, @NonNull ImageView right, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.left = left;
    this.mainToolbar = mainToolbar;
    this.navigation = navigation;
    this.right = right;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation and only on request; a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_drip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks stop at the first missing view. If both right and viewpager were absent, the
      // message would name right, since its lookup comes first.
      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.navigation;
      LinearLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new ActivityDripBinding((LinearLayout) rootView, left, mainToolbar, navigation, right, viewpager);
    }
    // Turns the failing id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
