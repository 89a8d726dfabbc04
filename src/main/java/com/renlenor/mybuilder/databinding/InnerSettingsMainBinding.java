/*
 * Binds inner_settings_main, a LinearLayout holding a toolbar and the included settings body. bind
 * finds the included view by id and wraps it with InnerSettingsScrollBinding.bind, so
 * innerSettingsScroll exposes the body's views, not a plain View. The toolbar is then looked up,
 * and both are stored.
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

import com.renlenor.mybuilder.R;

public final class InnerSettingsMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object, not a View: reach the body's views as fields of this binding and its root
   * view through its getRoot().
   */
  @NonNull
  public final InnerSettingsScrollBinding innerSettingsScroll;

  @NonNull
  public final Toolbar mainToolbar;

  private InnerSettingsMainBinding(@NonNull LinearLayout rootView, @NonNull InnerSettingsScrollBinding innerSettingsScroll, @NonNull Toolbar mainToolbar) {
    this.rootView = rootView;
    this.innerSettingsScroll = innerSettingsScroll;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerSettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.inner_settings_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerSettingsMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inner_settings_scroll;
      // Typed as View because the root of the included layout is only needed to hand to the nested
      // bind.
      View innerSettingsScroll = ViewBindings.findChildViewById(rootView, id);
      if (innerSettingsScroll == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so the nested binding is built even if main_toolbar later
      // turns out to be missing. Failures inside that bind surface as its own exceptions, not as
      // the missing-view message below.
      InnerSettingsScrollBinding binding_innerSettingsScroll = InnerSettingsScrollBinding.bind(innerSettingsScroll);

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      return new InnerSettingsMainBinding((LinearLayout) rootView, binding_innerSettingsScroll, mainToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
