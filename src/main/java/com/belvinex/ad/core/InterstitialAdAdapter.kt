package com.belvinex.ad.core

import android.app.Activity
import com.belvinex.ad.core.enums.AdPlatform

/**
 * 插屏广告适配器接口
 */
interface InterstitialAdAdapter {
    /**
     * 当前广告平台
     */
    fun getAdPlatform(): AdPlatform

    /**
     * 加载插屏广告
     */
    fun loadInterstitialAd(
        activity: Activity,
        requestId: String,
        listener: InterstitialAdListener,
        onFailureCallback: () -> Unit,
    )

    /**
     * 销毁广告
     */
    fun onDestroy()

    /**
     * 处理加载失败
     */
    fun handleFailed(
        errorCode: Int?,
        errorMsg: String?,
    )
}
