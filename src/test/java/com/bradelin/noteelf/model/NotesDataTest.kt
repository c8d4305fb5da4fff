/*
 * Checks the notes and labels repositories against the app database under Robolectric, and defines
 * testNote, the note builder that other tests import. The tests cover four things: the live list
 * following sort settings as they change, search across titles, text and list items, the
 * unique-name rule for labels with what deleting a label does to its notes, and how a recurring
 * reminder finds its next time after now.
 */
package com.bradelin.noteelf.model

import android.database.sqlite.SQLiteConstraintException
import org.robolectric.RuntimeEnvironment
import com.bradelin.noteelf.App
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Date

/**
 * Builds an unsaved Note whose type follows items: an empty list gives TEXT and any item gives
 * LIST. Dates are epoch millis, so the default 0 sets both dates to the epoch, and small values
 * such as 1, 2 and 3 only fix an order.
 */
fun testNote(
    title: String = "Note",
    added: Long = 0,
    modified: Long = 0,
    content: String = "",
    items: List<ListNoteItem> = emptyList(),
    reminder: Reminder? = null,
) = Note(type = if (items.isEmpty()) NoteType.TEXT else NoteType.LIST, title = title, content = content,
    items = items, addedDate = Date(added), lastModifiedDate = Date(modified), reminder = reminder)

@RunWith(RobolectricTestRunner::class)
class NotesDataTest {

    private val graph = (RuntimeEnvironment.getApplication() as App).graph
    private val notes = graph.notesRepositoryProvider.get()
    private val labels = graph.labelsRepositoryProvider.get()

    @Test
    fun notesFollowTheSortSettingsAsTheyChange() = runBlocking {
        notes.insertNote(testNote("b", added = 1, modified = 3))
        notes.insertNote(testNote("A", added = 2, modified = 1))
        notes.insertNote(testNote("c", added = 3, modified = 2))
        // distinctUntilChanged drops emissions whose titles did not change, so each receive waits
        // for the next real reorder after a settings change. produceIn turns the flow into a
        // channel tied to this runBlocking scope, and that channel must be cancelled at the end or
        // runBlocking would not return.
        val titles = notes.getNotes().map { list -> list.map { it.note.title } }.distinctUntilChanged().produceIn(this)
        // The starting order matches modified date, newest first: b(3), c(2), A(1).
        assertEquals(listOf("b", "c", "A"), titles.receive())
        graph.prefsManagerProvider.get().sortSettings = SortSettings(SortField.TITLE, SortDirection.ASCENDING)
        assertEquals(listOf("A", "b", "c"), titles.receive())
        graph.prefsManagerProvider.get().sortSettings = SortSettings(SortField.ADDED_DATE, SortDirection.DESCENDING)
        // Added date, descending: c(3), A(2), b(1).
        assertEquals(listOf("c", "A", "b"), titles.receive())
        titles.cancel()
    }

    @Test
    fun searchMatchesTitleTextAndItemsIgnoringCase() = runBlocking {
        notes.insertNote(testNote("Groceries", items = listOf(ListNoteItem("Milk", false))))
        notes.insertNote(testNote("Work", content = "Meeting at ten"))
        // Only the first emission of the search flow is read, mapped to titles.
        suspend fun search(query: String) = notes.searchNotes(query).first().map { it.note.title }
        assertEquals(listOf("Groceries"), search("milk"))
        assertEquals(listOf("Groceries"), search("GROC"))
        // The spaces around the query are ignored, and a match inside the text body counts.
        assertEquals(listOf("Work"), search(" meeting "))
        // A word that appears in no title, text or item finds nothing.
        assertEquals(emptyList<String>(), search("checked"))
    }

    @Test
    fun labelNamesAreUniqueAndADeletedLabelLeavesItsNotes() = runBlocking {
        val work = labels.insertLabel(Label(name = "Work"))
        // The inner runBlocking is needed because assertThrows takes a plain lambda. The second
        // insert of the same name fails with a database constraint error.
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { labels.insertLabel(Label(name = "Work")) } }
        val noteId = notes.insertNote(testNote())
        labels.setNoteLabels(noteId, listOf(work))
        assertEquals(listOf("Work"), notes.getNoteByIdWithLabels(noteId)!!.labels.map { it.name })
        // Deleting the label removes it from the note's labels, while the note itself is still
        // found.
        labels.deleteLabel(labels.getLabelById(work)!!)
        assertEquals(emptyList<Label>(), notes.getNoteByIdWithLabels(noteId)!!.labels)
    }

    @Test
    fun nextReminderIsTheFirstTimeOfTheRecurrenceAfterNow() {
        // The start lies three years back at 9:30, so every recurrence has to step forward many
        // times to get past now.
        val start = Calendar.getInstance().apply {
            add(Calendar.YEAR, -3)
            set(Calendar.HOUR_OF_DAY, 9)
            set(Calendar.MINUTE, 30)
        }
        val fields = mapOf(Recurrence.DAILY to Calendar.DAY_OF_YEAR, Recurrence.WEEKLY to Calendar.WEEK_OF_YEAR,
            Recurrence.MONTHLY to Calendar.MONTH, Recurrence.YEARLY to Calendar.YEAR)
        for ((recurrence, field) in fields) {
            // The input reminder is marked done. The returned one must not be, so moving to the
            // next time clears the flag.
            val next = Reminder(start.time, recurrence, done = true).findNextReminder()!!
            val now = System.currentTimeMillis()
            val calendar = Calendar.getInstance().apply { time = next.date }
            assertTrue(recurrence.name, calendar.timeInMillis > now)
            assertEquals(9, calendar.get(Calendar.HOUR_OF_DAY))
            assertEquals(30, calendar.get(Calendar.MINUTE))
            assertFalse(next.done)
            // Stepping back one unit of the recurrence must land at or before now. This proves the
            // result is the first occurrence after now, not a later one.
            calendar.add(field, -1)
            assertTrue(recurrence.name, calendar.timeInMillis <= now)
        }
        // A reminder with no recurrence has no next time.
        assertNull(Reminder(start.time, null).findNextReminder())
    }
}
