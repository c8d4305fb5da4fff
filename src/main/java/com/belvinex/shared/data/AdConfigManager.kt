/*
 * Turns a shared, externally assigned adConfig into ad switches; with no config, or for a member,
 * every switch reads false and adLottieUrl returns null.
 */
package com.belvinex.shared.data

import com.belvinex.shared.data.model.AdConfigModel

object AdConfigManager {
    var adConfig: AdConfigModel? = null

    /**
     * 广告开关
     */
    fun isEnableAd(): Boolean {
        // Every switch below ANDs its own flag onto this gate: config present, isEnable true and
        // the user not a member.
        return adConfig?.isEnable == true && MemberInfoManager.isMember().not()
    }

    /**
     * 开屏广告开关
     */
    fun isLoadSplash(): Boolean {
        return isEnableAd() && adConfig?.splashAd?.isEnable == true
    }

    /**
     * 插屏广告开关
     */
    fun isLoadInterstitial(): Boolean {
        return isEnableAd() && adConfig?.interstitialAd?.isEnable == true
    }

    /**
     * 激励视频广告开关
     */
    fun isLoadRewardVideo(): Boolean {
        return isEnableAd() && adConfig?.rewardVideoAd?.isEnable == true
    }

    /**
     * Lottie 开关
     */
    fun isEnableLottie(): Boolean {
        return isEnableAd() && adConfig?.adControl?.enableLottie == true && MemberInfoManager.isMember().not()
    }

    /**
     * Lottie URL
     */
    fun adLottieUrl(): String? {
        // An empty or missing lottieUrl returns null, as it does when ads or Lottie are off.
        if (isEnableAd() && adConfig?.adControl?.enableLottie == true && adConfig?.adControl?.lottieUrl.isNullOrEmpty().not()) {
            return adConfig?.adControl?.lottieUrl
        }
        return null
    }

    /**
     * 自动广告开关
     */
    fun isAutoLoadAd(): Boolean {
        return isEnableAd() && adConfig?.adControl?.autoEnable == true
    }

    /**
     * 自动广告间隔
     */
    fun getAutoInterval(): List<Long>? {
        // Not gated by isEnableAd, so intervals come back even with ads off; null only without
        // config or adControl.
        return adConfig?.adControl?.autoInterval
    }
}
