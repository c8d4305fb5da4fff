/*
 * Loads a Pangle splash ad for the slot id given at construction, with a 3500 ms load timeout, and
 * once it has rendered puts its view into the caller's container. Events go to the caller's
 * SplashAdListener. loadSplashAd saves the request id, listener and failure callback in fields and
 * builds a screen-sized slot. onSplashRenderSuccess, not onSplashLoadSuccess, reports success and
 * calls showAd. showAd attaches the show, click and close listener and then places the view. Load
 * and render failures go through handleFailed, which acts once per load. Closing or failing clears
 * the held ad.
 */
package com.belvinex.ad.pangle.adapter

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.belvinex.ad.core.SplashAdAdapter
import com.belvinex.ad.core.SplashAdListener
import com.belvinex.ad.core.enums.AdPlatform
import com.belvinex.ad.core.utils.ScreenUtils
import com.belvinex.ad.core.utils.SizeUtils

class PangleSplashAdAdapter(private val adSlotId: String?) : SplashAdAdapter {
    private lateinit var requestId: String

    private var csjSplashAd: CSJSplashAd? = null
    private var listener: SplashAdListener? = null
    private var onFailureCallback: () -> Unit = {}
    private var isFailureHandled = false

    override fun getAdPlatform(): AdPlatform {
        return AdPlatform.CSJ
    }

    override fun loadSplashAd(
        context: Context,
        adContainer: ViewGroup,
        requestId: String,
        listener: SplashAdListener,
        onFailureCallback: () -> Unit
    ) {
        // With no slot id, only the failure callback runs: listener.onFail is not called and no
        // fields are stored.
        if (adSlotId.isNullOrEmpty()) {
            Log.d("TAds", "csj splash not adSlotId")
            onFailureCallback()
            return
        }
        this.requestId = requestId
        this.listener = listener
        this.onFailureCallback = onFailureCallback
        // Reset here so an adapter used again can report a failure for the new load.
        isFailureHandled = false

        // The mediation slot asks for sound on and for splash preloading.
        val mediationAdSlot = MediationAdSlot.Builder().run {
            setMuted(false)
            setSplashPreLoad(true)
            build()
        }

        // Both sizes are in pixels. The express size is converted to dp with px2dp, while the
        // image size is given in raw pixels.
        val screenW = ScreenUtils.getScreenWidth(context)
        val screenH = ScreenUtils.getScreenHeight(context)

        val adSlot = AdSlot.Builder()
            .setCodeId(adSlotId)
            .setExpressViewAcceptedSize(SizeUtils.px2dp(screenW), SizeUtils.px2dp(screenH))
            .setImageAcceptedSize(screenW, screenH)
            .setAdLoadType(TTAdLoadType.LOAD)
            .setMediationAdSlot(mediationAdSlot)
            .build()

        val adNative = TTAdSdk.getAdManager().createAdNative(context)
        adNative.loadSplashAd(
            adSlot,
            object : TTAdNative.CSJSplashAdListener {
                // Only logged here, because the ad is shown only after render succeeds.
                override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
                    Log.d("TAds", "csj splash onSplashLoadSuccess")
                }

                override fun onSplashLoadFail(error: CSJAdError?) {
                    Log.d("TAds", "csj splash onSplashLoadFail：${error?.code} ${error?.msg}")
                    handleFailed(error?.code, error?.msg)
                }

                override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
                    Log.d("TAds", "csj splash onSplashRenderSuccess")
                    // Success is reported before the ad is checked. If the SDK supplies a null ad,
                    // only the failure callback runs, without listener.onFail and without setting
                    // isFailureHandled.
                    listener.onSuccess(getAdPlatform(), adSlotId, requestId)
                    this@PangleSplashAdAdapter.csjSplashAd = csjSplashAd
                    if (csjSplashAd == null) {
                        onFailureCallback()
                    } else {
                        // Gets the container, listener and callback from this call's parameters
                        // rather than from the fields.
                        showAd(adContainer, requestId, listener, onFailureCallback)
                    }
                }

                override fun onSplashRenderFail(csjSplashAd: CSJSplashAd?, error: CSJAdError?) {
                    Log.d("TAds", "csj splash onSplashRenderFail：${error?.code} ${error?.msg}")
                    handleFailed(error?.code, error?.msg)
                }
            },
            // load timeout in milliseconds
            3500
        )
    }

    /**
     * Must run after csjSplashAd is set. The listener is attached before the view is added so that
     * the show event reaches splashListener.
     */
    private fun showAd(
        adContainer: ViewGroup,
        requestId: String,
        splashListener: SplashAdListener,
        onFailureCallback: () -> Unit
    ) {
        csjSplashAd?.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
                Log.d("TAds", "csj splash onSplashAdShow")
                splashListener.onAdShow(getAdPlatform(), adSlotId, requestId)
                // eCPM is reported only when the mediation manager supplies showEcpm. It is passed
                // together with that entry's own requestId.
                csjSplashAd.mediationManager?.showEcpm?.let {
                    splashListener.onEcpm(getAdPlatform(), adSlotId, requestId, it.ecpm, it.requestId)
                }
            }

            override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
                Log.d("TAds", "csj splash onSplashAdClick")
                splashListener.onAdClick(getAdPlatform(), adSlotId, requestId)
            }

            override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) {
                Log.d("TAds", "csj splash onSplashAdClose")
                splashListener.onAdClose(getAdPlatform(), adSlotId, requestId)
                // Drops the ad reference after close. The view stays in the container until the
                // caller removes it.
                onDestroy()
            }

        })
        // The container is cleared first so that it holds only the splash view. If the ad or its
        // view is null, only the failure callback runs, without onFail.
        csjSplashAd?.splashView?.run {
            adContainer.removeAllViews()
            adContainer.addView(this)
        } ?: run {
            onFailureCallback()
        }
    }

    override fun onDestroy() {
        csjSplashAd = null
    }

    /**
     * Reports onFail, runs the failure callback and drops the ad, in that order. It acts once
     * until the next load resets the flag. requestId must already be set, or reading it throws.
     */
    override fun handleFailed(errorCode: Int?, errorMsg: String?) {
        if (!isFailureHandled) {
            isFailureHandled = true
            listener?.onFail(getAdPlatform(), adSlotId, requestId, errorCode, errorMsg)
            onFailureCallback()
            onDestroy()
        }
    }

}
