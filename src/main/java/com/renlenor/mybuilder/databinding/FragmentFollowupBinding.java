/*
 * Gives typed access to the views of the follow-up fragment layout and creates that binding
 * through data binding. The fields cover layout containers, dividers, ConstraintLayout groups,
 * image views, labelled text rows, a RecyclerView, a NestedScrollView, a WebView and several
 * app-defined widgets. Every static inflate and bind method routes into ViewDataBinding with
 * R.layout.fragment_followup, and the shorter forms use DataBindingUtil's default component. A
 * concrete subclass passes each located view to the protected constructor. The constructor stores
 * each view in a final field for as long as the binding object lives.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.AccentedText;
import com.renlenor.mybuilder.ui.widgets.PaintedImageView;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

/**
 * Abstract: the views are declared here, while the concrete subclass locates them in the inflated
 * tree and supplies them in constructor order.
 */
public abstract class FragmentFollowupBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * App-defined widgets (this one, bProfile, ivIconFollowUp and ivIconFollowUpLater) are held at
   * their own types, so their own methods can be called without a cast.
   */
  @NonNull
  public final TapMaterialButton bMarkAsCompleted;

  @NonNull
  public final AccentedText bProfile;

  /**
   * A LinearLayout, unlike clOrderDetails below, so any child layout params set in code must be
   * LinearLayout.LayoutParams.
   */
  @NonNull
  public final LinearLayout clFollowUpDetails;

  @NonNull
  public final ConstraintLayout clOrderDetails;

  @NonNull
  public final RelativeLayout container;

  /**
   * Plain View references; any view method such as setVisibility works on them, but they expose no
   * text or image API.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerAddress;

  @NonNull
  public final View dividerTotal;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Hiding this group
   * hides all of those views at once. A visibility set on a referenced view alone can be
   * overwritten when the group updates.
   */
  @NonNull
  public final Group groupBv;

  @NonNull
  public final Group groupIbv;

  @NonNull
  public final Group groupOrderDetails;

  @NonNull
  public final Group groupPv;

  @NonNull
  public final Group groupShipping;

  @NonNull
  public final Group groupTax;

  @NonNull
  public final Group groupTotal;

  /**
   * Plain ImageViews; the two PaintedImageView fields below are separate types and are not
   * interchangeable with these.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final PaintedImageView ivIconFollowUp;

  @NonNull
  public final PaintedImageView ivIconFollowUpLater;

  @NonNull
  public final ImageView ivNextLater;

  @NonNull
  public final ImageView ivNextNow;

  /**
   * A CoordinatorLayout, so children added in code need CoordinatorLayout.LayoutParams.
   */
  @NonNull
  public final CoordinatorLayout linearLayout;

  @NonNull
  public final LinearLayout llBvContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llOrdersContainer;

  /**
   * An androidx Toolbar, not android.widget.Toolbar, so it is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RelativeLayout rlFollowUpLaterContainer;

  @NonNull
  public final RelativeLayout rlFollowUpNowContainer;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Lays out nothing until it has both an adapter and a layout manager, whether the manager comes
   * from the layout or from code.
   */
  @NonNull
  public final RecyclerView rvOrders;

  /**
   * A NestedScrollView accepts only one direct child; adding a second view to it in code throws.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Rows are split into separate label and value TextViews. Writing into a row means setting its
   * value view, and each label stays independent of its value.
   */
  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvBv;

  @NonNull
  public final TextView tvBvLabel;

  @NonNull
  public final TextView tvBvValue;

  @NonNull
  public final TextView tvFollowUpLabel;

  @NonNull
  public final TextView tvFollowUpLater;

  @NonNull
  public final TextView tvFollowUpLaterDescription;

  @NonNull
  public final TextView tvFollowUpNow;

  @NonNull
  public final TextView tvFollowUpNowDescription;

  @NonNull
  public final TextView tvIbv;

  @NonNull
  public final TextView tvIbvLabel;

  @NonNull
  public final TextView tvIbvValue;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderDetails;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderSource;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvPv;

  @NonNull
  public final TextView tvPvLabel;

  @NonNull
  public final TextView tvPvValue;

  @NonNull
  public final TextView tvShippingLabel;

  @NonNull
  public final TextView tvShippingValue;

  @NonNull
  public final TextView tvSubtotalLabel;

  @NonNull
  public final TextView tvSubtotalValue;

  @NonNull
  public final TextView tvTaxLabel;

  @NonNull
  public final TextView tvTaxValue;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * The binding holds strong references to every view here, including this WebView. A holder that
   * keeps the binding after its view is destroyed keeps the whole view tree alive.
   */
  @NonNull
  public final RelativeLayout vLoading;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses pass views in exactly this parameter order. Most arguments share the TextView or
   * View type, so a misplaced argument compiles and silently binds the wrong view to a field.
   */
  protected FragmentFollowupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TapMaterialButton bMarkAsCompleted, AccentedText bProfile,
      LinearLayout clFollowUpDetails, ConstraintLayout clOrderDetails, RelativeLayout container,
      View divider, View divider1, View divider2, View dividerAddress, View dividerTotal,
      Group groupBv, Group groupIbv, Group groupOrderDetails, Group groupPv, Group groupShipping,
      Group groupTax, Group groupTotal, ImageView ivArrow, ImageView ivAvatar,
      PaintedImageView ivIconFollowUp, PaintedImageView ivIconFollowUpLater, ImageView ivNextLater,
      ImageView ivNextNow, CoordinatorLayout linearLayout, LinearLayout llBvContainer,
      LinearLayout llContainer, LinearLayout llOrdersContainer, Toolbar mainToolbar,
      RelativeLayout rlFollowUpLaterContainer, RelativeLayout rlFollowUpNowContainer,
      RelativeLayout rlHeader, RecyclerView rvOrders, NestedScrollView scrollView,
      TextView tvAddressLabel, TextView tvAddressValue, TextView tvBarTitle, TextView tvBv,
      TextView tvBvLabel, TextView tvBvValue, TextView tvFollowUpLabel, TextView tvFollowUpLater,
      TextView tvFollowUpLaterDescription, TextView tvFollowUpNow, TextView tvFollowUpNowDescription,
      TextView tvIbv, TextView tvIbvLabel, TextView tvIbvValue, TextView tvLabel, TextView tvName,
      TextView tvOrderDetails, TextView tvOrderNumber, TextView tvOrderSource,
      TextView tvOrderStatus, TextView tvPurchaseDate, TextView tvPv, TextView tvPvLabel,
      TextView tvPvValue, TextView tvShippingLabel, TextView tvShippingValue,
      TextView tvSubtotalLabel, TextView tvSubtotalValue, TextView tvTaxLabel, TextView tvTaxValue,
      TextView tvTotal, TextView tvTotalLabel, TextView tvTotalValue, RelativeLayout vLoading,
      WebView webView) {
    // _localFieldCount sizes ViewDataBinding's tracking of observable fields used by the layout's
    // expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bMarkAsCompleted = bMarkAsCompleted;
    this.bProfile = bProfile;
    this.clFollowUpDetails = clFollowUpDetails;
    this.clOrderDetails = clOrderDetails;
    this.container = container;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerAddress = dividerAddress;
    this.dividerTotal = dividerTotal;
    this.groupBv = groupBv;
    this.groupIbv = groupIbv;
    this.groupOrderDetails = groupOrderDetails;
    this.groupPv = groupPv;
    this.groupShipping = groupShipping;
    this.groupTax = groupTax;
    this.groupTotal = groupTotal;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivIconFollowUp = ivIconFollowUp;
    this.ivIconFollowUpLater = ivIconFollowUpLater;
    this.ivNextLater = ivNextLater;
    this.ivNextNow = ivNextNow;
    this.linearLayout = linearLayout;
    this.llBvContainer = llBvContainer;
    this.llContainer = llContainer;
    this.llOrdersContainer = llOrdersContainer;
    this.mainToolbar = mainToolbar;
    this.rlFollowUpLaterContainer = rlFollowUpLaterContainer;
    this.rlFollowUpNowContainer = rlFollowUpNowContainer;
    this.rlHeader = rlHeader;
    this.rvOrders = rvOrders;
    this.scrollView = scrollView;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressValue = tvAddressValue;
    this.tvBarTitle = tvBarTitle;
    this.tvBv = tvBv;
    this.tvBvLabel = tvBvLabel;
    this.tvBvValue = tvBvValue;
    this.tvFollowUpLabel = tvFollowUpLabel;
    this.tvFollowUpLater = tvFollowUpLater;
    this.tvFollowUpLaterDescription = tvFollowUpLaterDescription;
    this.tvFollowUpNow = tvFollowUpNow;
    this.tvFollowUpNowDescription = tvFollowUpNowDescription;
    this.tvIbv = tvIbv;
    this.tvIbvLabel = tvIbvLabel;
    this.tvIbvValue = tvIbvValue;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvOrderDetails = tvOrderDetails;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderSource = tvOrderSource;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvPv = tvPv;
    this.tvPvLabel = tvPvLabel;
    this.tvPvValue = tvPvValue;
    this.tvShippingLabel = tvShippingLabel;
    this.tvShippingValue = tvShippingValue;
    this.tvSubtotalLabel = tvSubtotalLabel;
    this.tvSubtotalValue = tvSubtotalValue;
    this.tvTaxLabel = tvTaxLabel;
    this.tvTaxValue = tvTaxValue;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalValue = tvTotalValue;
    this.vLoading = vLoading;
    this.webView = webView;
  }

  @NonNull
  public static FragmentFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<FragmentFollowupBinding>inflateInternal(inflater, R.layout.fragment_followup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attach, so the root view gets no parent layout params until it
    // is added somewhere.
    return ViewDataBinding.<FragmentFollowupBinding>inflateInternal(inflater, R.layout.fragment_followup, null, false, component);
  }

  public static FragmentFollowupBinding bind(@NonNull View view) {
    // Uses the default component, so it matches bindings created by the non-deprecated inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_followup; the cast narrows the generic
    // ViewDataBinding looked up for that layout id.
    return (FragmentFollowupBinding)bind(component, view, R.layout.fragment_followup);
  }
}
