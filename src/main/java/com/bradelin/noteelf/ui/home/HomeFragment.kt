/*
 * Sets up the home toolbar on top of the note list base class, wiring the drawer button, search,
 * sort and the ad action. The view model is built lazily through the injected assisted factory,
 * which the base class sets on first attach. Sort choices go straight to
 * HomeViewModel.sortSettings, which stores them in prefs. The ad action's tap goes to the
 * activity-scoped AdViewModel, the same instance MainActivity observes.
 */
package com.bradelin.noteelf.ui.home

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import com.belvinex.shared.data.AdConfigManager
import com.belvinex.shared.viewmodel.AdViewModel
import com.bradelin.noteelf.R
import com.bradelin.noteelf.databinding.DialogSortBinding
import com.bradelin.noteelf.databinding.MenuLottieFireLayoutBinding
import com.bradelin.noteelf.model.SortDirection
import com.bradelin.noteelf.model.SortField
import com.bradelin.noteelf.model.SortSettings
import com.bradelin.noteelf.ui.assistedViewModel
import com.bradelin.noteelf.ui.main.MainActivity
import com.bradelin.noteelf.ui.search.SearchFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The notes list, first screen of the app. */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Set by the base class's onAttach, so reading viewModel before attach would hit an
     * uninitialised lateinit.
     */
    @Inject
    lateinit var viewModelFactory: HomeViewModel.Factory

    override val viewModel by assistedViewModel { viewModelFactory.create(it) }
    private val adViewModel by activityViewModels<AdViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.placeholderTxv.setText(R.string.main_notes_placeholder)
        binding.toolbar.setTitle(R.string.app_name)
        binding.toolbar.setNavigationIcon(R.drawable.ic_main_menu)
        binding.toolbar.setNavigationContentDescription(R.string.main_open_drawer)
        // The cast assumes the host is MainActivity; any other host throws ClassCastException on
        // tap.
        binding.toolbar.setNavigationOnClickListener { (requireActivity() as MainActivity).openDrawer() }
        binding.toolbar.inflateMenu(R.menu.toolbar_home)
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.main_search_item -> navigate(SearchFragment())
                R.id.main_sort_item -> showSortDialog()
            }
            true
        }
        setupFireAction()
    }

    /** The ad action: shown when the config enables it, playing its animation; a tap loads an ad. */
    private fun setupFireAction() {
        val item = binding.toolbar.menu.findItem(R.id.main_fire_item)
        item.isVisible = AdConfigManager.isEnableLottie()
        // A hidden item stops here, before its action view is bound or any URL is loaded.
        if (!item.isVisible) return
        val fire = MenuLottieFireLayoutBinding.bind(item.actionView!!)
        fire.fireLottieView.setFailureListener { }
        AdConfigManager.adLottieUrl()?.let { fire.fireLottieView.setAnimationFromUrl(it) }
        fire.root.setOnClickListener { adViewModel.loadLottieAd() }
    }

    /** Field and direction radios; the list follows each change at once. */
    private fun showSortDialog() {
        val dialogBinding = DialogSortBinding.inflate(layoutInflater)
        // Both maps link each enum value to its radio id; getValue throws if the stored settings
        // hold a value with no entry.
        val fields = mapOf(
            SortField.TITLE to R.id.sort_field_title_radio,
            SortField.ADDED_DATE to R.id.sort_field_added_radio,
            SortField.MODIFIED_DATE to R.id.sort_field_modified_radio,
        )
        val directions = mapOf(
            SortDirection.ASCENDING to R.id.sort_direction_asc_radio,
            SortDirection.DESCENDING to R.id.sort_direction_desc_radio,
        )
        val settings = viewModel.sortSettings
        // The groups are checked before the listeners below are attached, so this initial state is
        // not written back to prefs.
        dialogBinding.sortFieldRadioGroup.check(fields.getValue(settings.field))
        dialogBinding.sortDirectionRadioGroup.check(directions.getValue(settings.direction))
        // One listener serves both groups and rebuilds the whole SortSettings from both current
        // checks, e.g. tapping Modified while Ascending is checked writes
        // SortSettings(MODIFIED_DATE, ASCENDING); each first lookup finds a match because both
        // groups were checked above and a tap cannot clear a RadioGroup.
        val listener = RadioGroup.OnCheckedChangeListener { _, _ ->
            viewModel.sortSettings = SortSettings(
                fields.entries.first { it.value == dialogBinding.sortFieldRadioGroup.checkedRadioButtonId }.key,
                directions.entries.first { it.value == dialogBinding.sortDirectionRadioGroup.checkedRadioButtonId }.key,
            )
        }
        dialogBinding.sortFieldRadioGroup.setOnCheckedChangeListener(listener)
        dialogBinding.sortDirectionRadioGroup.setOnCheckedChangeListener(listener)
        // OK has no listener and only dismisses; there is nothing to apply or undo, since every
        // change was already saved.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.main_sort_title)
            .setView(dialogBinding.root)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
