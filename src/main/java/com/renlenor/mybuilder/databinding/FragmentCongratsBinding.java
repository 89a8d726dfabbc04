/*
 * Holds typed references to the fourteen child views of fragment_congrats, which has a ScrollView
 * root, including a nested binding for the included partial_promo_code layout. Callers get an
 * instance either from inflate, which inflates the layout and passes its root to bind, or by
 * calling bind on an existing view. bind resolves every id in declaration order and throws on the
 * first absent one, so a returned instance never holds a null field. That order only decides which
 * id an error names when several are missing.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

public final class FragmentCongratsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TapMaterialButton bNext;

  @NonNull
  public final TextView bNotNow;

  @NonNull
  public final TapMaterialButton bRetry;

  @NonNull
  public final TapMaterialButton bShare;

  @NonNull
  public final CardView cvPromo;

  @NonNull
  public final ImageView ivQuizOutcome;

  @NonNull
  public final LinearLayout llCongratulationsContainer;

  @NonNull
  public final LinearLayout llRetryContainer;

  /**
   * Wraps the included layout's root; the views inside that include are reached through this
   * nested binding, not as fields here.
   */
  @NonNull
  public final PartialPromoCodeBinding partialPromoCode;

  @NonNull
  public final LinearLayout stars;

  @NonNull
  public final TextView tvAwardName;

  @NonNull
  public final TextView tvCongratulationsLabel;

  @NonNull
  public final TextView tvQuizHint;

  @NonNull
  public final TextView tvScore;

  private FragmentCongratsBinding(@NonNull ScrollView rootView, @NonNull TapMaterialButton bNext, @NonNull TextView bNotNow, @NonNull TapMaterialButton bRetry, @NonNull TapMaterialButton bShare, @NonNull CardView cvPromo, @NonNull ImageView ivQuizOutcome, @NonNull LinearLayout llCongratulationsContainer, @NonNull LinearLayout llRetryContainer, @NonNull PartialPromoCodeBinding partialPromoCode, @NonNull LinearLayout stars, @NonNull TextView tvAwardName, @NonNull TextView tvCongratulationsLabel, @NonNull TextView tvQuizHint, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.bNext = bNext;
    this.bNotNow = bNotNow;
    this.bRetry = bRetry;
    this.bShare = bShare;
    this.cvPromo = cvPromo;
    this.ivQuizOutcome = ivQuizOutcome;
    this.llCongratulationsContainer = llCongratulationsContainer;
    this.llRetryContainer = llRetryContainer;
    this.partialPromoCode = partialPromoCode;
    this.stars = stars;
    this.tvAwardName = tvAwardName;
    this.tvCongratulationsLabel = tvCongratulationsLabel;
    this.tvQuizHint = tvQuizHint;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done below with addView. With true,
    // LayoutInflater would return the parent, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_congrats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCongratsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding that lookup's resource id.
    missingId: {
      id = R.id.bNext;
      TapMaterialButton bNext = ViewBindings.findChildViewById(rootView, id);
      if (bNext == null) {
        break missingId;
      }

      id = R.id.bNotNow;
      // findChildViewById is generic, so the view is cast to TextView at this assignment. A layout
      // that puts a non-TextView here fails with ClassCastException rather than taking the
      // missing-id path.
      TextView bNotNow = ViewBindings.findChildViewById(rootView, id);
      if (bNotNow == null) {
        break missingId;
      }

      id = R.id.bRetry;
      TapMaterialButton bRetry = ViewBindings.findChildViewById(rootView, id);
      if (bRetry == null) {
        break missingId;
      }

      id = R.id.bShare;
      TapMaterialButton bShare = ViewBindings.findChildViewById(rootView, id);
      if (bShare == null) {
        break missingId;
      }

      id = R.id.cvPromo;
      CardView cvPromo = ViewBindings.findChildViewById(rootView, id);
      if (cvPromo == null) {
        break missingId;
      }

      id = R.id.ivQuizOutcome;
      ImageView ivQuizOutcome = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizOutcome == null) {
        break missingId;
      }

      id = R.id.llCongratulationsContainer;
      LinearLayout llCongratulationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCongratulationsContainer == null) {
        break missingId;
      }

      id = R.id.llRetryContainer;
      LinearLayout llRetryContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRetryContainer == null) {
        break missingId;
      }

      id = R.id.partial_promo_code;
      View partialPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (partialPromoCode == null) {
        break missingId;
      }
      // The included view is bound only after it is found; PartialPromoCodeBinding.bind may throw
      // for views missing inside the include.
      PartialPromoCodeBinding binding_partialPromoCode = PartialPromoCodeBinding.bind(partialPromoCode);

      id = R.id.stars;
      LinearLayout stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.tvAwardName;
      TextView tvAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName == null) {
        break missingId;
      }

      id = R.id.tvCongratulationsLabel;
      TextView tvCongratulationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulationsLabel == null) {
        break missingId;
      }

      id = R.id.tvQuizHint;
      TextView tvQuizHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizHint == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Every local here has passed its null check, which matches the @NonNull fields. The root
      // cast assumes a ScrollView root.
      return new FragmentCongratsBinding((ScrollView) rootView, bNext, bNotNow, bRetry, bShare, cvPromo, ivQuizOutcome, llCongratulationsContainer, llRetryContainer, binding_partialPromoCode, stars, tvAwardName, tvCongratulationsLabel, tvQuizHint, tvScore);
    }
    // getResourceName turns the numeric id into a package:type/entry name; for a missing tvScore,
    // the message ends with id/tvScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
