/*
 * Loads the product list when created and drives a pay flow: create an order, query its outcome,
 * or recover a past order. Each step collects a repository flow on viewModelScope. Successes go to
 * LiveData or one-shot events that the screen observes, while errors only post a toast with the
 * error message. Query and recovery also store the returned member info in the shared
 * MemberInfoManager.
 */
package com.belvinex.shared.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvinex.share.R
import com.belvinex.shared.data.MemberInfoManager
import com.belvinex.shared.data.model.OrderQueryModel
import com.belvinex.shared.data.model.PayResponseModel
import com.belvinex.shared.data.model.ProductsModel
import com.belvinex.shared.data.repository.RemoteProductPayRepository
import com.belvinex.shared.livedata.SingleLiveEvent
import com.belvinex.shared.result.getData
import com.belvinex.shared.result.getError
import com.belvinex.shared.result.isError
import com.belvinex.shared.result.isSucceeded
import kotlinx.coroutines.launch
import javax.inject.Inject

open class PayViewModel @Inject constructor(
    application: Application,
    private val remoteProductPayRepository: RemoteProductPayRepository
) : BaseViewModel(application) {

    /**是否需要延迟查询*/
    private var _resumeQuery = false
    /**
     * Stops createPayOrder from starting a second request while one is running; it is cleared only
     * on a success or error result, so any other result state leaves it set.
     */
    internal var isCreatingOrder = false

    private val _products = MutableLiveData<ProductsModel?>(null)
    val products: LiveData<ProductsModel?> = _products

    /**
     * Holds the created order response; queryPayOrder sets it back to null after a successful
     * query.
     */
    private val _orderPayEvent = SingleLiveEvent<PayResponseModel?>()
    val orderPayEvent: LiveData<PayResponseModel?> = _orderPayEvent

    private val _payOrderQuery = SingleLiveEvent<OrderQueryModel?>()
    val payOrderQuery: LiveData<OrderQueryModel?> = _payOrderQuery

    private val _recoveryResultEvent = SingleLiveEvent<RecoveryResult>()
    val recoveryResultEvent: LiveData<RecoveryResult> = _recoveryResultEvent

    init {
        // Starts loading as soon as the view model exists, so observers of products see null until
        // the first success arrives, and each later success replaces the value.
        viewModelScope.launch {
            remoteProductPayRepository.getProducts().collect { result ->
                if (result.isSucceeded) {
                    _products.value = result.getData()
                } else if (result.isError) {
                    result.getError()?.message?.let { postToastEvent(it) }
                }
            }
        }
    }

    fun resumeQuery(): Boolean = _resumeQuery

    fun setResumeQuery(query: Boolean) {
        _resumeQuery = query
    }

    fun createPayOrder(pid: Int, payPlatform: String) {
        // The check and the set run before the launch, on the caller's thread, so a repeated call
        // returns at once until the flow yields a result.
        if (isCreatingOrder) return
        isCreatingOrder = true
        viewModelScope.launch {
            remoteProductPayRepository.createPayOrder(pid, payPlatform).collect { result ->
                if (result.isSucceeded) {
                    _orderPayEvent.value = result.getData()
                    isCreatingOrder = false
                } else if (result.isError) {
                    isCreatingOrder = false
                    result.getError()?.message?.let { postToastEvent(it) }
                }
            }
        }
    }

    fun queryPayOrder(orderSn: String) {
        viewModelScope.launch {
            remoteProductPayRepository.payOrderQuery(orderSn).collect { result ->
                if (result.isSucceeded) {
                    val data = result.getData()
                    // A null data or a null isPaySuccess counts as failure here.
                    val payResult = context.getString(
                        if (data?.isPaySuccess == true) R.string.belvinex_pay_success else R.string.belvinex_pay_failure
                    )
                    postToastEvent(payResult)
                    // This runs for failed payments too, and may store null.
                    MemberInfoManager.memberInfo = data?.memberInfo
                    _payOrderQuery.value = result.getData()
                    _orderPayEvent.value = null
                } else if (result.isError) {
                    result.getError()?.message?.let { postToastEvent(it) }
                }
            }
        }
    }

    fun payOrderRecovery(orderSn: String) {
        viewModelScope.launch {
            remoteProductPayRepository.payOrderRecovery(orderSn).collect { result ->
                if (result.isSucceeded) {
                    postToastEvent(context.getString(R.string.belvinex_restore_success))
                    MemberInfoManager.memberInfo = result.getData()?.memberInfo
                    _recoveryResultEvent.value = RecoveryResult(true)
                } else if (result.isError) {
                    // Recovery reports an outcome for both success and error, unlike the order
                    // query, which stays silent on error.
                    _recoveryResultEvent.value = RecoveryResult(false)
                    result.getError()?.message?.let { postToastEvent(it) }
                }
            }
        }
    }

    data class RecoveryResult(val isSuccess: Boolean)
}
