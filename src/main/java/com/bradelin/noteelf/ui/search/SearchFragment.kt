/*
 * Uses the notes list screen for search. The inherited setup shows the view model's results; this
 * adds a back button and a search field to the toolbar. Each change to the query text is passed to
 * SearchViewModel.search, and the base class already observes its noteItems.
 */
package com.bradelin.noteelf.ui.search

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import com.bradelin.noteelf.R
import com.bradelin.noteelf.databinding.ViewSearchBinding
import com.bradelin.noteelf.ui.assistedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The notes list filtered by the query typed in the toolbar's search field. */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    @Inject
    lateinit var viewModelFactory: SearchViewModel.Factory

    override val viewModel by assistedViewModel { viewModelFactory.create(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base call sets up the adapter and observers first, which this screen depends on.
        super.onViewCreated(view, savedInstanceState)
        binding.placeholderTxv.setText(R.string.main_search_placeholder)
        binding.toolbar.setNavigationIcon(R.drawable.ic_main_back)
        binding.toolbar.setNavigationContentDescription(R.string.main_back)
        // Going back pops this screen off the fragment back stack.
        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        // The search view is added to the toolbar, inflated with the toolbar as its parent.
        val searchView = ViewSearchBinding.inflate(layoutInflater, binding.toolbar, true).searchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to SearchView, because the search has already run on
            // each text change.
            override fun onQueryTextSubmit(query: String) = false

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.search(newText)
                return true
            }
        })
        // Focuses the search field so typing can start at once.
        searchView.requestFocus()
    }
}
