/*
 * Binds the fragment_label layout to typed references for its seven required descendants and its
 * CoordinatorLayout root. inflate inflates the layout without attaching it, optionally adds it to
 * the given parent, and then delegates to bind. bind resolves each child by ID in a fixed order
 * and builds the binding only if all are present. The root is exposed both through getRoot and
 * through the public fragmentLabelLayout field, which hold the same object.
 */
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

public final class FragmentLabelBinding implements ViewBinding {
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final CoordinatorLayout fragmentLabelLayout;
    /**
     * A ConstraintLayout Group, which sets the visibility of the views it references together
     * rather than containing them.
     */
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

    /**
     * The first and third arguments are the same root view whenever bind is the caller, and bind
     * is the only caller.
     */
    private FragmentLabelBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton fab, @NonNull CoordinatorLayout fragmentLabelLayout, @NonNull Group placeholderGroup, @NonNull AppCompatImageView placeholderImv, @NonNull TextView placeholderTxv, @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarLayout) {
        this.rootView = rootView;
        this.fab = fab;
        this.fragmentLabelLayout = fragmentLabelLayout;
        this.placeholderGroup = placeholderGroup;
        this.placeholderImv = placeholderImv;
        this.placeholderTxv = placeholderTxv;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and its layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLabelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root rather than parent. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLabelBinding bind(@NonNull View view) {
        // The lookups run in this order: fab, placeholder_group, placeholder_imv, placeholder_txv,
        // recycler_view, toolbar, toolbar_layout. Each one reassigns id first, so a failure
        // reports the first ID missing in that order.
        int id = R.id.fab;
        FloatingActionButton fab = ViewBindings.findChildViewById(view, id);
        if (fab != null) {
            // The cast happens only once fab is found. A root that is not a CoordinatorLayout then
            // throws ClassCastException instead of the missing-view exception.
            CoordinatorLayout fragmentLabelLayout = (CoordinatorLayout) view;
            id = R.id.placeholder_group;
            Group placeholderGroup = ViewBindings.findChildViewById(view, id);
            if (placeholderGroup != null) {
                id = R.id.placeholder_imv;
                AppCompatImageView placeholderImv = ViewBindings.findChildViewById(view, id);
                if (placeholderImv != null) {
                    id = R.id.placeholder_txv;
                    TextView placeholderTxv = ViewBindings.findChildViewById(view, id);
                    if (placeholderTxv != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.toolbar;
                            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
                            if (toolbar != null) {
                                id = R.id.toolbar_layout;
                                AppBarLayout toolbarLayout = ViewBindings.findChildViewById(view, id);
                                if (toolbarLayout != null) {
                                    // Only reached when all seven lookups returned non-null, which
                                    // makes the @NonNull field annotations hold.
                                    return new FragmentLabelBinding(fragmentLabelLayout, fab, fragmentLabelLayout, placeholderGroup, placeholderImv, placeholderTxv, recyclerView, toolbar, toolbarLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still names the lookup that failed. For example, if placeholder_txv and toolbar are
        // both absent, the message names only placeholder_txv, because checking stops there.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
