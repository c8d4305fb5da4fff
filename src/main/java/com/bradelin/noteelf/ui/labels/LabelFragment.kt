/*
 * Lists every label and routes edits to LabelEditDialog and deletes to the view model. The binding
 * lives only between onCreateView and onDestroyView, and the list is observed on the view
 * lifecycle, so updates stop with the view. Tapping a row opens the dialog with its id, the FAB
 * opens it with NO_ID for a new label, and a long press asks before deleting.
 */
package com.bradelin.noteelf.ui.labels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bradelin.noteelf.R
import com.bradelin.noteelf.databinding.FragmentLabelBinding
import com.bradelin.noteelf.model.Label
import com.bradelin.noteelf.ui.SharedViewModel
import com.bradelin.noteelf.ui.assistedViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/** Lists the labels; the FAB or a tap opens the label dialog, a long press offers to delete. */
@AndroidEntryPoint
class LabelFragment : Hilt_LabelFragment() {

    @Inject
    lateinit var viewModelFactory: LabelViewModel.Factory

    @Inject
    lateinit var sharedViewModelProvider: Provider<SharedViewModel>

    private val viewModel by assistedViewModel { viewModelFactory.create(it) }

    private var _binding: FragmentLabelBinding? = null
    /**
     * Throws if read outside the view's lifetime, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLabelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        val adapter = LabelAdapter(onClick = { showLabelEditDialog(it.id) }, onLongClick = ::confirmDelete)
        binding.recyclerView.adapter = adapter
        binding.fab.setOnClickListener { showLabelEditDialog(Label.NO_ID) }

        viewModel.labels.observe(viewLifecycleOwner) { labels ->
            adapter.submitList(labels)
            // An empty list shows the placeholder; any label hides it.
            binding.placeholderGroup.isVisible = labels.isEmpty()
        }
    }

    private fun showLabelEditDialog(labelId: Long) {
        // Shown in the child manager, so the dialog belongs to this fragment.
        LabelEditDialog.newInstance(labelId).show(childFragmentManager, LABEL_EDIT_DIALOG_TAG)
    }

    private fun confirmDelete(label: Label) {
        // Deletion runs only from the positive button; cancel does nothing.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getString(R.string.edit_label_delete_message, label.name))
            .setPositiveButton(R.string.edit_delete) { _, _ -> viewModel.deleteLabel(label) }
            .setNegativeButton(R.string.edit_cancel, null)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after its view is gone.
        _binding = null
    }

    private companion object {
        const val LABEL_EDIT_DIALOG_TAG = "label_edit_dialog"
    }
}
