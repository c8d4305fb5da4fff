/*
 * Wraps the item_material3_switch layout, whose whole content is one MaterialSwitch; getRoot and
 * switchWidget return that same widget.
 */
package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.bradelin.noteelf.R;

public final class ItemMaterial3SwitchBinding implements ViewBinding {
  @NonNull
  private final MaterialSwitch rootView;

  @NonNull
  public final MaterialSwitch switchWidget;

  private ItemMaterial3SwitchBinding(@NonNull MaterialSwitch rootView,
      @NonNull MaterialSwitch switchWidget) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
  }

  @Override
  @NonNull
  public MaterialSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterial3SwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached shortcut: with a null parent nothing is attached and the switch receives no
    // parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterial3SwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the switch itself; attaching is done by hand
    // below, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_material3_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterial3SwitchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the switch is the root; a root of another type fails this
    // cast.
    MaterialSwitch switchWidget = (MaterialSwitch) rootView;

    return new ItemMaterial3SwitchBinding((MaterialSwitch) rootView, switchWidget);
  }
}
