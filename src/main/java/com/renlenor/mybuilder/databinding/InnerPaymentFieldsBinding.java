/*
 * Collects typed references to the fourteen views with the ids below from
 * R.layout.inner_payment_fields, so callers can set their text without repeated lookups. inflate
 * adds the layout's views to a caller-supplied parent and passes that parent to bind. bind
 * resolves every id in a fixed order and builds the instance through the private constructor. The
 * object keeps only these final references, and binding stops with a NullPointerException naming
 * the first id it cannot find.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TranslatedText;

import java.util.Objects;

public final class InnerPaymentFieldsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TranslatedText credits;

  @NonNull
  public final TextView creditsCount;

  @NonNull
  public final View creditsDivider;

  @NonNull
  public final TranslatedText quantity;

  @NonNull
  public final TextView quantityCount;

  @NonNull
  public final View quantityDivider;

  @NonNull
  public final TextView subtotalCount;

  @NonNull
  public final TranslatedText subtotalTv;

  @NonNull
  public final TextView taxCount;

  @NonNull
  public final View taxDivider;

  @NonNull
  public final TranslatedText taxTv;

  @NonNull
  public final TranslatedText total;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final View totalDivider;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each public
   * field is always set.
   */
  private InnerPaymentFieldsBinding(@NonNull View rootView, @NonNull TranslatedText credits,
      @NonNull TextView creditsCount, @NonNull View creditsDivider,
      @NonNull TranslatedText quantity, @NonNull TextView quantityCount,
      @NonNull View quantityDivider, @NonNull TextView subtotalCount,
      @NonNull TranslatedText subtotalTv, @NonNull TextView taxCount, @NonNull View taxDivider,
      @NonNull TranslatedText taxTv, @NonNull TranslatedText total, @NonNull TextView totalCount,
      @NonNull View totalDivider) {
    this.rootView = rootView;
    this.credits = credits;
    this.creditsCount = creditsCount;
    this.creditsDivider = creditsDivider;
    this.quantity = quantity;
    this.quantityCount = quantityCount;
    this.quantityDivider = quantityDivider;
    this.subtotalCount = subtotalCount;
    this.subtotalTv = subtotalTv;
    this.taxCount = taxCount;
    this.taxDivider = taxDivider;
    this.taxTv = taxTv;
    this.total = total;
    this.totalCount = totalCount;
    this.totalDivider = totalDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerPaymentFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views are attached to it and it becomes the root; a null
    // parent fails here with the message "parent" instead of inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this overload attaches the inflated views to parent, and the view it
    // returns is not needed because bind searches the parent instead.
    inflater.inflate(R.layout.inner_payment_fields, parent);
    return bind(parent);
  }

  @NonNull
  public static InnerPaymentFieldsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message then reports.
    int id;
    // Every failed lookup breaks out of this block to the throw below; only when all fourteen
    // views are found does the method return from inside it.
    missingId: {
      id = R.id.credits;
      // The generic result is cast to the variable's type, so a view of another class under this
      // id raises ClassCastException rather than the missing-view error.
      TranslatedText credits = ViewBindings.findChildViewById(rootView, id);
      if (credits == null) {
        break missingId;
      }

      id = R.id.credits_count;
      TextView creditsCount = ViewBindings.findChildViewById(rootView, id);
      if (creditsCount == null) {
        break missingId;
      }

      id = R.id.credits_divider;
      View creditsDivider = ViewBindings.findChildViewById(rootView, id);
      if (creditsDivider == null) {
        break missingId;
      }

      id = R.id.quantity;
      TranslatedText quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_count;
      TextView quantityCount = ViewBindings.findChildViewById(rootView, id);
      if (quantityCount == null) {
        break missingId;
      }

      id = R.id.quantity_divider;
      View quantityDivider = ViewBindings.findChildViewById(rootView, id);
      if (quantityDivider == null) {
        break missingId;
      }

      // Lookups run in this order, so when several ids are absent the message names only the first
      // one reached, for example subtotal_count before subtotal_tv.
      id = R.id.subtotal_count;
      TextView subtotalCount = ViewBindings.findChildViewById(rootView, id);
      if (subtotalCount == null) {
        break missingId;
      }

      id = R.id.subtotal_tv;
      TranslatedText subtotalTv = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTv == null) {
        break missingId;
      }

      id = R.id.tax_count;
      TextView taxCount = ViewBindings.findChildViewById(rootView, id);
      if (taxCount == null) {
        break missingId;
      }

      id = R.id.tax_divider;
      View taxDivider = ViewBindings.findChildViewById(rootView, id);
      if (taxDivider == null) {
        break missingId;
      }

      id = R.id.tax_tv;
      TranslatedText taxTv = ViewBindings.findChildViewById(rootView, id);
      if (taxTv == null) {
        break missingId;
      }

      id = R.id.total;
      TranslatedText total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.total_divider;
      View totalDivider = ViewBindings.findChildViewById(rootView, id);
      if (totalDivider == null) {
        break missingId;
      }

      return new InnerPaymentFieldsBinding(rootView, credits, creditsCount, creditsDivider,
          quantity, quantityCount, quantityDivider, subtotalCount, subtotalTv, taxCount,
          taxDivider, taxTv, total, totalCount, totalDivider);
    }
    // Example: if credits_count is absent, id still equals R.id.credits_count here and
    // getResourceName returns its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
