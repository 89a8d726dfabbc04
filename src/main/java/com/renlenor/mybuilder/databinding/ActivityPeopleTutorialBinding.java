/*
 * Binds the activity_people_tutorial layout: a LinearLayout root with a CirclePageIndicator, a
 * title TextView, a ViewPager and an included menu whose views are bound by
 * InnerMenuPeopleTutorialBinding. bind finds the views in order, turning the included menu's view
 * into that nested binding before moving on, and the constructor stores everything so callers
 * reach the menu's views through menuPeopleTutorial.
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
 * Typed handles to the views of activity_people_tutorial.
 */
public final class ActivityPeopleTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePageIndicator indicator;

  /**
   * Holds a nested binding object, not a View; it is built from the view with id
   * menu_people_tutorial.
   */
  @NonNull
  public final InnerMenuPeopleTutorialBinding menuPeopleTutorial;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPeopleTutorialBinding(@NonNull LinearLayout rootView, @NonNull CirclePageIndicator indicator, @NonNull InnerMenuPeopleTutorialBinding menuPeopleTutorial, @NonNull TextView titleTv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.menuPeopleTutorial = menuPeopleTutorial;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_people_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.menu_people_tutorial;
      // Looked up as a plain View because it serves only as the input to the nested bind call
      // below.
      View menuPeopleTutorial = ViewBindings.findChildViewById(rootView, id);
      if (menuPeopleTutorial == null) {
        break missingId;
      }
      // This runs before title_tv and view_pager are checked, so any exception thrown while
      // binding the included layout surfaces ahead of a missing-id error for those later views.
      InnerMenuPeopleTutorialBinding binding_menuPeopleTutorial = InnerMenuPeopleTutorialBinding.bind(menuPeopleTutorial);

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The nested binding, not the raw view, goes to the constructor.
      return new ActivityPeopleTutorialBinding((LinearLayout) rootView, indicator, binding_menuPeopleTutorial, titleTv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
