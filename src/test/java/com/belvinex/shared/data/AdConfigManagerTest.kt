/*
 * Checks that the ad switches in AdConfigManager follow the member state held by
 * MemberInfoManager. With every ad option enabled in the config, a non-member gets the splash,
 * auto loading and the lottie file name. With the same config and a member, each checked switch
 * turns false and the lottie URL is null. Both singletons are set back to null at the end so other
 * tests start from null.
 */
package com.belvinex.shared.data

import com.belvinex.shared.data.model.AdConfigModel
import com.belvinex.shared.data.model.AdControlModel
import com.belvinex.shared.data.model.MemberInfoModel
import com.belvinex.shared.data.model.SplashAdModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdConfigManagerTest {

    @Test
    fun aMemberSeesNoAds() {
        AdConfigManager.adConfig = AdConfigModel(
            isEnable = true, splashAd = SplashAdModel(isEnable = true),
            adControl = AdControlModel(autoEnable = true, enableLottie = true, lottieUrl = "fire.json"),
        )
        MemberInfoManager.memberInfo = MemberInfoModel(isMember = false)
        assertTrue(AdConfigManager.isLoadSplash())
        assertTrue(AdConfigManager.isAutoLoadAd())
        assertEquals("fire.json", AdConfigManager.adLottieUrl())

        MemberInfoManager.memberInfo = MemberInfoModel(isMember = true)
        assertFalse(AdConfigManager.isEnableAd())
        assertFalse(AdConfigManager.isLoadSplash())
        assertFalse(AdConfigManager.isAutoLoadAd())
        assertFalse(AdConfigManager.isEnableLottie())
        assertNull(AdConfigManager.adLottieUrl())
        AdConfigManager.adConfig = null
        MemberInfoManager.memberInfo = null
    }
}
