/*
 * Binds the fragment_settings layout, whose CoordinatorLayout root holds a toolbar inside an app
 * bar and a FrameLayout found by the platform ID android.R.id.list_container rather than an app
 * ID. inflate inflates and optionally attaches the view, then calls bind. bind checks the three
 * children in order and throws naming the first one missing. The root serves as both rootView and
 * fragmentSettingsLayout.
 */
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

    /**
     * bind passes the same cast root as the first two arguments.
     */
    private FragmentSettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout fragmentSettingsLayout, @NonNull FrameLayout listContainer, @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarLayout) {
        this.rootView = rootView;
        this.fragmentSettingsLayout = fragmentSettingsLayout;
        this.listContainer = listContainer;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is left detached and has no parent to resolve its layout params against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root rather than parent. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view) {
        // Unlike the other lookups, this cast runs before any child is checked. A root that is not
        // a CoordinatorLayout therefore fails here at once with ClassCastException.
        CoordinatorLayout fragmentSettingsLayout = (CoordinatorLayout) view;
        // This ID comes from the platform's android.R, not from the app's R, so the layout must
        // declare it with the android: namespace.
        int id = android.R.id.list_container;
        FrameLayout listContainer = ViewBindings.findChildViewById(view, id);
        if (listContainer != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                id = R.id.toolbar_layout;
                AppBarLayout toolbarLayout = ViewBindings.findChildViewById(view, id);
                if (toolbarLayout != null) {
                    return new FragmentSettingsBinding(fragmentSettingsLayout, fragmentSettingsLayout, listContainer, toolbar, toolbarLayout);
                }
            }
        }
        // id holds the last ID tried. If toolbar is missing, for example, the message names
        // toolbar, and toolbar_layout is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
