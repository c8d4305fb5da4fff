/*
 * Runs the single activity: the drawer swaps screens into the container, a message event shows as
 * a Snackbar, and intent data is imported. The base injects fields before super.onCreate, so the
 * view model built lazily from the factory finds it set. Ad loading cycles: a load event, if
 * allowed by config, marks auto loading on and asks the ad SDK. onAdDone, passed to the SDK and
 * also called on close, marks it off and starts the next automatic load.
 */
package com.bradelin.noteelf.ui.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belvinex.ad.core.AdSdkManager
import com.belvinex.ad.core.InterstitialAdListener
import com.belvinex.ad.core.RewardVideoAdListener
import com.belvinex.ad.core.enums.AdPlatform
import com.belvinex.ad.core.enums.AdType
import com.belvinex.shared.data.AdConfigManager
import com.belvinex.shared.enums.AdStatus
import com.belvinex.shared.viewmodel.AdViewModel
import com.belvinex.shared.viewmodel.AppVerifierViewModel
import com.bradelin.noteelf.R
import com.bradelin.noteelf.databinding.ActivityMainBinding
import com.bradelin.noteelf.model.PrefsManager
import com.bradelin.noteelf.ui.SharedViewModel
import com.bradelin.noteelf.ui.assistedViewModel
import com.bradelin.noteelf.ui.labels.LabelFragment
import com.bradelin.noteelf.ui.settings.SettingsFragment
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/**
 * Hosts the screens in nav_host_fragment (the notes list first) behind the drawer, runs the app
 * verifier and answers the ad view model's load events.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var sharedViewModelProvider: Provider<SharedViewModel>

    @Inject
    lateinit var viewModelFactory: MainViewModel.Factory

    @Inject
    lateinit var prefs: PrefsManager

    private val viewModel by assistedViewModel { viewModelFactory.create(it) }
    /**
     * Activity-scoped, so it is the same AdViewModel instance HomeFragment gets through
     * activityViewModels.
     */
    private val adViewModel by viewModels<AdViewModel>()
    private val appVerifierViewModel by viewModels<AppVerifierViewModel>()

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.navView.setNavigationItemSelectedListener { item ->
            // The drawer's screens replace each other on top of the notes list.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            // For example, Home, then Search (one back stack entry), then Labels from the drawer:
            // the pop returns to Home and Labels is pushed, so Back leads to Home.
            when (item.itemId) {
                R.id.main_drawer_labels_item -> navigate(LabelFragment())
                R.id.main_drawer_settings_item -> navigate(SettingsFragment())
            }
            binding.drawerLayout.closeDrawers()
            // Returning true marks the item as selected in the drawer.
            true
        }

        viewModel.messageEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show() }
        }
        // The verifier runs on every creation: its refusal dialog does not outlive a recreated activity.
        appVerifierViewModel.startAppVerifier(this, false)
        // Only on first creation, so a recreated activity neither imports the intent's data again
        // nor restarts auto loading.
        if (savedInstanceState == null) {
            // No data URI means no import.
            intent.data?.let { viewModel.importData(contentResolver, it) }
            adViewModel.startAutoLoadAd(false)
        }

        // The event's priority goes straight to the SDK; when config forbids interstitials, the
        // event is ignored and the auto loading flag is left as it was.
        adViewModel.loadInterstitialAdEvent.observe(this) { priority ->
            if (AdConfigManager.isLoadInterstitial()) {
                // Marked before the load begins; onAdDone is what clears it.
                adViewModel.setAutoAdLoading(true)
                AdSdkManager.loadInterstitialAd(this, priority, AdReporter(AdType.INTERSTITIAL), ::onAdDone)
            }
        }
        adViewModel.loadRewardVideoAdEvent.observe(this) { priority ->
            if (AdConfigManager.isLoadRewardVideo()) {
                adViewModel.setAutoAdLoading(true)
                AdSdkManager.loadRewardVideoAd(this, priority, AdReporter(AdType.REWARD_VIDEO), ::onAdDone)
            }
        }
    }

    /** Shows [fragment] in place of the current screen; Back returns to it. */
    fun navigate(fragment: Fragment) {
        // The transaction is committed asynchronously, not at once.
        supportFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    /** After an ad closed or every platform failed: the next automatic ad is scheduled. */
    private fun onAdDone() {
        // Clears the loading flag before asking for the next automatic load, passing true where
        // onCreate passes false.
        adViewModel.setAutoAdLoading(false)
        adViewModel.startAutoLoadAd(true)
    }

    /** Reports each status of an interstitial or reward video ad, as the splash screen does. */
    private inner class AdReporter(private val adType: AdType) : InterstitialAdListener, RewardVideoAdListener {

        /**
         * Each callback forwards the platform value, slot id and request id, tagged with the
         * adType this reporter was built with.
         */
        override fun onSuccess(adPlatform: AdPlatform, adSlotId: String?, requestId: String) {
            adViewModel.adStatusReport(adType, AdStatus.SUCCESS, adSlotId, requestId, adPlatform.value)
        }

        override fun onFail(
            adPlatform: AdPlatform,
            adSlotId: String?,
            requestId: String,
            errorCode: Int?,
            errorMsg: String?
        ) {
            // Failures add the SDK's error code and message to the same report.
            adViewModel.adStatusReport(adType, AdStatus.FAIL, errorCode, errorMsg, adSlotId, requestId, adPlatform.value)
        }

        override fun onAdShow(adPlatform: AdPlatform, adSlotId: String?, requestId: String) {
            adViewModel.adStatusReport(adType, AdStatus.SHOW, adSlotId, requestId, adPlatform.value)
        }

        override fun onAdClick(adPlatform: AdPlatform, adSlotId: String?, requestId: String) {
            adViewModel.adStatusReport(adType, AdStatus.CLICK, adSlotId, requestId, adPlatform.value)
        }

        override fun onAdClose(adPlatform: AdPlatform, adSlotId: String?, requestId: String) {
            adViewModel.adStatusReport(adType, AdStatus.CLOSE, adSlotId, requestId, adPlatform.value)
            // The close is reported before onAdDone schedules the next ad.
            onAdDone()
        }

        override fun onEcpm(
            adPlatform: AdPlatform,
            adSlotId: String?,
            requestId: String,
            ecpm: String,
            ecpmRequestId: String
        ) {
            // eCPM goes to a separate report, with its own request id alongside the load's
            // requestId.
            adViewModel.addEcpmReport(adPlatform.value, adSlotId, ecpm, ecpmRequestId, adType.value, requestId)
        }
    }
}
