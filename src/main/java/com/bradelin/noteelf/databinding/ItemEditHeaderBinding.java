/*
 * Binds item_edit_header, a layout consisting of a single TextView. bind casts that root and
 * stores it both as the private rootView returned by getRoot and as the public titleTxv field.
 */
package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradelin.noteelf.R;

public final class ItemEditHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView titleTxv;

    /**
     * bind, the only caller, passes the same TextView for both parameters.
     */
    private ItemEditHeaderBinding(@NonNull TextView rootView, @NonNull TextView titleTxv) {
        this.rootView = rootView;
        this.titleTxv = titleTxv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is returned detached and does not get layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the new view rather than parent. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_edit_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditHeaderBinding bind(@NonNull View view) {
        // No child lookup is needed because the root is the only view. A null view throws
        // NullPointerException "rootView", and a view of the wrong type throws ClassCastException.
        if (view != null) {
            TextView titleTxv = (TextView) view;
            return new ItemEditHeaderBinding(titleTxv, titleTxv);
        }
        throw new NullPointerException("rootView");
    }
}
