/*
 * Gives typed access to a skip text, a page indicator and a view pager under a LinearLayout root.
 * inflate builds the tree and defers to bind. bind looks the three children up in a fixed order
 * and stops at the first one that is missing. It reports that view's resource name in a
 * NullPointerException.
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
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of activity_welcome.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bSkip;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so the only way to get an instance is through bind, which reaches this call only once
   * all three views are found.
   */
  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull TextView bSkip, @NonNull CirclePageIndicator indicator, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bSkip = bSkip;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned root as the layout's own root. It is added to
    // parent afterward only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // missing view's id. For example, if the indicator is absent, b_skip is found, the break fires
    // on the second lookup, and the view pager is never searched.
    missingId: {
      id = R.id.b_skip;
      TextView bSkip = ViewBindings.findChildViewById(rootView, id);
      if (bSkip == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((LinearLayout) rootView, bSkip, indicator, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
