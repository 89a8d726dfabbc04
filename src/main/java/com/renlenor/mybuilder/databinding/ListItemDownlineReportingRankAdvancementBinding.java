/*
 * Gives typed access to the children of a list_item_downline_reporting_rank_advancement card: a
 * ProgressStrokeView, a RecyclerView, a DropdownSpinner, two TextViews and the card itself.
 * inflate creates the view tree and hands it to bind. bind checks each required child in a fixed
 * order and fails on the first gap, so a built binding never holds a null field.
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
 * Typed handles to the views of list_item_downline_reporting_rank_advancement.
 */
public final class ListItemDownlineReportingRankAdvancementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView. bind fills it by casting the root, not by a child lookup.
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
  public final TextView titleTxt;

  @NonNull
  public final TextView tvSubTitle;

  private ListItemDownlineReportingRankAdvancementBinding(@NonNull CardView rootView, @NonNull CardView cardview, @NonNull ProgressStrokeView progressBar, @NonNull RecyclerView recyclerview, @NonNull DropdownSpinner spinnerRank, @NonNull TextView titleTxt, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.spinnerRank = spinnerRank;
    this.titleTxt = titleTxt;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDownlineReportingRankAdvancementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDownlineReportingRankAdvancementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment, if asked for, happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_downline_reporting_rank_advancement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDownlineReportingRankAdvancementBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break the code below the block knows which
    // view was absent. For example, a layout lacking spinnerRank leaves id at R.id.spinnerRank.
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

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The card is the root itself, so it is taken by cast rather than by lookup. A root that is
      // not a CardView throws ClassCastException here.
      CardView cardview = (CardView) rootView;

      return new ListItemDownlineReportingRankAdvancementBinding((CardView) rootView, cardview, progressBar, recyclerview, spinnerRank, titleTxt, tvSubTitle);
    }
    // Reached only through a break, so id names the missing view and the NullPointerException
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
