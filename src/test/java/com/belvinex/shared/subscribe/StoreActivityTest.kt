/*
 * Drives the store screen under Robolectric against the shared API stub, with member info cleared
 * so the screen starts in its non-member state. One test checks the product loaded from the stub,
 * the WeChat-missing toast on purchase, and that the agreement link opens the web view with the
 * graph's agreement URL. One checks the restore flow's empty-id toast and that a refused id leaves
 * the restore fragment in place. One checks that messages posted on the activity's PayViewModel
 * appear as a toast, a snackbar and a loading dialog.
 */
package com.belvinex.shared.subscribe

import android.content.Intent
import com.bradelin.noteelf.waitFor
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import com.belvinex.share.R
import com.belvinex.shared.data.MemberInfoManager
import com.belvinex.shared.ui.dialog.ProgressBottomDialog
import com.belvinex.shared.ui.webview.WebViewActivity
import com.belvinex.shared.viewmodel.PayViewModel
import com.bradelin.noteelf.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.api.ApiStubServer

@RunWith(RobolectricTestRunner::class)
class StoreActivityTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private lateinit var activity: StoreActivity

    @Before
    fun setUp() {
        ApiStubServer.ensureStarted()
        // Cleared before each launch so the screen always starts as for a non-member, as the
        // visibility assertion expects.
        MemberInfoManager.memberInfo = null
        activity = Robolectric.buildActivity(StoreActivity::class.java, Intent(app, StoreActivity::class.java))
            .setup().get()
    }


    private fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    private fun click(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        // Idling the main looper runs the work the click posted, so toasts and fragment changes
        // are visible to the next assertion.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun storeShowsTheProductAndBuysThroughWeChatOnly() {
        // The price comes from the stub server, so the test waits for it instead of asserting at
        // once.
        waitFor { text(R.id.tv_price) == "18.00" }
        assertEquals("Lifetime membership: no ads, one payment.", text(R.id.description))
        assertEquals("Premium is not active", text(R.id.vip_title))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.not_vip_layout)!!.visibility)

        click(R.id.btn_purchase)
        waitFor { ShadowToast.getTextOfLatestToast() == "WeChat is not installed" }

        click(R.id.tv_agreement)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertEquals(app.graph.memberAgreementUrlProvider.get(), started.getStringExtra("url"))
    }

    @Test
    fun restoreAsksForAnIdAndStaysWhenRefused() {
        click(R.id.tv_restore)
        click(R.id.btn_restore)
        assertEquals("Please enter the transaction ID", ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(R.id.et_transaction_id)!!.setText("T123")
        click(R.id.btn_restore)
        waitFor { ShadowToast.getTextOfLatestToast() == "No paid order matches this transaction id" }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is RestoreFragment)
    }

    @Test
    fun baseActivityShowsTheViewModelsMessages() {
        // ViewModelProvider(activity) looks the model up in the activity's own store, so posting
        // on it reaches what the activity observes.
        val viewModel = ViewModelProvider(activity)[PayViewModel::class.java]
        viewModel.postToastEvent("Saved")
        // The toast is checked at once, while the snackbar and the dialog dismissal below are
        // waited for.
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())

        viewModel.postSnackbarEvent("Offline")
        waitFor { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == "Offline" }

        viewModel.postShowLoadingEvent(R.string.belvinex_loading)
        val dialog = ShadowDialog.getLatestDialog() as ProgressBottomDialog
        assertTrue(dialog.isShowing)
        assertEquals("Loading…", dialog.findViewById<TextView>(R.id.text)!!.text.toString())
        viewModel.postDismissLoadingEvent()
        waitFor { !dialog.isShowing }
    }
}
