package com.belvinex.shared.result

/**
 * 错误结果
 */
data class ErrorResult(val message: String?)
