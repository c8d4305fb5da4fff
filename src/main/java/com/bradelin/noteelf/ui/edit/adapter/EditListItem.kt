package com.bradelin.noteelf.ui.edit.adapter

import com.bradelin.noteelf.model.Label
import com.bradelin.noteelf.model.Reminder
import java.util.Date

/** Rows of the editor's list; [id] is stable for DiffUtil and drag and drop. */
sealed class EditListItem(val id: Long)

data class EditTitleItem(val title: String) : EditListItem(-1)

data class EditContentItem(val content: String) : EditListItem(-2)

data class EditItemItem(val itemId: Long, val content: String, val checked: Boolean) : EditListItem(itemId)

object EditItemAddItem : EditListItem(-3)

object EditCheckedHeaderItem : EditListItem(-4)

data class EditChipsItem(val labels: List<Label>, val reminder: Reminder?) : EditListItem(-5)

data class EditDateItem(val date: Date) : EditListItem(-6)
