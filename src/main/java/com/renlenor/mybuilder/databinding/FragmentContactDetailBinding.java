/*
 * Holds typed references into fragment_contact_detail: the root LinearLayout, the main toolbar, a
 * nested binding for the included inner layout, and an app bar that may be absent. bind treats
 * inner and main_toolbar as required and throws if either is missing. It accepts the layout with
 * or without app_bar_tablet, so callers must null-check that field.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of fragment_contact_detail. appBarTablet exists only in the sw600dp layout, so it
 * is null on phones.
 */
public final class FragmentContactDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final AppBarLayout appBarTablet;

  @NonNull
  public final InnerContactDetailBinding inner;

  @NonNull
  public final Toolbar mainToolbar;

  private FragmentContactDetailBinding(@NonNull LinearLayout rootView,
      @Nullable AppBarLayout appBarTablet,
      @NonNull InnerContactDetailBinding inner,
      @NonNull Toolbar mainToolbar) {
    this.rootView = rootView;
    this.appBarTablet = appBarTablet;
    this.inner = inner;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while attachToRoot false keeps the returned
    // view as the inflated root that bind expects.
    View root = inflater.inflate(R.layout.fragment_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_tablet;
      // No null check follows, so a missing app_bar_tablet leaves the field null and bind
      // continues. Because id is overwritten next, the error message can never name this view.
      AppBarLayout appBarTablet = ViewBindings.findChildViewById(rootView, id);

      id = R.id.inner;
      View inner = ViewBindings.findChildViewById(rootView, id);
      if (inner == null) {
        break missingId;
      }
      // Nested binding for the include, created only after the root of the include is found.
      InnerContactDetailBinding binding_inner = InnerContactDetailBinding.bind(inner);

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      // appBarTablet may be null here, while the other two are always non-null.
      return new FragmentContactDetailBinding((LinearLayout) rootView, appBarTablet, binding_inner, mainToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
