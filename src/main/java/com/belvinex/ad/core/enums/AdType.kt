/*
 * Ad formats, each with a lowercase snake_case key in value.
 */
package com.belvinex.ad.core.enums

enum class AdType(val value: String) {
    SPLASH("splash"),
    INTERSTITIAL("interstitial"),
    REWARD_VIDEO("reward_video"),
    BANNER("banner"),
    FEED("feed"),
    SDK("sdk")
}
