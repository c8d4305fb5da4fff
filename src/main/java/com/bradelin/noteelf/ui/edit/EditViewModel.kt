/*
 * Keeps an in-memory copy of the note plus listItems, a parallel list of checklist rows with their
 * own ids, and rebuilds the adapter's row list from them after each change. A change updates
 * memory and the UI at once, then queues a repository write. A new note is inserted only when it
 * first stops being blank and is updated from then on. The loaded and deleted flags make change
 * drop edits that arrive before loading or after deletion.
 */
package com.bradelin.noteelf.ui.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvinex.shared.event.Event
import com.bradelin.noteelf.model.Label
import com.bradelin.noteelf.model.LabelsRepository
import com.bradelin.noteelf.model.ListNoteItem
import com.bradelin.noteelf.model.Note
import com.bradelin.noteelf.model.NoteType
import com.bradelin.noteelf.model.NotesRepository
import com.bradelin.noteelf.model.PrefsManager
import com.bradelin.noteelf.model.ReminderAlarmManager
import com.bradelin.noteelf.ui.edit.adapter.EditAdapter
import com.bradelin.noteelf.ui.edit.adapter.EditCheckedHeaderItem
import com.bradelin.noteelf.ui.edit.adapter.EditChipsItem
import com.bradelin.noteelf.ui.edit.adapter.EditContentItem
import com.bradelin.noteelf.ui.edit.adapter.EditDateItem
import com.bradelin.noteelf.ui.edit.adapter.EditItemAddItem
import com.bradelin.noteelf.ui.edit.adapter.EditItemItem
import com.bradelin.noteelf.ui.edit.adapter.EditListItem
import com.bradelin.noteelf.ui.edit.adapter.EditTitleItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Date

/**
 * Holds the note being edited and saves every change. Writes run one at a time and are not
 * cancelled with the view model, so the last change is kept when the editor is left.
 */
