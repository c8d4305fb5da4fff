/*
 * Binds item_edit_content, a layout whose root view is itself an EditEditText with no children.
 * bind casts the root and stores it as both rootView and contentEdt, so getRoot and contentEdt
 * return the same object.
 */
package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradelin.noteelf.R;
import com.bradelin.noteelf.ui.edit.adapter.EditEditText;

public final class ItemEditContentBinding implements ViewBinding {
    @NonNull
    public final EditEditText contentEdt;
    @NonNull
    private final EditEditText rootView;

    /**
     * bind passes one object for both parameters.
     */
    private ItemEditContentBinding(@NonNull EditEditText rootView, @NonNull EditEditText contentEdt) {
        this.rootView = rootView;
        this.contentEdt = contentEdt;
    }

    @Override
    @NonNull
    public EditEditText getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEditContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the new view rather than parent. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_edit_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditContentBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message "rootView". A non-null view of
        // another type throws ClassCastException at the cast.
        if (view != null) {
            EditEditText contentEdt = (EditEditText) view;
            return new ItemEditContentBinding(contentEdt, contentEdt);
        }
        throw new NullPointerException("rootView");
    }
}
