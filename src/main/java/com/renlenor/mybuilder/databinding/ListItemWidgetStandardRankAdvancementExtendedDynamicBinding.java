/*
 * Binds list_item_widget_standard_rank_advancement_extended_dynamic, a LinearLayout root with nine
 * required children: a CTA FlexboxLayout, a divider, an award icon and title inside a
 * RelativeLayout container, a ProgressStrokeView and two RecyclerViews. Callers obtain an instance
 * through inflate or bind. bind resolves the IDs in order and builds the binding only when none is
 * null, otherwise throwing with the missing ID's name.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.ProgressStrokeView;

/**
 * Typed handles to the views of list_item_widget_standard_rank_advancement_extended_dynamic.
 */
public final class ListItemWidgetStandardRankAdvancementExtendedDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout ctaFlexbox;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAwardIcon;

  /**
   * Typed as the app's ProgressStrokeView; the view found at R.id.progressBar must be that class.
   */
  @NonNull
  public final ProgressStrokeView progressBar;

  /**
   * ViewBindings.findChildViewById searches beneath each direct child of the root. Views nested
   * inside containers such as this one are found by their own IDs, but the root view itself is
   * never matched.
   */
  @NonNull
  public final RelativeLayout rlAwardContainer;

  /**
   * Two RecyclerView fields, rvTable and rvTopRows, are separate views; each needs its own adapter
   * and layout manager.
   */
  @NonNull
  public final RecyclerView rvTable;

  @NonNull
  public final RecyclerView rvTopRows;

  @NonNull
  public final TextView tileTitle;

  @NonNull
  public final TextView tvAwardTitle;

  /**
   * Nine children plus the root fill ten final fields in lookup order; the two RecyclerView
   * parameters are adjacent, so swapping them would compile silently.
   */
  private ListItemWidgetStandardRankAdvancementExtendedDynamicBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout ctaFlexbox, @NonNull View divider, @NonNull ImageView ivAwardIcon, @NonNull ProgressStrokeView progressBar, @NonNull RelativeLayout rlAwardContainer, @NonNull RecyclerView rvTable, @NonNull RecyclerView rvTopRows, @NonNull TextView tileTitle, @NonNull TextView tvAwardTitle) {
    this.rootView = rootView;
    this.ctaFlexbox = ctaFlexbox;
    this.divider = divider;
    this.ivAwardIcon = ivAwardIcon;
    this.progressBar = progressBar;
    this.rlAwardContainer = rlAwardContainer;
    this.rvTable = rvTable;
    this.rvTopRows = rvTopRows;
    this.tileTitle = tileTitle;
    this.tvAwardTitle = tvAwardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWidgetStandardRankAdvancementExtendedDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so this overload never touches a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWidgetStandardRankAdvancementExtendedDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added only after inflation, and bind runs afterwards; a
    // failed lookup then leaves the root already inside parent.
    View root = inflater.inflate(R.layout.list_item_widget_standard_rank_advancement_extended_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWidgetStandardRankAdvancementExtendedDynamicBinding bind(@NonNull View rootView) {
    int id;
    // If rlAwardContainer exists but ivAwardIcon does not, the loop of checks stops at
    // ivAwardIcon, the third lookup, and never reaches the container. The exception names
    // ivAwardIcon.
    missingId: {
      id = R.id.ctaFlexbox;
      FlexboxLayout ctaFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (ctaFlexbox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAwardIcon;
      ImageView ivAwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A ClassCastException here means the ID exists but holds another view class; a null result
      // means the ID is absent under the root.
      ProgressStrokeView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlAwardContainer;
      RelativeLayout rlAwardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAwardContainer == null) {
        break missingId;
      }

      id = R.id.rvTable;
      RecyclerView rvTable = ViewBindings.findChildViewById(rootView, id);
      if (rvTable == null) {
        break missingId;
      }

      id = R.id.rvTopRows;
      RecyclerView rvTopRows = ViewBindings.findChildViewById(rootView, id);
      if (rvTopRows == null) {
        break missingId;
      }

      id = R.id.tileTitle;
      TextView tileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tileTitle == null) {
        break missingId;
      }

      id = R.id.tvAwardTitle;
      TextView tvAwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, independent of the children checked above.
      return new ListItemWidgetStandardRankAdvancementExtendedDynamicBinding((LinearLayout) rootView, ctaFlexbox, divider, ivAwardIcon, progressBar, rlAwardContainer, rvTable, rvTopRows, tileTitle, tvAwardTitle);
    }
    // Reached only by a break, never by falling through, because the block's last statement
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
