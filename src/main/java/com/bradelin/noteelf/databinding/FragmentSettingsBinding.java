package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bradelin.noteelf.R;

/**
 * Holds the views of fragment_settings: a list container and a toolbar with its layout. All are
 * required.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout fragmentSettingsLayout;
    @NonNull
    public final FrameLayout listContainer;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final AppBarLayout toolbarLayout;
    @NonNull
    private final CoordinatorLayout rootView;

    private FragmentSettingsBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull CoordinatorLayout coordinatorLayout2, @NonNull FrameLayout frameLayout, @NonNull MaterialToolbar materialToolbar, @NonNull AppBarLayout appBarLayout) {
        this.rootView = coordinatorLayout;
        this.fragmentSettingsLayout = coordinatorLayout2;
        this.listContainer = frameLayout;
        this.toolbar = materialToolbar;
        this.toolbarLayout = appBarLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root rather than viewGroup. With
        // attachToParent true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view) {
        // Here the root is cast before any lookup, so a root that is not a CoordinatorLayout fails
        // with ClassCastException even when every id is present.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
        // This id comes from the platform android.R class, not the app's R, so an error message
        // names it under the android package.
        int id = android.R.id.list_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
            if (materialToolbar != null) {
                id = R.id.toolbar_layout;
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
                if (appBarLayout != null) {
                    // The root is passed twice, so rootView and fragmentSettingsLayout are the
                    // same object.
                    return new FragmentSettingsBinding(coordinatorLayout, coordinatorLayout, frameLayout, materialToolbar, appBarLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