class EditViewModel @AssistedInject constructor(
    private val notesRepository: NotesRepository,
    private val labelsRepository: LabelsRepository,
    private val prefs: PrefsManager,
    private val reminderAlarmManager: ReminderAlarmManager,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : ViewModel(), EditAdapter.Callback {

    private val _editItems = MutableLiveData<List<EditListItem>>()
    val editItems: LiveData<List<EditListItem>> get() = _editItems

    private val _noteType = MutableLiveData<NoteType>()
    val noteType: LiveData<NoteType> get() = _noteType

    /** All labels, with the ids of those the note has. */
    private val _showLabelsDialogEvent = MutableLiveData<Event<Pair<List<Label>, Set<Long>>>>()
    val showLabelsDialogEvent: LiveData<Event<Pair<List<Label>, Set<Long>>>> get() = _showLabelsDialogEvent

    private val _showReminderDialogEvent = MutableLiveData<Event<Long>>()
    val showReminderDialogEvent: LiveData<Event<Long>> get() = _showReminderDialogEvent

    val strikethroughChecked get() = prefs.strikethroughChecked

    /**
     * A new note starts empty with both dates equal and has no saved id until insert.
     */
    private var note = Date().let { Note(type = NoteType.TEXT, title = "", content = "", items = emptyList(),
        addedDate = it, lastModifiedDate = it, reminder = null) }
    private var listItems = emptyList<EditItemItem>()
    private var labels = emptyList<Label>()
    /**
     * Row ids come from this counter and are never reused, so the adapter's stable ids and focus
     * tracking stay unique for the life of this view model.
     */
    private var nextItemId = 0L
    private var loaded = false
    private var deleted = false
    private val writeMutex = Mutex()

    init {
        viewModelScope.launch {
            // After recreation the handle holds the id set by insert, so a note first saved in
            // this session is reloaded instead of inserted again.
            val noteId = savedStateHandle.get<Long>(KEY_NOTE_ID) ?: Note.NO_ID
            val saved = if (noteId != Note.NO_ID) notesRepository.getNoteByIdWithLabels(noteId) else null
            if (saved != null) {
                note = saved.note
                labels = saved.labels
            }
            listItems = note.items.map { newItem(it.content, it.checked) }
            // Until this point, change drops every edit.
            loaded = true
            _noteType.value = note.type
            updateEditItems()
        }
    }

    override fun onTitleChanged(title: String) = change(note.copy(title = title))

    override fun onContentChanged(content: String) = change(note.copy(content = content))

    override fun onItemChanged(id: Long, content: String) =
        changeItems(listItems.map { if (it.itemId == id) it.copy(content = content) else it })

    override fun onItemChecked(id: Long, checked: Boolean) =
        changeItems(listItems.map { if (it.itemId == id) it.copy(checked = checked) else it })

    override fun onItemDeleted(id: Long) = changeItems(listItems.filter { it.itemId != id })

    override fun onItemAdded() = changeItems(listItems + newItem("", false))

    override fun onItemsMoved(ids: List<Long>) {
        // A drag that ends where it began writes nothing.
        if (ids == listItems.map { it.itemId }) return
        val byId = listItems.associateBy { it.itemId }
        // Ids not in listItems are skipped, so a stale id list cannot add rows.
        changeItems(ids.mapNotNull { byId[it] })
    }

    override fun onLabelsClicked() {
        viewModelScope.launch {
            val all = labelsRepository.getAllLabels().first()
            // Takes the first emission of the labels flow as a snapshot.
            _showLabelsDialogEvent.value = Event(all to labels.map { it.id }.toSet())
        }
    }

    /** The reminder dialog needs a saved note, so a new note is saved first, even a blank one. */
    override fun onReminderClicked() {
        write {
            if (note.id == Note.NO_ID) insert()
            _showReminderDialogEvent.value = Event(note.id)
        }
    }

    fun setLabels(selected: List<Label>) {
        labels = selected
        updateEditItems()
        // For a note not yet saved, only memory is updated; insert writes the labels along with
        // the note.
        write {
            if (note.id != Note.NO_ID) labelsRepository.setNoteLabels(note.id, labels.map { it.id })
        }
    }

    /** The reminder dialog saved [changed]; only its reminder is taken, the rest is edited here. */
    fun onReminderChanged(changed: Note) {
        if (changed.id != note.id) return
        note = note.copy(reminder = changed.reminder)
        updateEditItems()
    }

    fun convertNote() {
        val converted = if (note.type == NoteType.TEXT) note.asList() else note.asText()
        // Converted items get new row ids, so the adapter treats them as new rows.
        listItems = converted.items.map { newItem(it.content, it.checked) }
        _noteType.value = converted.type
        change(converted)
    }

    /** Deletes the note (nothing to do for a new one not yet saved) and returns it. */
    fun deleteNote(): Note {
        // Set before the write is queued, so a change made in between is refused by change and by
        // the deleted branch of writes already queued.
        deleted = true
        write {
            if (note.id != Note.NO_ID) {
                // The alarm is removed after the note is deleted, inside the same locked write.
                notesRepository.deleteNote(note)
                reminderAlarmManager.removeAlarm(note.id)
            }
        }
        return note
    }

    /** Called on leaving the editor: a blank note is not kept. Returns true when it was dropped. */
    fun discardIfBlank(): Boolean {
        // Before loading the note is not known yet, and a deleted note needs no second delete.
        if (!loaded || deleted || !note.isBlank) return false
        deleteNote()
        return true
    }

    private fun changeItems(items: List<EditItemItem>) {
        listItems = items
        change(note.copy(items = items.map { ListNoteItem(it.content, it.checked) }))
    }

    private fun change(changed: Note) {
        if (!loaded || deleted) return
        // Every accepted change also stamps lastModifiedDate.
        note = changed.copy(lastModifiedDate = Date())
        updateEditItems()
        write {
            when {
                // Writes queued before deleteNote still run after it, so they check deleted here.
                deleted -> Unit
                note.id != Note.NO_ID -> notesRepository.updateNote(note)
                // A new blank note is not inserted; the first change that makes it non-blank
                // triggers the insert, and later changes update it.
                !note.isBlank -> insert()
            }
        }
    }

    /**
     * Runs inside write's lock, so note.id is already set when the next queued write checks it,
     * and a second insert cannot happen.
     */
    private suspend fun insert() {
        val id = notesRepository.insertNote(note)
        note = note.copy(id = id)
        savedStateHandle[KEY_NOTE_ID] = id
        if (labels.isNotEmpty()) labelsRepository.setNoteLabels(id, labels.map { it.id })
    }

    private fun write(block: suspend () -> Unit) {
        // The block reads note when it runs, not when it was queued, so each write saves the
        // latest state at that moment.
        viewModelScope.launch(NonCancellable) { writeMutex.withLock { block() } }
    }

    private fun newItem(content: String, checked: Boolean) = EditItemItem(nextItemId++, content, checked)

    private fun updateEditItems() {
        // Example: a checklist with rows A unchecked and B checked, moveCheckedToBottom on and one
        // label set gives Title, A, add row, checked header, B, chips, date. With the setting off
        // it gives Title, A, B, add row, chips, date. The chips row appears only if the note has
        // labels or a reminder.
        val items = mutableListOf<EditListItem>(EditTitleItem(note.title))
        if (note.type == NoteType.TEXT) {
            items += EditContentItem(note.content)
        } else {
            val moveChecked = prefs.moveCheckedToBottom
            items += listItems.filter { !moveChecked || !it.checked }
            items += EditItemAddItem
            val checked = listItems.filter { moveChecked && it.checked }
            if (checked.isNotEmpty()) {
                items += EditCheckedHeaderItem
                items += checked
            }
        }
        if (labels.isNotEmpty() || note.reminder != null) items += EditChipsItem(labels, note.reminder)
        items += EditDateItem(note.lastModifiedDate)
        _editItems.value = items
    }

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): EditViewModel
    }

    companion object {
        const val KEY_NOTE_ID = "noteId"
    }
}
