/*
 * Base class for use cases that return a Flow of Result. invoke moves the upstream work of execute
 * onto the injected dispatcher, while collection stays on the caller's context.
 */
package com.belvinex.shared.domain

import com.belvinex.shared.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Runs the flow of [execute] on the given dispatcher.
 */
abstract class FlowUseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    operator fun invoke(parameters: P): Flow<Result<R>> =
        execute(parameters).flowOn(coroutineDispatcher)

    protected abstract fun execute(parameters: P): Flow<Result<R>>
}
