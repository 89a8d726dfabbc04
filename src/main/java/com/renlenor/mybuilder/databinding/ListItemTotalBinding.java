/*
 * Wraps list_item_total, whose root LinearLayout holds one required text view, allSampleCount.
 * inflate inflates the layout and passes its root to bind, which finds that view by id or throws a
 * NullPointerException naming it.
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

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of list_item_total.
 */
public final class ListItemTotalBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allSampleCount;

  private ListItemTotalBinding(@NonNull LinearLayout rootView, @NonNull TextView allSampleCount) {
    this.rootView = rootView;
    this.allSampleCount = allSampleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.list_item_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTotalBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup, so the only id that can appear in the exception is R.id.allSampleCount.
    missingId: {
      id = R.id.allSampleCount;
      TextView allSampleCount = ViewBindings.findChildViewById(rootView, id);
      if (allSampleCount == null) {
        break missingId;
      }

      return new ListItemTotalBinding((LinearLayout) rootView, allSampleCount);
    }
    // Converts the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
