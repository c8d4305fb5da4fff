/*
 * Holds device, app, network and signing metadata as one mutable record, whose properties can be
 * set one at a time after construction.
 */
package com.belvinex.shared.data.model

import kotlinx.serialization.Serializable

@Serializable
data class HeaderModel(
    var channelId: Int = 0, // 渠道

    var osVersionCode: Int = 0, // 系统版本
    var appVersionCode: Int = 0, // 应用版本

    var manufacturer: String? = null, // 厂商
    var brand: String? = null, // 品牌
    var appId: Int = 0, // 应用ID
    var timestamp: Long = 0, // 时间戳

    var uuid: String? = null,
    var session: String? = null,
    var adVersion: Int = 0,

    var model: String? = null, // 设备型号
    var signVersion: String? = null, // 签名版本
    var sign: String? = null, // 签名

    var isVPN: Boolean = false, // 是否使用vpn
    var networkType: String? = null, // 当前网络类型
    var oaid: String? = null,

    var packageName: String? = null, // 包名
    var sha256: String? = null,
    var randomMark: String? = null, // 随机标记
    var battery: Int = 0, // 电池电量 %
    var location: String? = null, // 地理位置
)
