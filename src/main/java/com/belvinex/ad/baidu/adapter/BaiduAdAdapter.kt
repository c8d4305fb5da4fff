/*
 * Sets up the Baidu ad SDK and hands out one adapter per ad format, each bound to its configured
 * slot id. init clears the started flag, builds the SDK config with the app id and starts it, and
 * the SDK's init listener then sets the flag and reports through onComplete and onState.
 * getSDKInitSuccess reads false until the success callback has run. Each getter builds a new
 * adapter on every call, and interstitialFullVideo picks which interstitial type is built.
 */
package com.belvinex.ad.baidu.adapter

import android.content.Context
import android.util.Log
import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.belvinex.ad.core.AdPlatformAdapter
import com.belvinex.ad.core.InterstitialAdAdapter
import com.belvinex.ad.core.RewardVideoAdAdapter
import com.belvinex.ad.core.SplashAdAdapter
import com.belvinex.ad.core.enums.AdPlatform
import com.belvinex.ad.core.enums.Status

class BaiduAdAdapter(
    private val appId: String?,
    private val splashSlotId: String?,
    private val interstitialSlotId: String?,
    private val interstitialFullVideo: Boolean,
    private val rewardVideoSlotId: String?
) : AdPlatformAdapter {
    /**
     * Written by init and by the SDK init listener callbacks, and read by getSDKInitSuccess.
     */
    private var isSdkInitialized = false

    override fun init(
        context: Context,
        onComplete: () -> Unit,
        onState: (AdPlatform, Status, Int?, String?) -> Unit
    ) {
        // Cleared first so that a repeat init reports false until the SDK confirms success again.
        isSdkInitialized = false

        // With a null or empty app id the SDK is never set up. onComplete still runs so the caller
        // is not left waiting, but onState is not called on this path.
        if (appId.isNullOrEmpty()) {
            Log.d("TAds", "baidu appId null")
            isSdkInitialized = false
            onComplete()
            return
        }
        // 初始化SDK
        val bdAdConfig = BDAdConfig.Builder()
            .setAppsid(appId)
            .setBDAdInitListener(object : BDAdConfig.BDAdInitListener {
                // In both callbacks onComplete runs before onState, and both pass 0 as the code.
                override fun success() {
                    Log.d("TAds", "baidu sdk init success")
                    isSdkInitialized = true
                    onComplete.invoke()
                    onState(AdPlatform.BAIDU, Status.SUCCESS, 0, null)
                }

                override fun fail() {
                    Log.d("TAds", "baidu sdk init failed")
                    isSdkInitialized = false
                    onComplete.invoke()
                    onState(
                        AdPlatform.BAIDU,
                        Status.FAILURE,
                        0,
                        "baidu sdk init failed"
                    )
                }
            }).build(context)
        bdAdConfig.init()
        // This permission setting is applied after init() has been called on the config.
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
    }

    override fun getSDKInitSuccess(): Boolean {
        return isSdkInitialized
    }

    override fun getAdPlatform(): AdPlatform = AdPlatform.BAIDU

    override fun getSplashAdapter(): SplashAdAdapter = BaiduSplashAdAdapter(splashSlotId)

    /**
     * The choice is made on each call. True gives the full-screen video adapter and false the
     * express interstitial adapter, and both get the same slot id.
     */
    override fun getInterstitialAdAdapter(): InterstitialAdAdapter =
        if (interstitialFullVideo) {
            BaiduInterstitialVideoAdAdapter(interstitialSlotId)
        } else {
            BaiduInterstitialAdAdapter(interstitialSlotId)
        }


    override fun getRewardVideoAdAdapter(): RewardVideoAdAdapter =
        BaiduRewardVideoAdAdapter(rewardVideoSlotId)


}
