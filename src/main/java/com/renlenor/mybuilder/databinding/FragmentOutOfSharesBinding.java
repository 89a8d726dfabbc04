/*
 * Finds the views of R.layout.fragment_out_of_shares by id and exposes them as fields: a recycler
 * view, a "learn more" text and two description texts. The root is a NestedScrollView that serves
 * both as getRoot() and as nestedScrollview. inflate inflates without attaching, adds the result
 * to the parent only when asked, then calls bind. bind throws if any of the four looked-up
 * children is missing.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

public final class FragmentOutOfSharesBinding implements ViewBinding {
  /**
   * Backs getRoot(). It is the same object as nestedScrollview.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Receives the root view itself, so bind does no id lookup for it.
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView sharesSubscriptionRecyclerView;

  @NonNull
  public final TextView subscriptionLearnMore;

  @NonNull
  public final TextView subscriptionPaymentDescription;

  @NonNull
  public final TextView subscriptionPaymentDescription2;

  /**
   * Private, so instances come only from bind once every child view is found.
   */
  private FragmentOutOfSharesBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView sharesSubscriptionRecyclerView, @NonNull TextView subscriptionLearnMore, @NonNull TextView subscriptionPaymentDescription, @NonNull TextView subscriptionPaymentDescription2) {
    this.rootView = rootView;
    this.nestedScrollview = nestedScrollview;
    this.sharesSubscriptionRecyclerView = sharesSubscriptionRecyclerView;
    this.subscriptionLearnMore = subscriptionLearnMore;
    this.subscriptionPaymentDescription = subscriptionPaymentDescription;
    this.subscriptionPaymentDescription2 = subscriptionPaymentDescription2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static FragmentOutOfSharesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutOfSharesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so bind always gets the layout root. addView below then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_out_of_shares, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutOfSharesBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it names the view that was not found.
    int id;
    // A break skips the return and continues at the throw after this labeled block.
    missingId: {
      id = R.id.shares_subscription_recycler_view;
      // Lookups go in the order listed. If several views are missing, the first one in this order
      // is the one reported.
      RecyclerView sharesSubscriptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sharesSubscriptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.subscription_learn_more;
      TextView subscriptionLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLearnMore == null) {
        break missingId;
      }

      id = R.id.subscription_payment_description;
      TextView subscriptionPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPaymentDescription == null) {
        break missingId;
      }

      id = R.id.subscription_payment_description2;
      TextView subscriptionPaymentDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPaymentDescription2 == null) {
        break missingId;
      }

      // rootView is cast to NestedScrollView for both the root and nestedScrollview. A different
      // root type would throw ClassCastException here.
      return new FragmentOutOfSharesBinding((NestedScrollView) rootView, (NestedScrollView) rootView, sharesSubscriptionRecyclerView, subscriptionLearnMore, subscriptionPaymentDescription, subscriptionPaymentDescription2);
    }
    // Converts the numeric id into its full resource name, for example the subscription_learn_more
    // entry, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
