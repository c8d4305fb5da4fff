package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradelin.noteelf.R;

/**
 * Binds a layout whose root is a single TextView; dateEdt and getRoot() return the same view.
 */
public final class ItemEditDateBinding implements ViewBinding {
    @NonNull
    public final TextView dateEdt;
    @NonNull
    private final TextView rootView;

    private ItemEditDateBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = textView;
        this.dateEdt = textView2;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEditDateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemEditDateBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes the inflater return the new view rather than viewGroup. With
        // attachToParent true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_edit_date, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemEditDateBinding bind(@NonNull View view) {
        // @NonNull is not enforced at runtime, so a null view is caught here with its own message.
        if (view != null) {
            TextView textView = (TextView) view;
            return new ItemEditDateBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
