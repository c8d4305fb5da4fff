/*
 * Tests the labels screen inside MainActivity: creating a label through its dialog, attaching it
 * to a new note through the editor's label chooser, and the dialog's errors for blank and existing
 * names. It reuses the Editor and navigation helpers from the editor tests. Results are checked
 * both in the views and in the repositories of the app graph.
 */
package com.bradelin.noteelf.ui.labels

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.bradelin.noteelf.App
import com.bradelin.noteelf.R
import com.bradelin.noteelf.model.Label
import com.bradelin.noteelf.ui.edit.Editor
import com.bradelin.noteelf.ui.edit.back
import com.bradelin.noteelf.ui.edit.hasText
import com.bradelin.noteelf.ui.edit.screen
import com.bradelin.noteelf.waitFor
import com.bradelin.noteelf.ui.main.MainActivity
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiStubServer

@RunWith(RobolectricTestRunner::class)
class LabelFragmentTest {

    private val graph = (RuntimeEnvironment.getApplication() as App).graph
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        ApiStubServer.ensureStarted()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Opens the labels screen, taps its FAB and returns the label dialog. */
    private fun openNewLabelDialog(): AlertDialog {
        activity.navigate(LabelFragment())
        waitFor { activity.screen() is LabelFragment }
        activity.findViewById<View>(R.id.fab).performClick()
        // The label dialog lives as a DialogFragment in the label screen's child fragment manager.
        // The test waits for it to be the only child and showing before casting it.
        val childFragments = activity.screen()!!.childFragmentManager
        waitFor { (childFragments.fragments.singleOrNull() as? DialogFragment)?.dialog?.isShowing == true }
        return (childFragments.fragments.single() as DialogFragment).dialog as AlertDialog
    }

    /**
     * Sets the name and taps the positive button. Whether the dialog closes is up to the dialog
     * itself.
     */
    private fun AlertDialog.save(name: String) {
        findViewById<EditText>(R.id.label_input)!!.setText(name)
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun labelIsAddedAndGivenToNote() {
        val dialog = openNewLabelDialog()
        dialog.save("Work")
        // The dialog closing and the label appearing in the list together show that it was saved.
        waitFor { !dialog.isShowing && activity.findViewById<View>(R.id.nav_host_fragment).hasText("Work") }
        activity.back()

        val editor = Editor.openNew(activity)
        editor.type(0, "Meeting")
        editor.action(R.id.edit_labels_item)
        // The label chooser is the AlertDialog that has a list view. The last such dialog is
        // taken, since earlier ones can still be on record.
        waitFor { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.listView != null && it.isShowing } }
        val choice = ShadowDialog.getShownDialogs().last { it is AlertDialog && it.listView != null } as AlertDialog
        // Clicking position 0 ticks the only label there is.
        choice.listView.performItemClick(null, 0, 0)
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.back()
        // Labels are written once the editor is left, so the test waits for the single note to
        // have one label.
        waitFor { runBlocking { graph.notesRepositoryProvider.get().getAllNotesWithLabels() }.singleOrNull()?.labels?.size == 1 }
        assertEquals("Work", runBlocking { graph.notesRepositoryProvider.get().getAllNotesWithLabels() }.single().labels.single().name)
    }

    @Test
    fun emptyAndUsedNamesAreRefused() {
        // A label named Home is stored first so that the name is already in use.
        runBlocking { graph.labelsRepositoryProvider.get().insertLabel(Label(name = "Home")) }
        val dialog = openNewLabelDialog()
        val layout = dialog.findViewById<TextInputLayout>(R.id.label_input_layout)!!
        // A single space counts as a blank name.
        dialog.save(" ")
        waitFor { layout.error == activity.getString(R.string.edit_label_error_blank) }
        dialog.save("Home")
        waitFor { layout.error == activity.getString(R.string.edit_label_error_used) }
        // Neither error closes the dialog.
        assertTrue(dialog.isShowing)
    }
}
