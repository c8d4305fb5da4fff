/*
 * Ad networks this code knows; value holds each one's lowercase key.
 */
package com.belvinex.ad.core.enums

enum class AdPlatform(val value: String) {
    CSJ("csj"),
    GDT("gdt"),
    BAIDU("baidu")
}
