/*
 * Holds typed references to the five child views of the activity_notifications layout: a toolbar,
 * two SwitchCompat toggles and two TextViews, all under a LinearLayout root. Both inflate
 * overloads build the view tree from the layout and then hand it to bind, and bind can also be
 * called on a tree inflated elsewhere. bind looks each view up by id and passes them to the
 * private constructor, so an instance exists only when every field is non-null.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of activity_notifications.
 */
public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final SwitchCompat switchAll;

  @NonNull
  public final SwitchCompat switchPush;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSms;

  private ActivityNotificationsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolbar, @NonNull SwitchCompat switchAll, @NonNull SwitchCompat switchPush, @NonNull TextView tvEmail, @NonNull TextView tvSms) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.switchAll = switchAll;
    this.switchPush = switchPush;
    this.tvEmail = tvEmail;
    this.tvSms = tvSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachment is left
    // false here and done by addView below; a true attachToParent therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a check breaks out of this labeled block, id
    // still names the view that was not found; the first absent view in this order is the one
    // reported.
    missingId: {
      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.switchAll;
      SwitchCompat switchAll = ViewBindings.findChildViewById(rootView, id);
      if (switchAll == null) {
        break missingId;
      }

      id = R.id.switchPush;
      SwitchCompat switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvSms;
      TextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityNotificationsBinding((LinearLayout) rootView, mainToolbar, switchAll, switchPush, tvEmail, tvSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
