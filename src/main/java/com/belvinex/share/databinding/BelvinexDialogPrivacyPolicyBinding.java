/*
 * Binds belvinex_dialog_privacy_policy: two TextViews and two MaterialButtons under a LinearLayout
 * root. inflate goes through bind, which finds content, exit, ok and title in that order. It
 * builds the binding only when all four exist; otherwise it throws a NullPointerException naming
 * the first absent ID.
 */
package com.belvinex.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belvinex.share.R;

/**
 * Binding of the privacy policy sheet: title, policy text and the two buttons.
 */
public final class BelvinexDialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final MaterialButton exit;

  @NonNull
  public final MaterialButton ok;

  @NonNull
  public final TextView title;

  private BelvinexDialogPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull MaterialButton exit, @NonNull MaterialButton ok,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.exit = exit;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelvinexDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelvinexDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; adding happens
    // afterwards, so true with a null parent throws.
    View root = inflater.inflate(R.layout.belvinex_dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelvinexDialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view to report.
    int id;
    missingId: {
      // The first absent view stops the search and is the one reported: with ok and title both
      // missing, the message names ok.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.exit;
      MaterialButton exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.ok;
      MaterialButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BelvinexDialogPrivacyPolicyBinding((LinearLayout) rootView, content, exit, ok,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
