/*
 * Binds the step-details inner layout, whose views are inflated straight into a parent the caller
 * supplies rather than under a root of their own. inflate therefore requires a parent, attaches
 * the layout to it, and binds the parent itself, so getRoot returns that parent. bind resolves the
 * two buttons, the step circle with its progress view and number, the description, the image and
 * the title. It throws naming the first ID it cannot find. Lookups search the root's descendants,
 * so bind must get the container that holds these views.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.launch_steps.ui.ProgressCircleView;
import com.renlenor.mybuilder.ui.widgets.TranslatedText;

public final class ListItemStepDetailsInnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button stepButtonMain;

  @NonNull
  public final Button stepButtonSecond;

  @NonNull
  public final FrameLayout stepCircle;

  @NonNull
  public final ProgressCircleView stepCircleImage;

  @NonNull
  public final TextView stepCircleNumber;

  @NonNull
  public final TranslatedText stepDescription;

  @NonNull
  public final ImageView stepImage;

  @NonNull
  public final TextView stepTitle;

  private ListItemStepDetailsInnerBinding(@NonNull View rootView, @NonNull Button stepButtonMain,
      @NonNull Button stepButtonSecond, @NonNull FrameLayout stepCircle,
      @NonNull ProgressCircleView stepCircleImage, @NonNull TextView stepCircleNumber,
      @NonNull TranslatedText stepDescription, @NonNull ImageView stepImage,
      @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.stepButtonMain = stepButtonMain;
    this.stepButtonSecond = stepButtonSecond;
    this.stepCircle = stepCircle;
    this.stepCircleImage = stepCircleImage;
    this.stepCircleNumber = stepCircleNumber;
    this.stepDescription = stepDescription;
    this.stepImage = stepImage;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because this layout has to be inflated into an existing
   * ViewGroup.
   */
  @NonNull
  public static ListItemStepDetailsInnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull is not enforced at runtime, and it fails with a clear
    // message before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent. Its
    // return value is ignored because bind works on parent directly.
    inflater.inflate(R.layout.list_item_step_details_inner, parent);
    // The binding's root becomes the caller's container, which may also hold other children.
    return bind(parent);
  }

  @NonNull
  public static ListItemStepDetailsInnerBinding bind(@NonNull View rootView) {
    // Tracks the current ID so the exception below names the first view not found.
    int id;
    missingId: {
      id = R.id.step_button_main;
      // Searches only below rootView. Lookups run in a fixed order, starting with the main button.
      Button stepButtonMain = ViewBindings.findChildViewById(rootView, id);
      if (stepButtonMain == null) {
        break missingId;
      }

      id = R.id.step_button_second;
      Button stepButtonSecond = ViewBindings.findChildViewById(rootView, id);
      if (stepButtonSecond == null) {
        break missingId;
      }

      id = R.id.step_circle;
      FrameLayout stepCircle = ViewBindings.findChildViewById(rootView, id);
      if (stepCircle == null) {
        break missingId;
      }

      id = R.id.step_circle_image;
      ProgressCircleView stepCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (stepCircleImage == null) {
        break missingId;
      }

      id = R.id.step_circle_number;
      TextView stepCircleNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepCircleNumber == null) {
        break missingId;
      }

      id = R.id.step_description;
      TranslatedText stepDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepDescription == null) {
        break missingId;
      }

      id = R.id.step_image;
      ImageView stepImage = ViewBindings.findChildViewById(rootView, id);
      if (stepImage == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so any container type is
      // accepted.
      return new ListItemStepDetailsInnerBinding(rootView, stepButtonMain, stepButtonSecond,
          stepCircle, stepCircleImage, stepCircleNumber, stepDescription, stepImage, stepTitle);
    }
    // Reached only through a break. If step_image is the first absent view, the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
