/*
 * Binds the activity_payment_add_source layout: a LinearLayout root containing a Stripe
 * CardMultilineWidget and a toolbar. bind resolves both by id, card widget first, and the result
 * exposes them as final fields; inflate builds the tree from the layout and then runs the same
 * bind.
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

import com.stripe.android.view.CardMultilineWidget;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of activity_payment_add_source.
 */
public final class ActivityPaymentAddSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library widget class, so callers can use its own methods directly without
   * casting.
   */
  @NonNull
  public final CardMultilineWidget cardMultilineWidget;

  @NonNull
  public final Toolbar paymentMethodsToolbar;

  private ActivityPaymentAddSourceBinding(@NonNull LinearLayout rootView, @NonNull CardMultilineWidget cardMultilineWidget, @NonNull Toolbar paymentMethodsToolbar) {
    this.rootView = rootView;
    this.cardMultilineWidget = cardMultilineWidget;
    this.paymentMethodsToolbar = paymentMethodsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentAddSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentAddSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_add_source, parent, false);
    // The layout is never attached during inflate itself, so it is added to parent at most once,
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentAddSourceBinding bind(@NonNull View rootView) {
    int id;
    // card_multiline_widget is checked before payment_methods_toolbar, so a layout lacking both
    // reports the card widget id.
    missingId: {
      id = R.id.card_multiline_widget;
      CardMultilineWidget cardMultilineWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardMultilineWidget == null) {
        break missingId;
      }

      id = R.id.payment_methods_toolbar;
      Toolbar paymentMethodsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsToolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root view is a LinearLayout.
      return new ActivityPaymentAddSourceBinding((LinearLayout) rootView, cardMultilineWidget, paymentMethodsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
