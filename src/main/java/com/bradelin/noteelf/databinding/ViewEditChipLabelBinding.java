/*
 * Wraps the view_edit_chip_label layout, whose root view is itself a Chip, so callers reach the
 * chip through getRoot without any lookup. Both inflate overloads end in bind, which casts the
 * inflated root to Chip and stores it.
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

public final class ViewEditChipLabelBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ViewEditChipLabelBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditChipLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditChipLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params; the addView below
    // then attaches only on request, and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.view_edit_chip_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditChipLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a Chip.
    return new ViewEditChipLabelBinding((Chip) rootView);
  }
}
