/*
 * Checks that AdViewModel sends an ecpm report only when the fourth argument is not empty. Of two
 * calls against the stub server, only the second produces a report. It is the single one recorded,
 * sent to the ecpm path, and carries both request ids, the ecpm value and a bidding type of 0.
 */
package com.belvinex.shared.viewmodel

import org.robolectric.RuntimeEnvironment
import com.belvinex.ad.core.enums.AdType
import com.bradelin.noteelf.App
import com.bradelin.noteelf.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.api.ApiStubServer

@RunWith(RobolectricTestRunner::class)
class AdViewModelTest {

    @Test
    fun ecpmIsReportedOnlyWithARequestId() {
        val server = ApiStubServer.ensureStarted()
        server.reset()
        val app = RuntimeEnvironment.getApplication() as App
        val viewModel = app.graph.viewModelFactory.create(AdViewModel::class.java)

        viewModel.addEcpmReport("gdt", "slot", "120", "", AdType.SPLASH.value, "r1")
        viewModel.addEcpmReport("gdt", "slot", "120", "e1", AdType.SPLASH.value, "r2")
        waitFor { server.reports.isNotEmpty() }
        val (path, fields) = server.reports.single()
        assertEquals("/api/ad/ecpm/report", path)
        assertEquals("r2", fields["adRequestId"])
        assertEquals("0", fields["reqBiddingType"])
        assertTrue(fields["ecpm"] == "120" && fields["requestId"] == "e1")
    }
}
