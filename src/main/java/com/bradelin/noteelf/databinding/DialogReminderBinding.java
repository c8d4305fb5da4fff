/*
 * Gives the reminder dialog its constraint-layout root and fourteen child views as typed fields.
 * These cover the date, time and recurrence rows, each with an icon and a plain View, plus the
 * date and time text inputs with their layouts and labels, and a text view for an invalid time.
 * inflate creates the view and passes it to bind, which looks up all fourteen children in a fixed
 * order and throws, naming the first one missing.
 */
package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradelin.noteelf.R;

public final class DialogReminderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This field is typed only as View, so bind accepts any view class under date_foreground_view.
   * The same holds for the recurrence and time counterparts.
   */
  public final View dateForegroundView;

  public final ImageView dateImv;

  public final TextInputEditText dateInput;

  public final TextInputLayout dateInputLayout;

  public final TextView dateLabelTxv;

  /**
   * This view is required like every other child: bind fails if the layout lacks invalid_time_txv,
   * even when no time is invalid.
   */
  public final TextView invalidTimeTxv;

  public final View recurrenceForegroundView;

  public final ImageView recurrenceImv;

  public final TextView recurrenceTxv;

  public final View timeForegroundView;

  public final ImageView timeImv;

  public final TextInputEditText timeInput;

  public final TextInputLayout timeInputLayout;

  public final TextView timeLabelTxv;

  /**
   * Takes the fourteen children in the same alphabetical-by-id order in which bind finds them.
   * Swapping two arguments of the same type, such as dateInput and timeInput, would still compile
   * but would bind the wrong views.
   */
  private DialogReminderBinding(ConstraintLayout rootView, View dateForegroundView,
      ImageView dateImv, TextInputEditText dateInput, TextInputLayout dateInputLayout,
      TextView dateLabelTxv, TextView invalidTimeTxv, View recurrenceForegroundView,
      ImageView recurrenceImv, TextView recurrenceTxv, View timeForegroundView, ImageView timeImv,
      TextInputEditText timeInput, TextInputLayout timeInputLayout, TextView timeLabelTxv) {
    this.rootView = rootView;
    this.dateForegroundView = dateForegroundView;
    this.dateImv = dateImv;
    this.dateInput = dateInput;
    this.dateInputLayout = dateInputLayout;
    this.dateLabelTxv = dateLabelTxv;
    this.invalidTimeTxv = invalidTimeTxv;
    this.recurrenceForegroundView = recurrenceForegroundView;
    this.recurrenceImv = recurrenceImv;
    this.recurrenceTxv = recurrenceTxv;
    this.timeForegroundView = timeForegroundView;
    this.timeImv = timeImv;
    this.timeInput = timeInput;
    this.timeInputLayout = timeInputLayout;
    this.timeLabelTxv = timeLabelTxv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogReminderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogReminderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated against parent with attachment off, so its layout params come from
    // parent. Attaching it is the explicit step that follows.
    View root = inflater.inflate(R.layout.dialog_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogReminderBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    int id;
    // Lookups run in id order: the date row first, then the invalid time text, the recurrence row
    // and the time row. Each step assigns id first, so a break leaves id on the failing view.
    missingId: {
      id = R.id.date_foreground_view;
      View dateForegroundView = ViewBindings.findChildViewById(rootView, id);
      if (dateForegroundView == null) {
        break missingId;
      }

      id = R.id.date_imv;
      ImageView dateImv = ViewBindings.findChildViewById(rootView, id);
      if (dateImv == null) {
        break missingId;
      }

      id = R.id.date_input;
      TextInputEditText dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.date_input_layout;
      TextInputLayout dateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateInputLayout == null) {
        break missingId;
      }

      id = R.id.date_label_txv;
      TextView dateLabelTxv = ViewBindings.findChildViewById(rootView, id);
      if (dateLabelTxv == null) {
        break missingId;
      }

      // For example, if every date view is found but invalid_time_txv is absent, the checks stop
      // here with id equal to R.id.invalid_time_txv, and no recurrence or time view is searched.
      id = R.id.invalid_time_txv;
      TextView invalidTimeTxv = ViewBindings.findChildViewById(rootView, id);
      if (invalidTimeTxv == null) {
        break missingId;
      }

      id = R.id.recurrence_foreground_view;
      View recurrenceForegroundView = ViewBindings.findChildViewById(rootView, id);
      if (recurrenceForegroundView == null) {
        break missingId;
      }

      id = R.id.recurrence_imv;
      ImageView recurrenceImv = ViewBindings.findChildViewById(rootView, id);
      if (recurrenceImv == null) {
        break missingId;
      }

      id = R.id.recurrence_txv;
      TextView recurrenceTxv = ViewBindings.findChildViewById(rootView, id);
      if (recurrenceTxv == null) {
        break missingId;
      }

      id = R.id.time_foreground_view;
      View timeForegroundView = ViewBindings.findChildViewById(rootView, id);
      if (timeForegroundView == null) {
        break missingId;
      }

      id = R.id.time_imv;
      ImageView timeImv = ViewBindings.findChildViewById(rootView, id);
      if (timeImv == null) {
        break missingId;
      }

      id = R.id.time_input;
      TextInputEditText timeInput = ViewBindings.findChildViewById(rootView, id);
      if (timeInput == null) {
        break missingId;
      }

      id = R.id.time_input_layout;
      TextInputLayout timeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeInputLayout == null) {
        break missingId;
      }

      id = R.id.time_label_txv;
      TextView timeLabelTxv = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelTxv == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups returned non-null. The root is cast to
      // ConstraintLayout here, so a root of another type throws a ClassCastException at this
      // point.
      return new DialogReminderBinding((ConstraintLayout) rootView, dateForegroundView, dateImv,
          dateInput, dateInputLayout, dateLabelTxv, invalidTimeTxv, recurrenceForegroundView,
          recurrenceImv, recurrenceTxv, timeForegroundView, timeImv, timeInput, timeInputLayout,
          timeLabelTxv);
    }
    // Converts the failing id to its full resource name, so the exception text identifies the view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
