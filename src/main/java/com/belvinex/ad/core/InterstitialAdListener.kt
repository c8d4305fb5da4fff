package com.belvinex.ad.core

import com.belvinex.ad.core.enums.AdPlatform

/**
 * 插屏广告监听器
 */
interface InterstitialAdListener {
    /**
     * 广告加载成功
     */
    fun onSuccess(
        adPlatform: AdPlatform,
        adSlotId: String?,
        requestId: String,
    )

    /**
     * 广告ECPM上报
     */
    fun onEcpm(
        adPlatform: AdPlatform,
        adSlotId: String?,
        requestId: String,
        ecpm: String,
        ecpmRequestId: String,
    )

    /**
     * 广告加载失败
     */
    fun onFail(
        adPlatform: AdPlatform,
        adSlotId: String?,
        requestId: String,
        errorCode: Int?,
        errorMsg: String?,
    )

    /**
     * 广告展示
     */
    fun onAdShow(
        adPlatform: AdPlatform,
        adSlotId: String?,
        requestId: String,
    )

    /**
     * 广告点击
     */
    fun onAdClick(
        adPlatform: AdPlatform,
        adSlotId: String?,
        requestId: String,
    )

    /**
     * 广告关闭
     */
    fun onAdClose(
        adPlatform: AdPlatform,
        adSlotId: String?,
        requestId: String,
    )
}
