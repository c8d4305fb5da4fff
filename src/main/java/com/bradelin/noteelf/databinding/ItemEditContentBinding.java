package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradelin.noteelf.R;
import com.bradelin.noteelf.ui.edit.adapter.EditEditText;

/**
 * Binds a layout whose root is itself the EditEditText; contentEdt and getRoot() return the same
 * view.
 */
public final class ItemEditContentBinding implements ViewBinding {
    @NonNull
    public final EditEditText contentEdt;
    @NonNull
    private final EditEditText rootView;

    private ItemEditContentBinding(@NonNull EditEditText editEditText, @NonNull EditEditText editEditText2) {
        this.rootView = editEditText;
        this.contentEdt = editEditText2;
    }

    @Override
    @NonNull
    public EditEditText getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEditContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemEditContentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes the inflater return the new view rather than viewGroup. With
        // attachToParent true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_edit_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemEditContentBinding bind(@NonNull View view) {
        // @NonNull is not enforced at runtime, so a null view is caught here with its own message.
        if (view != null) {
            EditEditText editEditText = (EditEditText) view;
            return new ItemEditContentBinding(editEditText, editEditText);
        }
        throw new NullPointerException("rootView");
    }
}
