/*
 * Adapts the Baidu SDK's SplashAd to the SplashAdAdapter contract. loadSplashAd stores the request
 * ID, listener and failure callback, then creates the SplashAd with an interaction listener and
 * starts loading. When the ad loads, it is shown in the container and success is reported;
 * exposure, eCPM level, click and close are forwarded to the SplashAdListener. Load and cache
 * failures both go through handleFailed, which reports the failure, runs the caller's fallback and
 * destroys the ad, while dismissal only reports close and destroys the ad.
 */
package com.belvinex.ad.baidu.adapter

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.SplashAd
import com.baidu.mobads.sdk.api.SplashInteractionListener
import com.belvinex.ad.core.SplashAdAdapter
import com.belvinex.ad.core.SplashAdListener
import com.belvinex.ad.core.enums.AdPlatform
import java.util.UUID

class BaiduSplashAdAdapter(
    private val adSlotId: String?,
) : SplashAdAdapter {

    // 广告请求ID
    private lateinit var requestId: String

    // 广告监听器
    private var listener: SplashAdListener? = null

    // 广告实例
    private var splashAd: SplashAd? = null

    /**
     * Replaced on each load; handleFailed invokes it so the caller can move on to another
     * platform.
     */
    private var onFailureCallback: () -> Unit = {}

    /**
     * Keeps a load failure followed by a cache failure from reporting onFail and running the
     * fallback twice for one load.
     */
    private var isFailureHandled = false

    private val adPlatform: AdPlatform = AdPlatform.BAIDU
    override fun getAdPlatform() = adPlatform

    override fun loadSplashAd(
        context: Context,
        adContainer: ViewGroup,
        requestId: String,
        listener: SplashAdListener,
        onFailureCallback: () -> Unit,
    ) {
        // 检查广告ID是否为空
        if (adSlotId.isNullOrEmpty()) {
            Log.d(TAG, "baidu splash not adId")
            // With no slot ID nothing is stored and the listener gets no onFail; only the fallback
            // runs.
            onFailureCallback()
            return
        }
        this.requestId = requestId
        this.listener = listener
        this.onFailureCallback = onFailureCallback
        // Reset per load, so a reused adapter can report a failure again for a new request.
        isFailureHandled = false
        splashAd = SplashAd(context, adSlotId, object : SplashInteractionListener {

            // 广告加载成功
            override fun onADLoaded() {
                Log.d(TAG, "baidu splash onADLoaded")
                // Showing happens as soon as loading finishes, and onSuccess is reported after
                // show is requested.
                splashAd?.show(adContainer)
                listener.onSuccess(adPlatform, adSlotId, requestId)
            }

            // 广告展示成功
            override fun onAdPresent() {
                Log.d(TAG, "baidu splash onAdPresent")
            }

            // 广告加载失败
            override fun onAdFailed(reason: String?) {
                Log.d(TAG, "baidu splash onAdFailed reason: $reason")
                handleFailed(0, reason)
            }

            // 广告曝光
            override fun onAdExposed() {
                Log.d(TAG, "baidu splash onAdExposed")
                listener.onAdShow(adPlatform, adSlotId, requestId)
                // eCPM is reported only when the SDK returns a non-null level, each time with a
                // fresh random UUID separate from requestId.
                splashAd?.getECPMLevel()?.let {
                    // 上报ECPM等级
                    listener.onEcpm(adPlatform, adSlotId, requestId, it, UUID.randomUUID().toString())
                }
            }

            // 广告被用户点击时回调
            override fun onAdClick() {
                Log.d(TAG, "baidu splash onAdClick")
                listener.onAdClick(adPlatform, adSlotId, requestId)

            }

            /**
             * 广告点击到落地页关闭时回调
             */
            override fun onLpClosed() {
                Log.d(TAG, "baidu splash onLpClosed")
            }

            /**
             * 广告关闭
             */
            override fun onAdDismissed() {
                Log.d(TAG, "baidu splash onAdDismissed")
                listener.onAdClose(adPlatform, adSlotId, requestId)
                // Closing releases the SDK ad but does not run the failure callback, so no other
                // platform is tried.
                onDestroy()
            }

            /**
             * 广告跳过
             */
            override fun onAdSkip() {
                Log.d(TAG, "baidu splash onAdSkip")
            }

            /**
             * 广告缓存成功
             */
            override fun onAdCacheSuccess() {
                Log.d(TAG, "baidu splash onAdCacheSuccess")
            }

            /**
             * 广告缓存失败
             */
            override fun onAdCacheFailed() {
                Log.d(TAG, "baidu splash onAdCacheFailed")
                handleFailed(0, "onAdCacheFailed")
            }
        })
        // Loading is asynchronous; the result arrives through the listener callbacks above.
        splashAd?.load()
    }

    override fun onDestroy() {
        splashAd?.destroy()
        // Clearing the field turns later safe calls such as show or getECPMLevel into no-ops.
        splashAd = null
    }

    override fun handleFailed(errorCode: Int?, errorMsg: String?) {
        if (isFailureHandled) return
        isFailureHandled = true
        this.listener?.onFail(adPlatform, adSlotId, requestId, errorCode, errorMsg)
        this.onFailureCallback.invoke()
        // The fallback runs before destroy, so the next platform's load may already start while
        // this ad is still alive.
        this.onDestroy()
    }

    companion object {
        private const val TAG = "TAds"
    }
}
