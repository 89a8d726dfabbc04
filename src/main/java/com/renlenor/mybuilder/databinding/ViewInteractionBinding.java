/*
 * Binds ten child views of the view_interaction layout to typed final fields, so callers can reach
 * them without repeated lookups. Either inflate adds the layout's views into a given parent and
 * then binds that parent, or bind looks up every required child under an existing root. Each
 * lookup must succeed. The first id not found stops binding and throws a NullPointerException
 * naming that resource, so a partly filled binding is never returned.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

import java.util.Objects;

public final class ViewInteractionBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate this is the caller's parent, not a new
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final ImageView buttonImg;

  @NonNull
  public final AppCompatTextView buttonTxt;

  @NonNull
  public final ImageView imageCloseBtn;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ImageView imageImg;

  @NonNull
  public final ImageView invisibleContainer;

  @NonNull
  public final View ringsView;

  @NonNull
  public final RelativeLayout textContainer;

  @NonNull
  public final AppCompatTextView textTxt;

  private ViewInteractionBinding(@NonNull View rootView, @NonNull ConstraintLayout buttonContainer,
      @NonNull ImageView buttonImg, @NonNull AppCompatTextView buttonTxt,
      @NonNull ImageView imageCloseBtn, @NonNull RelativeLayout imageContainer,
      @NonNull ImageView imageImg, @NonNull ImageView invisibleContainer, @NonNull View ringsView,
      @NonNull RelativeLayout textContainer, @NonNull AppCompatTextView textTxt) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonImg = buttonImg;
    this.buttonTxt = buttonTxt;
    this.imageCloseBtn = imageCloseBtn;
    this.imageContainer = imageContainer;
    this.imageImg = imageImg;
    this.invisibleContainer = invisibleContainer;
    this.ringsView = ringsView;
    this.textContainer = textContainer;
    this.textTxt = textTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For a binding made by inflate this returns the parent group, which already holds the
    // layout's views.
    return rootView;
  }

  @NonNull
  public static ViewInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent must be non-null because the layout is inflated straight into it and the parent then
    // becomes the binding root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why the following
    // bind searches parent rather than a returned view.
    inflater.inflate(R.layout.view_interaction, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInteractionBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so that, once a failed lookup leaves the block, the error
    // message can name it.
    int id;
    // Each missing view breaks out of this labeled block to the throw below, while full success
    // returns from inside it. Code after the block therefore runs only on failure.
    missingId: {
      id = R.id.button_container;
      // The generic lookup takes its type from the target variable, so a view with this id but of
      // another class fails with a ClassCastException rather than the missing-id error.
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_img;
      ImageView buttonImg = ViewBindings.findChildViewById(rootView, id);
      if (buttonImg == null) {
        break missingId;
      }

      id = R.id.button_txt;
      AppCompatTextView buttonTxt = ViewBindings.findChildViewById(rootView, id);
      if (buttonTxt == null) {
        break missingId;
      }

      id = R.id.image_close_btn;
      ImageView imageCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseBtn == null) {
        break missingId;
      }

      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_img;
      ImageView imageImg = ViewBindings.findChildViewById(rootView, id);
      if (imageImg == null) {
        break missingId;
      }

      id = R.id.invisible_container;
      ImageView invisibleContainer = ViewBindings.findChildViewById(rootView, id);
      if (invisibleContainer == null) {
        break missingId;
      }

      id = R.id.rings_view;
      View ringsView = ViewBindings.findChildViewById(rootView, id);
      if (ringsView == null) {
        break missingId;
      }

      id = R.id.text_container;
      RelativeLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.text_txt;
      AppCompatTextView textTxt = ViewBindings.findChildViewById(rootView, id);
      if (textTxt == null) {
        break missingId;
      }

      return new ViewInteractionBinding(rootView, buttonContainer, buttonImg, buttonTxt,
          imageCloseBtn, imageContainer, imageImg, invisibleContainer, ringsView, textContainer,
          textTxt);
    }
    // If the last lookup fails, getResourceName gives the full package-qualified name of text_txt
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
