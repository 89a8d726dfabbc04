/*
 * Holds direct references to the views of the award-share layout, whose root is a ScrollView, so
 * callers can reach them without repeated lookups. Both inflate overloads inflate the layout and
 * pass the result to bind. bind finds each required child by id, wraps the nested promo-code view
 * in its own binding, and builds the instance. If any required child is missing, bind throws
 * instead of returning a partly filled binding. All fields are set once, in the private
 * constructor, and never change afterward.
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

public final class FragmentAwardShareBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TapMaterialButton bShare;

  @NonNull
  public final CardView cvPromo;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final LinearLayout llCongratulationsContainer;

  @NonNull
  public final PartialPromoCodeBinding partialPromoCode;

  @NonNull
  public final TextView tvAwardHint;

  @NonNull
  public final TextView tvAwardName;

  private FragmentAwardShareBinding(@NonNull ScrollView rootView, @NonNull TapMaterialButton bShare, @NonNull CardView cvPromo, @NonNull ImageView ivAward, @NonNull LinearLayout llCongratulationsContainer, @NonNull PartialPromoCodeBinding partialPromoCode, @NonNull TextView tvAwardHint, @NonNull TextView tvAwardName) {
    this.rootView = rootView;
    this.bShare = bShare;
    this.cvPromo = cvPromo;
    this.ivAward = ivAward;
    this.llCongratulationsContainer = llCongratulationsContainer;
    this.partialPromoCode = partialPromoCode;
    this.tvAwardHint = tvAwardHint;
    this.tvAwardName = tvAwardName;
  }

  /**
   * Returns the same ScrollView that bind received and cast as the root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and then calling addView still lets the parent produce the root's
   * layout params. The caller decides about attaching. A true attachToParent needs a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static FragmentAwardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_award_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwardShareBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. When the labeled block is left by break, it still holds
    // the id of the first view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several views are absent, only the first one in this
      // sequence is reported.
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

      id = R.id.ivAward;
      ImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.llCongratulationsContainer;
      LinearLayout llCongratulationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCongratulationsContainer == null) {
        break missingId;
      }

      // The included promo-code layout is found as a plain View and wrapped in its own binding
      // before the remaining lookups run.
      id = R.id.partial_promo_code;
      View partialPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (partialPromoCode == null) {
        break missingId;
      }
      PartialPromoCodeBinding binding_partialPromoCode = PartialPromoCodeBinding.bind(partialPromoCode);

      id = R.id.tvAwardHint;
      TextView tvAwardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardHint == null) {
        break missingId;
      }

      id = R.id.tvAwardName;
      TextView tvAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type fails here
      // with ClassCastException.
      return new FragmentAwardShareBinding((ScrollView) rootView, bShare, cvPromo, ivAward, llCongratulationsContainer, binding_partialPromoCode, tvAwardHint, tvAwardName);
    }
    // Reached only through a break. getResourceName turns the failing int id into its resource
    // name, so if tvAwardHint were absent, the message would name that id rather than show a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
