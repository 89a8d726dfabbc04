/*
 * Holds typed references to twenty-three views under a LinearLayout root and sets no values on any
 * of them. inflate builds the tree and passes its root to bind. bind resolves each id in
 * declaration order and throws a NullPointerException naming the first id it cannot find. Every
 * field is final and is set once in the private constructor, which bind reaches only after all
 * lookups succeed.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.add_tool.widget.StyleStepperView;

/**
 * Typed handles to the views of fragment_actions: the toolbar, the video with its call-to-action overlays,
 * the playing controls, the type picker, the editor of one call to action, the list and the save button.
 */
public final class FragmentActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking the toolbar fails before any other view is
   * checked.
   */
  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Found by its own id, apart from videoView and interactionsContainer. bind does not check which
   * view contains which.
   */
  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final FrameLayout interactionsContainer;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final LinearLayout typePicker;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final TextView txtActionType;

  @NonNull
  public final EditText etAction;

  @NonNull
  public final EditText etLabel;

  @NonNull
  public final StyleStepperView styleStepper;

  @NonNull
  public final Button btnStyleType;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnEnd;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnAddAction;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final RecyclerView rvActions;

  @NonNull
  public final Button btnSave;

  /**
   * Takes the views in the same order bind finds them, and every argument must be non-null.
   */
  private FragmentActionsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolbar,
      @NonNull FrameLayout videoContainer,
      @NonNull VideoView videoView,
      @NonNull FrameLayout interactionsContainer,
      @NonNull ImageView btnPlay,
      @NonNull TextView txtTime,
      @NonNull SeekBar seekBar,
      @NonNull TextView txtDuration,
      @NonNull LinearLayout typePicker,
      @NonNull LinearLayout editContainer,
      @NonNull TextView txtActionType,
      @NonNull EditText etAction,
      @NonNull EditText etLabel,
      @NonNull StyleStepperView styleStepper,
      @NonNull Button btnStyleType,
      @NonNull Button btnStart,
      @NonNull Button btnEnd,
      @NonNull Button btnDelete,
      @NonNull Button btnDone,
      @NonNull Button btnAddAction,
      @NonNull TextView txtEmpty,
      @NonNull RecyclerView rvActions,
      @NonNull Button btnSave) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
    this.interactionsContainer = interactionsContainer;
    this.btnPlay = btnPlay;
    this.txtTime = txtTime;
    this.seekBar = seekBar;
    this.txtDuration = txtDuration;
    this.typePicker = typePicker;
    this.editContainer = editContainer;
    this.txtActionType = txtActionType;
    this.etAction = etAction;
    this.etLabel = etLabel;
    this.styleStepper = styleStepper;
    this.btnStyleType = btnStyleType;
    this.btnStart = btnStart;
    this.btnEnd = btnEnd;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.btnAddAction = btnAddAction;
    this.txtEmpty = txtEmpty;
    this.rvActions = rvActions;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true, which then requires
    // a non-null parent. bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its id, so a missing view is reported by name and the ids after
      // it are not searched. For example, if video_view is absent, the toolbar and video container
      // are found, the break fires on the third lookup, and the message names video_view.
      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.interactions_container;
      FrameLayout interactionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (interactionsContainer == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      // The seek bar and the time and duration texts are independent lookups. bind sets nothing on
      // them, so they start with whatever the layout declares.
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.type_picker;
      LinearLayout typePicker = ViewBindings.findChildViewById(rootView, id);
      if (typePicker == null) {
        break missingId;
      }

      id = R.id.edit_container;
      LinearLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.txt_action_type;
      TextView txtActionType = ViewBindings.findChildViewById(rootView, id);
      if (txtActionType == null) {
        break missingId;
      }

      id = R.id.et_action;
      EditText etAction = ViewBindings.findChildViewById(rootView, id);
      if (etAction == null) {
        break missingId;
      }

      id = R.id.et_label;
      EditText etLabel = ViewBindings.findChildViewById(rootView, id);
      if (etLabel == null) {
        break missingId;
      }

      id = R.id.style_stepper;
      // findChildViewById types its result by this variable. A view with this id that is not a
      // StyleStepperView throws ClassCastException rather than taking the missing-id path.
      StyleStepperView styleStepper = ViewBindings.findChildViewById(rootView, id);
      if (styleStepper == null) {
        break missingId;
      }

      id = R.id.btn_style_type;
      Button btnStyleType = ViewBindings.findChildViewById(rootView, id);
      if (btnStyleType == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_end;
      Button btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_add_action;
      Button btnAddAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAction == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      // The empty-state text and the list must both exist in the layout, even when one is hidden,
      // because a missing id of either stops bind. Visibility does not affect finding a view by
      // id.
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.rv_actions;
      RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentActionsBinding((LinearLayout) rootView, mainToolbar, videoContainer, videoView, interactionsContainer, btnPlay, txtTime, seekBar, txtDuration, typePicker, editContainer, txtActionType, etAction, etLabel, styleStepper, btnStyleType, btnStart, btnEnd, btnDelete, btnDone, btnAddAction, txtEmpty, rvActions, btnSave);
    }
    // id still holds the value from the lookup that broke out. For example, when only the save
    // button is missing, the message is a resource name ending in id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
