/*
 * Registers ad platform adapters, initializes them, and loads splash, interstitial and
 * reward-video ads as a waterfall. init stores the adapters, takes the default priority from their
 * registration order and fires the completion callback once every adapter reports completion. Each
 * load method orders the adapters, creates one request ID shared by every attempt, and runs a
 * local tryNextAdPlatform. That function skips adapters whose SDK did not initialize, hands the
 * request to the next one, and is re-entered through that adapter's onFailureCallback. When the
 * list is used up, onAllFailure runs. Loads before init see no adapters and fail at once.
 */
package com.belvinex.ad.core

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.belvinex.ad.core.enums.AdPlatform
import com.belvinex.ad.core.enums.Status
import java.util.UUID

/**
 * 广告管理器
 */
object AdSdkManager {

    private const val TAG = "TAds"

    // 初始化广告平台完成回调
    private var initCompleteCallback: (() -> Unit)? = null
    // 已完成初始化的广告平台数量
    private var initializedCount = 0
    // 总共需要初始化的广告平台数量
    private var totalCount = 0

    /**
     * Set only by init; until then getAdPriority returns an empty list.
     */
    private var adPlatforms: List<AdPlatformAdapter> = mutableListOf()

    /**
     * Platform value strings in registration order, used when the caller's priority is unusable.
     */
    private var defaultPriority: List<String> = mutableListOf()

    fun getDefaultPriority() = defaultPriority

    fun init(
        context: Context,
        adPlatformAdapters: List<AdPlatformAdapter>,
        onAllComplete: () -> Unit,
        onState: (AdPlatform, Status, Int?, String?) -> Unit,
    ) {
        this.adPlatforms = adPlatformAdapters
        this.initCompleteCallback = onAllComplete
        // Counters restart on each init so completion is counted against the new adapter list.
        initializedCount = 0
        totalCount = adPlatformAdapters.size
        defaultPriority = adPlatformAdapters.map { it.getAdPlatform().value }.toMutableList()

        adPlatformAdapters.forEach { adPlatform ->
            adPlatform.init(
                context = context,
                onComplete = {
                    initializedCount++
                    if (initializedCount == totalCount) {
                        // Fires only when the count equals totalCount; with an empty adapter list
                        // no onComplete arrives, so onAllComplete is never called.
                        initCompleteCallback?.invoke()
                    }
                },
                onState = onState,
            )
        }
    }

    /**
     * 加载开屏广告
     */
    fun loadSplashAd(
        context: Context,
        adContainer: ViewGroup,
        priority: List<String>?,
        splashAdListener: SplashAdListener,
        onAllFailure: () -> Unit,
    ) {
        // Adapters are sorted by their index in the caller's list, or in the default list when the
        // caller's list is null, empty or holds no known platform value. Unlisted adapters go last
        // and keep registration order because sortedBy is stable. For example, registered [A, B,
        // C] with priority [C] gives [C, A, B].
        val orderedAdPlatforms = getAdPriority(priority)
        if (orderedAdPlatforms.isEmpty()) {
            onAllFailure()
            return
        }

        // 当前平台索引
        var currentPlatformIndex = 0
        // 请求ID
        val requestId = UUID.randomUUID().toString()

        /**
         * 尝试加载下一个广告平台
         */
        fun tryNextAdPlatform() {
            // 如果还有剩余广告平台，则加载广告
            while (currentPlatformIndex < orderedAdPlatforms.size) {
                // 当前广告平台
                val adPlatform = orderedAdPlatforms[currentPlatformIndex]
                // The index advances before the call, so a re-entry from the failure callback
                // resumes at the following platform instead of retrying this one.
                currentPlatformIndex++
                if (!adPlatform.getSDKInitSuccess()) {
                    Log.d(TAG, "${adPlatform.getAdPlatform().value}未初始化成功跳过")
                    // Skipped platforms get no callback; the loop simply continues.
                    continue
                }
                adPlatform.getSplashAdapter().loadSplashAd(
                    context = context,
                    adContainer = adContainer,
                    requestId = requestId,
                    listener = splashAdListener,
                    onFailureCallback = {
                        tryNextAdPlatform()
                    },
                )
                // Later platforms are reached only if this adapter invokes onFailureCallback,
                // which re-enters with the captured index.
                return
            }
            // Reached when no initialized platform is left, including when every platform was
            // skipped.
            onAllFailure()
        }

        // 加载广告
        tryNextAdPlatform()
    }

