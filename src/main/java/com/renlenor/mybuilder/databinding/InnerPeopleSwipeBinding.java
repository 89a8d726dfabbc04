/*
 * Gathers the views of R.layout.inner_people_swipe into one object: text and image views, two
 * TapButton controls, a Shuffle view and two nested binding objects. inflate attaches the layout
 * to the given parent and hands that parent to bind, which looks up each id in turn. For
 * swipe_empty and swipe_missing_info, bind wraps the found view in its own binding class before
 * continuing. Any missing id ends the process with a NullPointerException that names the id.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetic.shuffle.Shuffle;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapButton;

import java.util.Objects;

public final class InnerPeopleSwipeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TapButton rewind;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TapButton skip;

  @NonNull
  public final SwipeEmptyBinding swipeEmpty;

  @NonNull
  public final SwipeMissingInfoBinding swipeMissingInfo;

  @NonNull
  public final Shuffle swipePeople;

  private InnerPeopleSwipeBinding(@NonNull View rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull TextView email,
      @NonNull ImageView leftArrow, @NonNull TextView name, @NonNull TextView phone,
      @NonNull TapButton rewind, @NonNull ImageView rightArrow, @NonNull TapButton skip,
      @NonNull SwipeEmptyBinding swipeEmpty, @NonNull SwipeMissingInfoBinding swipeMissingInfo,
      @NonNull Shuffle swipePeople) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.email = email;
    this.leftArrow = leftArrow;
    this.name = name;
    this.phone = phone;
    this.rewind = rewind;
    this.rightArrow = rightArrow;
    this.skip = skip;
    this.swipeEmpty = swipeEmpty;
    this.swipeMissingInfo = swipeMissingInfo;
    this.swipePeople = swipePeople;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerPeopleSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front because the layout is attached to it and it then serves as
    // the root for bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.inner_people_swipe, parent);
    return bind(parent);
  }

  @NonNull
  public static InnerPeopleSwipeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so that a break leaves the failing id available for
    // the error message.
    int id;
    // A failed lookup breaks to the throw after this block; the constructor is reached only when
    // all eleven lookups succeed.
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rewind;
      TapButton rewind = ViewBindings.findChildViewById(rootView, id);
      if (rewind == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.skip;
      TapButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.swipe_empty;
      // Looked up as a plain View because only its children matter here; SwipeEmptyBinding.bind
      // below resolves those children.
      View swipeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (swipeEmpty == null) {
        break missingId;
      }
      // Runs before swipe_missing_info and swipe_people are checked, so anything thrown by the
      // nested bind surfaces ahead of later missing ids.
      SwipeEmptyBinding binding_swipeEmpty = SwipeEmptyBinding.bind(swipeEmpty);

      id = R.id.swipe_missing_info;
      View swipeMissingInfo = ViewBindings.findChildViewById(rootView, id);
      if (swipeMissingInfo == null) {
        break missingId;
      }
      // Same pattern as swipe_empty: the nested binding is built immediately after its view is
      // found and before swipe_people is checked.
      SwipeMissingInfoBinding binding_swipeMissingInfo = SwipeMissingInfoBinding.bind(swipeMissingInfo);

      id = R.id.swipe_people;
      // The generic lookup is cast to Shuffle, so a view of another class with this id fails with
      // ClassCastException, not the missing-view message.
      Shuffle swipePeople = ViewBindings.findChildViewById(rootView, id);
      if (swipePeople == null) {
        break missingId;
      }

      // The nested bindings are stored instead of the raw views, so callers reach their children
      // through swipeEmpty and swipeMissingInfo.
      return new InnerPeopleSwipeBinding(rootView, buttonsContainer, email, leftArrow, name, phone,
          rewind, rightArrow, skip, binding_swipeEmpty, binding_swipeMissingInfo, swipePeople);
    }
    // Example: if R.id.skip is absent, id still holds that value and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
