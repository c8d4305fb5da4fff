package com.belvinex.shared.result

/**
 * 通用数据结构
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val error: ErrorResult) : Result<Nothing>() // 错误结果
    data class Progress(val progress: ProgressResult) : Result<Nothing>() // 加载结果
    /**
     * Error, Progress and Loading use Nothing, so they fit any Result<T>.
     */
    object Loading : Result<Nothing>() // 加载中
}
