/*
 * Binds the activity_news_feed_social layout: a LinearLayout root holding a toolbar, a
 * swipe-refresh layout, a progress bar, an empty-state LinearLayout, title and subtitle text
 * views, and an included recycler sub-layout exposed as InnerNewsFeedRecyclerBinding. bind
 * resolves the seven children in a fixed order and wraps the included view in its nested binding
 * as soon as it is found. It constructs the instance only if every child is present, so all fields
 * are non-null once construction succeeds.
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
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of activity_news_feed_social.
 */
public final class ActivityNewsFeedSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  /**
   * Stored as the nested binding built from the included view, not as a View.
   */
  @NonNull
  public final InnerNewsFeedRecyclerBinding innerNewsFeedRecycler;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Typed as LinearLayout, so bind requires the view with this id to be a LinearLayout. Any other
   * widget type at this id throws ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final LinearLayout newsFeedEmpty;

  @NonNull
  public final ProgressBar newsFeedLoading;

  @NonNull
  public final SwipeRefreshLayout newsFeedSwipeRefreshLayout;

  private ActivityNewsFeedSocialBinding(@NonNull LinearLayout rootView, @NonNull TextView emptySubtitle, @NonNull TextView emptyTitle, @NonNull InnerNewsFeedRecyclerBinding innerNewsFeedRecycler, @NonNull Toolbar mainToolbar, @NonNull LinearLayout newsFeedEmpty, @NonNull ProgressBar newsFeedLoading, @NonNull SwipeRefreshLayout newsFeedSwipeRefreshLayout) {
    this.rootView = rootView;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.innerNewsFeedRecycler = innerNewsFeedRecycler;
    this.mainToolbar = mainToolbar;
    this.newsFeedEmpty = newsFeedEmpty;
    this.newsFeedLoading = newsFeedLoading;
    this.newsFeedSwipeRefreshLayout = newsFeedSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsFeedSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsFeedSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_feed_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsFeedSocialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_subtitle;
      // Lookups run in the same order as the fields. The first one that returns null stops the
      // rest, so the later views are not checked at all.
      TextView emptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitle == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.inner_news_feed_recycler;
      // Taken as a plain View first, so the null check runs before the nested bind receives it.
      View innerNewsFeedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (innerNewsFeedRecycler == null) {
        break missingId;
      }
      InnerNewsFeedRecyclerBinding binding_innerNewsFeedRecycler = InnerNewsFeedRecyclerBinding.bind(innerNewsFeedRecycler);

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.news_feed_empty;
      LinearLayout newsFeedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedEmpty == null) {
        break missingId;
      }

      id = R.id.news_feed_loading;
      ProgressBar newsFeedLoading = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedLoading == null) {
        break missingId;
      }

      id = R.id.news_feed_swipe_refresh_layout;
      SwipeRefreshLayout newsFeedSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedSwipeRefreshLayout == null) {
        break missingId;
      }

      // The argument order must match the private constructor. Swapping the two TextViews would
      // still compile but would bind the title and subtitle to the wrong fields.
      return new ActivityNewsFeedSocialBinding((LinearLayout) rootView, emptySubtitle, emptyTitle, binding_innerNewsFeedRecycler, mainToolbar, newsFeedEmpty, newsFeedLoading, newsFeedSwipeRefreshLayout);
    }
    // Example: with every view present except news_feed_loading, id was last set to
    // R.id.news_feed_loading, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
