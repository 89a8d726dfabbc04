/*
 * Maps the fragment_livestream_detail layout onto typed fields: a Toolbar, a ProgressBar, two
 * RecyclerViews and five TextViews, under a LinearLayout root. inflate builds the view tree from
 * the layout resource, and bind finds each child by id in the order the fields are declared. bind
 * fails with a NullPointerException naming the first id it cannot find. A binding exists only when
 * all nine views were found, so code holding one can use any field without a null check.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of fragment_livestream_detail.
 */
public final class FragmentLivestreamDetailBinding implements ViewBinding {
  /**
   * The top view returned by getRoot; bind requires the inflated root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvAttendees;

  @NonNull
  public final RecyclerView rvInteractions;

  @NonNull
  public final TextView tvAttendeesNumber;

  @NonNull
  public final TextView tvClicksNumber;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvStartedDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind reaches this, and every argument comes from a successful lookup.
   */
  private FragmentLivestreamDetailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolbar, @NonNull ProgressBar progress, @NonNull RecyclerView rvAttendees, @NonNull RecyclerView rvInteractions, @NonNull TextView tvAttendeesNumber, @NonNull TextView tvClicksNumber, @NonNull TextView tvEmpty, @NonNull TextView tvStartedDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.progress = progress;
    this.rvAttendees = rvAttendees;
    this.rvInteractions = rvInteractions;
    this.tvAttendeesNumber = tvAttendeesNumber;
    this.tvClicksNumber = tvClicksNumber;
    this.tvEmpty = tvEmpty;
    this.tvStartedDate = tvStartedDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivestreamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the tree is created standalone and not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivestreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself, and the optional
    // addView below does the attaching. With attachToParent true, a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_livestream_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivestreamDetailBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; a break out of missingId leaves it at the absent view,
    // which the message below names.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the descendants of rootView, so a
      // main_toolbar id on the root itself would not be matched. The id is main_toolbar while the
      // field is mainToolbar.
      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvAttendees;
      RecyclerView rvAttendees = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendees == null) {
        break missingId;
      }

      id = R.id.rvInteractions;
      RecyclerView rvInteractions = ViewBindings.findChildViewById(rootView, id);
      if (rvInteractions == null) {
        break missingId;
      }

      id = R.id.tvAttendeesNumber;
      TextView tvAttendeesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendeesNumber == null) {
        break missingId;
      }

      id = R.id.tvClicksNumber;
      TextView tvClicksNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvClicksNumber == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvStartedDate;
      TextView tvStartedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartedDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded.
      return new FragmentLivestreamDetailBinding((LinearLayout) rootView, mainToolbar, progress, rvAttendees, rvInteractions, tvAttendeesNumber, tvClicksNumber, tvEmpty, tvStartedDate, tvTitle);
    }
    // Resolves the failing id to its name before throwing, so an absent tvEmpty, for example, is
    // reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
