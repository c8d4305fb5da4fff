/*
 * Wraps the notification screen layout, whose root is a frame layout, and exposes that root both
 * as the root and as drawerLayout. inflate feeds the inflated view into bind, which only casts it
 * because this layout declares no other bound children.
 */
package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.bradelin.noteelf.R;

public final class ActivityNotificationBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout drawerLayout;

  private ActivityNotificationBinding(FrameLayout rootView,
      FrameLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNotificationBinding bind(View rootView) {
    // Casting null would succeed silently, so a null root is rejected here instead of yielding a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout drawerLayout = (FrameLayout) rootView;

    return new ActivityNotificationBinding((FrameLayout) rootView, drawerLayout);
  }
}
