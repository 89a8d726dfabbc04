/*
 * Resolves the views of fragment_people_swipe_tutorial_first into final fields in one pass, so the
 * tutorial code can reach them directly. inflate builds the tree and delegates to bind. bind looks
 * up each id beneath the root in a fixed order, wraps the three included people rows in their own
 * ListItemPeopleBinding, and only then constructs the object. A missing view stops the pass at
 * once, so an instance exists only when all twenty-two lookups have succeeded.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;

/**
 * Typed handles to the views of fragment_people_swipe_tutorial_first: a stack of sample swipe cards, the
 * four swipe directions with their pictures and icons, and the guide lines.
 */
public final class FragmentPeopleSwipeTutorialFirstBinding implements ViewBinding {
  /**
   * The layout's outer FrameLayout, reachable from outside only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout firstFrame;

  /**
   * Unlike the second, third and fourth rows, which are wrapped in nested bindings, this first
   * item is held as a bare FrameLayout, so its children need their own lookups.
   */
  @NonNull
  public final FrameLayout firstItem;

  /**
   * Held as a plain View, so only View methods are available without a cast; the same holds for
   * secondLine and thirdLine.
   */
  @NonNull
  public final View firstLine;

  /**
   * The inner views of this row are reached through the nested ListItemPeopleBinding, not through
   * fields of this class.
   */
  @NonNull
  public final ListItemPeopleBinding fourthItem;

  @NonNull
  public final FrameLayout innerContainer;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final ListItemPeopleBinding secondItem;

  @NonNull
  public final View secondLine;

  /**
   * The four swipe directions (cold, hide, hot, skip) repeat one pattern: a LinearLayout container
   * plus an icon ImageView and a picture ImageView.
   */
  @NonNull
  public final LinearLayout swipeCold;

  @NonNull
  public final ImageView swipeColdIcon;

  @NonNull
  public final ImageView swipeColdPic;

  @NonNull
  public final LinearLayout swipeHide;

  @NonNull
  public final ImageView swipeHideIcon;

  @NonNull
  public final ImageView swipeHidePic;

  @NonNull
  public final LinearLayout swipeHot;

  @NonNull
  public final ImageView swipeHotIcon;

  @NonNull
  public final ImageView swipeHotPic;

  @NonNull
  public final LinearLayout swipeSkip;

  @NonNull
  public final ImageView swipeSkipIcon;

  @NonNull
  public final ImageView swipeSkipPic;

  @NonNull
  public final ListItemPeopleBinding thirdItem;

  @NonNull
  public final View thirdLine;

