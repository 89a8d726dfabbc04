/*
 * Provides typed handles to list_item_widget_standard_overview_page: two FlexboxLayouts, a divider
 * view and a title text under a LinearLayout root. inflate always inflates unattached, optionally
 * adds the root to parent, then calls bind. bind requires all four children and throws a
 * NullPointerException naming the first one absent.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of list_item_widget_standard_overview_page.
 */
public final class ListItemWidgetStandardOverviewPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FlexboxLayout from the Google flexbox library; the layout must declare that exact class or a
   * subclass at this ID.
   */
  @NonNull
  public final FlexboxLayout ctaFlexbox;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FlexboxLayout gridFlexbox;

  @NonNull
  public final TextView gridTitle;

  /**
   * The two FlexboxLayout parameters sit next to a View parameter; since a FlexboxLayout is also a
   * View, a misordered argument here could still compile.
   */
  private ListItemWidgetStandardOverviewPageBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout ctaFlexbox, @NonNull View divider, @NonNull FlexboxLayout gridFlexbox, @NonNull TextView gridTitle) {
    this.rootView = rootView;
    this.ctaFlexbox = ctaFlexbox;
    this.divider = divider;
    this.gridFlexbox = gridFlexbox;
    this.gridTitle = gridTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWidgetStandardOverviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWidgetStandardOverviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent, when given, lets the root's XML layout attributes resolve to that
    // container's layout params.
    View root = inflater.inflate(R.layout.list_item_widget_standard_overview_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWidgetStandardOverviewPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctaFlexbox;
      FlexboxLayout ctaFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (ctaFlexbox == null) {
        break missingId;
      }

      // Because the local is a plain View, any view class at this ID is accepted, so only its
      // absence, not its type, can fail here.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gridFlexbox;
      FlexboxLayout gridFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (gridFlexbox == null) {
        break missingId;
      }

      id = R.id.gridTitle;
      TextView gridTitle = ViewBindings.findChildViewById(rootView, id);
      if (gridTitle == null) {
        break missingId;
      }

      // The root itself is not looked up; it is taken as given and only cast.
      return new ListItemWidgetStandardOverviewPageBinding((LinearLayout) rootView, ctaFlexbox, divider, gridFlexbox, gridTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
