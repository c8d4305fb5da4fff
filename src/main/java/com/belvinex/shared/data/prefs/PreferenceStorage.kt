package com.belvinex.shared.data.prefs

import kotlinx.coroutines.flow.Flow

/**
 * 用于持久化应用设置和用户偏好的接口。
 */
interface PreferenceStorage {

    /**
     * 设置用户是否已同意隐私政策。
     * @param value 是否同意。
     */
    suspend fun agreePrivacy(value: Boolean)

    /**
     * 获取用户是否已同意隐私政策。
     * @return 同意返回 true，否则返回 false。
     */
    suspend fun getAgreePrivacy(): Boolean

    /**
     * 设置应用当前会话的唯一标识符。
     * 在用户同意隐私政策后生成。
     * @param value 会话 ID 字符串。
     */
    suspend fun appSession(value: String)

    /**
     * 获取当前应用的会话 ID 流。
     * @return 会话 ID 的 Flow。
     */
    fun getAppSession(): Flow<String>

    /**
     * 设置广告配置字符串。
     * @param value 广告配置字符串。
     */
    suspend fun setAdConfig(value: String)

    /**
     * 获取广告配置字符串。
     * @return 广告配置字符串。
     */
    suspend fun getAdConfig(): String

    /**
     * 设置会员信息字符串。
     * @param value 会员信息字符串。
     */
    suspend fun setMemberInfo(value: String)

    /**
     * 获取会员信息字符串。
     * @return 会员信息字符串。
     */
    suspend fun getMemberInfo(): String

    /**
     * 设置应用的 OAID。
     * @param value OAID
     */
    suspend fun setOaid(value: String)

    /**
     * 获取应用的 OAID 流。
     * @return OAID 的 Flow。
     */
    fun getOaid(): Flow<String>
}
