/*
 * Binds the toolbar widget layout, whose root is an AppBarLayout holding one required
 * MaterialToolbar. inflate creates the tree, and bind casts the root and looks up the toolbar,
 * throwing with the toolbar's resource name if it is missing. With only one required child, no
 * labeled block is needed to track which id failed.
 */
package com.belvinex.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.belvinex.share.R;

public final class BelvinexWidgetToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, since bind hands the one cast root to both constructor parameters.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbar;

  private BelvinexWidgetToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelvinexWidgetToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelvinexWidgetToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.belvinex_widget_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelvinexWidgetToolbarBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not an AppBarLayout, before the toolbar is searched
    // for.
    AppBarLayout appbar = (AppBarLayout) rootView;

    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    if (toolbar == null) {
      int id = R.id.toolbar;
      // Turns the id into its resource name so the exception message identifies the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BelvinexWidgetToolbarBinding((AppBarLayout) rootView, appbar, toolbar);
  }
}
