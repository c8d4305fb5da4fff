/*
 * Serializable membership state; every field has a default, so absent keys decode as false or
 * zero.
 */
package com.belvinex.shared.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MemberInfoModel(
    val isMember: Boolean = false,
    val expireTime: Long = 0,
    val isPermanentMember: Boolean = false,
    val playTime: Long = 0,
    val isEnablePay: Boolean = false
)
