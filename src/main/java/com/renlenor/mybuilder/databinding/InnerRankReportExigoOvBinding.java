/*
 * Binds R.layout.inner_rank_report_exigo_ov, exposing seven TranslatedText views and the
 * LinearLayout ovGraph. inflate adds the layout's views to the given parent and binds that parent;
 * bind checks the eight ids in a fixed order. The instance is created only when every view exists,
 * and holds nothing but these final references.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TranslatedText;

import java.util.Objects;

public final class InnerRankReportExigoOvBinding implements ViewBinding {
  /**
   * The parent given to inflate, or whatever view was passed straight to bind; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TranslatedText ovEnd;

  @NonNull
  public final TranslatedText ovFill;

  @NonNull
  public final LinearLayout ovGraph;

  @NonNull
  public final TranslatedText ovLeft;

  @NonNull
  public final TranslatedText ovMiddle;

  @NonNull
  public final TranslatedText ovRight;

  @NonNull
  public final TranslatedText ovStart;

  @NonNull
  public final TranslatedText tvTotalOvTitle;

  private InnerRankReportExigoOvBinding(@NonNull View rootView, @NonNull TranslatedText ovEnd,
      @NonNull TranslatedText ovFill, @NonNull LinearLayout ovGraph,
      @NonNull TranslatedText ovLeft, @NonNull TranslatedText ovMiddle,
      @NonNull TranslatedText ovRight, @NonNull TranslatedText ovStart,
      @NonNull TranslatedText tvTotalOvTitle) {
    this.rootView = rootView;
    this.ovEnd = ovEnd;
    this.ovFill = ovFill;
    this.ovGraph = ovGraph;
    this.ovLeft = ovLeft;
    this.ovMiddle = ovMiddle;
    this.ovRight = ovRight;
    this.ovStart = ovStart;
    this.tvTotalOvTitle = tvTotalOvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerRankReportExigoOvBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected first because the inflated views are attached to it and it is then
    // the view bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.inner_rank_report_exigo_ov, parent);
    // Binding the parent works because the inflated views now sit under it.
    return bind(parent);
  }

  @NonNull
  public static InnerRankReportExigoOvBinding bind(@NonNull View rootView) {
    // Kept outside the block so that after a break it still names the id whose view could not be
    // found.
    int id;
    // Each null lookup breaks out to the throw; only a pass through all eight checks returns a
    // binding.
    missingId: {
      id = R.id.ovEnd;
      TranslatedText ovEnd = ViewBindings.findChildViewById(rootView, id);
      if (ovEnd == null) {
        break missingId;
      }

      id = R.id.ovFill;
      TranslatedText ovFill = ViewBindings.findChildViewById(rootView, id);
      if (ovFill == null) {
        break missingId;
      }

      id = R.id.ovGraph;
      // Assigning the generic result to LinearLayout casts it, so a view of a different class
      // under ovGraph throws ClassCastException instead of the missing-view error.
      LinearLayout ovGraph = ViewBindings.findChildViewById(rootView, id);
      if (ovGraph == null) {
        break missingId;
      }

      id = R.id.ovLeft;
      TranslatedText ovLeft = ViewBindings.findChildViewById(rootView, id);
      if (ovLeft == null) {
        break missingId;
      }

      id = R.id.ovMiddle;
      TranslatedText ovMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ovMiddle == null) {
        break missingId;
      }

      id = R.id.ovRight;
      TranslatedText ovRight = ViewBindings.findChildViewById(rootView, id);
      if (ovRight == null) {
        break missingId;
      }

      id = R.id.ovStart;
      TranslatedText ovStart = ViewBindings.findChildViewById(rootView, id);
      if (ovStart == null) {
        break missingId;
      }

      id = R.id.tvTotalOvTitle;
      TranslatedText tvTotalOvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOvTitle == null) {
        break missingId;
      }

      // Reached only when all eight views are non-null, matching the @NonNull contract on every
      // field.
      return new InnerRankReportExigoOvBinding(rootView, ovEnd, ovFill, ovGraph, ovLeft, ovMiddle,
          ovRight, ovStart, tvTotalOvTitle);
    }
    // Example: if ovStart alone is missing, id holds R.id.ovStart and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
