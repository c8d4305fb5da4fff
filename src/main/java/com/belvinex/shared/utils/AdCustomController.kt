/*
 * Gives the ad SDK fixed privacy answers through TTCustomController overrides. Location, phone
 * state, external storage writes and audio recording are refused, while app list access and
 * Android ID use are allowed. Every answer is a constant, so nothing here changes with user
 * consent at runtime.
 */
package com.belvinex.shared.utils

import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig

/**
 * 穿山甲SDK 用户隐私信息获取权限设置
 */
internal class AdCustomController : TTCustomController() {
    /*是否允许SDK主动使用地理位置信息*/
    override fun isCanUseLocation(): Boolean {
        return false
    }

    /*  是否允许SDK主动使用手机硬件参数，如：imei */
    override fun isCanUsePhoneState(): Boolean {
        return false
    }

    /* 是否允许SDK获取应用列表信息 */
    override fun alist(): Boolean {
        return true
    }

    /*是否允许SDK使用WRITE_EXTERNAL_STORAGE权限*/
    override fun isCanUseWriteExternal(): Boolean {
        return false
    }

    /*    是否允许SDK主动使用穿山甲提供的Android_id能力，提升个性化推荐*/
    override fun isCanUseAndroidId(): Boolean {
        return true
    }

    /*是否允许SDK使用RECORD_AUDIO权限*/
    override fun isCanUsePermissionRecordAudio(): Boolean {
        return false
    }

    /*    获取聚合隐私配置 */
    override fun getMediationPrivacyConfig(): IMediationPrivacyConfig {
        // A new anonymous config object is built on each call and none is cached. It allows
        // personalised ads, programmatic recommendation and OAID use.
        return object : MediationPrivacyConfig() {
            // 是否限制个性化广告
            override fun isLimitPersonalAds(): Boolean {
                return false
            }

            /*  获取当前用户是否可以获取个性化推荐信息 */
            override fun isProgrammaticRecommend(): Boolean {
                return true
            }

            /*   获取当前是否允许通过 oaid 获取设备信息
              oaid 是设备厂商提供的设备身份标识 */
            override fun isCanUseOaid(): Boolean {
                return true
            }
        }
    }
}
