/*
 * Binds the activity_news_feed_tutorial layout, a LinearLayout root with a toolbar, a ViewPager
 * and a button, all required. inflate delegates to bind, which looks up the three in the order
 * toolbar, pager, button. bind throws on the first one that is absent and otherwise returns a
 * binding with every field set.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of activity_news_feed_tutorial.
 */
public final class ActivityNewsFeedTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Declared after viewpager. bind follows this field order, so a missing pager is reported before
   * a missing button.
   */
  @NonNull
  public final Button gotItButton;

  private ActivityNewsFeedTutorialBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolbar, @NonNull ViewPager viewpager, @NonNull Button gotItButton) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.viewpager = viewpager;
    this.gotItButton = gotItButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsFeedTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsFeedTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_feed_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsFeedTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.got_it_button;
      // Typed as Button, so a view of another class at got_it_button fails at this assignment with
      // ClassCastException.
      Button gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      // Reached only after all three lookups return views; the cast requires a LinearLayout root.
      return new ActivityNewsFeedTutorialBinding((LinearLayout) rootView, mainToolbar, viewpager, gotItButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
