package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradelin.noteelf.R;

/**
 * Binds a layout whose root is a single TextView; titleTxv and getRoot() return the same view.
 */
public final class ItemEditHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView titleTxv;

    private ItemEditHeaderBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = textView;
        this.titleTxv = textView2;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEditHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemEditHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes the inflater return the new view rather than viewGroup. With
        // attachToParent true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_edit_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemEditHeaderBinding bind(@NonNull View view) {
        // @NonNull is not enforced at runtime, so a null view is caught here with its own message.
        if (view != null) {
            TextView textView = (TextView) view;
            return new ItemEditHeaderBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
