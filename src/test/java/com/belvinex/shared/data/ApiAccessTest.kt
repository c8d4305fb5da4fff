/*
 * Runs one request through the app's header module and network service against a local stub
 * server. The stub answers the order recovery call with an error, and the data source must turn it
 * into an error result carrying the server's message. The test then decodes the single header the
 * stub recorded, from Base64 to JSON, and checks the package name, the random mark passed in and
 * the app id.
 */
package com.belvinex.shared.data

import org.robolectric.RuntimeEnvironment
import com.belvinex.shared.data.model.HeaderModel
import com.belvinex.shared.data.source.remote.RemoteProductPayDataSource
import com.belvinex.shared.di.NetworkModule
import com.belvinex.shared.result.getError
import com.belvinex.shared.result.isError
import com.bradelin.noteelf.App
import com.bradelin.noteelf.di.RetrofitHeaderModule
import java.util.Base64
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.api.ApiStubServer

@RunWith(RobolectricTestRunner::class)
class ApiAccessTest {

    @Test
    fun requestCarriesTheDataHeaderAndAnErrorAnswerBecomesResultError() {
        val server = ApiStubServer.ensureStarted()
        // The server is shared across tests, so it is reset first; single() below fails if more
        // than one header was recorded.
        server.reset()
        val app = RuntimeEnvironment.getApplication() as App
        val appHeaders = RetrofitHeaderModule().provideAppHeaders(app, app.graph.preferenceStorageProvider.get(), "mark")
        val api = NetworkModule().provideAppService(appHeaders, server.baseUrl)

        val result = runBlocking { RemoteProductPayDataSource(api).payOrderRecovery("T123").first() }

        assertTrue(result.isError)
        assertEquals("No paid order matches this transaction id", result.getError()?.message)
        val header = Json.decodeFromString<HeaderModel>(String(Base64.getDecoder().decode(server.headers.single())))
        assertEquals(app.packageName, header.packageName)
        assertEquals("mark", header.randomMark)
        assertEquals(RetrofitHeaderModule.APP_ID, header.appId)
    }
}
