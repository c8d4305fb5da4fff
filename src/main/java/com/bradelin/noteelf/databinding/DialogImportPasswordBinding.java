/*
 * Gives the import password dialog its scrolling root, one password edit text and that text's
 * input layout as typed fields. inflate produces the view and passes it to bind. bind fails with a
 * NullPointerException naming the first child it cannot find, so a returned binding never holds
 * null views.
 */
package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradelin.noteelf.R;

public final class DialogImportPasswordBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordInputLayout;

  /**
   * The constructor is private so that instances come only from bind, after both lookups have
   * succeeded.
   */
  private DialogImportPasswordBinding(ScrollView rootView, TextInputEditText passwordInput,
      TextInputLayout passwordInputLayout) {
    this.rootView = rootView;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static DialogImportPasswordBinding inflate(LayoutInflater inflater) {
    // A null parent with false inflates a detached root with no parent layout params. The caller
    // must then add it to a window or dialog itself.
    return inflate(inflater, null, false);
  }

  public static DialogImportPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_import_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogImportPasswordBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    int id;
    missingId: {
      id = R.id.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      return new DialogImportPasswordBinding((ScrollView) rootView, passwordInput,
          passwordInputLayout);
    }
    // For example, if password_input exists but password_input_layout does not, id was last set to
    // R.id.password_input_layout, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
