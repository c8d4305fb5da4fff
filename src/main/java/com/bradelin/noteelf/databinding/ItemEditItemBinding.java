/*
 * Binds item_edit_item, a LinearLayout row holding an EditEditText, two image views and a
 * MaterialCheckBox. inflate inflates the row and optionally adds it to parent, then delegates to
 * bind. bind looks up the four children in a fixed order, casts the root only after all are found,
 * and otherwise throws naming the first ID it could not find. getRoot returns the row itself, and
 * each public field points at one child inside it.
 */
package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.bradelin.noteelf.R;
import com.bradelin.noteelf.ui.edit.adapter.EditEditText;

public final class ItemEditItemBinding implements ViewBinding {
    @NonNull
    public final EditEditText contentEdt;
    @NonNull
    public final ImageView deleteImv;
    @NonNull
    public final ImageView dragImv;
    @NonNull
    public final MaterialCheckBox itemChk;
    @NonNull
    private final LinearLayout rootView;

    private ItemEditItemBinding(@NonNull LinearLayout rootView, @NonNull EditEditText contentEdt, @NonNull ImageView deleteImv, @NonNull ImageView dragImv, @NonNull MaterialCheckBox itemChk) {
        this.rootView = rootView;
        this.contentEdt = contentEdt;
        this.deleteImv = deleteImv;
        this.dragImv = dragImv;
        this.itemChk = itemChk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the row detached, with no layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated row rather than parent. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_edit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditItemBinding bind(@NonNull View view) {
        // The lookups run in this order: content_edt, delete_imv, drag_imv, item_chk. Each
        // reassigns id first, so a failure reports the earliest missing ID in that order.
        int id = R.id.content_edt;
        EditEditText contentEdt = ViewBindings.findChildViewById(view, id);
        if (contentEdt != null) {
            id = R.id.delete_imv;
            ImageView deleteImv = ViewBindings.findChildViewById(view, id);
            if (deleteImv != null) {
                id = R.id.drag_imv;
                ImageView dragImv = ViewBindings.findChildViewById(view, id);
                if (dragImv != null) {
                    id = R.id.item_chk;
                    MaterialCheckBox itemChk = ViewBindings.findChildViewById(view, id);
                    if (itemChk != null) {
                        // The root is cast to LinearLayout only here, after all four children
                        // exist. A root of another type throws ClassCastException instead of the
                        // missing-view exception.
                        return new ItemEditItemBinding((LinearLayout) view, contentEdt, deleteImv, dragImv, itemChk);
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if drag_imv and item_chk are both
        // absent, only drag_imv is named, because checking stops at the first miss.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
