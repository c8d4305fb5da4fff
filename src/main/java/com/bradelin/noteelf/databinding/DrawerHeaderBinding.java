package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradelin.noteelf.R;

/**
 * Binds a layout whose root is a single TextView, so the root is the only view held and there are
 * no child ids to look up.
 */
public final class DrawerHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private DrawerHeaderBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DrawerHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DrawerHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes the inflater return the new view instead of viewGroup; attaching is
        // done by hand below, so viewGroup must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.drawer_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DrawerHeaderBinding bind(@NonNull View view) {
        if (view != null) {
            return new DrawerHeaderBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }
}
