/*
 * Round-trips the app's backup format through the JSON manager and the repositories of the app
 * graph, under Robolectric. One test saves a label, a text note with a weekly reminder and a
 * checked list note, exports them with a password and wipes the data. It then checks that a
 * missing or wrong password is refused with nothing written, and that the right password restores
 * titles, labels, reminder and items. The other test feeds unreadable, unversioned, too-new and
 * inconsistent input, checks that each gets its own result, and checks that the note already
 * stored survives.
 */
package com.bradelin.noteelf.model

import com.bradelin.noteelf.App
import com.bradelin.noteelf.model.JsonManager.ImportResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class JsonManagerTest {

    /**
     * The repositories and the manager all come from the same application graph, so what the test
     * inserts is what gets exported, and imports land where the repositories read.
     */
    private val graph = (RuntimeEnvironment.getApplication() as App).graph
    private val notes = graph.notesRepositoryProvider.get()
    private val labels = graph.labelsRepositoryProvider.get()
    private val jsonManager = graph.jsonManagerProvider.get()

    /**
     * The titles are sorted so the assertions do not depend on the order in which the repository
     * returns notes.
     */
    private suspend fun titles() = notes.getAllNotesWithLabels().map { it.note.title }.sorted()

    @Test
    fun encryptedExportComesBackOnlyWithItsPassword() = runBlocking {
        val work = labels.insertLabel(Label(name = "Work"))
        val reminder = Reminder(Date(5_000), Recurrence.WEEKLY)
        val meeting = notes.insertNote(testNote("Meeting", content = "at ten", reminder = reminder))
        notes.insertNote(testNote("Groceries", items = listOf(ListNoteItem("Milk", true))))
        labels.setNoteLabels(meeting, listOf(work))

        val data = jsonManager.exportJsonData("secret")
        // The exported text must not contain a title in plain form when a password is given.
        assertFalse(data.contains("Meeting"))
        notes.clearAllData()

        assertEquals(ImportResult.KEY_MISSING_OR_INCORRECT, jsonManager.importJsonData(data, null))
        assertEquals(ImportResult.KEY_MISSING_OR_INCORRECT, jsonManager.importJsonData(data, "wrong"))
        // The refused imports left the cleared store empty.
        assertEquals(emptyList<String>(), titles())

        assertEquals(ImportResult.SUCCESS, jsonManager.importJsonData(data, "secret"))
        assertEquals(listOf("Groceries", "Meeting"), titles())
        val imported = notes.getAllNotesWithLabels().associateBy { it.note.title }
        // The label of the same name is reused, not added twice.
        assertEquals(listOf(Label(work, "Work")), labels.getAllLabels().first())
        assertEquals(listOf(Label(work, "Work")), imported.getValue("Meeting").labels)
        assertEquals(reminder, imported.getValue("Meeting").note.reminder)
        assertEquals(listOf(ListNoteItem("Milk", true)), imported.getValue("Groceries").note.items)
    }

    @Test
    fun badFilesChangeNothing() = runBlocking {
        notes.insertNote(testNote("Kept"))
        // This input has a version, notes and labels, but the one label reference points at a note
        // and a label that the file does not contain. The result is BAD_DATA rather than
        // BAD_FORMAT.
        val danglingRef = """{"version":1,"notes":[],"labels":[],"labelRefs":[{"noteId":1,"labelId":1}]}"""
        assertEquals(ImportResult.BAD_FORMAT, jsonManager.importJsonData("not a backup", null))
        // Valid JSON with no version field still counts as BAD_FORMAT.
        assertEquals(ImportResult.BAD_FORMAT, jsonManager.importJsonData("""{"notes":[]}""", null))
        assertEquals(ImportResult.FUTURE_VERSION, jsonManager.importJsonData("""{"version":99}""", null))
        assertEquals(ImportResult.BAD_DATA, jsonManager.importJsonData(danglingRef, null))
        // Only the note inserted first remains, so none of the four rejected imports changed the
        // stored data.
        assertEquals(listOf("Kept"), titles())
    }
}
