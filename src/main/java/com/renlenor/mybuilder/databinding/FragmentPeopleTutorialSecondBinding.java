/*
 * Resolves the seven included people rows of fragment_people_tutorial_second and wraps each in a
 * ListItemPeopleBinding, so callers reach each row's inner views through a nested binding. bind
 * checks the ids in alphabetical order of their names (fifth, first, fourth, second, seventh,
 * sixth, third) and binds each row as soon as it is found. The first missing row aborts the pass
 * with a NullPointerException that names it. inflate only builds the tree and delegates to bind.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of fragment_people_tutorial_second: seven sample people rows.
 */
public final class FragmentPeopleTutorialSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are declared alphabetically, not in row order, so fifthItem comes first; select a
   * row by its name, not its position.
   */
  @NonNull
  public final ListItemPeopleBinding fifthItem;

  @NonNull
  public final ListItemPeopleBinding firstItem;

  @NonNull
  public final ListItemPeopleBinding fourthItem;

  @NonNull
  public final ListItemPeopleBinding secondItem;

  @NonNull
  public final ListItemPeopleBinding seventhItem;

  @NonNull
  public final ListItemPeopleBinding sixthItem;

  @NonNull
  public final ListItemPeopleBinding thirdItem;

  /**
   * The parameters follow the field order, and all seven share one type, so an argument swap in
   * bind would compile silently and wire the wrong row.
   */
  private FragmentPeopleTutorialSecondBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemPeopleBinding fifthItem,
      @NonNull ListItemPeopleBinding firstItem,
      @NonNull ListItemPeopleBinding fourthItem,
      @NonNull ListItemPeopleBinding secondItem,
      @NonNull ListItemPeopleBinding seventhItem,
      @NonNull ListItemPeopleBinding sixthItem,
      @NonNull ListItemPeopleBinding thirdItem) {
    this.rootView = rootView;
    this.fifthItem = fifthItem;
    this.firstItem = firstItem;
    this.fourthItem = fourthItem;
    this.secondItem = secondItem;
    this.seventhItem = seventhItem;
    this.sixthItem = sixthItem;
    this.thirdItem = thirdItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleTutorialSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleTutorialSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added to it by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_people_tutorial_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleTutorialSecondBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. For example, if seventh_item is missing, the four row bindings
    // already made are discarded and the message names seventh_item.
    int id;
    missingId: {
      id = R.id.fifth_item;
      // A null result means the id is not beneath the root; it does not throw, so the break below
      // handles it.
      View fifthItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthItem == null) {
        break missingId;
      }
      ListItemPeopleBinding binding_fifthItem = ListItemPeopleBinding.bind(fifthItem);

      id = R.id.first_item;
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      ListItemPeopleBinding binding_firstItem = ListItemPeopleBinding.bind(firstItem);

      id = R.id.fourth_item;
      View fourthItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthItem == null) {
        break missingId;
      }
      ListItemPeopleBinding binding_fourthItem = ListItemPeopleBinding.bind(fourthItem);

      id = R.id.second_item;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      ListItemPeopleBinding binding_secondItem = ListItemPeopleBinding.bind(secondItem);

      id = R.id.seventh_item;
      View seventhItem = ViewBindings.findChildViewById(rootView, id);
      if (seventhItem == null) {
        break missingId;
      }
      ListItemPeopleBinding binding_seventhItem = ListItemPeopleBinding.bind(seventhItem);

      id = R.id.sixth_item;
      View sixthItem = ViewBindings.findChildViewById(rootView, id);
      if (sixthItem == null) {
        break missingId;
      }
      ListItemPeopleBinding binding_sixthItem = ListItemPeopleBinding.bind(sixthItem);

      id = R.id.third_item;
      View thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }
      ListItemPeopleBinding binding_thirdItem = ListItemPeopleBinding.bind(thirdItem);

      // The root must be a LinearLayout for this cast to succeed, and the arguments must stay in
      // constructor order.
      return new FragmentPeopleTutorialSecondBinding((LinearLayout) rootView, binding_fifthItem, binding_firstItem, binding_fourthItem, binding_secondItem, binding_seventhItem, binding_sixthItem, binding_thirdItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
