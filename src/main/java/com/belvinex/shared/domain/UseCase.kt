/*
 * Base class for one-shot suspend use cases. invoke runs execute on the injected dispatcher and
 * wraps its value in Result.Success.
 */
package com.belvinex.shared.domain

import com.belvinex.shared.result.ErrorResult
import com.belvinex.shared.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs [execute] on the given dispatcher; a thrown exception becomes Result.Error.
 */
abstract class UseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    suspend operator fun invoke(parameters: P): Result<R> = try {
        withContext(coroutineDispatcher) { Result.Success(execute(parameters)) }
    } catch (e: Exception) {
        // Only the exception's message is kept; an exception with no message gives
        // ErrorResult(null).
        Result.Error(ErrorResult(e.message))
    }

    protected abstract suspend fun execute(parameters: P): R
}
