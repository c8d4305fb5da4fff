/*
 * Binds the item_message layout, a LinearLayout root holding an ImageView and a TextView. inflate
 * creates the root and hands it to bind, which finds both children by id and either returns the
 * binding or throws naming the id it could not find.
 */
package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelin.noteelf.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImv;

  @NonNull
  public final TextView messageTxv;

  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImv,
      @NonNull TextView messageTxv) {
    this.rootView = rootView;
    this.closeImv = closeImv;
    this.messageTxv = messageTxv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets layout parameters come from parent while the call
    // still returns the inflated LinearLayout.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.close_imv;
      // Lookups run in a fixed order, close_imv then message_txv; if both are missing, only
      // close_imv is reported because the first null breaks out.
      ImageView closeImv = ViewBindings.findChildViewById(rootView, id);
      if (closeImv == null) {
        break missingId;
      }

      id = R.id.message_txv;
      TextView messageTxv = ViewBindings.findChildViewById(rootView, id);
      if (messageTxv == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; this line runs only after both
      // children are found.
      return new ItemMessageBinding((LinearLayout) rootView, closeImv, messageTxv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
