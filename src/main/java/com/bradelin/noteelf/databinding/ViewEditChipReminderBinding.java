/*
 * Binds the view_edit_chip_reminder layout, whose root is a Chip, exposing that chip through
 * getRoot. The single-argument inflate delegates with no parent, and every path ends in bind,
 * which checks for null and casts the root view to Chip.
 */
package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.bradelin.noteelf.R;

public final class ViewEditChipReminderBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ViewEditChipReminderBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditChipReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditChipReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the parent only provides layout params; the explicit addView
    // does the attaching, and a null parent with attachToParent set fails there.
    View root = inflater.inflate(R.layout.view_edit_chip_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditChipReminderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-Chip root fails this cast with ClassCastException.
    return new ViewEditChipReminderBinding((Chip) rootView);
  }
}
