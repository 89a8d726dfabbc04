/*
 * Gives typed access to the fourteen children of a list_item_downline_reporting_rank_report_exigo
 * card, and to the card itself. The children are a TapButton, a Spinner, a LinearLayout, a plain
 * View and ten TranslatedText views. Both inflate overloads build the view tree and pass it to
 * bind, which searches for each child by ID in a fixed order. bind stops at the first absent child
 * with a NullPointerException naming it. Only a complete lookup reaches the private constructor,
 * so no field of a built binding is null.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapButton;
import com.renlenor.mybuilder.ui.widgets.TranslatedText;

/**
 * Typed handles to the views of list_item_downline_reporting_rank_report_exigo.
 */
public final class ListItemDownlineReportingRankReportExigoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TapButton btDetails;

  /**
   * The same object as rootView. bind obtains it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TranslatedText pvEnd;

  @NonNull
  public final LinearLayout pvGraph;

  /**
   * Typed only as View, so nothing beyond View methods is guaranteed for it.
   */
  @NonNull
  public final View pvPainted;

  @NonNull
  public final TranslatedText pvStart;

  /**
   * A plain android.widget.Spinner here, whereas the rank-advancement and standard-rank bindings
   * type spinnerRank as DropdownSpinner.
   */
  @NonNull
  public final Spinner spinnerRank;

  @NonNull
  public final TranslatedText tvActiveOne;

  @NonNull
  public final TranslatedText tvActiveTwo;

  @NonNull
  public final TranslatedText tvEnrolled;

  @NonNull
  public final TranslatedText tvQualified;

  @NonNull
  public final TranslatedText tvQualifiedDescription;

  @NonNull
  public final TranslatedText tvStatus;

  @NonNull
  public final TranslatedText tvTitle;

  @NonNull
  public final TranslatedText tvTotalPvTitle;

  /**
   * Ten parameters share the TranslatedText type. A swapped argument in the call from bind would
   * still compile and wire a text field to the wrong view, so keep the order in step with the
   * fields.
   */
  private ListItemDownlineReportingRankReportExigoBinding(@NonNull CardView rootView, @NonNull TapButton btDetails, @NonNull CardView cardview, @NonNull TranslatedText pvEnd, @NonNull LinearLayout pvGraph, @NonNull View pvPainted, @NonNull TranslatedText pvStart, @NonNull Spinner spinnerRank, @NonNull TranslatedText tvActiveOne, @NonNull TranslatedText tvActiveTwo, @NonNull TranslatedText tvEnrolled, @NonNull TranslatedText tvQualified, @NonNull TranslatedText tvQualifiedDescription, @NonNull TranslatedText tvStatus, @NonNull TranslatedText tvTitle, @NonNull TranslatedText tvTotalPvTitle) {
    this.rootView = rootView;
    this.btDetails = btDetails;
    this.cardview = cardview;
    this.pvEnd = pvEnd;
    this.pvGraph = pvGraph;
    this.pvPainted = pvPainted;
    this.pvStart = pvStart;
    this.spinnerRank = spinnerRank;
    this.tvActiveOne = tvActiveOne;
    this.tvActiveTwo = tvActiveTwo;
    this.tvEnrolled = tvEnrolled;
    this.tvQualified = tvQualified;
    this.tvQualifiedDescription = tvQualifiedDescription;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTotalPvTitle = tvTotalPvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDownlineReportingRankReportExigoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDownlineReportingRankReportExigoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching
    // happens below. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.list_item_downline_reporting_rank_report_exigo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDownlineReportingRankReportExigoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that was absent.
    // For example, if btDetails through pvStart are present but spinnerRank is missing, the error
    // names spinnerRank and the eight later lookups never run.
    missingId: {
      id = R.id.btDetails;
      TapButton btDetails = ViewBindings.findChildViewById(rootView, id);
      if (btDetails == null) {
        break missingId;
      }

      id = R.id.pvEnd;
      TranslatedText pvEnd = ViewBindings.findChildViewById(rootView, id);
      if (pvEnd == null) {
        break missingId;
      }

      id = R.id.pvGraph;
      LinearLayout pvGraph = ViewBindings.findChildViewById(rootView, id);
      if (pvGraph == null) {
        break missingId;
      }

      id = R.id.pvPainted;
      View pvPainted = ViewBindings.findChildViewById(rootView, id);
      if (pvPainted == null) {
        break missingId;
      }

      id = R.id.pvStart;
      TranslatedText pvStart = ViewBindings.findChildViewById(rootView, id);
      if (pvStart == null) {
        break missingId;
      }

      id = R.id.spinnerRank;
      Spinner spinnerRank = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRank == null) {
        break missingId;
      }

      id = R.id.tvActiveOne;
      TranslatedText tvActiveOne = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveOne == null) {
        break missingId;
      }

      id = R.id.tvActiveTwo;
      TranslatedText tvActiveTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTwo == null) {
        break missingId;
      }

      id = R.id.tvEnrolled;
      TranslatedText tvEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrolled == null) {
        break missingId;
      }

      id = R.id.tvQualified;
      TranslatedText tvQualified = ViewBindings.findChildViewById(rootView, id);
      if (tvQualified == null) {
        break missingId;
      }

      id = R.id.tvQualifiedDescription;
      TranslatedText tvQualifiedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQualifiedDescription == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TranslatedText tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TranslatedText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPvTitle;
      TranslatedText tvTotalPvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPvTitle == null) {
        break missingId;
      }

      // The card is the root itself. A root of another type throws ClassCastException here, even
      // after all fourteen lookups have passed.
      CardView cardview = (CardView) rootView;

      return new ListItemDownlineReportingRankReportExigoBinding((CardView) rootView, btDetails, cardview, pvEnd, pvGraph, pvPainted, pvStart, spinnerRank, tvActiveOne, tvActiveTwo, tvEnrolled, tvQualified, tvQualifiedDescription, tvStatus, tvTitle, tvTotalPvTitle);
    }
    // getResourceName yields the package:id/entry form, which becomes the tail of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
