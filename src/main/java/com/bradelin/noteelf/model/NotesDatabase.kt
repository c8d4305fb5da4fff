/*
 * Declares the Room schema of notes, labels and label_refs at version 1, together with the
 * converters for the column types Room cannot store directly: dates and list items.
 */
package com.bradelin.noteelf.model

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.util.Date

@Database(entities = [Note::class, Label::class, LabelRef::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class NotesDatabase : RoomDatabase() {

    abstract fun notesDao(): NotesDao

    abstract fun labelsDao(): LabelsDao

    companion object {
        const val DATABASE_NAME = "notes_db"
    }
}

class Converters {

    private val itemsSerializer = ListSerializer(ListNoteItem.serializer())

    /**
     * Dates are stored as epoch milliseconds; a null date gives a null column.
     */
    @TypeConverter
    fun dateToLong(date: Date?): Long? = date?.time

    @TypeConverter
    fun longToDate(time: Long?): Date? = time?.let { Date(it) }

    /**
     * Uses the default Json, not the injected one; stringToItems throws on text that is not a JSON
     * list of items.
     */
    @TypeConverter
    fun itemsToString(items: List<ListNoteItem>): String = Json.encodeToString(itemsSerializer, items)

    @TypeConverter
    fun stringToItems(json: String): List<ListNoteItem> = Json.decodeFromString(itemsSerializer, json)
}
