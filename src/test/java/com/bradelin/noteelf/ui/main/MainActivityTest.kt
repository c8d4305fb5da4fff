/*
 * Tests MainActivity against the stub API server: the home list, the drawer, importing a backup
 * opened with the app, the sort dialog, search, the verifier's refusal dialog, and the ad shown
 * from the Lottie action. Setup resets the server, clears the ad config held by AdConfigManager,
 * and inserts three notes with modified dates 3, 1 and 2, so newest first gives Banana, Cherry,
 * apple. The reward-video test points the server at its own config through a system property and
 * clears it in a finally block.
 */
package com.bradelin.noteelf.ui.main

import android.content.Intent
import com.bradelin.noteelf.waitFor
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.belvinex.shared.data.AdConfigManager
import com.belvinex.shared.data.model.AdConfigModel
import com.belvinex.shared.data.model.AdControlModel
import com.belvinex.shared.data.model.InterstitialAdModel
import com.belvinex.shared.data.model.RewardVideoAdModel
import com.belvinex.shared.enums.AdStatus
import com.bradelin.noteelf.App
import com.bradelin.noteelf.R
import com.bradelin.noteelf.model.testNote
import com.bradelin.noteelf.ui.labels.LabelFragment
import com.bradelin.noteelf.ui.settings.SettingsFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.api.ApiStubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val server = ApiStubServer.ensureStarted()
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        server.reset()
        // AdConfigManager keeps this config in shared state that outlives a single test, so it is
        // cleared before each test.
        AdConfigManager.adConfig = null
        runBlocking {
            val notes = app.graph.notesRepositoryProvider.get()
            notes.insertNote(testNote("Banana", modified = 3, content = "yellow fruit"))
            notes.insertNote(testNote("apple", modified = 1, content = "red fruit"))
            notes.insertNote(testNote("Cherry", modified = 2, content = "dark fruit"))
        }
    }

    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }


    /**
     * Reads the titles of the list rows currently attached, which are the laid-out rows, not every
     * adapter item.
     */
    private fun titles(): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title_txv).text.toString() }
    }

    /**
     * Idles the main looper so the UI changes made by the menu action have run before returning.
     */
    private fun tapMenu(id: Int) {
        activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun homeListsTheNotesNewestFirst() {
        start()
        waitFor { titles().size == 3 }
        // Newest modified first: Banana(3), Cherry(2), apple(1). The placeholder is hidden because
        // there are notes.
        assertEquals(listOf("Banana", "Cherry", "apple"), titles())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.placeholder_txv).visibility)
    }

    @Test
    fun drawerReachesLabelsAndSettings() {
        start()
        val navView = activity.findViewById<NavigationView>(R.id.nav_view)
        // Drawer items are run straight from the menu, without opening the drawer.
        navView.menu.performIdentifierAction(R.id.main_drawer_labels_item, 0)
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is LabelFragment)
        navView.menu.performIdentifierAction(R.id.main_drawer_settings_item, 0)
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is SettingsFragment)
    }

    @Test
    fun backupOpenedWithTheAppIsImported() {
        val backup = File(app.cacheDir, "backup.json")
        runBlocking {
            backup.writeText(app.graph.jsonManagerProvider.get().exportJsonData(null))
            // The backup is exported without a password into a cache file, and then the store is
            // cleared. The titles can only come back through the import.
            app.graph.notesRepositoryProvider.get().clearAllData()
        }
        // A view intent with a file URI and the JSON type, as when a backup is opened with the
        // app.
        val intent = Intent(app, MainActivity::class.java).setDataAndType(Uri.fromFile(backup), "application/json")
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor { titles() == listOf("Banana", "Cherry", "apple") }
    }

    @Test
    fun sortDialogReordersTheListAtOnce() {
        start()
        waitFor { titles().size == 3 }
        tapMenu(R.id.main_sort_item)
        // Picks the sort dialog out of the shown dialogs by its title radio button.
        val dialog = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.sort_field_title_radio) != null }
        dialog.findViewById<View>(R.id.sort_field_title_radio).performClick()
        dialog.findViewById<View>(R.id.sort_direction_asc_radio).performClick()
        // Choosing title and ascending reorders the list while the dialog stays open. apple comes
        // before Banana, so the title order ignores case.
        waitFor { titles() == listOf("apple", "Banana", "Cherry") }
        dialog.findViewById<View>(R.id.sort_direction_desc_radio).performClick()
        // Switching to descending reverses the order.
        waitFor { titles() == listOf("Cherry", "Banana", "apple") }
    }

    @Test
    fun searchShowsMatchingNotesOrThePlaceholder() {
        start()
        waitFor { titles().size == 3 }
        tapMenu(R.id.main_search_item)
        val search = activity.findViewById<SearchView>(R.id.search_view)
        // The query is set without submitting. It matches the content "yellow fruit", so search
        // covers note text as well as titles.
        search.setQuery("yellow", false)
        waitFor { titles() == listOf("Banana") }
        search.setQuery("plum", false)
        // A query with no match empties the list and shows the placeholder.
        waitFor { titles().isEmpty() && activity.findViewById<View>(R.id.placeholder_txv).isShown }
    }

    @Test
    fun verifierRefusalShowsItsDialog() {
        start()
        // With the stub server, the verifier refuses on start and its dialog shows.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("This copy of the app could not be verified.", message.text.toString())
    }

    @Test
    fun recreatedActivityRunsTheVerifierAgain() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        controller.recreate()
        // The first dialog is dismissed and the activity recreated. A dialog showing again means
        // the check runs on each creation of the activity.
        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing } }
    }

    /** Taps the Lottie action with [config] in force and waits for the "shown" report of an [adType] ad. */
    private fun tapFireUntilShown(config: AdConfigModel, adType: String) {
        // Sets the ad config and initialises the ad SDK with no-op callbacks before start, so the
        // activity starts with this config in place.
        AdConfigManager.adConfig = config
        app.initAdsSdk(config, {}, { _, _, _, _ -> }, {})
        start()
        (activity.findViewById<View>(R.id.fire_lottie_view).parent as View).performClick()
        // Waits for an ad report of the given type whose status is SHOW.
        waitFor {
            server.reports.any { (path, fields) ->
                path == "/api/ad/report" && fields["adType"] == adType &&
                    fields["adStatus"] == AdStatus.SHOW.value.toString()
            }
        }
    }

    @Test
    fun fireActionLoadsARewardVideoWhenTheApiAsksForOne() {
        // The config enables the Lottie action that the test taps, and enables the reward video
        // ad.
        val config = AdConfigModel(
            isEnable = true, gdtAppId = "app",
            rewardVideoAd = RewardVideoAdModel(isEnable = true, gdtAdId = "slot"),
            adControl = AdControlModel(enableLottie = true, lottieUrl = "http://127.0.0.1:8765/static/fire.json"),
        )
        val stubConfig = File(app.cacheDir, "reward_config.json")
        stubConfig.writeText("""{"adConfig": {"interstitialAd": {"isEnable": false}, "rewardVideoAd": {"isEnable": true}}}""")
        // The stub config turns interstitials off and reward video on, so the test expects the
        // reward_video type.
        System.setProperty(ApiStubServer.CONFIG_PROPERTY, stubConfig.path)
        try {
            tapFireUntilShown(config, "reward_video")
        } finally {
            System.clearProperty(ApiStubServer.CONFIG_PROPERTY)
        }
    }

    @Test
    fun fireActionLoadsAnInterstitialAndReportsIt() {
        val config = AdConfigModel(
            isEnable = true, gdtAppId = "app",
            interstitialAd = InterstitialAdModel(isEnable = true, gdtAdId = "slot"),
            adControl = AdControlModel(enableLottie = true, lottieUrl = "http://127.0.0.1:8765/static/fire.json"),
        )
        // No config override is set here, so the server's default config applies, and the test
        // expects an interstitial.
        tapFireUntilShown(config, "interstitial")
    }
}
