/*
 * Holds the three named children of the activity_payment_methods layout, a LinearLayout container,
 * a RecyclerView and a toolbar, all under a LinearLayout root. Every way to obtain an instance
 * ends in bind, which looks the ids up in the order container, recycler, toolbar and constructs
 * the binding only once all three are found; otherwise it throws a NullPointerException naming the
 * first id not found.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of activity_payment_methods.
 */
public final class ActivityPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the LinearLayout type with the root but is a separate child view found by its own id;
   * it is not rootView.
   */
  @NonNull
  public final LinearLayout paymentMethodsAddPaymentContainer;

  @NonNull
  public final RecyclerView paymentMethodsRecycler;

  @NonNull
  public final Toolbar paymentMethodsToolbar;

  private ActivityPaymentMethodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout paymentMethodsAddPaymentContainer, @NonNull RecyclerView paymentMethodsRecycler, @NonNull Toolbar paymentMethodsToolbar) {
    this.rootView = rootView;
    this.paymentMethodsAddPaymentContainer = paymentMethodsAddPaymentContainer;
    this.paymentMethodsRecycler = paymentMethodsRecycler;
    this.paymentMethodsToolbar = paymentMethodsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.payment_methods_add_payment_container;
      // findChildViewById is generic in its return type, so this assignment casts implicitly; a
      // view with this id but another type would throw ClassCastException here.
      LinearLayout paymentMethodsAddPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsAddPaymentContainer == null) {
        break missingId;
      }

      id = R.id.payment_methods_recycler;
      RecyclerView paymentMethodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRecycler == null) {
        break missingId;
      }

      id = R.id.payment_methods_toolbar;
      Toolbar paymentMethodsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsToolbar == null) {
        break missingId;
      }

      return new ActivityPaymentMethodsBinding((LinearLayout) rootView, paymentMethodsAddPaymentContainer, paymentMethodsRecycler, paymentMethodsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
