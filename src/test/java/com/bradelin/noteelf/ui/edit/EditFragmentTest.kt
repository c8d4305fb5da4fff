/*
 * Tests the note editor inside MainActivity and defines helpers that other UI tests import. The
 * helpers are an exact-text search over a view tree, the current fragment of the navigation host,
 * a back action that waits for the home screen, and Editor, a wrapper over the editor's rows and
 * toolbar. Each test starts MainActivity after making sure the stub server is running, drives the
 * editor, and reads the saved notes from the repository to see what was kept.
 */
package com.bradelin.noteelf.ui.edit

import com.bradelin.noteelf.waitFor
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradelin.noteelf.App
import com.bradelin.noteelf.R
import com.bradelin.noteelf.model.ListNoteItem
import com.bradelin.noteelf.model.Note
import com.bradelin.noteelf.model.NoteType
import com.bradelin.noteelf.ui.home.HomeFragment
import com.bradelin.noteelf.ui.main.MainActivity
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.api.ApiStubServer
import java.util.Date


/**
 * Returns true if this view, or any view nested below it, is a TextView showing exactly the given
 * text. The search recurses depth first through every ViewGroup child.
 */
fun View.hasText(text: String): Boolean =
    (this is TextView && this.text.toString() == text) || (this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) })

/**
 * Returns the fragment currently in the navigation host container, or null if there is none.
 */
fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)

/**
 * Presses back and blocks until the home screen is shown again, so the caller can then read the
 * list or the store.
 */
fun MainActivity.back() {
    onBackPressedDispatcher.onBackPressed()
    waitFor { screen() is HomeFragment }
}

/** The editor's rows, from the app's start: the notes list's FAB opens a new note. */
class Editor(private val activity: MainActivity) {
    /**
     * These are getters, not stored values, so they look up the current fragment and list on every
     * use, even after the screen or its views are replaced.
     */
    private val fragment get() = activity.screen() as EditFragment
    private val rows get() = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Waits until the editor is showing and the adapter position has a bound view holder, then
     * returns that holder's item view. A position that is never laid out makes waitFor fail.
     */
    fun row(position: Int): View {
        waitFor { activity.screen() is EditFragment && rows.findViewHolderForAdapterPosition(position) != null }
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * A row either contains a content_edt field or is itself the EditText. In the tests, row 0
     * takes the title and row 1 the text.
     */
    fun type(position: Int, text: String) =
        (row(position).findViewById<EditText>(R.id.content_edt) ?: row(position) as EditText).setText(text)

    /**
     * Runs a toolbar menu item as if it had been tapped.
     */
    fun action(id: Int) = fragment.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)

    companion object {
        // Taps the FAB from the home screen, then waits for row 0 of the new note to appear.
        fun openNew(activity: MainActivity): Editor {
            waitFor { activity.screen() is HomeFragment }
            activity.findViewById<View>(R.id.fab).performClick()
            return Editor(activity).apply { row(0) }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class EditFragmentTest {

    private val notes = (RuntimeEnvironment.getApplication() as App).graph.notesRepositoryProvider.get()
    private lateinit var activity: MainActivity

    private fun savedNotes() = runBlocking { notes.getAllNotesWithLabels() }.map { it.note }

    @Before
    fun setUp() {
        ApiStubServer.ensureStarted()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun newTextNoteIsSavedAndListed() {
        val editor = Editor.openNew(activity)
        editor.type(0, "Groceries")
        editor.type(1, "Milk and eggs")
        activity.back()
        waitFor { activity.findViewById<View>(R.id.nav_host_fragment).hasText("Groceries") }
        assertEquals("Milk and eggs", savedNotes().single().content)
    }

    @Test
    fun checklistKeepsItsItemsAndTheirState() {
        val editor = Editor.openNew(activity)
        // Converts the note to a checklist, so the rows after the title become items.
        editor.action(R.id.edit_convert_item)
        repeat(3) { i ->
            (editor.row(1 + i).findViewById<View>(R.id.add_imv).parent as View).performClick()
            editor.type(1 + i, "item $i")
        }
        editor.row(1).findViewById<View>(R.id.item_chk).performClick()
        // Checks item 0 and deletes item 1, leaving item 0 checked and item 2 unchecked.
        editor.row(2).findViewById<View>(R.id.delete_imv).performClick()
        activity.back()
        // Saving is asynchronous, so the test waits for two items before reading the type and the
        // items.
        waitFor { savedNotes().singleOrNull()?.items?.size == 2 }
        assertEquals(NoteType.LIST, savedNotes().single().type)
        assertEquals(listOf(ListNoteItem("item 0", true), ListNoteItem("item 2", false)), savedNotes().single().items)
    }

    @Test
    fun deletedNoteIsRemoved() {
        val id = runBlocking {
            notes.insertNote(Note(type = NoteType.TEXT, title = "Old", content = "", items = emptyList(),
                addedDate = Date(), lastModifiedDate = Date(), reminder = null))
        }
        activity.navigate(EditFragment.newInstance(id))
        Editor(activity).apply { row(0) }.action(R.id.edit_delete_item)
        // Deleting the note returns to the home screen and removes the note from the store.
        waitFor { activity.screen() is HomeFragment && savedNotes().isEmpty() }
    }

    @Test
    fun newNoteLeftEmptyIsNotKept() {
        val editor = Editor.openNew(activity)
        editor.type(0, "Draft")
        // The draft is saved while typing is still going on.
        waitFor { savedNotes().size == 1 }
        editor.type(0, "")
        activity.back()
        // After the only text is cleared and the editor is left, the saved note is dropped.
        waitFor { savedNotes().isEmpty() }
    }
}
