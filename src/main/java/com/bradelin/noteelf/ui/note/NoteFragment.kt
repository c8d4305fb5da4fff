/*
 * Base for screens that list notes as cards. Each subclass provides the view model whose noteItems
 * feed a NoteAdapter. A tapped card or the FAB passes an EditFragment, with or without a note id,
 * to MainActivity to show. The binding exists only between onCreateView and onDestroyView.
 */
package com.bradelin.noteelf.ui.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bradelin.noteelf.databinding.FragmentNoteBinding
import com.bradelin.noteelf.model.PrefsManager
import com.bradelin.noteelf.ui.SharedViewModel
import com.bradelin.noteelf.ui.edit.EditFragment
import com.bradelin.noteelf.ui.main.MainActivity
import com.bradelin.noteelf.ui.sharedViewModel
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import javax.inject.Provider

/**
 * A screen listing notes as cards: a tap opens the note, the FAB a new one, and the placeholder
 * shows when the list is empty. Messages from the other screens show here.
 */
abstract class NoteFragment : Fragment() {

    /**
     * Set by the subclass's members injector; for SearchFragment this happens on its first
     * onAttach.
     */
    @Inject
    lateinit var sharedViewModelProvider: Provider<SharedViewModel>

    @Inject
    lateinit var prefsManager: PrefsManager

    private val sharedViewModel by sharedViewModel { sharedViewModelProvider }

    protected abstract val viewModel: NoteViewModel

    private var _binding: FragmentNoteBinding? = null
    /**
     * Throws if read outside the view's lifetime, when _binding is null.
     */
    protected val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter is made for each view, because the RecyclerView is recreated after
        // onDestroyView.
        val adapter = NoteAdapter(prefsManager) { navigate(EditFragment.newInstance(it.id)) }
        binding.recyclerView.adapter = adapter
        binding.fab.setOnClickListener { navigate(EditFragment.newInstance()) }

        // Observers are tied to viewLifecycleOwner, so they stop with the view and are not added
        // twice when the view is recreated.
        viewModel.noteItems.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
            binding.placeholderGroup.isVisible = items.isEmpty()
        }
        sharedViewModel.messageEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                Snackbar.make(binding.fragmentNoteLayout, it, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, so the views are not kept while the fragment sits on the back
        // stack.
        _binding = null
    }

    /**
     * The host must be MainActivity, or the cast throws.
     */
    protected fun navigate(fragment: Fragment) {
        (requireActivity() as MainActivity).navigate(fragment)
    }
}
