/*
 * Binds the delete-account screen: a description, an EditText for input and a TapMaterialButton.
 * inflate produces the layout root and passes it to bind. bind finds the three views by ID in
 * order and throws with the name of the first one it cannot find. Otherwise it wraps the three
 * views with the LinearLayout root.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TapMaterialButton deleteAccount;

  @NonNull
  public final TextView deleteDescription;

  /**
   * EditText rather than TextView, so the view behind tell_us must be an editable text widget.
   */
  @NonNull
  public final EditText tellUs;

  /**
   * Private. bind calls it only when deleteAccount, deleteDescription and tellUs are all non-null.
   */
  private FragmentDeleteAccountBinding(@NonNull LinearLayout rootView, @NonNull TapMaterialButton deleteAccount, @NonNull TextView deleteDescription, @NonNull EditText tellUs) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.deleteDescription = deleteDescription;
    this.tellUs = tellUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Attaching happens afterwards only
    // when requested.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so the throw after this block names the view
    // that was missing.
    missingId: {
      id = R.id.delete_account;
      TapMaterialButton deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.delete_description;
      TextView deleteDescription = ViewBindings.findChildViewById(rootView, id);
      if (deleteDescription == null) {
        break missingId;
      }

      id = R.id.tell_us;
      EditText tellUs = ViewBindings.findChildViewById(rootView, id);
      if (tellUs == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentDeleteAccountBinding((LinearLayout) rootView, deleteAccount, deleteDescription, tellUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
