/*
 * Binds the item_label layout: a FrameLayout root holding a ConstraintLayout, a TextView and two
 * ImageViews. inflate creates the root and delegates to bind, which looks up each child by id in a
 * fixed order and either builds the binding or throws naming the first id it could not find.
 */
package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelin.noteelf.R;

public final class ItemLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView hiddenImv;

  @NonNull
  public final ImageView labelImv;

  @NonNull
  public final ConstraintLayout labelLayout;

  @NonNull
  public final TextView labelTxv;

  private ItemLabelBinding(@NonNull FrameLayout rootView, @NonNull ImageView hiddenImv,
      @NonNull ImageView labelImv, @NonNull ConstraintLayout labelLayout,
      @NonNull TextView labelTxv) {
    this.rootView = rootView;
    this.hiddenImv = hiddenImv;
    this.labelImv = labelImv;
    this.labelLayout = labelLayout;
    this.labelTxv = labelTxv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout parameters; the view is attached below when asked, so the
    // return value stays the inflated root.
    View root = inflater.inflate(R.layout.item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.hidden_imv;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when the id is absent, which sends control to the throw.
      ImageView hiddenImv = ViewBindings.findChildViewById(rootView, id);
      if (hiddenImv == null) {
        break missingId;
      }

      id = R.id.label_imv;
      ImageView labelImv = ViewBindings.findChildViewById(rootView, id);
      if (labelImv == null) {
        break missingId;
      }

      id = R.id.label_layout;
      ConstraintLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.label_txv;
      TextView labelTxv = ViewBindings.findChildViewById(rootView, id);
      if (labelTxv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast assumes the layout's top view
      // is a FrameLayout.
      return new ItemLabelBinding((FrameLayout) rootView, hiddenImv, labelImv, labelLayout,
          labelTxv);
    }
    // id still holds the failed lookup, so a missing label_imv, for example, yields a message
    // ending in its full resource name, whose entry part is label_imv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
