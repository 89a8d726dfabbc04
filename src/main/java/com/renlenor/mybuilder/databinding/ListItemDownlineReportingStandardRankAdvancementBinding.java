/*
 * Gives typed access to a list_item_downline_reporting_standard_rank_advancement card: a
 * ViewPager2, a RecyclerView, a TextView and the card itself. inflate builds the tree and passes
 * it to bind. bind looks up the three children by ID and, if one is absent, throws with its name
 * before any binding is made.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of list_item_downline_reporting_standard_rank_advancement.
 */
public final class ListItemDownlineReportingStandardRankAdvancementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView. bind fills it by cast, not by lookup.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ViewPager2 carousel;

  @NonNull
  public final RecyclerView recyclerViewPages;

  @NonNull
  public final TextView titleTxt;

  private ListItemDownlineReportingStandardRankAdvancementBinding(@NonNull CardView rootView, @NonNull CardView cardview, @NonNull ViewPager2 carousel, @NonNull RecyclerView recyclerViewPages, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.carousel = carousel;
    this.recyclerViewPages = recyclerViewPages;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDownlineReportingStandardRankAdvancementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDownlineReportingStandardRankAdvancementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachment happens next. addView throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.list_item_downline_reporting_standard_rank_advancement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDownlineReportingStandardRankAdvancementBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks with id still set to the ID just searched. A layout with carousel
    // but no recyclerViewPages reports recyclerViewPages and never looks up titleTxt.
    missingId: {
      id = R.id.carousel;
      ViewPager2 carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.recyclerViewPages;
      RecyclerView recyclerViewPages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPages == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here.
      CardView cardview = (CardView) rootView;

      return new ListItemDownlineReportingStandardRankAdvancementBinding((CardView) rootView, cardview, carousel, recyclerViewPages, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
