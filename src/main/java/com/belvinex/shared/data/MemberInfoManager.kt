/*
 * Keeps the current member record and pushes every assignment, null included, to registered
 * callbacks; the membership and pay checks read false until a record with those flags set arrives.
 */
package com.belvinex.shared.data

import com.belvinex.shared.data.model.MemberInfoModel

object MemberInfoManager {

    var memberInfo: MemberInfoModel? = null
        set(value) {
            // The field is stored before notifying, so a listener calling isMember() sees the new
            // value.
            field = value
            notifyListeners(value)
        }

    private val listeners = mutableListOf<(MemberInfoModel?) -> Unit>()

    fun addListener(listener: (MemberInfoModel?) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (MemberInfoModel?) -> Unit) {
        // Lambdas match by reference here, so pass the same function instance that was added.
        listeners.remove(listener)
    }

    private fun notifyListeners(memberInfo: MemberInfoModel?) {
        listeners.forEach { it(memberInfo) }
    }

    /**
     * VIP 开关
     */
    fun isMember(): Boolean {
        return memberInfo?.isMember == true
    }

    fun isEnablePay(): Boolean {
        return memberInfo?.isEnablePay == true
    }

}
