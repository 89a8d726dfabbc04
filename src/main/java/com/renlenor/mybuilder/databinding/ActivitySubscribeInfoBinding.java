/*
 * View binding for activity_subscribe_info: a LinearLayout root with six required views, which
 * bind looks up by id in a fixed order. inflate builds the view tree without attaching it,
 * attaches it by hand when asked and then binds. A missing view stops the lookup and raises an
 * exception naming its id.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of activity_subscribe_info.
 */
public final class ActivitySubscribeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bContinue;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTermsAndRestore;

  /**
   * The name vp is the layout id as it stands; bind finds it under R.id.vp.
   */
  @NonNull
  public final ViewPager vp;

  private ActivitySubscribeInfoBinding(@NonNull LinearLayout rootView, @NonNull Button bContinue, @NonNull CirclePageIndicator indicator, @NonNull Toolbar mainToolbar, @NonNull RecyclerView recyclerview, @NonNull TextView tvTermsAndRestore, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.bContinue = bContinue;
    this.indicator = indicator;
    this.mainToolbar = mainToolbar;
    this.recyclerview = recyclerview;
    this.tvTermsAndRestore = tvTermsAndRestore;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only on request; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_subscribe_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup shares this block. The first null breaks out with id naming the failed view, so
    // a layout lacking both recyclerview and vp reports recyclerview.
    missingId: {
      id = R.id.b_continue;
      Button bContinue = ViewBindings.findChildViewById(rootView, id);
      if (bContinue == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The typed assignment fails with ClassCastException if the view under this id is not a
      // CirclePageIndicator.
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_restore;
      TextView tvTermsAndRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndRestore == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the root is a LinearLayout; the
      // constructor arguments follow the order of the fields.
      return new ActivitySubscribeInfoBinding((LinearLayout) rootView, bContinue, indicator, mainToolbar, recyclerview, tvTermsAndRestore, vp);
    }
    // Only reached after a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
