/*
 * View binding for activity_subscribe_ias, rooted at a CoordinatorLayout, holding fifteen views
 * found by id plus one included layout wrapped in InnerPaymentPolicyBottomSheetBinding. inflate
 * creates the tree unattached and passes it to bind. bind looks up each id in declaration order
 * and either builds the binding from all of them or throws naming the first id it could not find.
 * Every field is final and set once in the private constructor, so a binding never holds a partial
 * set of views.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of activity_subscribe_ias.
 */
public final class ActivitySubscribeIasBinding implements ViewBinding {
  /**
   * Root view, cast from the view given to bind; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView annualDiscount;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final LinearLayout btnAnnual;

  @NonNull
  public final TextView btnAnnualText;

  @NonNull
  public final LinearLayout btnMonthly;

  @NonNull
  public final TextView btnMonthlyText;

  /**
   * Held as a plain View, so any widget type with this id satisfies the lookup.
   */
  @NonNull
  public final View overlay;

  /**
   * The Button type is enforced only by the typed assignment in bind; a view of another class
   * under this id fails there with ClassCastException.
   */
  @NonNull
  public final Button paymentIasAction;

  @NonNull
  public final ImageView paymentIasClose;

  @NonNull
  public final TextView paymentIasDescription;

  @NonNull
  public final TextView paymentIasPrice;

  @NonNull
  public final TextView paymentIasPrivacyPolicy;

  @NonNull
  public final TextView paymentIasTerm;

  @NonNull
  public final TextView paymentIasTitleToolbar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Nested binding over the included view with id view_bottom_sheet, not the raw view.
   */
  @NonNull
  public final InnerPaymentPolicyBottomSheetBinding viewBottomSheet;

  /**
   * The parameter order must match the argument order in bind. All arguments are non-null because
   * bind only constructs the binding after every lookup has succeeded.
   */
  private ActivitySubscribeIasBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView annualDiscount, @NonNull FrameLayout bottomSheet, @NonNull LinearLayout btnAnnual, @NonNull TextView btnAnnualText, @NonNull LinearLayout btnMonthly, @NonNull TextView btnMonthlyText, @NonNull View overlay, @NonNull Button paymentIasAction, @NonNull ImageView paymentIasClose, @NonNull TextView paymentIasDescription, @NonNull TextView paymentIasPrice, @NonNull TextView paymentIasPrivacyPolicy, @NonNull TextView paymentIasTerm, @NonNull TextView paymentIasTitleToolbar, @NonNull RecyclerView recyclerview, @NonNull InnerPaymentPolicyBottomSheetBinding viewBottomSheet) {
    this.rootView = rootView;
    this.annualDiscount = annualDiscount;
    this.bottomSheet = bottomSheet;
    this.btnAnnual = btnAnnual;
    this.btnAnnualText = btnAnnualText;
    this.btnMonthly = btnMonthly;
    this.btnMonthlyText = btnMonthlyText;
    this.overlay = overlay;
    this.paymentIasAction = paymentIasAction;
    this.paymentIasClose = paymentIasClose;
    this.paymentIasDescription = paymentIasDescription;
    this.paymentIasPrice = paymentIasPrice;
    this.paymentIasPrivacyPolicy = paymentIasPrivacyPolicy;
    this.paymentIasTerm = paymentIasTerm;
    this.paymentIasTitleToolbar = paymentIasTitleToolbar;
    this.recyclerview = recyclerview;
    this.viewBottomSheet = viewBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeIasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeIasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only affects the layout params of the inflated root. Attachment is
    // done below by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscribe_ias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeIasBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out with id left at the failing view's id. Checks run
    // in the listed order, so if btn_annual and overlay are both absent the error names
    // btn_annual.
    missingId: {
      id = R.id.annual_discount;
      TextView annualDiscount = ViewBindings.findChildViewById(rootView, id);
      if (annualDiscount == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_annual;
      LinearLayout btnAnnual = ViewBindings.findChildViewById(rootView, id);
      if (btnAnnual == null) {
        break missingId;
      }

      id = R.id.btn_annual_text;
      TextView btnAnnualText = ViewBindings.findChildViewById(rootView, id);
      if (btnAnnualText == null) {
        break missingId;
      }

      id = R.id.btn_monthly;
      LinearLayout btnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthly == null) {
        break missingId;
      }

      id = R.id.btn_monthly_text;
      TextView btnMonthlyText = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthlyText == null) {
        break missingId;
      }

      id = R.id.overlay;
      // Fetched as a View, so no cast can fail here; only absence breaks out.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.payment_ias_action;
      Button paymentIasAction = ViewBindings.findChildViewById(rootView, id);
      if (paymentIasAction == null) {
        break missingId;
      }

      id = R.id.payment_ias_close;
      ImageView paymentIasClose = ViewBindings.findChildViewById(rootView, id);
      if (paymentIasClose == null) {
        break missingId;
      }

      id = R.id.payment_ias_description;
      TextView paymentIasDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentIasDescription == null) {
        break missingId;
      }

      id = R.id.payment_ias_price;
      TextView paymentIasPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentIasPrice == null) {
        break missingId;
      }

      id = R.id.payment_ias_privacy_policy;
      TextView paymentIasPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (paymentIasPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.payment_ias_term;
      TextView paymentIasTerm = ViewBindings.findChildViewById(rootView, id);
      if (paymentIasTerm == null) {
        break missingId;
      }

      id = R.id.payment_ias_title_toolbar;
      TextView paymentIasTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentIasTitleToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // Like the other lookups, the recycler view is only checked for presence; no adapter or
      // layout manager is set here.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.view_bottom_sheet;
      // The null check comes before the nested bind, so that wrapper only ever receives a view
      // that is present.
      View viewBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheet == null) {
        break missingId;
      }
      InnerPaymentPolicyBottomSheetBinding binding_viewBottomSheet = InnerPaymentPolicyBottomSheetBinding.bind(viewBottomSheet);

      // The root cast throws ClassCastException unless the layout's root is a CoordinatorLayout.
      return new ActivitySubscribeIasBinding((CoordinatorLayout) rootView, annualDiscount, bottomSheet, btnAnnual, btnAnnualText, btnMonthly, btnMonthlyText, overlay, paymentIasAction, paymentIasClose, paymentIasDescription, paymentIasPrice, paymentIasPrivacyPolicy, paymentIasTerm, paymentIasTitleToolbar, recyclerview, binding_viewBottomSheet);
    }
    // The message carries the resource name of the failed id, for example one ending in
    // id/payment_ias_price when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
