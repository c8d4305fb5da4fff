/*
 * Robolectric tests of the settings screen: an export-then-import round trip, and the export
 * dialog's check that both passwords match. setUp starts the local API stub, builds MainActivity,
 * shows a fresh SettingsFragment and waits for its four preference rows. The round trip exports
 * labelled notes through the password dialog and the document picker into an in-memory buffer. It
 * then clears both repositories, feeds the same bytes back, and checks titles, labels and alarms.
 * Each click is followed by idling the main looper, so the picker has been started before
 * pickBackup answers it.
 */
package com.bradelin.noteelf.ui.settings

import android.app.Activity
import com.bradelin.noteelf.waitFor
import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bradelin.noteelf.App
import com.bradelin.noteelf.R
import com.bradelin.noteelf.model.Label
import com.bradelin.noteelf.model.Reminder
import com.bradelin.noteelf.model.testNote
import com.bradelin.noteelf.ui.main.MainActivity
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.api.ApiStubServer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val notes = app.graph.notesRepositoryProvider.get()
    private val labels = app.graph.labelsRepositoryProvider.get()
    private lateinit var activity: MainActivity
    private lateinit var fragment: SettingsFragment
    /**
     * This uri exists only through the streams that the round-trip test registers for it on the
     * shadow content resolver.
     */
    private val backupUri = Uri.parse("content://backups/notes.json")

    @Before
    fun setUp() {
        // ensureStarted keeps one server per port, so calling it before every test starts the
        // server only once.
        ApiStubServer.ensureStarted()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fragment = SettingsFragment()
        activity.navigate(fragment)
        // clickPreference searches only rows that are already laid out, so this waits until all
        // four are.
        waitFor { fragment.listView?.childCount == 4 }
    }


    private fun clickPreference(title: Int) {
        val list = fragment.listView
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(android.R.id.title)?.text == activity.getString(title) }
            .performClick()
        // Runs the work the click posted to the main looper before the caller looks for its
        // result.
        ShadowLooper.idleMainLooper()
    }

    private fun exportDialog() =
        (fragment.childFragmentManager.fragments.single() as ExportPasswordDialog).requireDialog() as AlertDialog

    private fun snackbarText() =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** Answers the document picker the fragment started with the backup's uri. */
    private fun pickBackup() {
        // Takes the next intent started for a result; if none was started, this throws.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(backupUri))
    }

    @Test
    fun exportedNotesComeBackOnImportWithTheirAlarms() {
        // One hour ahead (3,600,000 ms), so the reminder is still in the future when the import
        // schedules it again.
        val remindAt = System.currentTimeMillis() + 3_600_000
        runBlocking {
            val label = labels.insertLabel(Label(name = "Home"))
            val first = notes.insertNote(testNote("Plants", content = "water", reminder = Reminder(Date(remindAt), null)))
            val second = notes.insertNote(testNote("Bills"))
            // Both notes get the same label, so after the import each must carry exactly [Home].
            labels.setNoteLabels(first, listOf(label))
            labels.setNoteLabels(second, listOf(label))
        }
        val backup = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(backupUri, backup)

        clickPreference(R.string.settings_export)
        exportDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        pickBackup()
        waitFor { snackbarText() == activity.getString(R.string.settings_export_done) }
        // Registered only after the export, so the import reads exactly the bytes just written.
        shadowOf(app.contentResolver).registerInputStream(backupUri, ByteArrayInputStream(backup.toByteArray()))

        runBlocking {
            // Labels are cleared too, so Home can only come back from the backup.
            notes.clearAllData()
            labels.clearAllData()
        }
        clickPreference(R.string.settings_import)
        pickBackup()
        // Alarms are set once the import has finished.
        val alarmManager = shadowOf(app.getSystemService(AlarmManager::class.java))
        waitFor { alarmManager.scheduledAlarms.isNotEmpty() }

        val imported = runBlocking { notes.getAllNotesWithLabels() }
        assertEquals(setOf("Plants", "Bills"), imported.map { it.note.title }.toSet())
        assertTrue(imported.all { it.labels.map(Label::name) == listOf("Home") })
        // Only Plants has a reminder, so exactly one alarm is expected, at its original time.
        assertEquals(listOf(remindAt), alarmManager.scheduledAlarms.map { it.triggerAtMs })
    }

    @Test
    fun mismatchedExportPasswordsShowTheError() {
        clickPreference(R.string.settings_export)
        val dialog = exportDialog()
        dialog.findViewById<TextView>(R.id.password_input)!!.text = "secret"
        // Differs from the first entry only in letter case.
        dialog.findViewById<TextView>(R.id.password_repeat)!!.text = "secreT"
        ShadowLooper.idleMainLooper()

        assertEquals(activity.getString(R.string.settings_password_mismatch),
            dialog.findViewById<TextInputLayout>(R.id.password_repeat_layout)!!.error)
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled)
    }
}
