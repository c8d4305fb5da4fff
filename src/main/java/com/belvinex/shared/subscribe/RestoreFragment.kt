/*
 * Lets the user enter a transaction id and asks the activity-scoped PayViewModel to recover that
 * order. The click listener rejects empty input before calling payOrderRecovery. The result
 * arrives separately through recoveryResultEvent, and its observer pops this fragment off the
 * parent back stack only on success.
 */
package com.belvinex.shared.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.belvinex.share.R
import com.belvinex.share.databinding.BelvinexFragmentRestoreBinding
import com.belvinex.shared.ui.base.BaseFragment
import com.belvinex.shared.viewmodel.PayViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RestoreFragment : Hilt_RestoreFragment() {

    private val payViewModel: PayViewModel by activityViewModels()

    /**
     * Set in onCreateFragmentView, so initEvent must run after that; any earlier access throws.
     */
    private lateinit var viewBinding: BelvinexFragmentRestoreBinding

    override fun getActionBarTitle() = R.string.belvinex_restore_premium_title

    override fun isEdgeToEdgeEnabled() = true

    override fun isShowBaseActionBar() = true

    override fun onCreateFragmentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BelvinexFragmentRestoreBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun initEvent() {
        super.initEvent()

        viewBinding.btnRestore.setOnClickListener {
            // Only null or empty text is rejected; whitespace-only input still reaches the view
            // model.
            if (viewBinding.etTransactionId.text.isNullOrEmpty()) {
                Toast.makeText(requireContext(), R.string.belvinex_enter_transaction, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            payViewModel.payOrderRecovery(viewBinding.etTransactionId.text.toString())
        }

        // The observer is tied to the view lifecycle, so it is dropped with the view. A null or
        // unsuccessful result leaves the screen open for another try.
        payViewModel.recoveryResultEvent.observe(viewLifecycleOwner) { result ->
            if (result?.isSuccess == true) {
                parentFragmentManager.popBackStack()
            }
        }
    }
}
