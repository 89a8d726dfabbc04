/*
 * Binds list_item_widget_standard_overview, whose LinearLayout root holds nine required children:
 * text fields, a profile image, a ViewPager2 and a RecyclerView. The view tree is created by
 * inflate and validated by bind, which fills every final field or throws. The resulting binding
 * only holds references; it keeps no other state.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of list_item_widget_standard_overview.
 */
public final class ListItemWidgetStandardOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView joinDate;

  @NonNull
  public final TextView joinDateTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView profilePhoto;

  @NonNull
  public final TextView rankTxt;

  /**
   * Declared as a ViewPager2, while rvGridPages below is a RecyclerView; code that configures
   * either must use the type declared here.
   */
  @NonNull
  public final ViewPager2 rvGrid;

  @NonNull
  public final RecyclerView rvGridPages;

  @NonNull
  public final TextView subtitleTxt;

  @NonNull
  public final TextView title;

  /**
   * Ten arguments fill ten final fields, so a binding stays tied to the views found when bind ran;
   * a freshly inflated tree needs a new binding.
   */
  private ListItemWidgetStandardOverviewBinding(@NonNull LinearLayout rootView, @NonNull TextView joinDate, @NonNull TextView joinDateTitle, @NonNull TextView name, @NonNull ImageView profilePhoto, @NonNull TextView rankTxt, @NonNull ViewPager2 rvGrid, @NonNull RecyclerView rvGridPages, @NonNull TextView subtitleTxt, @NonNull TextView title) {
    this.rootView = rootView;
    this.joinDate = joinDate;
    this.joinDateTitle = joinDateTitle;
    this.name = name;
    this.profilePhoto = profilePhoto;
    this.rankTxt = rankTxt;
    this.rvGrid = rvGrid;
    this.rvGridPages = rvGridPages;
    this.subtitleTxt = subtitleTxt;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWidgetStandardOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWidgetStandardOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_widget_standard_overview, parent, false);
    if (attachToParent) {
      // Runs only after inflation succeeds, so a missing child is reported by bind only after the
      // root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWidgetStandardOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in the order shown. A layout missing both rankTxt and title reports only
    // rankTxt, because the block is left at the first null.
    missingId: {
      id = R.id.joinDate;
      TextView joinDate = ViewBindings.findChildViewById(rootView, id);
      if (joinDate == null) {
        break missingId;
      }

      id = R.id.joinDateTitle;
      TextView joinDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinDateTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.rankTxt;
      TextView rankTxt = ViewBindings.findChildViewById(rootView, id);
      if (rankTxt == null) {
        break missingId;
      }

      id = R.id.rvGrid;
      // The generic lookup is cast to the local's declared type. If the view at R.id.rvGrid is not
      // a ViewPager2, bind fails with a ClassCastException rather than the missing-view message.
      ViewPager2 rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
        break missingId;
      }

      id = R.id.rvGridPages;
      RecyclerView rvGridPages = ViewBindings.findChildViewById(rootView, id);
      if (rvGridPages == null) {
        break missingId;
      }

      id = R.id.subtitleTxt;
      TextView subtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTxt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemWidgetStandardOverviewBinding((LinearLayout) rootView, joinDate, joinDateTitle, name, profilePhoto, rankTxt, rvGrid, rvGridPages, subtitleTxt, title);
    }
    // The message is the fixed prefix followed by the full resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
