/*
 * Resolves the four included people rows of fragment_people_tutorial_third and exposes each as a
 * nested ListItemPeopleBinding. inflate builds the tree and hands its root to bind. bind looks up
 * and binds the rows in alphabetical order of their names, and throws a NullPointerException
 * naming the first id it cannot find.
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
 * Typed handles to the views of fragment_people_tutorial_third: four sample people rows.
 */
public final class FragmentPeopleTutorialThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These ids carry a _third suffix, so they are separate ids from R.id.first_item and the others
   * used by the second page's binding.
   */
  @NonNull
  public final ListItemPeopleBinding firstItemThird;

  @NonNull
  public final ListItemPeopleBinding fourthItemThird;

  @NonNull
  public final ListItemPeopleBinding secondItemThird;

  @NonNull
  public final ListItemPeopleBinding thirdItemThird;

  /**
   * All four parameters share a type, so the argument order in bind is the only thing that ties
   * each row to its field.
   */
  private FragmentPeopleTutorialThirdBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemPeopleBinding firstItemThird,
      @NonNull ListItemPeopleBinding fourthItemThird,
      @NonNull ListItemPeopleBinding secondItemThird,
      @NonNull ListItemPeopleBinding thirdItemThird) {
    this.rootView = rootView;
    this.firstItemThird = firstItemThird;
    this.fourthItemThird = fourthItemThird;
    this.secondItemThird = secondItemThird;
    this.thirdItemThird = thirdItemThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleTutorialThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleTutorialThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand after inflation, so a null parent works only with
    // attachToParent false.
    View root = inflater.inflate(R.layout.fragment_people_tutorial_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleTutorialThirdBinding bind(@NonNull View rootView) {
    // id keeps the lookup in progress. For example, if third_item_third is missing, the three rows
    // already bound are dropped and the message names third_item_third.
    int id;
    missingId: {
      id = R.id.first_item_third;
      View firstItemThird = ViewBindings.findChildViewById(rootView, id);
      if (firstItemThird == null) {
        break missingId;
      }
      // Binding each row right after its lookup means an exception from ListItemPeopleBinding.bind
      // stops the pass before the next id is checked.
      ListItemPeopleBinding binding_firstItemThird = ListItemPeopleBinding.bind(firstItemThird);

      id = R.id.fourth_item_third;
      View fourthItemThird = ViewBindings.findChildViewById(rootView, id);
      if (fourthItemThird == null) {
        break missingId;
      }
      ListItemPeopleBinding binding_fourthItemThird = ListItemPeopleBinding.bind(fourthItemThird);

      id = R.id.second_item_third;
      View secondItemThird = ViewBindings.findChildViewById(rootView, id);
      if (secondItemThird == null) {
        break missingId;
      }
      ListItemPeopleBinding binding_secondItemThird = ListItemPeopleBinding.bind(secondItemThird);

      id = R.id.third_item_third;
      View thirdItemThird = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemThird == null) {
        break missingId;
      }
      ListItemPeopleBinding binding_thirdItemThird = ListItemPeopleBinding.bind(thirdItemThird);

      // The cast requires a LinearLayout as the top element of the layout.
      return new FragmentPeopleTutorialThirdBinding((LinearLayout) rootView, binding_firstItemThird, binding_fourthItemThird, binding_secondItemThird, binding_thirdItemThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
