/*
 * Binds the delete-contacts screen, whose LinearLayout root holds a TapMaterialButton and a
 * TextView. inflate creates the layout, optionally adds it to a parent, and passes the root to
 * bind. bind checks both IDs in order. It returns a binding only when both are found, and
 * otherwise throws naming the first missing ID.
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
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

public final class FragmentDeleteContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TapMaterialButton deleteContactsButton;

  @NonNull
  public final TextView noContacts;

  /**
   * Private, so the only way to get an instance is through bind, which has checked both views.
   */
  private FragmentDeleteContactsBinding(@NonNull LinearLayout rootView, @NonNull TapMaterialButton deleteContactsButton, @NonNull TextView noContacts) {
    this.rootView = rootView;
    this.deleteContactsButton = deleteContactsButton;
    this.noContacts = noContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root, not the parent, goes to bind. Passing attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_delete_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteContactsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the missing view and skips the constructor.
    missingId: {
      id = R.id.delete_contacts_button;
      TapMaterialButton deleteContactsButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteContactsButton == null) {
        break missingId;
      }

      // The button is checked first, so when both views are missing the message names
      // delete_contacts_button.
      id = R.id.no_contacts;
      TextView noContacts = ViewBindings.findChildViewById(rootView, id);
      if (noContacts == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails with ClassCastException for other root
      // types.
      return new FragmentDeleteContactsBinding((LinearLayout) rootView, deleteContactsButton, noContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
