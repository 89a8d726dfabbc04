/*
 * Wraps the share-warning list item, whose whole layout is one TextView. The binding exposes that
 * TextView both as the root and as the message field. inflate builds the view and passes it to
 * bind, which does no id lookup.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlenor.mybuilder.R;

public final class ListItemBottomSheetShareWarningBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView message;

  private ListItemBottomSheetShareWarningBinding(@NonNull TextView rootView,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBottomSheetShareWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBottomSheetShareWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the optional addView below does that, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_bottom_sheet_share_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBottomSheetShareWarningBinding bind(@NonNull View rootView) {
    // The explicit check fails fast with the name of the argument, despite the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // message is the root view itself, so any change to message is a change to the root.
    TextView message = (TextView) rootView;

    return new ListItemBottomSheetShareWarningBinding((TextView) rootView, message);
  }
}
