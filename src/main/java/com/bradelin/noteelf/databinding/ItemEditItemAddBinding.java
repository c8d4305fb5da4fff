/*
 * Binds item_edit_item_add, a LinearLayout row holding an image view and a text view. inflate
 * inflates the row and optionally adds it to parent, then hands it to bind. bind finds both
 * children by ID before casting the root, and throws naming the first missing child.
 */
package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelin.noteelf.R;

public final class ItemEditItemAddBinding implements ViewBinding {
    @NonNull
    public final ImageView addImv;
    @NonNull
    public final TextView listItemTxv;
    @NonNull
    private final LinearLayout rootView;

    private ItemEditItemAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImv, @NonNull TextView listItemTxv) {
        this.rootView = rootView;
        this.addImv = addImv;
        this.listItemTxv = listItemTxv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEditItemAddBinding inflate(@NonNull LayoutInflater inflater) {
        // The row is returned detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditItemAddBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated row rather than parent. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_edit_item_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditItemAddBinding bind(@NonNull View view) {
        // id is set before each lookup so that the throw below can name the view that failed. If
        // add_imv is missing, list_item_txv is never looked up.
        int id = R.id.add_imv;
        ImageView addImv = ViewBindings.findChildViewById(view, id);
        if (addImv != null) {
            id = R.id.list_item_txv;
            TextView listItemTxv = ViewBindings.findChildViewById(view, id);
            if (listItemTxv != null) {
                // The LinearLayout cast runs only after both children are found. A root of another
                // type therefore throws ClassCastException at this point.
                return new ItemEditItemAddBinding((LinearLayout) view, addImv, listItemTxv);
            }
        }
        // Reached when either lookup returns null. For example, a row without list_item_txv
        // produces a message ending in that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
