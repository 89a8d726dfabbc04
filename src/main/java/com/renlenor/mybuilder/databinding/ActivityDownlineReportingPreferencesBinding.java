/*
 * Binds activity_downline_reporting_preferences. It exposes a toolbar, a TextView and, instead of
 * the raw included view, a nested binding for the inner_downline_settings_recycler include. bind
 * checks the three ids in order and wraps the include as soon as it is found. It throws with the
 * resource name of the first id that has no matching view.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of activity_downline_reporting_preferences.
 */
public final class ActivityDownlineReportingPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the included layout's root view rather than the root view itself.
   */
  @NonNull
  public final InnerDownlineSettingsRecyclerBinding innerDownlineSettingsRecycler;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView txtNoWidgets;

  private ActivityDownlineReportingPreferencesBinding(@NonNull LinearLayout rootView, @NonNull InnerDownlineSettingsRecyclerBinding innerDownlineSettingsRecycler, @NonNull Toolbar mainToolbar, @NonNull TextView txtNoWidgets) {
    this.rootView = rootView;
    this.innerDownlineSettingsRecycler = innerDownlineSettingsRecycler;
    this.mainToolbar = mainToolbar;
    this.txtNoWidgets = txtNoWidgets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownlineReportingPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownlineReportingPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_downline_reporting_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownlineReportingPreferencesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inner_downline_settings_recycler;
      View innerDownlineSettingsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (innerDownlineSettingsRecycler == null) {
        break missingId;
      }
      // The include is wrapped before the toolbar and text view are checked. So
      // InnerDownlineSettingsRecyclerBinding.bind runs even when a later lookup fails and this
      // bind then throws.
      InnerDownlineSettingsRecyclerBinding binding_innerDownlineSettingsRecycler = InnerDownlineSettingsRecyclerBinding.bind(innerDownlineSettingsRecycler);

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.txt_no_widgets;
      TextView txtNoWidgets = ViewBindings.findChildViewById(rootView, id);
      if (txtNoWidgets == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityDownlineReportingPreferencesBinding((LinearLayout) rootView, binding_innerDownlineSettingsRecycler, mainToolbar, txtNoWidgets);
    }
    // id is left on whichever of the three lookups broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
