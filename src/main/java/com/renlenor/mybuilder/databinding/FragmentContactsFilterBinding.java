/*
 * Binds the contacts filter screen, whose root LinearLayout holds two RecyclerViews. inflate
 * creates the layout and calls bind, which finds both lists by ID or throws naming the first one
 * missing. The resulting object keeps only final references to those views.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

public final class FragmentContactsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewInfo;

  /**
   * Reached only from bind, after both lists were found, so neither field is ever null.
   */
  private FragmentContactsFilterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerviewInfo) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.recyclerviewInfo = recyclerviewInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so bind always receives the inflated root. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_contacts_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsFilterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, leaving id on the missing view, and skips the
    // return.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The first list is checked first, so when both are absent the error names recyclerview.
      id = R.id.recyclerview_info;
      RecyclerView recyclerviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentContactsFilterBinding((LinearLayout) rootView, recyclerview, recyclerviewInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
