/*
 * Initializes the Pangle SDK with an app id and a fixed privacy controller, and hands out splash,
 * interstitial and reward video adapters built from the slot ids given to the constructor. init
 * reports through two callbacks. onComplete runs on every path. onState runs only when the SDK is
 * already ready or when start finishes, and it carries CSJ with SUCCESS or FAILURE plus the code.
 * getSDKInitSuccess lets callers check readiness later. Each getter returns a new adapter, so
 * request state is never shared between ads.
 */
package com.belvinex.ad.pangle.adapter

import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.belvinex.ad.core.AdPlatformAdapter
import com.belvinex.ad.core.InterstitialAdAdapter
import com.belvinex.ad.core.RewardVideoAdAdapter
import com.belvinex.ad.core.SplashAdAdapter
import com.belvinex.ad.core.enums.AdPlatform
import com.belvinex.ad.core.enums.Status

class PangleAdAdapter(
    private val appId: String?,
    private val splashSlotId: String?,
    private val interstitialSlotId: String?,
    private val rewardVideoSlotId: String?,
) : AdPlatformAdapter {
    override fun init(
        context: Context,
        onComplete: () -> Unit,
        onState: (AdPlatform, Status, Int?, String?) -> Unit
    ) {
        // The SDK is skipped entirely, and onState is never called, so callers see completion
        // without any status.
        if (appId.isNullOrEmpty()) {
            Log.d("TAds", "csj appId null")
            onComplete()
            return
        }

        // If the SDK is already initialized, success is reported with code 0 and init is not run
        // again.
        if (TTAdSdk.isSdkReady()) {
            Log.d("TAds", "csj sdk init isSdkReady")
            onComplete()
            onState(AdPlatform.CSJ, Status.SUCCESS, 0, null)
            return
        }

        // 穿山甲 SDK 初始化
        TTAdSdk.init(
            context,
            TTAdConfig.Builder()
                .appId(appId)
                .useMediation(false)
                .titleBarTheme(0) // 主题
                .allowShowNotify(true)
                .directDownloadNetworkType(4, 3, 5, 6)
                .supportMultiProcess(false)
                .customController(getTTCustomController())
                .build()
        )
        // start runs after init has received the config; its result arrives asynchronously, and
        // both branches call onComplete before onState.
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                Log.d("TAds", "csj sdk init success")
                onComplete()
                onState(AdPlatform.CSJ, Status.SUCCESS, 0, null)
            }

            override fun fail(code: Int, msg: String?) {
                Log.d("TAds", "csj sdk init failed： $code $msg")
                onComplete()
                onState(AdPlatform.CSJ, Status.FAILURE, code, msg)
            }
        })
    }

    override fun getSDKInitSuccess(): Boolean {
        return TTAdSdk.isSdkReady()
    }

    /**
     * Passed into the config. Record audio, external writes, phone state and location answer
     * false. Android ID answers true.
     */
    private fun getTTCustomController(): TTCustomController {
        return object : TTCustomController() {
            override fun alist(): Boolean {
                return true
            }

            override fun isCanUsePermissionRecordAudio(): Boolean {
                return false
            }

            override fun isCanUseWriteExternal(): Boolean {
                return false
            }

            override fun isCanUseAndroidId(): Boolean {
                return true
            }

            override fun isCanUsePhoneState(): Boolean {
                return false
            }

            override fun isCanUseLocation(): Boolean {
                return false
            }
        }
    }

    /**
     * A new instance per call; a null slot id is passed through as is.
     */
    override fun getSplashAdapter(): SplashAdAdapter {
        return PangleSplashAdAdapter(splashSlotId)
    }

    override fun getInterstitialAdAdapter(): InterstitialAdAdapter {
        return PangleInterstitialAdAdapter(interstitialSlotId)
    }

    override fun getRewardVideoAdAdapter(): RewardVideoAdAdapter {
        return PangleRewardVideoAdAdapter(rewardVideoSlotId)
    }

    /**
     * The same CSJ value tags the init states reported by init.
     */
    override fun getAdPlatform(): AdPlatform = AdPlatform.CSJ
}
