/*
 * Defines the label table, the link table joining notes to labels, and the combined view Room
 * builds from them: NoteWithLabels follows LabelRef rows from a note's id to the matching label
 * ids.
 */
package com.bradelin.noteelf.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.Junction
import androidx.room.PrimaryKey
import androidx.room.Relation

/**
 * The unique index makes inserting a second label with the same name fail; names compare exactly,
 * so Work and work can both exist.
 */
@Entity(tableName = "labels", indices = [Index(value = ["name"], unique = true)])
data class Label(
    @PrimaryKey(autoGenerate = true) val id: Long = NO_ID,
    val name: String,
    val hidden: Boolean = false,
) {
    companion object {
        const val NO_ID = 0L
    }
}

/**
 * The note and label ids form the primary key, so each pair is linked at most once; deleting a
 * note or a label cascades to its links.
 */
@Entity(
    tableName = "label_refs",
    primaryKeys = ["noteId", "labelId"],
    indices = [Index(value = ["labelId"])],
    foreignKeys = [
        ForeignKey(entity = Note::class, parentColumns = ["id"], childColumns = ["noteId"],
            onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = Label::class, parentColumns = ["id"], childColumns = ["labelId"],
            onDelete = ForeignKey.CASCADE),
    ]
)
data class LabelRef(val noteId: Long, val labelId: Long)

data class NoteWithLabels(
    @Embedded val note: Note,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(LabelRef::class, parentColumn = "noteId", entityColumn = "labelId")
    )
    val labels: List<Label>,
)
