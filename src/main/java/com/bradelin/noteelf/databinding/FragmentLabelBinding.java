package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bradelin.noteelf.R;

/**
 * Holds the views of fragment_label: fab, placeholder group, image and text, list, and toolbar
 * with its layout. All are required; bind finds every one or throws.
 */
public final class FragmentLabelBinding implements ViewBinding {
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final CoordinatorLayout fragmentLabelLayout;
    @NonNull
    public final Group placeholderGroup;
    @NonNull
    public final AppCompatImageView placeholderImv;
    @NonNull
    public final TextView placeholderTxv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final AppBarLayout toolbarLayout;
    @NonNull
    private final CoordinatorLayout rootView;

    private FragmentLabelBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton floatingActionButton, @NonNull CoordinatorLayout coordinatorLayout2, @NonNull Group group, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView, @NonNull RecyclerView recyclerView2, @NonNull MaterialToolbar materialToolbar, @NonNull AppBarLayout appBarLayout) {
        this.rootView = coordinatorLayout;
        this.fab = floatingActionButton;
        this.fragmentLabelLayout = coordinatorLayout2;
        this.placeholderGroup = group;
        this.placeholderImv = appCompatImageView;
        this.placeholderTxv = textView;
        this.recyclerView = recyclerView2;
        this.toolbar = materialToolbar;
        this.toolbarLayout = appBarLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLabelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentLabelBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root rather than viewGroup. With
        // attachToParent true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_label, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentLabelBinding bind(@NonNull View view) {
        // Lookups run in the order fab, placeholder_group, placeholder_imv, placeholder_txv,
        // recycler_view, toolbar, toolbar_layout. id tracks the last one tried, so if only
        // toolbar_layout is absent the message names toolbar_layout.
        int id = R.id.fab;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
        if (floatingActionButton != null) {
            // The root is cast after fab is found; a root that is not a CoordinatorLayout throws
            // ClassCastException instead of the missing-view exception.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
            id = R.id.placeholder_group;
            Group group = (Group) ViewBindings.findChildViewById(view, id);
            if (group != null) {
                id = R.id.placeholder_imv;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (appCompatImageView != null) {
                    id = R.id.placeholder_txv;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView2 != null) {
                            id = R.id.toolbar;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                            if (materialToolbar != null) {
                                id = R.id.toolbar_layout;
                                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
                                if (appBarLayout != null) {
                                    // The root is passed twice, so rootView and
                                    // fragmentLabelLayout are the same object.
                                    return new FragmentLabelBinding(coordinatorLayout, floatingActionButton, coordinatorLayout, group, appCompatImageView, textView, recyclerView2, materialToolbar, appBarLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
