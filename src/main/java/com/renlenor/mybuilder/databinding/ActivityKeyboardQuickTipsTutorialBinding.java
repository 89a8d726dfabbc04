/*
 * Wraps an inflated tutorial screen, a LinearLayout root with a toolbar, a back image, title and
 * "got it" text views, a ViewPager and a circle page indicator, in one object whose fields give
 * typed access to each child. Both inflate overloads end in bind. bind looks up each required
 * child by id in a fixed order and builds the instance only when all six are found; otherwise it
 * throws and names the first id that is missing. Instances hold only these view references and
 * never change after construction.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of activity_keyboard_quick_tips_tutorial.
 */
public final class ActivityKeyboardQuickTipsTutorialBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. bind casts the passed view to LinearLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ImageView keyboardQuickTipsBack;

  @NonNull
  public final TextView keyboardQuickTipsGotIt;

  @NonNull
  public final TextView keyboardQuickTipsTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityKeyboardQuickTipsTutorialBinding(@NonNull LinearLayout rootView, @NonNull CirclePageIndicator indicator, @NonNull ImageView keyboardQuickTipsBack, @NonNull TextView keyboardQuickTipsGotIt, @NonNull TextView keyboardQuickTipsTitle, @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.keyboardQuickTipsBack = keyboardQuickTipsBack;
    this.keyboardQuickTipsGotIt = keyboardQuickTipsGotIt;
    this.keyboardQuickTipsTitle = keyboardQuickTipsTitle;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyboardQuickTipsTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated view stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyboardQuickTipsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the inflated root, which bind
    // expects; with true, inflate would return parent instead. The addView below does any
    // attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_keyboard_quick_tips_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyboardQuickTipsTutorialBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup just made, so after a break it names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.keyboard_quick_tips_back;
      ImageView keyboardQuickTipsBack = ViewBindings.findChildViewById(rootView, id);
      if (keyboardQuickTipsBack == null) {
        break missingId;
      }

      id = R.id.keyboard_quick_tips_got_it;
      TextView keyboardQuickTipsGotIt = ViewBindings.findChildViewById(rootView, id);
      if (keyboardQuickTipsGotIt == null) {
        break missingId;
      }

      id = R.id.keyboard_quick_tips_title;
      TextView keyboardQuickTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (keyboardQuickTipsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new ActivityKeyboardQuickTipsTutorialBinding((LinearLayout) rootView, indicator, keyboardQuickTipsBack, keyboardQuickTipsGotIt, keyboardQuickTipsTitle, toolbar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
