/*
 * Holds ad settings decoded with kotlinx.serialization: an enable flag, app IDs for three ad
 * networks, and optional settings for each ad format.
 */
package com.belvinex.shared.data.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the input decode to false or null instead of
 * failing, and ads stay disabled unless isEnable is given.
 */
@Serializable
data class AdConfigModel(
    val isEnable: Boolean = false,
    val csjAppId: String? = null,
    val gdtAppId: String? = null,
    val baiduAppId: String? = null,
    val splashAd: SplashAdModel? = null,
    val interstitialAd: InterstitialAdModel? = null,
    val rewardVideoAd: RewardVideoAdModel? = null,
    val bannerAd: List<BannerAdModel>? = null,
    val feedAd: FeedAdModel? = null,
    val adControl: AdControlModel? = null,
    val splashPriority: List<String>? = null,   // 开屏广告平台优先级列表
)
