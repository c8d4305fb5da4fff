/*
 * Wraps the item_header layout, whose root is a single TextView exposed again as titleTxv; inflate
 * creates it and bind casts it.
 */
package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradelin.noteelf.R;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleTxv;

  private ItemHeaderBinding(@NonNull TextView rootView, @NonNull TextView titleTxv) {
    this.rootView = rootView;
    this.titleTxv = titleTxv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching yields the TextView itself; attaching after that keeps the
    // returned binding rooted on the new view, not on parent.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // A null view is rejected here with a NullPointerException naming the parameter, before the
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView titleTxv = (TextView) rootView;

    return new ItemHeaderBinding((TextView) rootView, titleTxv);
  }
}
