/*
 * Bottom sheet showing a loading layout whose text setMessage replaces. It is made non-cancelable,
 * so the back key cannot close it.
 */
package com.belvinex.shared.ui.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belvinex.share.databinding.BelvinexDialogViewLoadingBinding

class ProgressBottomDialog(context: Context) : BottomSheetDialog(context) {
    private val binding = BelvinexDialogViewLoadingBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCancelable(false)
    }

    fun setMessage(message: String?) {
        binding.text.text = message
    }
}
