/*
 * Holds typed references to the three TextViews of the deleted-account layout under its
 * LinearLayout root. The inflate overloads inflate the layout without attaching it, add it to the
 * parent when asked, then pass the root to bind. bind looks up each required child by ID in a
 * fixed order and builds the instance only when all three are found. At the first absent ID it
 * stops and throws a NullPointerException naming that ID.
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

public final class FragmentDeletedAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callSupport;

  @NonNull
  public final TextView deleteDescription;

  @NonNull
  public final TextView emailSupport;

  private FragmentDeletedAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView callSupport, @NonNull TextView deleteDescription, @NonNull TextView emailSupport) {
    this.rootView = rootView;
    this.callSupport = callSupport;
    this.deleteDescription = deleteDescription;
    this.emailSupport = emailSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeletedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and is inflated without
    // layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeletedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than the parent;
    // the parent only supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_deleted_account, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call dereferences null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeletedAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out while id still holds the ID that failed,
    // which the message after the block reports.
    missingId: {
      id = R.id.call_support;
      TextView callSupport = ViewBindings.findChildViewById(rootView, id);
      if (callSupport == null) {
        break missingId;
      }

      id = R.id.delete_description;
      TextView deleteDescription = ViewBindings.findChildViewById(rootView, id);
      if (deleteDescription == null) {
        break missingId;
      }

      id = R.id.email_support;
      TextView emailSupport = ViewBindings.findChildViewById(rootView, id);
      if (emailSupport == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; binding a view of another type
      // throws ClassCastException.
      return new FragmentDeletedAccountBinding((LinearLayout) rootView, callSupport, deleteDescription, emailSupport);
    }
    // getResourceName turns the int ID into its full package:type/name form, e.g. a name ending in
    // id/email_support when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
