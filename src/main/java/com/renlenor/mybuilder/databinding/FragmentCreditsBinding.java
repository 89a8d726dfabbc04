/*
 * Binds the credits screen: a total and description, a buy button, and a list inside a
 * swipe-refresh container, plus a progress overlay. inflate builds the layout and passes the root
 * to bind. bind looks up nine IDs in a fixed order, stops at the first one missing and throws with
 * its resource name. Only when all nine are present does it call the private constructor, so no
 * public field is ever null. buyCredits is typed as the app's TapMaterialButton, so lookups for
 * that ID need a view of that class.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

public final class FragmentCreditsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TapMaterialButton. The view found under buy_credits must be that class or a subclass,
   * or the implicit cast in bind fails.
   */
  @NonNull
  public final TapMaterialButton buyCredits;

  @NonNull
  public final TextView creditsDescription;

  @NonNull
  public final TextView creditsTotal;

  /**
   * A RelativeLayout container. It is separate from progressBar so the whole overlay can be shown
   * or hidden as one view.
   */
  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView samplesTitle;

  /**
   * Held as its own field so callers can stop its refresh indicator directly.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvPointsLabel;

  /**
   * Private. Each argument was null-checked in bind before this runs.
   */
  private FragmentCreditsBinding(@NonNull LinearLayout rootView, @NonNull TapMaterialButton buyCredits, @NonNull TextView creditsDescription, @NonNull TextView creditsTotal, @NonNull RelativeLayout progress, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextView samplesTitle, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvPointsLabel) {
    this.rootView = rootView;
    this.buyCredits = buyCredits;
    this.creditsDescription = creditsDescription;
    this.creditsTotal = creditsTotal;
    this.progress = progress;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.samplesTitle = samplesTitle;
    this.swipeRefresh = swipeRefresh;
    this.tvPointsLabel = tvPointsLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses the null-parent overload, so the root's layout_ attributes have no parent to resolve
   * against.
   */
  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. Attaching happens only in the branch below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id still set to that view's ID.
    missingId: {
      id = R.id.buy_credits;
      // The generic findChildViewById result is cast to TapMaterialButton. A view of another class
      // under this ID throws ClassCastException rather than returning null.
      TapMaterialButton buyCredits = ViewBindings.findChildViewById(rootView, id);
      if (buyCredits == null) {
        break missingId;
      }

      id = R.id.credits_description;
      TextView creditsDescription = ViewBindings.findChildViewById(rootView, id);
      if (creditsDescription == null) {
        break missingId;
      }

      id = R.id.credits_total;
      TextView creditsTotal = ViewBindings.findChildViewById(rootView, id);
      if (creditsTotal == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.samples_title;
      TextView samplesTitle = ViewBindings.findChildViewById(rootView, id);
      if (samplesTitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // This ID is camelCase in the resources, unlike the snake_case IDs above, while the field
      // name stays the same.
      id = R.id.tvPointsLabel;
      TextView tvPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsLabel == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a LinearLayout for the cast
      // to pass.
      return new FragmentCreditsBinding((LinearLayout) rootView, buyCredits, creditsDescription, creditsTotal, progress, progressBar, recyclerView, samplesTitle, swipeRefresh, tvPointsLabel);
    }
    // getResourceName maps the numeric ID to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
