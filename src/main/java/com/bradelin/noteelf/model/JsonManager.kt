/*
 * Export reads every note with its labels plus the full label list, flattens them into NotesData,
 * and returns either that JSON or an EncryptedData envelope whose data field is the same JSON
 * encrypted through cipher(). Import runs the reverse. It detects the envelope by its encrypted
 * flag, decrypts it, checks the version, decodes NotesData, validates every label ref and then
 * maps the file's ids onto newly generated ones. File ids only link refs within one file: imported
 * notes always get fresh ids, and labels are matched by name.
 */
package com.bradelin.noteelf.model

import android.util.Base64
import android.content.ContentResolver
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

/**
 * Writes all notes, labels and label refs as JSON, optionally encrypted with a password
 * (AES-GCM, key derived with PBKDF2 and a random salt), and reads such data back as new notes.
 */
class JsonManager @Inject constructor(
    private val notesRepository: NotesRepository,
    private val labelsRepository: LabelsRepository,
    private val json: Json,
) {

    /**
     * BAD_FORMAT covers unparsable or undecodable JSON, BAD_DATA covers refs to ids absent from
     * the file, and FUTURE_VERSION covers a version above VERSION.
     */
    enum class ImportResult { SUCCESS, BAD_FORMAT, BAD_DATA, FUTURE_VERSION, KEY_MISSING_OR_INCORRECT }

    suspend fun exportJsonData(password: String?): String {
        val notes = notesRepository.getAllNotesWithLabels()
        // labelRefs are rebuilt from each note's related labels, so every exported ref points at a
        // note and a label that are also in the file.
        val data = NotesData(
            version = VERSION,
            notes = notes.map { NoteData(it.note) },
            labels = labelsRepository.getAllLabels().first().map { LabelData(it.id, it.name, it.hidden) },
            labelRefs = notes.flatMap { n -> n.labels.map { LabelRefData(n.note.id, it.id) } },
        )
        val text = json.encodeToString(NotesData.serializer(), data)
        // An empty password is treated like none, so the output is plain JSON.
        if (password.isNullOrEmpty()) return text

        // A fresh salt and IV for each export make the same notes and password give different
        // output each time; both are stored in Base64 in the envelope so import can rebuild the
        // same key and cipher.
        val salt = randomBytes(SALT_SIZE)
        val iv = randomBytes(IV_SIZE)
        val cipher = cipher(Cipher.ENCRYPT_MODE, password, salt, iv)
        // Only version, encrypted, salt and iv are readable; the notes JSON, including its own
        // version, is inside data.
        val encrypted = EncryptedData(VERSION, true, salt.base64(), iv.base64(),
            cipher.doFinal(text.toByteArray()).base64())
        return json.encodeToString(EncryptedData.serializer(), encrypted)
    }

    /** Adds the notes and labels of [data]; changes nothing unless the result is SUCCESS. */
    suspend fun importJsonData(data: String, password: String?): ImportResult {
        // Everything up to decoding NotesData sits in one try, so a SerializationException or
        // IllegalArgumentException from any of these steps becomes BAD_FORMAT.
        val notesData = try {
            // A top-level array or primitive is rejected here.
            var obj = json.parseToJsonElement(data) as? JsonObject ?: return ImportResult.BAD_FORMAT
            // Only an explicit true selects the encrypted path; a missing, false or non-boolean
            // primitive value is read as plain data.
            if (obj["encrypted"]?.jsonPrimitive?.booleanOrNull == true) {
                if (password.isNullOrEmpty()) return ImportResult.KEY_MISSING_OR_INCORRECT
                val encrypted = json.decodeFromJsonElement(EncryptedData.serializer(), obj)
                val text = try {
                    // A wrong password derives a different key, so GCM tag checking in doFinal
                    // throws a GeneralSecurityException and gives KEY_MISSING_OR_INCORRECT;
                    // malformed Base64 throws IllegalArgumentException instead, which reaches the
                    // outer catch as BAD_FORMAT.
                    val cipher = cipher(Cipher.DECRYPT_MODE, password,
                        Base64.decode(encrypted.salt, Base64.NO_WRAP), Base64.decode(encrypted.iv, Base64.NO_WRAP))
                    String(cipher.doFinal(Base64.decode(encrypted.data, Base64.NO_WRAP)))
                } catch (e: GeneralSecurityException) {
                    return ImportResult.KEY_MISSING_OR_INCORRECT
                }
                // The decrypted object replaces obj, so the version check below reads the inner
                // version; the envelope's own version is never compared.
                obj = json.parseToJsonElement(text) as? JsonObject ?: return ImportResult.BAD_FORMAT
            }
            val version = obj["version"]?.jsonPrimitive?.intOrNull ?: return ImportResult.BAD_FORMAT
            // Versions equal to or below VERSION go on to decode.
            if (version > VERSION) return ImportResult.FUTURE_VERSION
            json.decodeFromJsonElement(NotesData.serializer(), obj)
        } catch (e: SerializationException) {
            return ImportResult.BAD_FORMAT
        } catch (e: IllegalArgumentException) {
            // Bad Base64, or a JSON element of the wrong kind.
            return ImportResult.BAD_FORMAT
        }

        // Every ref must name a note id and a label id present in this file; otherwise BAD_DATA is
        // returned before anything is inserted.
        val noteIds = notesData.notes.map { it.id }.toSet()
        val labelIds = notesData.labels.map { it.id }.toSet()
        if (notesData.labelRefs.any { it.noteId !in noteIds || it.labelId !in labelIds }) {
            return ImportResult.BAD_DATA
        }

        // Maps each file label id to a local id. An existing label with exactly the same name is
        // reused and keeps its own hidden flag; otherwise a new label is inserted. Example: file
        // label 7 named Work, with a local Work at id 3, maps 7 to 3.
        val newLabelIds = notesData.labels.associate { label ->
            label.id to (labelsRepository.getLabelByName(label.name)?.id
                ?: labelsRepository.insertLabel(Label(name = label.name, hidden = label.hidden)))
        }
        // toNote sets NO_ID, so Room assigns a new id, and the map links each file note id to that
        // new id.
        val newNoteIds = notesData.notes.associate { it.id to notesRepository.insertNote(it.toNote()) }
        // getValue cannot miss here, because the check above proved that each ref's ids are keys
        // of both maps.
        labelsRepository.insertLabelRefs(notesData.labelRefs.map {
            LabelRef(newNoteIds.getValue(it.noteId), newLabelIds.getValue(it.labelId))
        })
        return ImportResult.SUCCESS
    }

    /** Reads the text of a backup file picked or opened with the app; null when it can't be read. */
    suspend fun readFile(resolver: ContentResolver, uri: Uri): String? = try {
        // A null input stream also yields null; the whole file is read into memory and decoded as
        // UTF-8.
        withContext(Dispatchers.IO) { resolver.openInputStream(uri)?.use { String(it.readBytes()) } }
    } catch (e: IOException) {
        null
    }

    /** Derives the key off the main thread: PBKDF2 is slow on purpose. */
    private suspend fun cipher(mode: Int, password: String, salt: ByteArray, iv: ByteArray): Cipher =
        withContext(Dispatchers.Default) {
            // The same password and salt always give the same 256-bit key, which is how import
            // reproduces the export key; the iteration count makes each derivation costly.
            val keySpec = PBEKeySpec(password.toCharArray(), salt, KEY_ITERATIONS, KEY_SIZE)
            val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(keySpec).encoded
            // GCM with a 128-bit tag authenticates the data, so another key or altered data makes
            // doFinal throw rather than return wrong text.
            Cipher.getInstance("AES/GCM/NoPadding").apply {
                init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_SIZE, iv))
            }
        }

    /**
     * Supplies the salt and IV, one new SecureRandom per call.
     */
    private fun randomBytes(size: Int) = ByteArray(size).also { SecureRandom().nextBytes(it) }

    /**
     * NO_WRAP keeps the Base64 on one line, and the decode calls use the same flag.
     */
    private fun ByteArray.base64() = Base64.encodeToString(this, Base64.NO_WRAP)

    /**
     * The plain export layout; its version is the value import compares against VERSION.
     */
    @Serializable
    private class NotesData(
        val version: Int,
        val notes: List<NoteData>,
        val labels: List<LabelData>,
        val labelRefs: List<LabelRefData>,
    )

    /**
     * hidden defaults to false so a label without that field still decodes.
     */
    @Serializable
    private class LabelData(val id: Long, val name: String, val hidden: Boolean = false)

    @Serializable
    private class LabelRefData(val noteId: Long, val labelId: Long)

    /**
     * The envelope layout; import treats an object as one only when encrypted is true, and salt,
     * iv and data hold Base64 text.
     */
    @Serializable
    private class EncryptedData(val version: Int, val encrypted: Boolean, val salt: String, val iv: String, val data: String)

    /**
     * Dates travel as epoch milliseconds, while type and items use their own serializers.
     */
    @Serializable
    private class NoteData(
        val id: Long,
        val type: NoteType,
        val title: String,
        val content: String,
        val items: List<ListNoteItem>,
        val addedDate: Long,
        val lastModifiedDate: Long,
        val reminder: ReminderData? = null,
    ) {
        constructor(note: Note) : this(note.id, note.type, note.title, note.content, note.items,
            note.addedDate.time, note.lastModifiedDate.time,
            note.reminder?.let { ReminderData(it.date.time, it.recurrence, it.done) })

        // Drops the file id so insertion generates one; the reminder keeps its recurrence and done
        // flag.
        fun toNote() = Note(Note.NO_ID, type, title, content, items, Date(addedDate), Date(lastModifiedDate),
            reminder?.let { Reminder(Date(it.date), it.recurrence, it.done) })
    }

    /**
     * The defaults let a reminder without recurrence or done still decode.
     */
    @Serializable
    private class ReminderData(val date: Long, val recurrence: Recurrence? = null, val done: Boolean = false)

    companion object {
        /**
         * Written into every export and the highest version import accepts.
         */
        private const val VERSION = 1
        private const val SALT_SIZE = 16
        private const val IV_SIZE = 12
        private const val TAG_SIZE = 128
        private const val KEY_SIZE = 256
        private const val KEY_ITERATIONS = 65536
    }
}
