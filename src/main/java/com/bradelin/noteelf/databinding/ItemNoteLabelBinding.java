/*
 * Wraps the item_note_label layout, a lone Chip that is both root and labelChip; inflate builds it
 * and bind checks and casts it.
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

public final class ItemNoteLabelBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip labelChip;

  private ItemNoteLabelBinding(@NonNull Chip rootView, @NonNull Chip labelChip) {
    this.rootView = rootView;
    this.labelChip = labelChip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, inflate returns the Chip rather than parent, which bind needs in order to
    // cast it.
    View root = inflater.inflate(R.layout.item_note_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteLabelBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point at one Chip; a root of any other type throws ClassCastException.
    Chip labelChip = (Chip) rootView;

    return new ItemNoteLabelBinding((Chip) rootView, labelChip);
  }
}
