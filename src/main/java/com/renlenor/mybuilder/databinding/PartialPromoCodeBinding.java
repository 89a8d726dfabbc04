/*
 * Gives typed access to partial_promo_code: a reward image and three TextViews for percentage,
 * reward description and shop under a LinearLayout root. Callers go through inflate, or call bind
 * on an existing root. bind checks the four IDs in order and fails on the first absent one with a
 * NullPointerException that names it.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Final, and its constructor is private, so bind is the only way to build an instance.
 */
public final class PartialPromoCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvRewardDescription;

  @NonNull
  public final TextView tvShop;

  /**
   * The three TextView parameters are adjacent and share one type; their order must match the
   * arguments passed in bind.
   */
  private PartialPromoCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReward, @NonNull TextView tvPercentage, @NonNull TextView tvRewardDescription, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.tvPercentage = tvPercentage;
    this.tvRewardDescription = tvRewardDescription;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the return value is the layout's own
    // root, which bind requires.
    View root = inflater.inflate(R.layout.partial_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialPromoCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start with ivReward and end with tvShop. If only tvShop is missing, three lookups
      // succeed before the break, and the message names tvShop.
      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvRewardDescription;
      TextView tvRewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDescription == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      // All four children are non-null at this point, matching the @NonNull annotations on the
      // fields.
      return new PartialPromoCodeBinding((LinearLayout) rootView, ivReward, tvPercentage, tvRewardDescription, tvShop);
    }
    // The message is built with String.concat, so it is the fixed prefix followed directly by the
    // resource name, with no separator added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
