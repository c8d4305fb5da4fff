/*
 * Binds belvinex_fragment_restore: a MaterialButton and a TextInputEditText under a LinearLayout
 * root. inflate inflates unattached, optionally adds the view to parent, then calls bind. bind
 * finds btn_restore, then et_transaction_id. It builds the binding only when both exist, else it
 * throws a NullPointerException naming the first absent ID.
 */
package com.belvinex.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.belvinex.share.R;

/**
 * Binding of the restore screen: the transaction id field and its button.
 */
public final class BelvinexFragmentRestoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRestore;

  @NonNull
  public final TextInputEditText etTransactionId;

  private BelvinexFragmentRestoreBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRestore, @NonNull TextInputEditText etTransactionId) {
    this.rootView = rootView;
    this.btnRestore = btnRestore;
    this.etTransactionId = etTransactionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelvinexFragmentRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelvinexFragmentRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating, so passing true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.belvinex_fragment_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelvinexFragmentRestoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view to report.
    int id;
    missingId: {
      // The button is checked first, so with both views missing the message names btn_restore.
      id = R.id.btn_restore;
      MaterialButton btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.et_transaction_id;
      // findChildViewById is generic, so the TextInputEditText type comes from the variable; a
      // view of another type with this ID fails with ClassCastException.
      TextInputEditText etTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (etTransactionId == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new BelvinexFragmentRestoreBinding((LinearLayout) rootView, btnRestore,
          etTransactionId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
