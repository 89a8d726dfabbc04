/*
 * Binds grid_item_standard_view_all, a LinearLayout that holds a cta_container LinearLayout and an
 * included layout reached as a nested CtaButtonStandardOverviewBinding. Inflation goes through
 * bind, which looks up each view by id and builds the nested binding from the included layout's
 * root. bind then either returns the full binding or throws, naming the first id that is absent.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of grid_item_standard_view_all.
 */
public final class GridItemStandardViewAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ctaContainer;

  @NonNull
  public final CtaButtonStandardOverviewBinding viewAll;

  private GridItemStandardViewAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ctaContainer, @NonNull CtaButtonStandardOverviewBinding viewAll) {
    this.rootView = rootView;
    this.ctaContainer = ctaContainer;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemStandardViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemStandardViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_item_standard_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemStandardViewAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cta_container;
      LinearLayout ctaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
        break missingId;
      }

      id = R.id.view_all;
      // This is fetched as a plain View because the id belongs to the included layout's root. The
      // nested binding is then built on that view.
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }
      CtaButtonStandardOverviewBinding binding_viewAll = CtaButtonStandardOverviewBinding.bind(viewAll);

      // This cast throws ClassCastException if rootView is not a LinearLayout.
      return new GridItemStandardViewAllBinding((LinearLayout) rootView, ctaContainer, binding_viewAll);
    }
    // This point is reached only by a break, with id still set to the lookup that failed. For
    // example, it holds R.id.view_all when the container was found but the included layout was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
