package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of list_item_widget_standard_rank_advancement_extended_dynamic.
 */
public final class ListItemWidgetStandardRankAdvancementExtendedDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressBar;

  @NonNull
  public final RelativeLayout rlAwardContainer;

  @NonNull
  public final RecyclerView rvTopRows;

  @NonNull
  public final TextView tileTitle;

  @NonNull
  public final TextView tvAwardTitle;

  private ListItemWidgetStandardRankAdvancementExtendedDynamicBinding(@NonNull LinearLayout rootView, @NonNull TextView progressBar, @NonNull RelativeLayout rlAwardContainer, @NonNull RecyclerView rvTopRows, @NonNull TextView tileTitle, @NonNull TextView tvAwardTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rlAwardContainer = rlAwardContainer;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWidgetStandardRankAdvancementExtendedDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_widget_standard_rank_advancement_extended_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWidgetStandardRankAdvancementExtendedDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      TextView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlAwardContainer;
      RelativeLayout rlAwardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAwardContainer == null) {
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

      return new ListItemWidgetStandardRankAdvancementExtendedDynamicBinding((LinearLayout) rootView, progressBar, rlAwardContainer, rvTopRows, tileTitle, tvAwardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
