/*
 * Gives typed access to a list_item_downline_reporting_standard_rank card: a ProgressStrokeView, a
 * RecyclerView, a DropdownSpinner, three TextViews and the card itself. It resolves the same
 * progressBar, recyclerview and spinnerRank IDs as the rank-advancement binding. Its subtitle ID
 * is tvSubtitle with a lower-case t, which is a different resource from that binding's tvSubTitle.
 * inflate passes the new tree to bind, which checks the six children in order and throws on the
 * first absent one.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.renlenor.mybuilder.ui.widgets.DropdownSpinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.ProgressStrokeView;

/**
 * Typed handles to the views of list_item_downline_reporting_standard_rank.
 */
public final class ListItemDownlineReportingStandardRankBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ProgressStrokeView progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final DropdownSpinner spinnerRank;

  @NonNull
  public final TextView tvCurrentRank;

  @NonNull
  public final TextView tvDaysRemaining;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Three TextView parameters sit side by side. Their order must match the call in bind, or the
   * fields point at the wrong views without a compile error.
   */
  private ListItemDownlineReportingStandardRankBinding(@NonNull CardView rootView, @NonNull CardView cardview, @NonNull ProgressStrokeView progressBar, @NonNull RecyclerView recyclerview, @NonNull DropdownSpinner spinnerRank, @NonNull TextView tvCurrentRank, @NonNull TextView tvDaysRemaining, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.spinnerRank = spinnerRank;
    this.tvCurrentRank = tvCurrentRank;
    this.tvDaysRemaining = tvDaysRemaining;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDownlineReportingStandardRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDownlineReportingStandardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_downline_reporting_standard_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDownlineReportingStandardRankBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If tvDaysRemaining is missing after the first four
    // succeed, id equals R.id.tvDaysRemaining when the block is left and tvSubtitle is never
    // searched.
    missingId: {
      id = R.id.progressBar;
      ProgressStrokeView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.spinnerRank;
      DropdownSpinner spinnerRank = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRank == null) {
        break missingId;
      }

      id = R.id.tvCurrentRank;
      TextView tvCurrentRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRank == null) {
        break missingId;
      }

      id = R.id.tvDaysRemaining;
      TextView tvDaysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysRemaining == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a CardView.
      CardView cardview = (CardView) rootView;

      return new ListItemDownlineReportingStandardRankBinding((CardView) rootView, cardview, progressBar, recyclerview, spinnerRank, tvCurrentRank, tvDaysRemaining, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
