/*
 * Shows the editor's rows in a RecyclerView with stable ids, diffing each submitted list against
 * the last one. Text, check and delete events from the holders go straight to the Callback. During
 * a drag the new row order is kept locally and is sent as a full id list when the drag ends.
 * focusNewItem and focusItemId carry a tap on the add row through the next submitList to the bind
 * of the new row, which then takes focus.
 */
package com.bradelin.noteelf.ui.edit.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bradelin.noteelf.R
import com.bradelin.noteelf.databinding.ItemEditContentBinding
import com.bradelin.noteelf.databinding.ItemEditDateBinding
import com.bradelin.noteelf.databinding.ItemEditHeaderBinding
import com.bradelin.noteelf.databinding.ItemEditItemAddBinding
import com.bradelin.noteelf.databinding.ItemEditItemBinding
import com.bradelin.noteelf.databinding.ItemEditLabelsBinding
import com.bradelin.noteelf.databinding.ItemEditTitleBinding
import com.bradelin.noteelf.databinding.ViewEditChipLabelBinding
import com.bradelin.noteelf.databinding.ViewEditChipReminderBinding
import java.text.DateFormat
import java.util.Date

class EditAdapter(
    private val strikethroughChecked: Boolean,
    private val callback: Callback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * EditFragment passes EditViewModel here; the calls come from view listeners and from the drag
     * callback.
     */
    interface Callback {
        fun onTitleChanged(title: String)
        fun onContentChanged(content: String)
        fun onItemChanged(id: Long, content: String)
        fun onItemChecked(id: Long, checked: Boolean)
        fun onItemDeleted(id: Long)
        fun onItemAdded()
        fun onItemsMoved(ids: List<Long>)
        fun onLabelsClicked()
        fun onReminderClicked()
    }

    /**
     * The list currently shown; onMove reorders it directly during a drag, before the view model
     * hears of it.
     */
    private var items: List<EditListItem> = emptyList()
    /**
     * Set by a tap on the add row and consumed by the next submitList.
     */
    private var focusNewItem = false
    /**
     * -1 means no row is waiting for focus.
     */
    private var focusItemId = -1L
    private val touchHelper = ItemTouchHelper(DragCallback())

    init {
        // Stable ids come from each item's id, so holders follow their items across reorders and
        // diffs.
        setHasStableIds(true)
    }

    fun submitList(newItems: List<EditListItem>) {
        val old = items
        if (focusNewItem) {
            focusNewItem = false
            // Example: old row ids 0 and 1, new ids 0, 1 and 2: row 2 is the first EditItemItem
            // missing from the old list and gets focus. If no new item row appears, the target is
            // cleared to -1.
            focusItemId = newItems.firstOrNull { it is EditItemItem && old.none { o -> o.id == it.id } }?.id ?: -1L
        }
        // items must be replaced before dispatching, because the notify calls make RecyclerView
        // read the new list.
        items = newItems
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = newItems.size
            // The same id means the same row; rows whose items are equal need no rebind.
            override fun areItemsTheSame(oldPos: Int, newPos: Int) = old[oldPos].id == newItems[newPos].id
            override fun areContentsTheSame(oldPos: Int, newPos: Int) = old[oldPos] == newItems[newPos]
            // A payload keeps the same holder on change, so a row being typed in keeps its focus.
            override fun getChangePayload(oldPos: Int, newPos: Int) = true
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    /**
     * Relies on each item's id being unique across all row kinds.
     */
    override fun getItemId(position: Int) = items[position].id

    override fun getItemViewType(position: Int) = when (items[position]) {
        is EditTitleItem -> TYPE_TITLE
        is EditContentItem -> TYPE_CONTENT
        is EditItemItem -> TYPE_ITEM
        // EditItemAddItem and EditCheckedHeaderItem are single objects, matched by equality.
        EditItemAddItem -> TYPE_ITEM_ADD
        EditCheckedHeaderItem -> TYPE_HEADER
        is EditChipsItem -> TYPE_CHIPS
        is EditDateItem -> TYPE_DATE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TITLE -> TitleViewHolder(ItemEditTitleBinding.inflate(inflater, parent, false))
            TYPE_CONTENT -> ContentViewHolder(ItemEditContentBinding.inflate(inflater, parent, false))
            TYPE_ITEM -> ItemViewHolder(ItemEditItemBinding.inflate(inflater, parent, false))
            // The add row has no data to bind; its click sets focusNewItem before calling back, so
            // the list that comes back can pick out the new row.
            TYPE_ITEM_ADD -> object : RecyclerView.ViewHolder(ItemEditItemAddBinding.inflate(inflater, parent, false).root) {
                init {
                    itemView.setOnClickListener {
                        focusNewItem = true
                        callback.onItemAdded()
                    }
                }
            }
            TYPE_HEADER -> object : RecyclerView.ViewHolder(ItemEditHeaderBinding.inflate(inflater, parent, false).root) {}
            TYPE_CHIPS -> ChipsViewHolder(ItemEditLabelsBinding.inflate(inflater, parent, false))
            else -> DateViewHolder(ItemEditDateBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Row kinds without data, the add row and the header, stay as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is EditTitleItem -> (holder as TitleViewHolder).binding.titleEdt.setTextSilently(item.title)
            is EditContentItem -> (holder as ContentViewHolder).binding.contentEdt.setTextSilently(item.content)
            is EditItemItem -> (holder as ItemViewHolder).bind(item)
            is EditChipsItem -> (holder as ChipsViewHolder).bind(item)
            is EditDateItem -> (holder as DateViewHolder).binding.dateEdt.text =
                holder.itemView.context.getString(R.string.edit_date, formatDate(item.date))
            else -> Unit
        }
    }

    /**
     * Attaches drag handling whenever the adapter is set on a list.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        touchHelper.attachToRecyclerView(recyclerView)
    }

    private inner class TitleViewHolder(val binding: ItemEditTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.titleEdt.onTextChanged = { callback.onTitleChanged(it) }
        }
    }

    private inner class ContentViewHolder(val binding: ItemEditContentBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.contentEdt.onTextChanged = { callback.onContentChanged(it) }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private inner class ItemViewHolder(val binding: ItemEditItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners read this instead of a captured item because the holder is rebound to other
         * rows.
         */
        private var boundItemId = -1L

        init {
            binding.contentEdt.onTextChanged = { callback.onItemChanged(boundItemId, it) }
            binding.itemChk.setOnClickListener { callback.onItemChecked(boundItemId, binding.itemChk.isChecked) }
            binding.deleteImv.setOnClickListener { callback.onItemDeleted(boundItemId) }
            // Touching the handle starts the drag at once, since long-press dragging is off;
            // returning false leaves the touch to normal handling.
            binding.dragImv.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) touchHelper.startDrag(this)
                false
            }
        }

        fun bind(item: EditItemItem) {
            boundItemId = item.itemId
            binding.contentEdt.setTextSilently(item.content)
            binding.itemChk.isChecked = item.checked
            // The flag is cleared explicitly because a recycled holder may still carry it from a
            // checked row.
            val flags = binding.contentEdt.paintFlags
            binding.contentEdt.paintFlags = if (item.checked && strikethroughChecked) {
                flags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            // Focus is requested once, the first time the new row binds, and then the target is
            // cleared.
            if (item.itemId == focusItemId) {
                focusItemId = -1L
                binding.contentEdt.requestFocus()
            }
        }
    }

    private inner class ChipsViewHolder(val binding: ItemEditLabelsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EditChipsItem) {
            val group = binding.chipGroup
            val inflater = LayoutInflater.from(group.context)
            // Chips are rebuilt from scratch on every bind: the reminder chip first, then one chip
            // per label.
            group.removeAllViews()
            item.reminder?.let { reminder ->
                ViewEditChipReminderBinding.inflate(inflater, group, true).root.apply {
                    text = formatDate(reminder.date)
                    setOnClickListener { callback.onReminderClicked() }
                }
            }
            for (label in item.labels) {
                ViewEditChipLabelBinding.inflate(inflater, group, true).root.apply {
                    text = label.name
                    setOnClickListener { callback.onLabelsClicked() }
                }
            }
        }
    }

    private class DateViewHolder(val binding: ItemEditDateBinding) : RecyclerView.ViewHolder(binding.root)

    /** Items move by their drag handle, among items of the same part of the list. */
    private inner class DragCallback : ItemTouchHelper.Callback() {
        override fun isLongPressDragEnabled() = false

        /**
         * Only checklist item rows can move, and only up and down; swiping is off.
         */
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
            if (items.getOrNull(viewHolder.bindingAdapterPosition) is EditItemItem) {
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            } else {
                0
            }

        override fun canDropOver(
            recyclerView: RecyclerView,
            current: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val from = items.getOrNull(current.bindingAdapterPosition) as? EditItemItem ?: return false
            val to = items.getOrNull(target.bindingAdapterPosition) as? EditItemItem ?: return false
            // Example: when the checked header is present, a checked row cannot pass into the
            // unchecked part; without the header, any two item rows may swap.
            return from.checked == to.checked || EditCheckedHeaderItem !in items
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            // Moves the item in the local list only; the view model keeps its old order until
            // clearView.
            items = items.toMutableList().apply { add(to, removeAt(from)) }
            notifyItemMoved(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // Sends the full order of item rows once the drag ends, whether or not anything moved;
            // onItemsMoved skips an unchanged order.
            callback.onItemsMoved(items.filterIsInstance<EditItemItem>().map { it.itemId })
        }
    }

    /**
     * View type codes returned by getItemViewType and resolved in onCreateViewHolder, where any
     * other value becomes the date row.
     */
    private companion object {
        const val TYPE_TITLE = 0
        const val TYPE_CONTENT = 1
        const val TYPE_ITEM = 2
        const val TYPE_ITEM_ADD = 3
        const val TYPE_HEADER = 4
        const val TYPE_CHIPS = 5
        const val TYPE_DATE = 6
    }
}

/** A date and time as the editor and the notes list show them (reminders, last change). */
fun formatDate(date: Date): String = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date)
