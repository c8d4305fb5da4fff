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

/**
 * Holds a LinearLayout row with an EditEditText, two image views and a checkbox. All four are
 * required; bind finds every one or throws.
 */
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

    private ItemEditItemBinding(@NonNull LinearLayout linearLayout, @NonNull EditEditText editEditText, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull MaterialCheckBox materialCheckBox) {
        this.rootView = linearLayout;
        this.contentEdt = editEditText;
        this.deleteImv = imageView;
        this.dragImv = imageView2;
        this.itemChk = materialCheckBox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEditItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemEditItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes the inflater return the inflated row rather than viewGroup. With
        // attachToParent true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_edit_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemEditItemBinding bind(@NonNull View view) {
        // Lookups run in the order content_edt, delete_imv, drag_imv, item_chk. id tracks the last
        // one tried, so if only item_chk is absent the message names item_chk.
        int id = R.id.content_edt;
        EditEditText editEditText = (EditEditText) ViewBindings.findChildViewById(view, id);
        if (editEditText != null) {
            id = R.id.delete_imv;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.drag_imv;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.item_chk;
                    MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, id);
                    if (materialCheckBox != null) {
                        // The root is cast only after all four children are found. A root that is
                        // not a LinearLayout throws ClassCastException here.
                        return new ItemEditItemBinding((LinearLayout) view, editEditText, imageView, imageView2, materialCheckBox);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