  /**
   * Private, so bind is the only way to create an instance, and bind reaches this constructor only
   * after every lookup has returned a non-null view.
   */
  private FragmentPeopleSwipeTutorialFirstBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout firstItem,
      @NonNull View firstLine,
      @NonNull ListItemPeopleBinding fourthItem,
      @NonNull FrameLayout innerContainer,
      @NonNull FrameLayout secondFrame,
      @NonNull ListItemPeopleBinding secondItem,
      @NonNull View secondLine,
      @NonNull LinearLayout swipeCold,
      @NonNull ImageView swipeColdIcon,
      @NonNull ImageView swipeColdPic,
      @NonNull LinearLayout swipeHide,
      @NonNull ImageView swipeHideIcon,
      @NonNull ImageView swipeHidePic,
      @NonNull LinearLayout swipeHot,
      @NonNull ImageView swipeHotIcon,
      @NonNull ImageView swipeHotPic,
      @NonNull LinearLayout swipeSkip,
      @NonNull ImageView swipeSkipIcon,
      @NonNull ImageView swipeSkipPic,
      @NonNull ListItemPeopleBinding thirdItem,
      @NonNull View thirdLine) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.firstItem = firstItem;
    this.firstLine = firstLine;
    this.fourthItem = fourthItem;
    this.innerContainer = innerContainer;
    this.secondFrame = secondFrame;
    this.secondItem = secondItem;
    this.secondLine = secondLine;
    this.swipeCold = swipeCold;
    this.swipeColdIcon = swipeColdIcon;
    this.swipeColdPic = swipeColdPic;
    this.swipeHide = swipeHide;
    this.swipeHideIcon = swipeHideIcon;
    this.swipeHidePic = swipeHidePic;
    this.swipeHot = swipeHot;
    this.swipeHotIcon = swipeHotIcon;
    this.swipeHotPic = swipeHotPic;
    this.swipeSkip = swipeSkip;
    this.swipeSkipIcon = swipeSkipIcon;
    this.swipeSkipPic = swipeSkipPic;
    this.thirdItem = thirdItem;
    this.thirdLine = thirdLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static FragmentPeopleSwipeTutorialFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleSwipeTutorialFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added to it by hand afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_people_swipe_tutorial_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that carries these ids beneath a FrameLayout root, including one
   * inflated elsewhere.
   */
  @NonNull
  public static FragmentPeopleSwipeTutorialFirstBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so after a break it names exactly the missing view. For
    // example, if swipe_hot is absent, id is left at R.id.swipe_hot and the fourteen views found
    // before it are discarded.
    int id;
    missingId: {
      id = R.id.first_frame;
      // findChildViewById searches beneath the root, not the root itself, and returns null rather
      // than throwing when nothing matches.
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.first_item;
      FrameLayout firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.fourth_item;
      View fourthItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthItem == null) {
        break missingId;
      }
      // The row is handed to ListItemPeopleBinding.bind as soon as it is found, so any exception
      // from that call surfaces before the later ids are checked.
      ListItemPeopleBinding binding_fourthItem = ListItemPeopleBinding.bind(fourthItem);

      id = R.id.inner_container;
      FrameLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.second_frame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.second_item;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      ListItemPeopleBinding binding_secondItem = ListItemPeopleBinding.bind(secondItem);

      id = R.id.second_line;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.swipe_cold;
      LinearLayout swipeCold = ViewBindings.findChildViewById(rootView, id);
      if (swipeCold == null) {
        break missingId;
      }

      id = R.id.swipe_cold_icon;
      ImageView swipeColdIcon = ViewBindings.findChildViewById(rootView, id);
      if (swipeColdIcon == null) {
        break missingId;
      }

      id = R.id.swipe_cold_pic;
      ImageView swipeColdPic = ViewBindings.findChildViewById(rootView, id);
      if (swipeColdPic == null) {
        break missingId;
      }

      id = R.id.swipe_hide;
      LinearLayout swipeHide = ViewBindings.findChildViewById(rootView, id);
      if (swipeHide == null) {
        break missingId;
      }

      id = R.id.swipe_hide_icon;
      ImageView swipeHideIcon = ViewBindings.findChildViewById(rootView, id);
      if (swipeHideIcon == null) {
        break missingId;
      }

      id = R.id.swipe_hide_pic;
      ImageView swipeHidePic = ViewBindings.findChildViewById(rootView, id);
      if (swipeHidePic == null) {
        break missingId;
      }

      id = R.id.swipe_hot;
      LinearLayout swipeHot = ViewBindings.findChildViewById(rootView, id);
      if (swipeHot == null) {
        break missingId;
      }

      id = R.id.swipe_hot_icon;
      ImageView swipeHotIcon = ViewBindings.findChildViewById(rootView, id);
      if (swipeHotIcon == null) {
        break missingId;
      }

      id = R.id.swipe_hot_pic;
      ImageView swipeHotPic = ViewBindings.findChildViewById(rootView, id);
      if (swipeHotPic == null) {
        break missingId;
      }

      id = R.id.swipe_skip;
      LinearLayout swipeSkip = ViewBindings.findChildViewById(rootView, id);
      if (swipeSkip == null) {
        break missingId;
      }

      id = R.id.swipe_skip_icon;
      ImageView swipeSkipIcon = ViewBindings.findChildViewById(rootView, id);
      if (swipeSkipIcon == null) {
        break missingId;
      }

      id = R.id.swipe_skip_pic;
      ImageView swipeSkipPic = ViewBindings.findChildViewById(rootView, id);
      if (swipeSkipPic == null) {
        break missingId;
      }

      id = R.id.third_item;
      View thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }
      ListItemPeopleBinding binding_thirdItem = ListItemPeopleBinding.bind(thirdItem);

      id = R.id.third_line;
      View thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with any other top element fails here with a
      // ClassCastException. The other arguments must follow the constructor's order, which is
      // alphabetical by field name; the three row bindings share a type, so swapping two of them
      // would still compile.
      return new FragmentPeopleSwipeTutorialFirstBinding((FrameLayout) rootView, firstFrame, firstItem, firstLine, binding_fourthItem, innerContainer, secondFrame, binding_secondItem, secondLine, swipeCold, swipeColdIcon, swipeColdPic, swipeHide, swipeHideIcon, swipeHidePic, swipeHot, swipeHotIcon, swipeHotPic, swipeSkip, swipeSkipIcon, swipeSkipPic, binding_thirdItem, thirdLine);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
