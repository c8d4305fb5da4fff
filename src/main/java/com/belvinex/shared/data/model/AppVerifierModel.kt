/*
 * Serializable result with a package name, an optional message and show flag, and market and
 * finish flags; its defaults describe success with nothing shown.
 */
package com.belvinex.shared.data.model

import kotlinx.serialization.Serializable

@Serializable
class AppVerifierModel(
    val isSuccess: Boolean = true,
    val packageName: String = "",
    val messageTitle: String? = null,
    val message: String= "",
    val isShowMessage: Boolean = false,
    val toMarket: Boolean = false,
    val isFinish: Boolean = false,
){
    companion object{

    }
}
