package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bradelin.noteelf.R;

/**
 * Holds the views of fragment_edit. Every field is required, so bind either finds all of them or
 * throws.
 */
public final class FragmentEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final CoordinatorLayout fragmentEditLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final AppBarLayout toolbarLayout;
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final View viewBackground;

    private FragmentEditBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout constraintLayout, @NonNull CoordinatorLayout coordinatorLayout2, @NonNull RecyclerView recyclerView2, @NonNull MaterialToolbar materialToolbar, @NonNull AppBarLayout appBarLayout, @NonNull View view) {
        this.rootView = coordinatorLayout;
        this.contentContainer = constraintLayout;
        this.fragmentEditLayout = coordinatorLayout2;
        this.recyclerView = recyclerView2;
        this.toolbar = materialToolbar;
        this.toolbarLayout = appBarLayout;
        this.viewBackground = view;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentEditBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root rather than viewGroup. If
        // attachToParent is true, viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.fragment_edit, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentEditBinding bind(@NonNull View view) {
        // Lookups run in this fixed order and id always holds the last id tried, so the exception
        // at the end names the first view that was missing.
        int id = R.id.content_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            // The root is cast only after the first lookup succeeds. A root that is not a
            // CoordinatorLayout throws ClassCastException here, not the missing-view exception.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
            id = R.id.recycler_view;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView2 != null) {
                id = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                if (materialToolbar != null) {
                    id = R.id.toolbar_layout;
                    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
                    if (appBarLayout != null) {
                        id = R.id.view_background;
                        View findChildViewById = ViewBindings.findChildViewById(view, id);
                        if (findChildViewById != null) {
                            // The root is passed twice, so rootView and fragmentEditLayout are the
                            // same object.
                            return new FragmentEditBinding(coordinatorLayout, constraintLayout, coordinatorLayout, recyclerView2, materialToolbar, appBarLayout, findChildViewById);
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
