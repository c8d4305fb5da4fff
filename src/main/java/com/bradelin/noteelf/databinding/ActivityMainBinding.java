/*
 * Gives the main screen its drawer root, fragment container and navigation view as typed fields.
 * inflate builds the layout and hands it to bind, and bind can also take a view inflated
 * elsewhere. bind looks up each required child in a fixed order and throws on the first one that
 * is absent, so every binding it returns has all fields set.
 */
package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.bradelin.noteelf.R;

public final class ActivityMainBinding implements ViewBinding {
  private final DrawerLayout rootView;

  /**
   * This is the same object as the root, because bind casts the root view and stores it twice.
   */
  public final DrawerLayout drawerLayout;

  public final FragmentContainerView navHostFragment;

  public final NavigationView navView;

  private ActivityMainBinding(DrawerLayout rootView, DrawerLayout drawerLayout,
      FragmentContainerView navHostFragment, NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with false gives the root layout params for that parent without
    // attaching it. Attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, navHostFragment,
          navView);
    }
    // id still holds the last id assigned before the break, so the message names the first missing
    // view. For example, it names R.id.nav_view when only the fragment container was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
