/*
 * Gives the export password dialog its scrolling root and two password edit texts as typed fields,
 * each with its surrounding text input layout. inflate hands the new view to bind, which finds all
 * four children in order and throws on the first one missing, so a returned binding never holds a
 * null view.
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

public final class DialogExportPasswordBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordInputLayout;

  public final TextInputEditText passwordRepeat;

  public final TextInputLayout passwordRepeatLayout;

  private DialogExportPasswordBinding(ScrollView rootView, TextInputEditText passwordInput,
      TextInputLayout passwordInputLayout, TextInputEditText passwordRepeat,
      TextInputLayout passwordRepeatLayout) {
    this.rootView = rootView;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordRepeat = passwordRepeat;
    this.passwordRepeatLayout = passwordRepeatLayout;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static DialogExportPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogExportPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true and parent null, parent.addView throws a NullPointerException. The
    // single-argument inflate avoids this by passing false.
    View root = inflater.inflate(R.layout.dialog_export_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogExportPasswordBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that failed.
    // The order is input, input layout, repeat, repeat layout, and the first gap stops the search.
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

      id = R.id.password_repeat;
      TextInputEditText passwordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeat == null) {
        break missingId;
      }

      id = R.id.password_repeat_layout;
      TextInputLayout passwordRepeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatLayout == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here. A root of another type therefore fails with a
      // ClassCastException after all four children were found.
      return new DialogExportPasswordBinding((ScrollView) rootView, passwordInput,
          passwordInputLayout, passwordRepeat, passwordRepeatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
