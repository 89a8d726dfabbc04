/*
 * Holds typed references to the views of the pulse order detail layout that bind looks up, so
 * callers need no lookups of their own. A caller gets an instance from inflate, which inflates the
 * layout and hands its root to bind, or calls bind directly on a root that is already inflated.
 * bind looks up each id in a fixed order. It either builds the immutable holder through the
 * private constructor or throws, naming the first id it could not find. The root is exposed both
 * through getRoot and through the linearLayout field.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TranslatedText;

/**
 * All fields are final and set once in the constructor, so an instance stays tied to the view tree
 * it was bound from; binding another tree needs a new instance.
 */
public final class FragmentPulseOrderDetailBinding implements ViewBinding {
  /**
   * This is the same object as linearLayout, since bind passes the root, cast to
   * CoordinatorLayout, for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This view is not looked up by id: bind assigns the root itself here, so it refers to the same
   * view that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout linearLayout;

  @NonNull
  public final LinearLayout llBvContainer;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RecyclerView rvOrders;

  /**
   * It is typed only as View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View tvAddressDivider;

  @NonNull
  public final TranslatedText tvAddressLabel;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TranslatedText tvBarTitle;

  @NonNull
  public final TextView tvBv;

  @NonNull
  public final TranslatedText tvBvLabel;

  @NonNull
  public final TranslatedText tvBvValue;

  @NonNull
  public final TranslatedText tvCvLabel;

  @NonNull
  public final TranslatedText tvCvValue;

  @NonNull
  public final TranslatedText tvDiscountLabel;

  @NonNull
  public final TranslatedText tvDiscountValue;

  @NonNull
  public final TextView tvIbv;

  @NonNull
  public final TranslatedText tvIbvLabel;

  @NonNull
  public final TranslatedText tvIbvValue;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderSource;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvPv;

  @NonNull
  public final TranslatedText tvPvLabel;

  @NonNull
  public final TranslatedText tvPvValue;

  @NonNull
  public final TranslatedText tvQvLabel;

  @NonNull
  public final TranslatedText tvQvValue;

  @NonNull
  public final TranslatedText tvShippingLabel;

  @NonNull
  public final TranslatedText tvShippingValue;

  @NonNull
  public final TranslatedText tvSubtotalLabel;

  @NonNull
  public final TranslatedText tvSubtotalValue;

  @NonNull
  public final TranslatedText tvTaxLabel;

  @NonNull
  public final TranslatedText tvTaxValue;

  @NonNull
  public final TranslatedText tvTotalLabel;

  @NonNull
  public final TranslatedText tvTotalValue;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why each argument
   * can be non-null; the constructor does no checks of its own.
   */
  private FragmentPulseOrderDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout linearLayout,
      @NonNull LinearLayout llBvContainer, @NonNull Toolbar mainToolbar,
      @NonNull RecyclerView rvOrders, @NonNull View tvAddressDivider,
      @NonNull TranslatedText tvAddressLabel, @NonNull TextView tvAddressValue,
      @NonNull TranslatedText tvBarTitle, @NonNull TextView tvBv,
      @NonNull TranslatedText tvBvLabel, @NonNull TranslatedText tvBvValue,
      @NonNull TranslatedText tvCvLabel, @NonNull TranslatedText tvCvValue,
      @NonNull TranslatedText tvDiscountLabel, @NonNull TranslatedText tvDiscountValue,
      @NonNull TextView tvIbv, @NonNull TranslatedText tvIbvLabel,
      @NonNull TranslatedText tvIbvValue, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderSource, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPurchaseDate, @NonNull TextView tvPv, @NonNull TranslatedText tvPvLabel,
      @NonNull TranslatedText tvPvValue, @NonNull TranslatedText tvQvLabel,
      @NonNull TranslatedText tvQvValue, @NonNull TranslatedText tvShippingLabel,
      @NonNull TranslatedText tvShippingValue, @NonNull TranslatedText tvSubtotalLabel,
      @NonNull TranslatedText tvSubtotalValue, @NonNull TranslatedText tvTaxLabel,
      @NonNull TranslatedText tvTaxValue, @NonNull TranslatedText tvTotalLabel,
      @NonNull TranslatedText tvTotalValue) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.linearLayout = linearLayout;
    this.llBvContainer = llBvContainer;
    this.mainToolbar = mainToolbar;
    this.rvOrders = rvOrders;
    this.tvAddressDivider = tvAddressDivider;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressValue = tvAddressValue;
    this.tvBarTitle = tvBarTitle;
    this.tvBv = tvBv;
    this.tvBvLabel = tvBvLabel;
    this.tvBvValue = tvBvValue;
    this.tvCvLabel = tvCvLabel;
    this.tvCvValue = tvCvValue;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvDiscountValue = tvDiscountValue;
    this.tvIbv = tvIbv;
    this.tvIbvLabel = tvIbvLabel;
    this.tvIbvValue = tvIbvValue;
    this.tvOrder = tvOrder;
    this.tvOrderSource = tvOrderSource;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvPv = tvPv;
    this.tvPvLabel = tvPvLabel;
    this.tvPvValue = tvPvValue;
    this.tvQvLabel = tvQvLabel;
    this.tvQvValue = tvQvValue;
    this.tvShippingLabel = tvShippingLabel;
    this.tvShippingValue = tvShippingValue;
    this.tvSubtotalLabel = tvSubtotalLabel;
    this.tvSubtotalValue = tvSubtotalValue;
    this.tvTaxLabel = tvTaxLabel;
    this.tvTaxValue = tvTaxValue;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to build layout
   * params from; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentPulseOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPulseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and attached afterwards, so bind
    // receives the layout root rather than the parent; the parent is still passed so the inflater
    // can build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_pulse_order_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPulseOrderDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // The labeled block lets a failed lookup jump straight to the error code after it, with id
    // still holding the id being sought; reaching the return inside the block means every view was
    // found.
    missingId: {
      // Each id is written to id before its lookup, so a break reports exactly the view that
      // failed. The lookups stop at the first miss, so only one missing view is reported even when
      // several are absent.
      id = R.id.app_bar;
      // findChildViewById searches below rootView rather than rootView itself, so views outside
      // this subtree are not found.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root is cast here, after the app_bar lookup, so a root of any other type throws
      // ClassCastException instead of the missing-view error.
      CoordinatorLayout linearLayout = (CoordinatorLayout) rootView;

      id = R.id.llBvContainer;
      LinearLayout llBvContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBvContainer == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tvAddressDivider;
      View tvAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDivider == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      TranslatedText tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvAddressValue;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tvBarTitle;
      TranslatedText tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tvBv;
      TextView tvBv = ViewBindings.findChildViewById(rootView, id);
      if (tvBv == null) {
        break missingId;
      }

      id = R.id.tvBvLabel;
      TranslatedText tvBvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBvLabel == null) {
        break missingId;
      }

      id = R.id.tvBvValue;
      TranslatedText tvBvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBvValue == null) {
        break missingId;
      }

      id = R.id.tvCvLabel;
      TranslatedText tvCvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCvLabel == null) {
        break missingId;
      }

      id = R.id.tvCvValue;
      TranslatedText tvCvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCvValue == null) {
        break missingId;
      }

      id = R.id.tvDiscountLabel;
      TranslatedText tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tvDiscountValue;
      TranslatedText tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvIbv;
      TextView tvIbv = ViewBindings.findChildViewById(rootView, id);
      if (tvIbv == null) {
        break missingId;
      }

      id = R.id.tvIbvLabel;
      TranslatedText tvIbvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIbvLabel == null) {
        break missingId;
      }

      id = R.id.tvIbvValue;
      TranslatedText tvIbvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIbvValue == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderSource;
      TextView tvOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSource == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPurchaseDate;
      TextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = R.id.tvPv;
      TextView tvPv = ViewBindings.findChildViewById(rootView, id);
      if (tvPv == null) {
        break missingId;
      }

      id = R.id.tvPvLabel;
      TranslatedText tvPvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPvLabel == null) {
        break missingId;
      }

      id = R.id.tvPvValue;
      TranslatedText tvPvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPvValue == null) {
        break missingId;
      }

      id = R.id.tvQvLabel;
      TranslatedText tvQvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQvLabel == null) {
        break missingId;
      }

      id = R.id.tvQvValue;
      TranslatedText tvQvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQvValue == null) {
        break missingId;
      }

      id = R.id.tvShippingLabel;
      TranslatedText tvShippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingLabel == null) {
        break missingId;
      }

      id = R.id.tvShippingValue;
      TranslatedText tvShippingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingValue == null) {
        break missingId;
      }

      id = R.id.tvSubtotalLabel;
      TranslatedText tvSubtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.tvSubtotalValue;
      TranslatedText tvSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalValue == null) {
        break missingId;
      }

      id = R.id.tvTaxLabel;
      TranslatedText tvTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxLabel == null) {
        break missingId;
      }

      id = R.id.tvTaxValue;
      TranslatedText tvTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxValue == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TranslatedText tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TranslatedText tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object already held as
      // linearLayout.
      return new FragmentPulseOrderDetailBinding((CoordinatorLayout) rootView, appBar,
          linearLayout, llBvContainer, mainToolbar, rvOrders, tvAddressDivider, tvAddressLabel,
          tvAddressValue, tvBarTitle, tvBv, tvBvLabel, tvBvValue, tvCvLabel, tvCvValue,
          tvDiscountLabel, tvDiscountValue, tvIbv, tvIbvLabel, tvIbvValue, tvOrder, tvOrderSource,
          tvOrderStatus, tvPurchaseDate, tvPv, tvPvLabel, tvPvValue, tvQvLabel, tvQvValue,
          tvShippingLabel, tvShippingValue, tvSubtotalLabel, tvSubtotalValue, tvTaxLabel,
          tvTaxValue, tvTotalLabel, tvTotalValue);
    }
    // For example, if tvCvLabel is absent, id still equals R.id.tvCvLabel, getResourceName gives a
    // name of the form package:id/tvCvLabel, and the message is the fixed prefix followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a binding that is constructed never holds a null field, which matches the
    // @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
