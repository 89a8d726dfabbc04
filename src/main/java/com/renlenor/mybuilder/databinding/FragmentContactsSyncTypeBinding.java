/*
 * Binds the contact sync choice screen, which has three rows each paired with a radio button.
 * inflate creates the layout and passes it to bind. bind checks the six IDs in field order and
 * either builds the object or throws naming the first ID it could not find. Each row container and
 * its radio button are separate fields, so callers can handle a tap on the row and set the check
 * state on the button.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

public final class FragmentContactsSyncTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row container for one choice. It is kept apart from syncAllRadio so a tap on the row and the
   * radio's check state can be handled separately.
   */
  @NonNull
  public final LinearLayout syncAll;

  @NonNull
  public final RadioButton syncAllRadio;

  @NonNull
  public final LinearLayout syncLater;

  @NonNull
  public final RadioButton syncLaterRadio;

  @NonNull
  public final LinearLayout syncSelect;

  @NonNull
  public final RadioButton syncSelectRadio;

  /**
   * Private. Only bind calls it, after all six views were found.
   */
  private FragmentContactsSyncTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout syncAll, @NonNull RadioButton syncAllRadio, @NonNull LinearLayout syncLater, @NonNull RadioButton syncLaterRadio, @NonNull LinearLayout syncSelect, @NonNull RadioButton syncSelectRadio) {
    this.rootView = rootView;
    this.syncAll = syncAll;
    this.syncAllRadio = syncAllRadio;
    this.syncLater = syncLater;
    this.syncLaterRadio = syncLaterRadio;
    this.syncSelect = syncSelect;
    this.syncSelectRadio = syncSelectRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsSyncTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsSyncTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result passed to bind is the layout root and never the
    // parent.
    View root = inflater.inflate(R.layout.fragment_contacts_sync_type, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsSyncTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view for the message built
    // after this block.
    missingId: {
      id = R.id.sync_all;
      LinearLayout syncAll = ViewBindings.findChildViewById(rootView, id);
      if (syncAll == null) {
        break missingId;
      }

      id = R.id.sync_all_radio;
      RadioButton syncAllRadio = ViewBindings.findChildViewById(rootView, id);
      if (syncAllRadio == null) {
        break missingId;
      }

      id = R.id.sync_later;
      LinearLayout syncLater = ViewBindings.findChildViewById(rootView, id);
      if (syncLater == null) {
        break missingId;
      }

      id = R.id.sync_later_radio;
      RadioButton syncLaterRadio = ViewBindings.findChildViewById(rootView, id);
      if (syncLaterRadio == null) {
        break missingId;
      }

      id = R.id.sync_select;
      LinearLayout syncSelect = ViewBindings.findChildViewById(rootView, id);
      if (syncSelect == null) {
        break missingId;
      }

      id = R.id.sync_select_radio;
      RadioButton syncSelectRadio = ViewBindings.findChildViewById(rootView, id);
      if (syncSelectRadio == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new FragmentContactsSyncTypeBinding((LinearLayout) rootView, syncAll, syncAllRadio, syncLater, syncLaterRadio, syncSelect, syncSelectRadio);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
