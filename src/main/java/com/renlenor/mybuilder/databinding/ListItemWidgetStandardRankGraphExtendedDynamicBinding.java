/*
 * Binds list_item_widget_standard_rank_graph_extended_dynamic, whose root is a CardView rather
 * than a LinearLayout. bind looks up eleven required children by ID, including a button, two
 * FlexboxLayouts, an image, the app's DropdownSpinner and six TextViews. It also fills cardview
 * from the root itself. The result is either a complete binding or a NullPointerException naming
 * the first missing ID.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import com.renlenor.mybuilder.ui.widgets.DropdownSpinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of list_item_widget_standard_rank_graph_extended_dynamic.
 */
public final class ListItemWidgetStandardRankGraphExtendedDynamicBinding implements ViewBinding {
  /**
   * Narrowed to CardView, so getRoot returns CardView here, unlike the LinearLayout roots of the
   * other bindings.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDetail;

  /**
   * Refers to the very same object as rootView and getRoot(); changes made through either
   * reference affect the same card.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final FlexboxLayout enrolledFlexbox;

  @NonNull
  public final FlexboxLayout graphFlexbox;

  @NonNull
  public final ImageView ivStatusItem;

  /**
   * Typed as the app's DropdownSpinner; the view at R.id.spinnerRank must be that class or a
   * subclass of it.
   */
  @NonNull
  public final DropdownSpinner spinnerRank;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView tvEnrolledDesc;

  @NonNull
  public final TextView tvRankDesc;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvStatusItemDesc;

  @NonNull
  public final TextView tvStatusTitle;

  /**
   * Thirteen parameters, two of which receive the same CardView reference; the remaining eleven
   * follow the lookup order in bind.
   */
  private ListItemWidgetStandardRankGraphExtendedDynamicBinding(@NonNull CardView rootView, @NonNull Button btnDetail, @NonNull CardView cardview, @NonNull FlexboxLayout enrolledFlexbox, @NonNull FlexboxLayout graphFlexbox, @NonNull ImageView ivStatusItem, @NonNull DropdownSpinner spinnerRank, @NonNull TextView titleTxt, @NonNull TextView tvEnrolledDesc, @NonNull TextView tvRankDesc, @NonNull TextView tvStatusDesc, @NonNull TextView tvStatusItemDesc, @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.cardview = cardview;
    this.enrolledFlexbox = enrolledFlexbox;
    this.graphFlexbox = graphFlexbox;
    this.ivStatusItem = ivStatusItem;
    this.spinnerRank = spinnerRank;
    this.titleTxt = titleTxt;
    this.tvEnrolledDesc = tvEnrolledDesc;
    this.tvRankDesc = tvRankDesc;
    this.tvStatusDesc = tvStatusDesc;
    this.tvStatusItemDesc = tvStatusItemDesc;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWidgetStandardRankGraphExtendedDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; layout attributes on the CardView root are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWidgetStandardRankGraphExtendedDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches, so the CardView returned is always the layout's root and not
    // parent.
    View root = inflater.inflate(R.layout.list_item_widget_standard_rank_graph_extended_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWidgetStandardRankGraphExtendedDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run from btnDetail to tvStatusTitle. A layout lacking both titleTxt and
    // tvRankDesc reports titleTxt, the sixth lookup, and never reaches the eighth.
    missingId: {
      id = R.id.btnDetail;
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.enrolledFlexbox;
      FlexboxLayout enrolledFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (enrolledFlexbox == null) {
        break missingId;
      }

      id = R.id.graphFlexbox;
      FlexboxLayout graphFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (graphFlexbox == null) {
        break missingId;
      }

      id = R.id.ivStatusItem;
      ImageView ivStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusItem == null) {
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

      id = R.id.tvEnrolledDesc;
      TextView tvEnrolledDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrolledDesc == null) {
        break missingId;
      }

      id = R.id.tvRankDesc;
      TextView tvRankDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDesc == null) {
        break missingId;
      }

      id = R.id.tvStatusDesc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tvStatusItemDesc;
      TextView tvStatusItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusItemDesc == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // This value is cast from the root rather than searched for, since the child search never
      // matches the root. It cannot be reported as missing; it can only fail with a
      // ClassCastException if the root is not a CardView.
      CardView cardview = (CardView) rootView;

      // The second cast acts on the same reference as the one above, so that first cast already
      // decides whether a ClassCastException is thrown.
      return new ListItemWidgetStandardRankGraphExtendedDynamicBinding((CardView) rootView, btnDetail, cardview, enrolledFlexbox, graphFlexbox, ivStatusItem, spinnerRank, titleTxt, tvEnrolledDesc, tvRankDesc, tvStatusDesc, tvStatusItemDesc, tvStatusTitle);
    }
    // getResourceName resolves against the root's own Resources, so the reported name is the one
    // from the package that owns those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
