/*
 * Binds the item_note_list layout: a FrameLayout root whose descendants include a card, title,
 * date and info texts, an items LinearLayout, a label ChipGroup, a reminder Chip, an action button
 * and a swipe image. inflate builds the root and passes it to bind, which resolves nine child
 * views by id in a fixed order and then builds the binding with all of them. If any lookup returns
 * null, bind stops at once and throws with that id's resource name, so no partial binding is
 * created.
 */
package com.bradelin.noteelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.bradelin.noteelf.R;

public final class ItemNoteListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView dateTxv;

  @NonNull
  public final TextView infoTxv;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final ChipGroup labelGroup;

  @NonNull
  public final Chip reminderChip;

  @NonNull
  public final ImageView swipeImv;

  @NonNull
  public final TextView titleTxv;

  /**
   * Callers get instances only through bind, which passes nine non-null views found under
   * rootView.
   */
  private ItemNoteListBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton actionBtn,
      @NonNull MaterialCardView cardView, @NonNull TextView dateTxv, @NonNull TextView infoTxv,
      @NonNull LinearLayout itemsLayout, @NonNull ChipGroup labelGroup,
      @NonNull Chip reminderChip, @NonNull ImageView swipeImv, @NonNull TextView titleTxv) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.cardView = cardView;
    this.dateTxv = dateTxv;
    this.infoTxv = infoTxv;
    this.itemsLayout = itemsLayout;
    this.labelGroup = labelGroup;
    this.reminderChip = reminderChip;
    this.swipeImv = swipeImv;
    this.titleTxv = titleTxv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call so it returns the FrameLayout; a true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteListBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.action_btn;
      // Each lookup stores its id first so the throw below can name whichever one failed;
      // findChildViewById skips the root itself and returns null on a missing id.
      MaterialButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.date_txv;
      TextView dateTxv = ViewBindings.findChildViewById(rootView, id);
      if (dateTxv == null) {
        break missingId;
      }

      id = R.id.info_txv;
      TextView infoTxv = ViewBindings.findChildViewById(rootView, id);
      if (infoTxv == null) {
        break missingId;
      }

      id = R.id.items_layout;
      LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.label_group;
      ChipGroup labelGroup = ViewBindings.findChildViewById(rootView, id);
      if (labelGroup == null) {
        break missingId;
      }

      id = R.id.reminder_chip;
      Chip reminderChip = ViewBindings.findChildViewById(rootView, id);
      if (reminderChip == null) {
        break missingId;
      }

      id = R.id.swipe_imv;
      ImageView swipeImv = ViewBindings.findChildViewById(rootView, id);
      if (swipeImv == null) {
        break missingId;
      }

      id = R.id.title_txv;
      TextView titleTxv = ViewBindings.findChildViewById(rootView, id);
      if (titleTxv == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed; the cast requires the layout's top view to be
      // a FrameLayout.
      return new ItemNoteListBinding((FrameLayout) rootView, actionBtn, cardView, dateTxv, infoTxv,
          itemsLayout, labelGroup, reminderChip, swipeImv, titleTxv);
    }
    // If swipe_imv were absent, the first seven lookups pass, id is left at R.id.swipe_imv, and
    // the message ends with that id's full resource name; title_txv is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
