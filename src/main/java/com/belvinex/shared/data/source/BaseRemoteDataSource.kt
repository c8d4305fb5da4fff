package com.belvinex.shared.data.source

import com.belvinex.shared.data.model.BaseModel
import com.belvinex.shared.result.ErrorResult
import com.belvinex.shared.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

abstract class BaseRemoteDataSource {

    /**
     * Code 200 gives Result.Success with data (which may be null); any other code, or a failed
     * request, gives Result.Error with the message.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T> execute(block: suspend () -> BaseModel<T>): Flow<Result<T>> = flow {
        val response = block()
        if (response.code == SUCCESS_CODE) {
            emit(Result.Success(response.data) as Result<T>)
        } else {
            emit(Result.Error(ErrorResult(response.msg)))
        }
    }.catch { emit(Result.Error(ErrorResult(it.message))) }

    companion object {
        private const val SUCCESS_CODE = 200
    }
}
