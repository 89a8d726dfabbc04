/*
 * Binds the screen with one text input, its title and limit label, an image and a save button.
 * inflate creates the layout and hands the root to bind. bind checks the five IDs in order and
 * throws naming the first one absent. Unlike the plain TextViews in other bindings here,
 * whyEdittext is declared as EditText, so the view behind that ID must be an EditText or subclass.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

public final class FragmentDefineWhyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so callers get editable-text methods without casting.
   */
  @NonNull
  public final EditText whyEdittext;

  @NonNull
  public final TextView whyEdittextLimitTitle;

  @NonNull
  public final TextView whyEdittextTitle;

  @NonNull
  public final ImageView whyHeart;

  @NonNull
  public final TapMaterialButton whySave;

  /**
   * Private. Called from bind only after all five views were found.
   */
  private FragmentDefineWhyBinding(@NonNull LinearLayout rootView, @NonNull EditText whyEdittext, @NonNull TextView whyEdittextLimitTitle, @NonNull TextView whyEdittextTitle, @NonNull ImageView whyHeart, @NonNull TapMaterialButton whySave) {
    this.rootView = rootView;
    this.whyEdittext = whyEdittext;
    this.whyEdittextLimitTitle = whyEdittextLimitTitle;
    this.whyEdittextTitle = whyEdittextTitle;
    this.whyHeart = whyHeart;
    this.whySave = whySave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefineWhyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefineWhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_define_why, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefineWhyBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction and leaves id on the missing view.
    missingId: {
      id = R.id.why_edittext;
      EditText whyEdittext = ViewBindings.findChildViewById(rootView, id);
      if (whyEdittext == null) {
        break missingId;
      }

      // A layout without the limit label fails here, even when the input itself was found.
      id = R.id.why_edittext_limit_title;
      TextView whyEdittextLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (whyEdittextLimitTitle == null) {
        break missingId;
      }

      id = R.id.why_edittext_title;
      TextView whyEdittextTitle = ViewBindings.findChildViewById(rootView, id);
      if (whyEdittextTitle == null) {
        break missingId;
      }

      id = R.id.why_heart;
      ImageView whyHeart = ViewBindings.findChildViewById(rootView, id);
      if (whyHeart == null) {
        break missingId;
      }

      id = R.id.why_save;
      TapMaterialButton whySave = ViewBindings.findChildViewById(rootView, id);
      if (whySave == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. Any other root type throws ClassCastException.
      return new FragmentDefineWhyBinding((LinearLayout) rootView, whyEdittext, whyEdittextLimitTitle, whyEdittextTitle, whyHeart, whySave);
    }
    // The thrown message carries the resource name, not the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
