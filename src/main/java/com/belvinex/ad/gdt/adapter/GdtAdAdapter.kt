/*
 * Starts the GDT SDK on each init call and hands out GDT splash, interstitial and reward video
 * adapters built from the slot ids given to the constructor. init records the outcome in
 * isSdkInitialized, which getSDKInitSuccess reads back; the flag stays false until the start
 * listener reports success, so a query made before then returns false. Each getter builds a new
 * adapter on every call, so the adapters it returns share no state.
 */
package com.belvinex.ad.gdt.adapter

import android.content.Context
import android.util.Log
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting
import com.belvinex.ad.core.AdPlatformAdapter
import com.belvinex.ad.core.InterstitialAdAdapter
import com.belvinex.ad.core.RewardVideoAdAdapter
import com.belvinex.ad.core.SplashAdAdapter
import com.belvinex.ad.core.enums.AdPlatform
import com.belvinex.ad.core.enums.Status

class GdtAdAdapter(
    private val appId: String?,
    private val splashSlotId: String?,
    private val interstitialSlotId: String?,
    private val interstitialFull: Boolean = true,
    private val rewardVideoSlotId: String?
) : AdPlatformAdapter {

    private var isSdkInitialized = false

    override fun getAdPlatform(): AdPlatform {
        return AdPlatform.GDT
    }

    override fun init(
        context: Context,
        onComplete: () -> Unit,
        onState: (AdPlatform, Status, Int?, String?) -> Unit
    ) {
        // Reset first so that a repeated init reads false until the new start succeeds.
        isSdkInitialized = false
        if (!appId.isNullOrEmpty()) {
            // The map from getGdtCustomController is set before initWithoutStart and start, so the
            // setting is in place when the SDK begins.
            GlobalSetting.setAgreeReadPrivacyInfo(getGdtCustomController())
            GDTAdSdk.initWithoutStart(context, appId)
            GDTAdSdk.start(object : GDTAdSdk.OnStartListener {
                override fun onStartSuccess() {
                    Log.d("TAds", "gdt sdk init success")
                    isSdkInitialized = true
                    onComplete()
                    // onComplete fires before onState in both outcomes, with code 0 either way.
                    onState(getAdPlatform(), Status.SUCCESS, 0, null)
                }

                override fun onStartFailed(e: Exception) {
                    Log.d("TAds", "gdt sdk init failed ${e.message}")
                    isSdkInitialized = false
                    onComplete()
                    onState(getAdPlatform(), Status.FAILURE, 0, e.message.toString())
                }
            })
        } else {
            // With no appId only onComplete runs; onState is not called on this path.
            Log.d("TAds", "gdt appId null")
            isSdkInitialized = false
            onComplete()
        }
    }

    override fun getSDKInitSuccess(): Boolean {
        return isSdkInitialized
    }

    override fun getSplashAdapter(): SplashAdAdapter {
        return GdtSplashAdAdapter(splashSlotId)
    }

    override fun getInterstitialAdAdapter(): InterstitialAdAdapter {
        return GdtInterstitialAdAdapter(interstitialSlotId, interstitialFull)
    }

    override fun getRewardVideoAdAdapter(): RewardVideoAdAdapter {
        return GdtRewardVideoAdAdapter(rewardVideoSlotId)
    }

    /**
     * Builds a map of three keys, each set to true, for setAgreeReadPrivacyInfo.
     */
    private fun getGdtCustomController(): HashMap<String, Boolean> {
        val map = HashMap<String, Boolean>()
        map["mac_address"] = true
        map["android_id"] = true
        map["device_id"] = true
        return map
    }
}
