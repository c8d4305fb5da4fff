/*
 * Payment methods, each holding a string that names the provider and the app or H5 flow.
 */
package com.belvinex.shared.enums

/**
 * 支付方法
 */
enum class PayMethods(val value: String) {
    WECHATPAY_APP("wechatpay_app"),
    WECHATPAY_H5("wechatpay_h5"),
    ALIPAY_APP("alipay_app"),
    ALIPAY_H5("alipay_h5")
}
