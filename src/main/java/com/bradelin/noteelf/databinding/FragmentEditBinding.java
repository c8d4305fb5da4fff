/*
 * Binds the fragment_edit layout to typed references for its required views. inflate inflates that
 * layout and passes the root to bind, which looks up each child by ID and builds the binding only
 * when every child is found, throwing otherwise. The root must be a CoordinatorLayout. It is
 * stored both as the private rootView returned by getRoot and as the public fragmentEditLayout
 * field. No field is reassigned after construction, so a binding stays tied to the single view
 * tree it was built from.
 */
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

    /**
     * bind passes the same cast root as both the first and third argument, so rootView and
     * fragmentEditLayout always refer to one view.
     */
    private FragmentEditBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout contentContainer, @NonNull CoordinatorLayout fragmentEditLayout, @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarLayout, @NonNull View viewBackground) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.fragmentEditLayout = fragmentEditLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.viewBackground = viewBackground;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the full overload with no parent and no attaching, so the returned root is
        // detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root rather than parent. If
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so on failure it still holds the ID that was not
        // found. The throw below reads it to name that view.
        int id = R.id.content_container;
        ConstraintLayout contentContainer = ViewBindings.findChildViewById(view, id);
        if (contentContainer != null) {
            // The root is cast only after content_container is found. A root of another type
            // therefore fails here with ClassCastException, not with the missing-view exception.
            CoordinatorLayout fragmentEditLayout = (CoordinatorLayout) view;
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    id = R.id.toolbar_layout;
                    AppBarLayout toolbarLayout = ViewBindings.findChildViewById(view, id);
                    if (toolbarLayout != null) {
                        id = R.id.view_background;
                        View viewBackground = ViewBindings.findChildViewById(view, id);
                        if (viewBackground != null) {
                            return new FragmentEditBinding(fragmentEditLayout, contentContainer, fragmentEditLayout, recyclerView, toolbar, toolbarLayout, viewBackground);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, and checks stop at the first miss. For example, if
        // toolbar is absent, id equals R.id.toolbar and the message ends with that ID's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
