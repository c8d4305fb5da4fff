/*
 * Builds the OkHttp headers for a request by filling one HeaderModel with app identifiers, build
 * and device details, the stored session and oaid, network state, package signature, location and
 * battery level. The model is signed using the request URL. It is then serialized to JSON,
 * Base64-encoded and sent as the single "data" header. The session and oaid are stored as flows,
 * so each call reads them synchronously by blocking until their first value arrives.
 */
package com.belvinex.shared.data.net

import android.content.Context
import android.os.BatteryManager
import android.os.Build
import android.util.Base64

import com.belvinex.shared.data.LocationManager
import com.belvinex.shared.data.model.HeaderModel
import com.belvinex.shared.data.prefs.PreferenceStorage
import com.belvinex.shared.di.AppId
import com.belvinex.shared.di.AppVersionCode
import com.belvinex.shared.di.ChannelId
import com.belvinex.shared.di.RandomMark
import com.belvinex.shared.utils.ApiSignUtils
import com.belvinex.shared.utils.NetworkUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import okhttp3.Headers

/**
 * Hilt supplies every argument, and the qualifier annotations keep the three Int values apart. The
 * context is the application context, so holding it here does not tie this object to any Activity.
 */
class AppHeaders @Inject constructor(
    @ApplicationContext val context: Context,
    @AppId private val appId: Int,
    @ChannelId private val channelId: Int,
    @AppVersionCode private val appVersionCode: Int,
    private val preferenceStorage: PreferenceStorage,
    @RandomMark private val randomMark: String,
) {


    /**
     * Blocks the calling thread twice, once for each preference read. Flow.first throws
     * NoSuchElementException if either flow completes without emitting.
     */
    fun getHeaders(url: String): Headers {
        val headers = Headers.Builder()
        val headerModel = HeaderModel()
        // Moving the read onto Dispatchers.Default does not free the caller, because runBlocking
        // still waits for the result.
        val session = runBlocking {
            withContext(Dispatchers.Default) {
                preferenceStorage.getAppSession().first()
            }
        }
        val oaid = runBlocking {
            withContext(Dispatchers.Default) {
                preferenceStorage.getOaid().first()
            }
        }
        headerModel.apply {
            this.appId = this@AppHeaders.appId
            this.channelId = this@AppHeaders.channelId
            this.manufacturer = Build.MANUFACTURER
            this.brand = Build.BRAND
            this.osVersionCode = Build.VERSION.SDK_INT
            this.appVersionCode = this@AppHeaders.appVersionCode
            // The timestamp and the random UUID are new on every call, so two calls never produce
            // identical header data.
            this.timestamp = System.currentTimeMillis()
            this.uuid = UUID.randomUUID().toString()
            this.session = session
            this.adVersion = 9
            this.model = Build.MODEL
            this.signVersion = "V1"
            // getSign receives the model as it stands at this point. The fields assigned below it
            // are not yet set, so reordering these lines can change what the signature covers.
            this.sign = ApiSignUtils.getSign(context, this, url)
            this.isVPN = NetworkUtils.isVpnActive(context)
            this.networkType = NetworkUtils.getNetworkType(context).name
            this.oaid = oaid
            this.packageName = context.packageName
            // The colons are stripped, so "AB:CD:EF" becomes "ABCDEF". The safe call leaves sha256
            // null when no signature is returned.
            this.sha256 = ApiSignUtils.getSHA256Signature(
                context.packageManager,
                context.packageName
            )?.replace(":", "")
            this.randomMark = this@AppHeaders.randomMark
            this.location = LocationManager.getLocation()
            // BATTERY_PROPERTY_CAPACITY gives the remaining charge as an integer percentage.
            this.battery =
                (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(
                    BatteryManager.BATTERY_PROPERTY_CAPACITY
                )
        }
        // The whole header model is sent as Base64-encoded JSON in a single "data" header
        val jsonString = Json.encodeToString(headerModel)
        // NO_WRAP keeps the Base64 on one line. The default flags insert line breaks, and a header
        // value cannot contain line breaks.
        val base64String = Base64.encodeToString(jsonString.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        headers.add("data", base64String)
        return headers.build()
    }

}
