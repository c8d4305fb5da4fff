/*
 * Binds the item_note_list_item layout, a LinearLayout root holding an ImageView and a TextView.
 * inflate creates the root and hands it to bind, which finds both children by id in order and
 * returns the binding or throws naming the first id not found.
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

public final class ItemNoteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkboxImv;

  @NonNull
  public final TextView contentTxv;

  private ItemNoteListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkboxImv,
      @NonNull TextView contentTxv) {
    this.rootView = rootView;
    this.checkboxImv = checkboxImv;
    this.contentTxv = contentTxv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so the inflated LinearLayout, not parent, reaches
    // bind.
    View root = inflater.inflate(R.layout.item_note_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteListItemBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.checkbox_imv;
      // checkbox_imv is checked before content_txv, so when both are missing only checkbox_imv
      // appears in the error.
      ImageView checkboxImv = ViewBindings.findChildViewById(rootView, id);
      if (checkboxImv == null) {
        break missingId;
      }

      id = R.id.content_txv;
      TextView contentTxv = ViewBindings.findChildViewById(rootView, id);
      if (contentTxv == null) {
        break missingId;
      }

      // Reached once both lookups succeed; the root must be a LinearLayout for this cast to hold.
      return new ItemNoteListItemBinding((LinearLayout) rootView, checkboxImv, contentTxv);
    }
    // getResourceName turns the numeric id into a package:type/entry string, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
