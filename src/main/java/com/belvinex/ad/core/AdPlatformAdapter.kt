package com.belvinex.ad.core

import android.content.Context
import com.belvinex.ad.core.enums.AdPlatform
import com.belvinex.ad.core.enums.Status

/**
 * 平台广告接口
 */
interface AdPlatformAdapter {
    /**
     * 当前广告平台
     */
    fun getAdPlatform(): AdPlatform

    /**
     * SDK是否初始化成功
     */
    fun getSDKInitSuccess(): Boolean

    /**
     * 获取开屏展示广告适配器
     */
    fun getSplashAdapter(): SplashAdAdapter

    /**
     * 获取插屏广告适配器
     */
    fun getInterstitialAdAdapter(): InterstitialAdAdapter

    /**
     * 获取激励视频广告适配器
     */
    fun getRewardVideoAdAdapter(): RewardVideoAdAdapter

    /**
     * 初始化广告SDK
     */
    fun init(context: Context, onComplete: () -> Unit, onState: (AdPlatform, Status, Int?, String?) -> Unit)
}
