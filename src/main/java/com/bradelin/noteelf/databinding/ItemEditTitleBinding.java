/*
 * Wraps the item_edit_title layout, whose only view is an EditEditText that serves as both root
 * and titleEdt; both inflate overloads lead into bind.
 */
package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradelin.noteelf.R;
import com.bradelin.noteelf.ui.edit.adapter.EditEditText;

public final class ItemEditTitleBinding implements ViewBinding {
  @NonNull
  private final EditEditText rootView;

  @NonNull
  public final EditEditText titleEdt;

  private ItemEditTitleBinding(@NonNull EditEditText rootView, @NonNull EditEditText titleEdt) {
    this.rootView = rootView;
    this.titleEdt = titleEdt;
  }

  @Override
  @NonNull
  public EditEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view gets no parent-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_title, parent, false);
    // attachToParent requires a non-null parent, otherwise this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // titleEdt is the root itself, so the root view must be an EditEditText or this cast throws
    // ClassCastException.
    EditEditText titleEdt = (EditEditText) rootView;

    return new ItemEditTitleBinding((EditEditText) rootView, titleEdt);
  }
}
