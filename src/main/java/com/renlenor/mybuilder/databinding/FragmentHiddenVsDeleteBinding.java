/*
 * Holds typed references to the hide-or-delete choice layout: a TextView for the contact count and
 * two TapMaterialButtons, under a LinearLayout root. inflate builds the detached tree, adds it to
 * a parent when asked and passes it to bind. bind looks up the three children by ID in a fixed
 * order and creates the instance only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class FragmentHiddenVsDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactsCount;

  @NonNull
  public final TapMaterialButton deleteContacts;

  @NonNull
  public final TapMaterialButton hideContacts;

  private FragmentHiddenVsDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView contactsCount, @NonNull TapMaterialButton deleteContacts, @NonNull TapMaterialButton hideContacts) {
    this.rootView = rootView;
    this.contactsCount = contactsCount;
    this.deleteContacts = deleteContacts;
    this.hideContacts = hideContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHiddenVsDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHiddenVsDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the return value is the layout root itself; the parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_hidden_vs_delete, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHiddenVsDeleteBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the failing ID, so the later
    // lookups are skipped.
    missingId: {
      id = R.id.contacts_count;
      TextView contactsCount = ViewBindings.findChildViewById(rootView, id);
      if (contactsCount == null) {
        break missingId;
      }

      id = R.id.delete_contacts;
      // findChildViewById returns the found view already typed as the target class, so the buttons
      // need no explicit cast.
      TapMaterialButton deleteContacts = ViewBindings.findChildViewById(rootView, id);
      if (deleteContacts == null) {
        break missingId;
      }

      id = R.id.hide_contacts;
      TapMaterialButton hideContacts = ViewBindings.findChildViewById(rootView, id);
      if (hideContacts == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentHiddenVsDeleteBinding((LinearLayout) rootView, contactsCount, deleteContacts, hideContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the ID by full resource name; for example a missing hide_contacts gives a name
    // ending in id/hide_contacts.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
