/*
 * Binds inner_payment_policy_bottom_sheet, a LinearLayout with a title TextView and a content
 * TextView, for code that fills the sheet's text. bind checks the content view before the title
 * and throws on the first one missing. The inflate overloads only inflate and forward to bind.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of inner_payment_policy_bottom_sheet.
 */
public final class InnerPaymentPolicyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentPolicyContent;

  @NonNull
  public final TextView paymentPolicyTitle;

  /**
   * Both TextView parameters share a type, so callers must pass content before title. Swapping
   * them would compile and bind each field to the other view.
   */
  private InnerPaymentPolicyBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView paymentPolicyContent, @NonNull TextView paymentPolicyTitle) {
    this.rootView = rootView;
    this.paymentPolicyContent = paymentPolicyContent;
    this.paymentPolicyTitle = paymentPolicyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerPaymentPolicyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerPaymentPolicyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from parent. The manual addView below then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.inner_payment_policy_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerPaymentPolicyBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Content is looked up first, so if both views are missing the message names
      // payment_policy_content.
      id = R.id.payment_policy_content;
      TextView paymentPolicyContent = ViewBindings.findChildViewById(rootView, id);
      if (paymentPolicyContent == null) {
        break missingId;
      }

      id = R.id.payment_policy_title;
      TextView paymentPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentPolicyTitle == null) {
        break missingId;
      }

      return new InnerPaymentPolicyBottomSheetBinding((LinearLayout) rootView, paymentPolicyContent, paymentPolicyTitle);
    }
    // Reached only through break missingId, when id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
