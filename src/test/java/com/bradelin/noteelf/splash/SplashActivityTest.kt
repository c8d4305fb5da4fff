/*
 * Drives SplashActivity's first-run flow against the stub API server: the privacy dialog with its
 * Agree and Exit buttons, the splash ad shown in the ad container, and the move on to
 * MainActivity. The server is reset before each test, so every test starts with no recorded
 * reports. After each test the config-file property is cleared, so an override set by one test
 * does not reach the next.
 */
package com.bradelin.noteelf.splash

import android.app.Dialog
import com.bradelin.noteelf.waitFor
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.belvinex.shared.enums.AdStatus
import com.bradelin.noteelf.App
import com.bradelin.noteelf.R
import com.bradelin.noteelf.ui.main.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiStubServer

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * The server is started once and shared by all tests; reset clears its state between them.
     */
    private val server = ApiStubServer.ensureStarted()

    @Before
    fun setUp() = server.reset()

    @After
    fun tearDown() {
        // Removes the config override that the ads-off test sets. Clearing a property that was
        // never set does nothing.
        System.clearProperty(ApiStubServer.CONFIG_PROPERTY)
    }


    private fun start() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Returns the latest dialog only while it is showing, so a dismissed dialog reads as null.
     */
    private fun privacyDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun View.tap(text: String) {
        val views = arrayListOf<View>()
        findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
        // findViewsWithText can match more than the exact label, so the list is narrowed to views
        // whose text is exactly the label before the first one is clicked.
        views.first { (it as TextView).text.toString() == text }.performClick()
    }

    /**
     * Returns the adStatus field of each ad report the server recorded, in the order received.
     */
    private fun adStatuses() = server.reports.filter { it.first == "/api/ad/report" }.map { it.second["adStatus"] }

    @Test
    fun consentThenSplashAdThenMainAndSecondStartSkipsTheDialog() {
        val activity = start()
        waitFor { privacyDialog() != null }
        privacyDialog()!!.window!!.decorView.tap("Agree and continue")

        val container = activity.findViewById<FrameLayout>(R.id.ad_container)
        waitFor { container.childCount > 0 }
        val app = RuntimeEnvironment.getApplication() as App
        // The agreement is already stored by the time the ad shows.
        assertTrue(runBlocking { app.graph.preferenceStorageProvider.get().getAgreePrivacy() })
        container.tap("Close")
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Reports can arrive after navigation has happened. The test waits for at least three and
        // then compares the first three: success, show, close.
        waitFor { adStatuses().size >= 3 }
        assertEquals(
            listOf(AdStatus.SUCCESS, AdStatus.SHOW, AdStatus.CLOSE).map { it.value.toString() },
            adStatuses().take(3)
        )

        // Clears the first run's dialogs so privacyDialog only sees what the second start shows.
        // With agreement stored, the second start goes straight to the ad.
        ShadowDialog.reset()
        val second = start()
        waitFor { second.findViewById<FrameLayout>(R.id.ad_container).childCount > 0 }
        assertNull(privacyDialog())
    }

    @Test
    fun exitLeavesTheApp() {
        val activity = start()
        waitFor { privacyDialog() != null }
        privacyDialog()!!.window!!.decorView.tap("Exit")
        waitFor { activity.isFinishing }
    }

    @Test
    fun withAdsOffAgreeingGoesStraightToMain() {
        val config = File.createTempFile("config", ".json")
        // Copies the default stub config with its first isEnable flag turned off, then points the
        // server at the copy.
        config.writeText(File(ApiStubServer.DEFAULT_CONFIG).readText().replaceFirst("\"isEnable\": true", "\"isEnable\": false"))
        System.setProperty(ApiStubServer.CONFIG_PROPERTY, config.path)
        val activity = start()
        waitFor { privacyDialog() != null }
        privacyDialog()!!.window!!.decorView.tap("Agree and continue")
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // No ad view was added to the container.
        assertEquals(0, activity.findViewById<FrameLayout>(R.id.ad_container).childCount)
    }
}
