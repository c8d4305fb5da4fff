/*
 * Gives typed access to app settings held in SharedPreferences. Each getter reads the stored value
 * on every call and each setter applies at once. The prefs field is public, so other code can
 * observe changes, as NotesRepository does.
 */
package com.bradelin.noteelf.model

import android.content.SharedPreferences
import javax.inject.Inject

class PrefsManager @Inject constructor(val prefs: SharedPreferences) {

    /**
     * Missing keys default to MODIFIED_DATE and DESCENDING; a stored name that matches no enum
     * constant makes valueOf throw IllegalArgumentException.
     */
    var sortSettings: SortSettings
        get() = SortSettings(
            SortField.valueOf(prefs.getString(SORT_FIELD, null) ?: SortField.MODIFIED_DATE.name),
            SortDirection.valueOf(prefs.getString(SORT_DIRECTION, null) ?: SortDirection.DESCENDING.name),
        )
        set(value) {
            // Both keys are written in one edit, so a listener reading sortSettings never sees a
            // new field paired with an old direction.
            prefs.edit().putString(SORT_FIELD, value.field.name)
                .putString(SORT_DIRECTION, value.direction.name).apply()
        }

    var moveCheckedToBottom: Boolean
        get() = prefs.getBoolean(MOVE_CHECKED_TO_BOTTOM, false)
        set(value) = prefs.edit().putBoolean(MOVE_CHECKED_TO_BOTTOM, value).apply()

    var strikethroughChecked: Boolean
        get() = prefs.getBoolean(STRIKETHROUGH_CHECKED, false)
        set(value) = prefs.edit().putBoolean(STRIKETHROUGH_CHECKED, value).apply()

    /**
     * Read only here; it is 5 when unset.
     */
    val maxPreviewLines: Int
        get() = prefs.getInt(MAX_PREVIEW_LINES, 5)

    companion object {
        const val MOVE_CHECKED_TO_BOTTOM = "move_checked_to_bottom"
        const val STRIKETHROUGH_CHECKED = "strikethrough_checked"
        private const val MAX_PREVIEW_LINES = "max_preview_lines"
        private const val SORT_FIELD = "sort_field"
        private const val SORT_DIRECTION = "sort_direction"
    }
}
