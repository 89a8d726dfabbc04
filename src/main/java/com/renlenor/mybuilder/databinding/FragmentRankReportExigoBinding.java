/*
 * Binds the fragment_rank_report_exigo layout, which has three ProgressBars (left, middle, right)
 * and a matching set of text views. Each of the three columns has a title, a used text and an
 * unused text, and a pair of text views holds the totals. The inflate overloads create the tree
 * and pass it to bind. bind looks up all fourteen children in one fixed order and either builds
 * the holder or throws a NullPointerException naming the first id it cannot find.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

public final class FragmentRankReportExigoBinding implements ViewBinding {
  /**
   * LinearLayout at the top of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three ProgressBar fields are bound to the ids left, middle and right, so their names
   * follow the layout's ids rather than describing what they show.
   */
  @NonNull
  public final ProgressBar left;

  @NonNull
  public final ProgressBar middle;

  @NonNull
  public final ProgressBar right;

  /**
   * Each column contributes three TextViews (Title, Unused, Used), whose prefixes Left, Mid and
   * Right match the ProgressBar fields above.
   */
  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvLeftUnused;

  @NonNull
  public final TextView tvLeftUsed;

  @NonNull
  public final TextView tvMidTitle;

  @NonNull
  public final TextView tvMidUnused;

  @NonNull
  public final TextView tvMidUsed;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightUnused;

  @NonNull
  public final TextView tvRightUsed;

  /**
   * The two Total text views stand beside the three column groups and are looked up last.
   */
  @NonNull
  public final TextView tvTotalUnused;

  @NonNull
  public final TextView tvTotalUsed;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments reaches here
   * as null.
   */
  private FragmentRankReportExigoBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar left, @NonNull ProgressBar middle, @NonNull ProgressBar right, @NonNull TextView tvLeftTitle, @NonNull TextView tvLeftUnused, @NonNull TextView tvLeftUsed, @NonNull TextView tvMidTitle, @NonNull TextView tvMidUnused, @NonNull TextView tvMidUsed, @NonNull TextView tvRightTitle, @NonNull TextView tvRightUnused, @NonNull TextView tvRightUsed, @NonNull TextView tvTotalUnused, @NonNull TextView tvTotalUsed) {
    this.rootView = rootView;
    this.left = left;
    this.middle = middle;
    this.right = right;
    this.tvLeftTitle = tvLeftTitle;
    this.tvLeftUnused = tvLeftUnused;
    this.tvLeftUsed = tvLeftUsed;
    this.tvMidTitle = tvMidTitle;
    this.tvMidUnused = tvMidUnused;
    this.tvMidUsed = tvMidUsed;
    this.tvRightTitle = tvRightTitle;
    this.tvRightUnused = tvRightUnused;
    this.tvRightUsed = tvRightUsed;
    this.tvTotalUnused = tvTotalUnused;
    this.tvTotalUsed = tvTotalUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankReportExigoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankReportExigoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rank_report_exigo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankReportExigoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves the failing id behind. For
    // example, if the three bars and tvLeftTitle are found but tvLeftUnused is missing, the
    // exception names tvLeftUnused and the other nine text views are never looked up.
    missingId: {
      id = R.id.left;
      ProgressBar left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.middle;
      ProgressBar middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.right;
      ProgressBar right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftUnused;
      TextView tvLeftUnused = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftUnused == null) {
        break missingId;
      }

      id = R.id.tvLeftUsed;
      TextView tvLeftUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftUsed == null) {
        break missingId;
      }

      id = R.id.tvMidTitle;
      TextView tvMidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMidTitle == null) {
        break missingId;
      }

      id = R.id.tvMidUnused;
      TextView tvMidUnused = ViewBindings.findChildViewById(rootView, id);
      if (tvMidUnused == null) {
        break missingId;
      }

      id = R.id.tvMidUsed;
      TextView tvMidUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvMidUsed == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tvRightUnused;
      TextView tvRightUnused = ViewBindings.findChildViewById(rootView, id);
      if (tvRightUnused == null) {
        break missingId;
      }

      id = R.id.tvRightUsed;
      TextView tvRightUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvRightUsed == null) {
        break missingId;
      }

      id = R.id.tvTotalUnused;
      TextView tvTotalUnused = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUnused == null) {
        break missingId;
      }

      id = R.id.tvTotalUsed;
      TextView tvTotalUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUsed == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type fails here
      // with ClassCastException.
      return new FragmentRankReportExigoBinding((LinearLayout) rootView, left, middle, right, tvLeftTitle, tvLeftUnused, tvLeftUsed, tvMidTitle, tvMidUnused, tvMidUsed, tvRightTitle, tvRightUnused, tvRightUsed, tvTotalUnused, tvTotalUsed);
    }
    // Reached only by a break; the resource name makes the message readable instead of showing a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
