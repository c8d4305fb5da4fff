package com.bradelin.noteelf.ui.edit.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/**
 * EditText of the editor's rows. Text typed by the user goes to [onTextChanged]; text put in by
 * [setTextSilently] when a row is bound does not.
 */
class EditEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    var onTextChanged: ((String) -> Unit)? = null

    private var silent = false

    init {
        doAfterTextChanged { if (!silent) onTextChanged?.invoke(it.toString()) }
    }

    fun setTextSilently(text: String) {
        if (text == this.text.toString()) return
        silent = true
        setText(text)
        silent = false
    }
}
