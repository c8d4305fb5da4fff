/*
 * Wraps the item_edit_labels layout, whose single view is a ChipGroup serving as both root and
 * chipGroup; inflate builds the view and passes it to bind, which casts it.
 */
package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.bradelin.noteelf.R;

public final class ItemEditLabelsBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  @NonNull
  public final ChipGroup chipGroup;

  private ItemEditLabelsBinding(@NonNull ChipGroup rootView, @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater attaching, so it returns the new view instead of parent, yet parent
    // still shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_edit_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditLabelsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and chipGroup end up as one object; any other view type fails this cast with
    // ClassCastException.
    ChipGroup chipGroup = (ChipGroup) rootView;

    return new ItemEditLabelsBinding((ChipGroup) rootView, chipGroup);
  }
}
