package com.belvinex.shared.data.model

import kotlinx.serialization.Serializable

/**
 * Wrapper of every API answer; code 200 means success.
 */
@Serializable
data class BaseModel<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null,
)
