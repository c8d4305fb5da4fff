/*
 * Wraps an operation's outcome as success data, an error, progress or a loading marker. Extension
 * helpers test which case holds, pull out the payload, and push success data into a LiveData or a
 * StateFlow; the update helpers ignore every non-success case.
 */
package com.belvinex.shared.result

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 通用数据结构
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val error: ErrorResult) : Result<Nothing>() // 错误结果
    data class Progress(val progress: ProgressResult) : Result<Nothing>() // 加载结果
    object Loading : Result<Nothing>() // 加载中
}

/**
 * 是否成功并且有数据
 */
val Result<*>.isSucceeded: Boolean get() {
    // A Success holding null counts as empty, not succeeded.
    return this is Result.Success<*> && data != null
}

/**
 * 是否在进度中
 */
val Result<*>.isProgress: Boolean get() {
    return this is Result.Progress
}

val Result<*>.isEmpty: Boolean get() {
    return this is Result.Success<*> && data == null
}

val Result<*>.isError: Boolean get() {
    return this is Result.Error
}

val Result<*>.isLoading: Boolean get() {
    return this is Result.Loading
}

/**
 * 获取数据，如果没有则返回 default 值
 * @param fallback 默认值
 * @return 返回数据或默认值 [fallback]
 */
fun <T> Result<out T>.successOr(fallback: T): T {
    // Also falls back when a Success holds null, e.g. Success(null).successOr(5) gives 5.
    return (this as? Result.Success<T>)?.data ?: fallback
}

/**
 * 获取数据
 */
inline fun <T> Result<out T>.getData(): T? {
    return (this as? Result.Success)?.data
}

/**
 * 获取错误数据
 */
fun <T> Result<out T>.getError(): ErrorResult? {
    return (this as? Result.Error)?.error
}

/**
 * 获取进度数据
 */
fun <T> Result<out T>.getProgress(): ProgressResult? {
    return (this as? Result.Progress)?.progress
}

/**
 * 更新 LiveData 状态
 */
fun <T> Result<out T>.updateOnSuccess(liveData: MutableLiveData<T>) {
    if (this is Result.Success) {
        // Only Success writes here; Error, Progress and Loading leave the current value untouched,
        // while null data is written as is.
        liveData.value = data
    }
}

/**
 * 更新 state flow 状态
 */
fun <T> Result<out T>.updateOnSuccess(stateFlow: MutableStateFlow<T>) {
    if (this is Result.Success) {
        stateFlow.value = data
    }
}
