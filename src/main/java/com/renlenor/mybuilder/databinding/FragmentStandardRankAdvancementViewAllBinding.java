/*
 * Holds typed references to the views of fragment_standard_rank_advancement_view_all: the root
 * LinearLayout, a ProgressStrokeView, a RecyclerView, a DropdownSpinner and three TextViews.
 * inflate creates the view tree and passes its root to bind. bind searches for the six children by
 * id in a fixed order. The object is built only when all six are found; otherwise a
 * NullPointerException names the first missing id, so no partly filled binding is returned.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.DropdownSpinner;
import com.renlenor.mybuilder.ui.widgets.ProgressStrokeView;

/**
 * Typed handles to the views of fragment_standard_rank_advancement_view_all.
 */
public final class FragmentStandardRankAdvancementViewAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressStrokeView progressBar;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final DropdownSpinner spinnerRank;

  @NonNull
  public final TextView tvCurrentRank;

  @NonNull
  public final TextView tvDaysRemaining;

  @NonNull
  public final TextView tvSubtitle;

  private FragmentStandardRankAdvancementViewAllBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressStrokeView progressBar,
      @NonNull RecyclerView rvItems,
      @NonNull DropdownSpinner spinnerRank,
      @NonNull TextView tvCurrentRank,
      @NonNull TextView tvDaysRemaining,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvItems = rvItems;
    this.spinnerRank = spinnerRank;
    this.tvCurrentRank = tvCurrentRank;
    this.tvDaysRemaining = tvDaysRemaining;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandardRankAdvancementViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandardRankAdvancementViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false, so bind gets the layout's own root;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_standard_rank_advancement_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandardRankAdvancementViewAllBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the first missing one out of the block. If
    // progress_bar and rv_items are found but spinner_rank is not, the error names spinner_rank
    // and the three TextViews are never searched.
    missingId: {
      id = R.id.progress_bar;
      ProgressStrokeView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.spinner_rank;
      DropdownSpinner spinnerRank = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRank == null) {
        break missingId;
      }

      id = R.id.tv_current_rank;
      TextView tvCurrentRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRank == null) {
        break missingId;
      }

      id = R.id.tv_days_remaining;
      TextView tvDaysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysRemaining == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentStandardRankAdvancementViewAllBinding((LinearLayout) rootView, progressBar, rvItems, spinnerRank, tvCurrentRank, tvDaysRemaining, tvSubtitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
