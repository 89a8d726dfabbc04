/*
 * Gives typed access to the two TapButton children, buttonDelete and buttonUnhide, of the
 * list_item_hidden_unhide layout, whose root is a LinearLayout. Both inflate overloads inflate the
 * layout and then call bind. bind finds each button by id beneath the root and builds the binding
 * only once both are found; otherwise it throws.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapButton;

/**
 * Typed handles to the views of list_item_hidden_unhide.
 */
public final class ListItemHiddenUnhideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TapButton buttonDelete;

  @NonNull
  public final TapButton buttonUnhide;

  private ListItemHiddenUnhideBinding(@NonNull LinearLayout rootView, @NonNull TapButton buttonDelete, @NonNull TapButton buttonUnhide) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonUnhide = buttonUnhide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHiddenUnhideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHiddenUnhideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_hidden_unhide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHiddenUnhideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonDelete;
      // Assigning to a TapButton local casts the generic result. A view with this id of another
      // type fails here with ClassCastException rather than being treated as missing.
      TapButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonUnhide;
      TapButton buttonUnhide = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnhide == null) {
        break missingId;
      }

      return new ListItemHiddenUnhideBinding((LinearLayout) rootView, buttonDelete, buttonUnhide);
    }
    // Turns the numeric id kept from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
