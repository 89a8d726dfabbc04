/*
 * Collects the views of the activity_reminders_config layout into one object: a toolbar, a
 * TapButton, seven ToggleButtons named after weekdays, an ImageView, a LinearLayout panel and a
 * TextView for each of the start and end dates, an hour TextView, and an EditText with a count and
 * a label TextView. bind looks up nineteen ids in alphabetical order of their names and, only if
 * all are found, passes them to the constructor in that same order; the first id not found ends
 * the search with an exception. inflate creates the tree from the layout and then uses bind.
 */
package com.renlenor.mybuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapButton;

/**
 * Typed handles to the views of activity_reminders_config.
 */
public final class ActivityRemindersConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TapButton from the app's own widgets package, bound with its concrete type.
   */
  @NonNull
  public final TapButton deleteBtn;

  /**
   * The seven weekday ToggleButtons are separate fields, not an array; code that treats them as a
   * set has to list all seven, declared here alphabetically as friday, monday, saturday, sunday,
   * thursday, tuesday, wednesday rather than in week order.
   */
  @NonNull
  public final ToggleButton fridayBtn;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ToggleButton mondayBtn;

  /**
   * Start and end dates each have an ImageView, a LinearLayout panel and a TextView; the two
   * groups are independent fields with no link between them in this class.
   */
  @NonNull
  public final ImageView reminderEndDateBtn;

  @NonNull
  public final LinearLayout reminderEndDatePanel;

  @NonNull
  public final TextView reminderEndDateTv;

  @NonNull
  public final TextView reminderHourTv;

  @NonNull
  public final ImageView reminderStartDateBtn;

  @NonNull
  public final LinearLayout reminderStartDatePanel;

  @NonNull
  public final TextView reminderStartDateTv;

  /**
   * The count and label TextViews sit beside the EditText as plain fields; this class sets no text
   * on any of them.
   */
  @NonNull
  public final TextView reminderTitleCountTv;

  @NonNull
  public final EditText reminderTitleEt;

  @NonNull
  public final TextView reminderTitleLabelTv;

  @NonNull
  public final ToggleButton saturdayBtn;

  @NonNull
  public final ToggleButton sundayBtn;

  @NonNull
  public final ToggleButton thursdayBtn;

  @NonNull
  public final ToggleButton tuesdayBtn;

  @NonNull
  public final ToggleButton wednesdayBtn;

  /**
   * Twenty parameters, the root followed by the nineteen views in the order bind finds them;
   * swapping two same-typed arguments, such as two ToggleButtons, would still compile and cross
   * the fields.
   */
  private ActivityRemindersConfigBinding(@NonNull LinearLayout rootView, @NonNull TapButton deleteBtn, @NonNull ToggleButton fridayBtn, @NonNull Toolbar mainToolbar, @NonNull ToggleButton mondayBtn, @NonNull ImageView reminderEndDateBtn, @NonNull LinearLayout reminderEndDatePanel, @NonNull TextView reminderEndDateTv, @NonNull TextView reminderHourTv, @NonNull ImageView reminderStartDateBtn, @NonNull LinearLayout reminderStartDatePanel, @NonNull TextView reminderStartDateTv, @NonNull TextView reminderTitleCountTv, @NonNull EditText reminderTitleEt, @NonNull TextView reminderTitleLabelTv, @NonNull ToggleButton saturdayBtn, @NonNull ToggleButton sundayBtn, @NonNull ToggleButton thursdayBtn, @NonNull ToggleButton tuesdayBtn, @NonNull ToggleButton wednesdayBtn) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.fridayBtn = fridayBtn;
    this.mainToolbar = mainToolbar;
    this.mondayBtn = mondayBtn;
    this.reminderEndDateBtn = reminderEndDateBtn;
    this.reminderEndDatePanel = reminderEndDatePanel;
    this.reminderEndDateTv = reminderEndDateTv;
    this.reminderHourTv = reminderHourTv;
    this.reminderStartDateBtn = reminderStartDateBtn;
    this.reminderStartDatePanel = reminderStartDatePanel;
    this.reminderStartDateTv = reminderStartDateTv;
    this.reminderTitleCountTv = reminderTitleCountTv;
    this.reminderTitleEt = reminderTitleEt;
    this.reminderTitleLabelTv = reminderTitleLabelTv;
    this.saturdayBtn = saturdayBtn;
    this.sundayBtn = sundayBtn;
    this.thursdayBtn = thursdayBtn;
    this.tuesdayBtn = tuesdayBtn;
    this.wednesdayBtn = wednesdayBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityRemindersConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindersConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only informs layout params; with true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_reminders_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindersConfigBinding bind(@NonNull View rootView) {
    int id;
    // Nineteen lookups share one id variable and each assigns it first, so the throw below reports
    // the view that broke the chain; if monday_btn is absent, delete_btn, friday_btn and
    // main_toolbar were found and the message names monday_btn.
    missingId: {
      id = R.id.delete_btn;
      // The view's runtime class must be TapButton or a subclass; a plain button with this id
      // would throw ClassCastException at this assignment.
      TapButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.friday_btn;
      ToggleButton fridayBtn = ViewBindings.findChildViewById(rootView, id);
      if (fridayBtn == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.monday_btn;
      ToggleButton mondayBtn = ViewBindings.findChildViewById(rootView, id);
      if (mondayBtn == null) {
        break missingId;
      }

      id = R.id.reminder_end_date_btn;
      ImageView reminderEndDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (reminderEndDateBtn == null) {
        break missingId;
      }

      id = R.id.reminder_end_date_panel;
      LinearLayout reminderEndDatePanel = ViewBindings.findChildViewById(rootView, id);
      if (reminderEndDatePanel == null) {
        break missingId;
      }

      id = R.id.reminder_end_date_tv;
      TextView reminderEndDateTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderEndDateTv == null) {
        break missingId;
      }

      id = R.id.reminder_hour_tv;
      TextView reminderHourTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderHourTv == null) {
        break missingId;
      }

      id = R.id.reminder_start_date_btn;
      ImageView reminderStartDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (reminderStartDateBtn == null) {
        break missingId;
      }

      id = R.id.reminder_start_date_panel;
      LinearLayout reminderStartDatePanel = ViewBindings.findChildViewById(rootView, id);
      if (reminderStartDatePanel == null) {
        break missingId;
      }

      id = R.id.reminder_start_date_tv;
      TextView reminderStartDateTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderStartDateTv == null) {
        break missingId;
      }

      id = R.id.reminder_title_count_tv;
      TextView reminderTitleCountTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitleCountTv == null) {
        break missingId;
      }

      id = R.id.reminder_title_et;
      // Typed as EditText, so a plain TextView with this id fails with ClassCastException at this
      // assignment.
      EditText reminderTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitleEt == null) {
        break missingId;
      }

      id = R.id.reminder_title_label_tv;
      TextView reminderTitleLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitleLabelTv == null) {
        break missingId;
      }

      id = R.id.saturday_btn;
      ToggleButton saturdayBtn = ViewBindings.findChildViewById(rootView, id);
      if (saturdayBtn == null) {
        break missingId;
      }

      id = R.id.sunday_btn;
      ToggleButton sundayBtn = ViewBindings.findChildViewById(rootView, id);
      if (sundayBtn == null) {
        break missingId;
      }

      id = R.id.thursday_btn;
      ToggleButton thursdayBtn = ViewBindings.findChildViewById(rootView, id);
      if (thursdayBtn == null) {
        break missingId;
      }

      id = R.id.tuesday_btn;
      ToggleButton tuesdayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayBtn == null) {
        break missingId;
      }

      id = R.id.wednesday_btn;
      ToggleButton wednesdayBtn = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayBtn == null) {
        break missingId;
      }

      // All nineteen lookups have succeeded here; the root must still be a LinearLayout or the
      // cast throws.
      return new ActivityRemindersConfigBinding((LinearLayout) rootView, deleteBtn, fridayBtn, mainToolbar, mondayBtn, reminderEndDateBtn, reminderEndDatePanel, reminderEndDateTv, reminderHourTv, reminderStartDateBtn, reminderStartDatePanel, reminderStartDateTv, reminderTitleCountTv, reminderTitleEt, reminderTitleLabelTv, saturdayBtn, sundayBtn, thursdayBtn, tuesdayBtn, wednesdayBtn);
    }
    // Reached only through a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
