/*
 * Finds the views of R.layout.fragment_news_feed by id, using plain view binding with no data
 * binding runtime, and exposes them as public final fields. inflate always inflates without
 * attaching, adds the result to the parent only when asked, and then calls bind. bind looks up
 * every required child in a fixed order and builds the binding only when all are found. If any
 * child is absent, bind throws with the resource name of the first one missing. The root view must
 * be a CoordinatorLayout, and it serves both as getRoot() and as viewBase.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.AccentedImage;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

public final class FragmentNewsFeedBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It holds the same object as viewBase.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AccentedImage editView;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final TapMaterialButton mediaButton;

  @NonNull
  public final LinearLayout newsFeedEmpty;

  @NonNull
  public final ProgressBar newsFeedLoading;

  @NonNull
  public final RecyclerView newsFeedRecyclerView;

  @NonNull
  public final SwipeRefreshLayout newsFeedSwipeRefreshLayout;

  @NonNull
  public final TabLayout newsFeedTabLayout;

  @NonNull
  public final Toolbar newsFeedToolbar;

  @NonNull
  public final ImageView reminderView;

  /**
   * The root view itself, since bind has no separate id lookup for it.
   */
  @NonNull
  public final CoordinatorLayout viewBase;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentNewsFeedBinding(@NonNull CoordinatorLayout rootView, @NonNull AccentedImage editView, @NonNull TextView emptySubtitle, @NonNull TextView emptyTitle, @NonNull ImageView ivNews, @NonNull TapMaterialButton mediaButton, @NonNull LinearLayout newsFeedEmpty, @NonNull ProgressBar newsFeedLoading, @NonNull RecyclerView newsFeedRecyclerView, @NonNull SwipeRefreshLayout newsFeedSwipeRefreshLayout, @NonNull TabLayout newsFeedTabLayout, @NonNull Toolbar newsFeedToolbar, @NonNull ImageView reminderView, @NonNull CoordinatorLayout viewBase) {
    this.rootView = rootView;
    this.editView = editView;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.ivNews = ivNews;
    this.mediaButton = mediaButton;
    this.newsFeedEmpty = newsFeedEmpty;
    this.newsFeedLoading = newsFeedLoading;
    this.newsFeedRecyclerView = newsFeedRecyclerView;
    this.newsFeedSwipeRefreshLayout = newsFeedSwipeRefreshLayout;
    this.newsFeedTabLayout = newsFeedTabLayout;
    this.newsFeedToolbar = newsFeedToolbar;
    this.reminderView = reminderView;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so that attaching is done by addView below and bind
    // always receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_news_feed, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsFeedBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a failed lookup it holds the id of the missing view,
    // used by the error message.
    int id;
    // A break from this labeled block skips the return and falls through to the throw.
    missingId: {
      id = R.id.edit_view;
      // Searches the views under rootView. The lookup result is cast to the declared field type,
      // here AccentedImage.
      AccentedImage editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.empty_subtitle;
      TextView emptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitle == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.ivNews;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.media_button;
      TapMaterialButton mediaButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaButton == null) {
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

      id = R.id.news_feed_recycler_view;
      RecyclerView newsFeedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedRecyclerView == null) {
        break missingId;
      }

      id = R.id.news_feed_swipe_refresh_layout;
      SwipeRefreshLayout newsFeedSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.news_feed_tab_layout;
      TabLayout newsFeedTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedTabLayout == null) {
        break missingId;
      }

      id = R.id.news_feed_toolbar;
      Toolbar newsFeedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedToolbar == null) {
        break missingId;
      }

      id = R.id.reminder_view;
      ImageView reminderView = ViewBindings.findChildViewById(rootView, id);
      if (reminderView == null) {
        break missingId;
      }

      // Casts rootView to CoordinatorLayout twice, for rootView and viewBase. A layout whose root
      // is another type would fail with ClassCastException here.
      return new FragmentNewsFeedBinding((CoordinatorLayout) rootView, editView, emptySubtitle, emptyTitle, ivNews, mediaButton, newsFeedEmpty, newsFeedLoading, newsFeedRecyclerView, newsFeedSwipeRefreshLayout, newsFeedTabLayout, newsFeedToolbar, reminderView, (CoordinatorLayout) rootView);
    }
    // Turns the numeric id into its full resource name, so the message shows which entry is
    // missing, for example the news_feed_toolbar id if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in the listed order, so when several views are missing only the first one is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