    /**
     * 加载插屏广告
     */
    fun loadInterstitialAd(
        activity: Activity,
        priority: List<String>?,
        listener: InterstitialAdListener,
        onAllFailure: () -> Unit,
    ) {
        val orderedAdPlatforms = getAdPriority(priority)
        if (orderedAdPlatforms.isEmpty()) {
            onAllFailure()
            return
        }
        // 当前平台索引
        var currentPlatformIndex = 0
        // 请求ID
        val requestId = UUID.randomUUID().toString()

        /**
         * 尝试加载下一个广告平台
         */
        fun tryNextAdPlatform() {
            // 如果还有剩余广告平台，则加载广告
            while (currentPlatformIndex < orderedAdPlatforms.size) {
                // 当前广告平台
                val adPlatform = orderedAdPlatforms[currentPlatformIndex]
                currentPlatformIndex++
                if (!adPlatform.getSDKInitSuccess()) {
                    Log.d(TAG, "${adPlatform.getAdPlatform().value}未初始化成功跳过")
                    continue
                }
                // Same waterfall as splash, passing the activity instead of a container.
                adPlatform.getInterstitialAdAdapter().loadInterstitialAd(
                    activity = activity,
                    requestId = requestId,
                    listener = listener,
                    onFailureCallback = {
                        tryNextAdPlatform()
                    },
                )
                return
            }
            onAllFailure()
        }

        // 加载广告
        tryNextAdPlatform()
    }

    /**
     * 加载激励视频广告
     */
    fun loadRewardVideoAd(
        activity: Activity,
        priority: List<String>?,
        listener: RewardVideoAdListener,
        onAllFailure: () -> Unit,
    ) {
        val orderedAdPlatforms = getAdPriority(priority)
        if (orderedAdPlatforms.isEmpty()) {
            onAllFailure()
            return
        }
        // 当前平台索引
        var currentPlatformIndex = 0
        // 请求ID
        val requestId = UUID.randomUUID().toString()

        /**
         * 尝试加载下一个广告平台
         */
        fun tryNextAdPlatform() {
            //如果还有剩余广告平台，则加载广告
            while (currentPlatformIndex < orderedAdPlatforms.size) {
                // 当前广告平台
                val adPlatform = orderedAdPlatforms[currentPlatformIndex]
                currentPlatformIndex++
                if (!adPlatform.getSDKInitSuccess()) {
                    Log.d(TAG, "${adPlatform.getAdPlatform().value}未初始化成功跳过")
                    continue
                }
                // Same waterfall as splash, using the reward-video adapter of each platform.
                adPlatform.getRewardVideoAdAdapter().loadRewardVideoAd(
                    activity = activity,
                    requestId = requestId,
                    listener = listener,
                    onFailureCallback = {
                        tryNextAdPlatform()
                    },
                )
                return
            }
            onAllFailure()
        }

        // 加载广告
        tryNextAdPlatform()
    }

    /**
     * 获取广告优先级
     */
    private fun getAdPriority(priority: List<String>?): List<AdPlatformAdapter> {
        // 如果priority为空或不包含任何已知平台，则使用默认优先级
        val finalPriority = if (priority.isNullOrEmpty() || priority.all { priorityId ->
                AdPlatform.entries.none { it.value == priorityId }
            }) defaultPriority else priority
        // 根据最终优先级列表对广告平台进行排序
        return adPlatforms.sortedBy { adPlatform ->
            val index = finalPriority.indexOf(adPlatform.getAdPlatform().value)
            // 如果在优先级列表中找到了该广告平台，则使用它的索引；否则，将其放到列表末尾
            if (index >= 0) index else Int.MAX_VALUE
        }
    }

    /**
     * 获取所有广告平台
     */
    fun getAdPlatform(): List<AdPlatform> {
        // Returned in registration order, not priority order.
        return adPlatforms.map { it.getAdPlatform() }
    }
}
