package com.belvinex.shared.data.model

import kotlinx.serialization.Serializable

/**
 * App 設定配置的接收Model
 */
@Serializable data class AppConfigModel(
    val adConfig: AdConfigModel? = null,
    val memberInfo: MemberInfoModel? = null
)
