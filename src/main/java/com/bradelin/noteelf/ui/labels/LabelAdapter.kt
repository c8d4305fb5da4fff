/*
 * Shows labels in a RecyclerView through ListAdapter, which diffs each submitted list off the main
 * thread and rebinds only the rows that changed. Taps and long presses are handed to the callbacks
 * the owner passes in.
 */
package com.bradelin.noteelf.ui.labels

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bradelin.noteelf.databinding.ItemLabelBinding
import com.bradelin.noteelf.model.Label

class LabelAdapter(
    private val onClick: (Label) -> Unit,
    private val onLongClick: (Label) -> Unit,
) : ListAdapter<Label, LabelAdapter.ViewHolder>(LabelDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: ItemLabelBinding) : RecyclerView.ViewHolder(binding.root) {
        // Listeners are set again on each bind, so a recycled holder reports the label it now
        // shows.
        fun bind(label: Label) {
            binding.labelTxv.text = label.name
            binding.hiddenImv.isVisible = label.hidden
            binding.labelLayout.setOnClickListener { onClick(label) }
            binding.labelLayout.setOnLongClickListener {
                // Returning true consumes the long press, so no tap follows it.
                onLongClick(label)
                true
            }
        }
    }

    private object LabelDiffCallback : DiffUtil.ItemCallback<Label>() {
        /**
         * Same id means same row; a rename or hidden change then rebinds that row in place through
         * the equality check below.
         */
        override fun areItemsTheSame(oldItem: Label, newItem: Label) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Label, newItem: Label) = oldItem == newItem
    }
}
