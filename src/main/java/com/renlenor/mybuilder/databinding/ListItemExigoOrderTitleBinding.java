/*
 * Wraps the LinearLayout root of list_item_exigo_order_title, which exposes no child views. Both
 * inflate overloads end in bind, which null-checks the root and casts it before storing it.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of list_item_exigo_order_title.
 */
public final class ListItemExigoOrderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListItemExigoOrderTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExigoOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExigoOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it, and attaching is left
    // to the addView step below. A true attachToParent with a null parent therefore fails there
    // with NullPointerException.
    View root = inflater.inflate(R.layout.list_item_exigo_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExigoOrderTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemExigoOrderTitleBinding((LinearLayout) rootView);
  }
}
