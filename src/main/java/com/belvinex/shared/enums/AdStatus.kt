/*
 * Five ad states, each with a fixed integer code from 1 to 5.
 */
package com.belvinex.shared.enums

/**
 * 广告状态，value 为上报值
 */
enum class AdStatus(val value: Int) {
    SUCCESS(1), FAIL(2), SHOW(3), CLICK(4), CLOSE(5)
}
