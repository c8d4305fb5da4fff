/*
 * Gives the label edit dialog its scrolling root, a check box, a label edit text and that text's
 * input layout as typed fields. inflate creates the view and passes it to bind. bind checks the
 * three children in the order check box, input, layout and throws on the first one missing.
 */
package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradelin.noteelf.R;

public final class DialogLabelEditBinding implements ViewBinding {
  private final ScrollView rootView;

  public final CheckBox labelHiddenChk;

  public final TextInputEditText labelInput;

  public final TextInputLayout labelInputLayout;

  private DialogLabelEditBinding(ScrollView rootView, CheckBox labelHiddenChk,
      TextInputEditText labelInput, TextInputLayout labelInputLayout) {
    this.rootView = rootView;
    this.labelHiddenChk = labelHiddenChk;
    this.labelInput = labelInput;
    this.labelInputLayout = labelInputLayout;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static DialogLabelEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLabelEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with false, so the root gets parent layout params but is attached only by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_label_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLabelEditBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    int id;
    // Breaking out of this block skips the return, so control reaches the throw only when a lookup
    // came back null.
    missingId: {
      id = R.id.label_hidden_chk;
      CheckBox labelHiddenChk = ViewBindings.findChildViewById(rootView, id);
      if (labelHiddenChk == null) {
        break missingId;
      }

      id = R.id.label_input;
      TextInputEditText labelInput = ViewBindings.findChildViewById(rootView, id);
      if (labelInput == null) {
        break missingId;
      }

      id = R.id.label_input_layout;
      TextInputLayout labelInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelInputLayout == null) {
        break missingId;
      }

      // The cast of the root to ScrollView is deferred to here, and it is the only point where the
      // root's type is checked.
      return new DialogLabelEditBinding((ScrollView) rootView, labelHiddenChk, labelInput,
          labelInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
