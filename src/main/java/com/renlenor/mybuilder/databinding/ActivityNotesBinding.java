/*
 * Binds the activity_notes layout, a LinearLayout root with an editable text field, a toolbar and
 * a save button, all required. inflate creates the tree and delegates to bind, which looks up the
 * three views in that order. bind builds the binding only if each one is present and otherwise
 * throws a NullPointerException that names the first missing id.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of activity_notes.
 */
public final class ActivityNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText, so bind requires the view at contact_detail_notes_value to be one; a plain
   * TextView there fails at the assignment.
   */
  @NonNull
  public final EditText contactDetailNotesValue;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final Button saveNotes;

  private ActivityNotesBinding(@NonNull LinearLayout rootView, @NonNull EditText contactDetailNotesValue, @NonNull Toolbar mainToolbar, @NonNull Button saveNotes) {
    this.rootView = rootView;
    this.contactDetailNotesValue = contactDetailNotesValue;
    this.mainToolbar = mainToolbar;
    this.saveNotes = saveNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the inflated root, which bind
    // expects, even when a parent is given.
    View root = inflater.inflate(R.layout.activity_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_detail_notes_value;
      EditText contactDetailNotesValue = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailNotesValue == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.save_notes;
      Button saveNotes = ViewBindings.findChildViewById(rootView, id);
      if (saveNotes == null) {
        break missingId;
      }

      // All three lookups have succeeded; the cast requires a LinearLayout root.
      return new ActivityNotesBinding((LinearLayout) rootView, contactDetailNotesValue, mainToolbar, saveNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this local share the name missingId. Java keeps labels and variables in
    // separate namespaces, so the two do not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
