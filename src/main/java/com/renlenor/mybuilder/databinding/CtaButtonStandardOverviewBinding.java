/*
 * Wraps a layout made of a single TextView that is both the root and the call-to-action button.
 * bind checks the root for null and casts it. getRoot and ctaBtn then return that same view.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of cta_button_standard_overview.
 */
public final class CtaButtonStandardOverviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView ctaBtn;

  private CtaButtonStandardOverviewBinding(@NonNull TextView rootView, @NonNull TextView ctaBtn) {
    this.rootView = rootView;
    this.ctaBtn = ctaBtn;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtaButtonStandardOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtaButtonStandardOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflate time and addView runs only on request, so the binding wraps the
    // layout root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.cta_button_standard_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtaButtonStandardOverviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root itself, so no id lookup is made. Both fields refer to one object, and
    // any change through ctaBtn is a change to the root.
    TextView ctaBtn = (TextView) rootView;

    return new CtaButtonStandardOverviewBinding((TextView) rootView, ctaBtn);
  }
}
