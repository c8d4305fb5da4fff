/*
 * Binds item_edit_date, a layout made of a single TextView with no children. bind casts that root
 * and keeps it as both rootView and dateEdt, so the two fields always refer to the same view.
 */
package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradelin.noteelf.R;

public final class ItemEditDateBinding implements ViewBinding {
    @NonNull
    public final TextView dateEdt;
    @NonNull
    private final TextView rootView;

    /**
     * Both arguments are the same TextView whenever bind is the caller.
     */
    private ItemEditDateBinding(@NonNull TextView rootView, @NonNull TextView dateEdt) {
        this.rootView = rootView;
        this.dateEdt = dateEdt;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEditDateBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned view has no parent and no layout params taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditDateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the new view rather than parent. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_edit_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditDateBinding bind(@NonNull View view) {
        // Null input throws NullPointerException "rootView". A root that is not a TextView throws
        // ClassCastException at the cast.
        if (view != null) {
            TextView dateEdt = (TextView) view;
            return new ItemEditDateBinding(dateEdt, dateEdt);
        }
        throw new NullPointerException("rootView");
    }
}
