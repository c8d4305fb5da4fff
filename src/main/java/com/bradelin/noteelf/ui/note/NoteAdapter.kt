/*
 * Binds note items to cards in a RecyclerView. Each card shows a preview of the note's text or
 * first list items, a reminder chip, label chips and the last modified date. Every bind rebuilds
 * the preview rows and label chips from nothing, because a recycled holder still holds the views
 * of the note it showed before. DiffCallback matches items by note id and rebinds one when any
 * field of its NoteItem differs. Display settings are read from PrefsManager on each bind, so a
 * changed setting shows once cards are bound again.
 */
package com.bradelin.noteelf.ui.note

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bradelin.noteelf.R
import com.bradelin.noteelf.databinding.ItemNoteLabelBinding
import com.bradelin.noteelf.databinding.ItemNoteListBinding
import com.bradelin.noteelf.databinding.ItemNoteListItemBinding
import com.bradelin.noteelf.model.Note
import com.bradelin.noteelf.model.NoteType
import com.bradelin.noteelf.model.PrefsManager
import com.bradelin.noteelf.ui.edit.adapter.formatDate
import java.text.DateFormat

/** Note cards; a card shows at most [PrefsManager.maxPreviewLines] rows. */
class NoteAdapter(
    private val prefs: PrefsManager,
    private val onNoteClick: (Note) -> Unit,
) : ListAdapter<NoteItem, NoteAdapter.NoteViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NoteViewHolder(ItemNoteListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * Inner so that bind can reach the adapter's prefs and onNoteClick.
     */
    inner class NoteViewHolder(val binding: ItemNoteListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NoteItem) {
            val note = item.note
            val inflater = LayoutInflater.from(binding.root.context)
            // The listener captures this item's note and replaces the one set for the holder's
            // previous item.
            binding.cardView.setOnClickListener { onNoteClick(note) }
            binding.titleTxv.text = note.title
            // A blank title hides the view, so the card has no empty line.
            binding.titleTxv.isVisible = note.title.isNotBlank()

            val maxLines = prefs.maxPreviewLines
            // Clears the rows left from the note this holder showed before.
            binding.itemsLayout.removeAllViews()
            // A text note gets one row with its checkbox hidden, and the text is cut at maxLines
            // lines. A blank text note gets no row at all.
            if (note.type == NoteType.TEXT && note.content.isNotBlank()) {
                val row = ItemNoteListItemBinding.inflate(inflater, binding.itemsLayout, true)
                row.checkboxImv.isVisible = false
                row.contentTxv.text = note.content
                row.contentTxv.maxLines = maxLines
            } else if (note.type == NoteType.LIST) {
                // A list note gets one single-line row per item, up to maxLines rows. With
                // maxLines 3 and 5 items, only the first 3 items get rows.
                for (listItem in note.items.take(maxLines)) {
                    val row = ItemNoteListItemBinding.inflate(inflater, binding.itemsLayout, true)
                    row.checkboxImv.setImageResource(
                        if (listItem.checked) R.drawable.ic_main_check_on else R.drawable.ic_main_check_off
                    )
                    row.contentTxv.text = listItem.content
                    row.contentTxv.maxLines = 1
                    val strike = listItem.checked && prefs.strikethroughChecked
                    // Only the strikethrough bit is changed; the text view's other paint flags are
                    // kept as they are.
                    row.contentTxv.paintFlags = if (strike) {
                        row.contentTxv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        row.contentTxv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    }
                }
            }
            // Hidden when no row was added, for example for a blank text note or an empty list.
            binding.itemsLayout.isVisible = binding.itemsLayout.childCount > 0
            // Number of list items not shown: 5 items with maxLines 3 gives 2. The value is zero
            // or negative when all items fit, which hides the info text. Text notes always give 0.
            val moreItems = if (note.type == NoteType.LIST) note.items.size - maxLines else 0
            binding.infoTxv.isVisible = moreItems > 0
            binding.infoTxv.text = binding.root.context.getString(R.string.main_more_items, moreItems)

            val reminder = note.reminder
            // The chip is shown only for a reminder that is not done yet.
            binding.reminderChip.isVisible = reminder != null && !reminder.done
            if (reminder != null) {
                binding.reminderChip.text = formatDate(reminder.date)
            }

            binding.labelGroup.removeAllViews()
            for (label in item.labels) {
                // One chip per label, in the order of the item's label list.
                ItemNoteLabelBinding.inflate(inflater, binding.labelGroup, true).labelChip.text = label.name
            }
            binding.labelGroup.isVisible = item.labels.isNotEmpty()

            // Medium-length date in the default locale's format.
            binding.dateTxv.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(note.lastModifiedDate)
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<NoteItem>() {
        /**
         * The same note id means the same card, so an edited note is updated in place rather than
         * removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: NoteItem, newItem: NoteItem) = oldItem.note.id == newItem.note.id

        /**
         * NoteItem is a data class, so this compares the note and the label list by value.
         */
        override fun areContentsTheSame(oldItem: NoteItem, newItem: NoteItem) = oldItem == newItem
    }
}
