/*
 * Defines the note entity and its two content forms: TEXT uses content, LIST uses items, and
 * asText and asList move the text from one to the other. Items are stored as a single JSON column,
 * and the reminder as reminder_-prefixed columns.
 */
package com.bradelin.noteelf.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable
import java.util.Date

enum class NoteType { TEXT, LIST }

@Serializable
data class ListNoteItem(val content: String, val checked: Boolean)

@Entity(tableName = "notes")
data class Note(
    @PrimaryKey(autoGenerate = true) val id: Long = NO_ID,
    val type: NoteType,
    val title: String,
    val content: String,
    val items: List<ListNoteItem>,
    val addedDate: Date,
    val lastModifiedDate: Date,
    @Embedded(prefix = "reminder_") val reminder: Reminder?,
) {

    /**
     * An empty LIST note with a blank title counts as blank, because all is true for no items.
     */
    val isBlank: Boolean
        get() = title.isBlank() && when (type) {
            NoteType.TEXT -> content.isBlank()
            NoteType.LIST -> items.all { it.content.isBlank() }
        }

    /**
     * Joins item texts with newlines, so checked states are lost.
     */
    fun asText(): Note = if (type == NoteType.TEXT) this else
        copy(type = NoteType.TEXT, content = items.joinToString("\n") { it.content }, items = emptyList())

    /**
     * Each non-blank line becomes an unchecked item; for example "a\n\nb" gives the items a and b.
     */
    fun asList(): Note = if (type == NoteType.LIST) this else
        copy(type = NoteType.LIST, content = "",
            items = content.lines().filter { it.isNotBlank() }.map { ListNoteItem(it, false) })

    companion object {
        const val NO_ID = 0L
    }
}
