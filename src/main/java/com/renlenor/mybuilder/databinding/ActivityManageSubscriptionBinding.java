/*
 * Binds the activity_manage_subscription layout, a LinearLayout root with a TextView and a
 * toolbar, both required. inflate builds the tree and delegates to bind. bind checks the text view
 * first and then the toolbar, so when both are missing the text view's id is the one reported.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of activity_manage_subscription.
 */
public final class ActivityManageSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clientNameTv;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Reached only from bind after both lookups succeed. getRoot returns this same root instance on
   * every call.
   */
  private ActivityManageSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView clientNameTv, @NonNull Toolbar mainToolbar) {
    this.rootView = rootView;
    this.clientNameTv = clientNameTv;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The attach step below is separate and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_manage_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.client_name_tv;
      TextView clientNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clientNameTv == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      return new ActivityManageSubscriptionBinding((LinearLayout) rootView, clientNameTv, mainToolbar);
    }
    // getResourceName turns the numeric id into a readable name for the message. The exception
    // type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
