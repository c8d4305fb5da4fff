package com.belvinex.shared.enums

/**
 * 广告播放场景
 * @property SPLASH 启动页
 * @property AUTO 自动播放
 * @property CLICK 用户点击
 */
enum class AdDisplayScene(val value: Int) {
    /**
     * Each value is set explicitly, so reordering entries does not change a scene's number.
     */
    SPLASH(0), AUTO(1), CLICK(2)
}
