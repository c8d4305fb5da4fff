/*
 * Sends ad status and eCPM reports, fetches the app config with member info, and schedules ad
 * loads whose platform order comes from the server. fetchAdConfig fills AdConfigManager and
 * MemberInfoManager, which startAutoLoadAd and getNextInterval then read to decide whether and
 * when to load. delayedAutoLoadAd waits, requests a priority list, and emits it as a one-shot
 * event for either reward video or interstitial ads. Three flags are shared across calls: the
 * auto-load count picks the interval, isWaitAutoLoadAd keeps one timer pending at a time, and
 * autoAdLoading, set only through setAutoAdLoading, blocks new requests while true.
 */
package com.belvinex.shared.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belvinex.ad.core.AdSdkManager
import com.belvinex.ad.core.enums.AdType
import com.belvinex.shared.data.AdConfigManager
import com.belvinex.shared.data.MemberInfoManager
import com.belvinex.shared.data.model.AdConfigModel
import com.belvinex.shared.data.model.AdEcpmModel
import com.belvinex.shared.data.model.AdPriorityRequestModel
import com.belvinex.shared.data.model.MemberInfoModel
import com.belvinex.shared.data.params.AdReportParams
import com.belvinex.shared.data.prefs.PreferenceStorage
import com.belvinex.shared.domain.ad.AddAdEcpmReportRemoteUseCase
import com.belvinex.shared.domain.ad.AddAdReportRemoteUseCase
import com.belvinex.shared.domain.ad.GetAdPrioritySortRemoteUseCase
import com.belvinex.shared.domain.app.GetAppConfigRemoteUseCase
import com.belvinex.shared.enums.AdDisplayScene
import com.belvinex.shared.enums.AdStatus
import com.belvinex.shared.livedata.SingleLiveEvent
import com.belvinex.shared.result.getData
import com.belvinex.shared.result.getError
import com.belvinex.shared.result.isError
import com.belvinex.shared.result.isSucceeded

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class AdViewModel @Inject constructor(
    application: Application,
    private val addAdReportRemoteUseCase: AddAdReportRemoteUseCase,
    private val addAdEcpmReportRemoteUseCase: AddAdEcpmReportRemoteUseCase,
    private val getAppConfigRemoteUseCase: GetAppConfigRemoteUseCase,
    private val preferenceStorage: PreferenceStorage,
    private val getAdPrioritySortRemoteUseCase: GetAdPrioritySortRemoteUseCase
) : BaseViewModel(application) {

    /**
     * Starts false and is set true on a request error or when a successful response has no ad
     * config; nothing here sets it back to false.
     */
    private val _adConfigRequestFail = MutableLiveData(false)
    val adConfigRequestFail: LiveData<Boolean> = _adConfigRequestFail

    /**
     * Holds the last ad config received from a successful fetch; it stays null until then.
     */
    private val _adConfig = MutableLiveData<AdConfigModel?>(null)
    val adConfig: LiveData<AdConfigModel?> = _adConfig

    /** 插页广告优先级 */
    private val _loadInterstitialAdEvent = SingleLiveEvent<List<String>>()
    /**
     * Carries the ordered list of platform names, delivered through a SingleLiveEvent so each
     * result is handled once.
     */
    val loadInterstitialAdEvent: LiveData<List<String>> = _loadInterstitialAdEvent

    /** 激励视频优先级 */
    private val _loadRewardVideoAdEvent = SingleLiveEvent<List<String>>()
    val loadRewardVideoAdEvent: LiveData<List<String>> = _loadRewardVideoAdEvent

    /** 自动加载广告次数 */
    private var _autoAdLoadCount = 0
    /**
     * Index into the configured interval list; only startAutoLoadAd with increment true raises it,
     * and nothing here resets it.
     */
    private val autoAdLoadCount: Int
        get() = _autoAdLoadCount

    /** 自动加载广告任务是否进行中 */
    private var _autoAdLoading = false
    /**
     * When true, delayedAutoLoadAd drops the request after its wait instead of asking for a
     * priority list.
     */
    private val autoAdLoading: Boolean
        get() = _autoAdLoading

    /**
     * The only writer of _autoAdLoading, so the caller must clear it again or later loads keep
     * returning early.
     */
    fun setAutoAdLoading(loading: Boolean) {
        _autoAdLoading = loading
    }

    /** 自动加载广告任务是否等待返回 */
    private var isWaitAutoLoadAd = false

    /**
     * 广告状态上报
     * [adId] 广告id
     * [requestId] 广告请求id
     * [adNet] 广告平台
     */
    fun adStatusReport(adType: AdType, adStatus: AdStatus, adId: String?, requestId: String?, adNet: String) {
        // Reports with no error, passing 0 as the code and null as the message.
        adStatusReport(adType, adStatus, 0, null, adId, requestId, adNet)
    }

    /**
     * 广告状态上报
     * [adErrorCode] 广告错误码
     * [adErrorMsg] 广告错误信息
     * [adId] 广告id
     * [requestId] 广告请求id
     * [adPlatform] 广告平台
     */
    fun adStatusReport(adType: AdType, adStatus: AdStatus, adErrorCode: Int?, adErrorMsg: String?, adId: String?,
                       requestId: String?, adPlatform: String
    ) {
        viewModelScope.launch {
            // A null error code is sent as 0, so the report never carries a null code.
            addAdReportRemoteUseCase.invoke(AdReportParams(adType.value, adStatus.value, adErrorCode ?: 0,
                adErrorMsg, adId, requestId, adPlatform)
            ).collect {
                // Emissions that are neither succeeded nor error are ignored, and results are only
                // logged.
                when {
                    it.isSucceeded -> Log.d("TAds", "ad report $adStatus success")
                    it.isError -> Log.d("TAds", "ad report $adStatus fail: ${it.getError()?.message}")
                }
            }
        }
    }

    /**
     * Sdk错误上报
     */
    fun sdkErrorReport(code: Int, msg: String?, adNet: String) {
        // SDK errors have no ad id and get a fresh random UUID as the request id, so no two such
        // reports share one.
        adStatusReport(AdType.SDK, AdStatus.FAIL, code, msg, null, UUID.randomUUID().toString(), adNet)
    }

    /**
     * Ecpm上报
     */
    fun addEcpmReport(sdkName: String?, slotId: String?, ecpm: String?, requestId: String?, ritType: String?, adRequestId: String?) {
        // Both the eCPM and the request id are required; when either is null or empty, nothing is
        // sent and only a log line remains. reqBiddingType is always sent as 0.
        if (ecpm.isNullOrEmpty() || requestId.isNullOrEmpty()) {
            Log.d("TAds", "ecpm report ecpm=null or requestId=null")
            return
        }
        viewModelScope.launch {
            addAdEcpmReportRemoteUseCase.invoke(
                AdEcpmModel(
                    sdkName = sdkName,
                    slotId = slotId,
                    ecpm = ecpm,
                    reqBiddingType = 0,
                    requestId = requestId,
                    ritType = ritType,
                    adRequestId = adRequestId
                )
            ).collect {
                when {
                    it.isSucceeded -> Log.d("TAds", "ad ecpm report success")
                    it.isError -> Log.d("TAds", "ad ecpm report fail: ${it.getError()?.message}")
                }
            }
        }
    }

    /**
     * 获取广告配置及会员
     */
    fun fetchAdConfig(oaid: String?) {
        if (oaid != null) {
            // The oaid is saved before the request starts, whatever the request's outcome.
            saveOaid(oaid)
        }
        viewModelScope.launch {
            getAppConfigRemoteUseCase.invoke(Unit).collect {
                when {
                    it.isSucceeded -> {
                        Log.d("TAds", "ad config success")
                        // A success with null data changes nothing: no manager, LiveData or fail
                        // flag is updated.
                        it.getData()?.let { data ->
                            AdConfigManager.adConfig = data.adConfig
                            // Both managers are overwritten even with null values, replacing
                            // earlier ones.
                            MemberInfoManager.memberInfo = data.memberInfo
                            if (data.adConfig != null) {
                                saveAdConfig(data.adConfig)
                                // postValue is used, so observers get the config on the main
                                // thread after this coroutine step.
                                _adConfig.postValue(data.adConfig)
                            } else {
                                _adConfigRequestFail.postValue(true)
                            }
                            data.memberInfo?.let { saveMemberInfo(it) }
                        }
                    }

                    it.isError -> {
                        Log.d("TAds", "ad config fail: ${it.getError()?.message}")
                        _adConfigRequestFail.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Serialized with the default kotlinx Json instance and written in its own coroutine, so
     * fetchAdConfig does not wait for storage.
     */
    private fun saveAdConfig(adConfig: AdConfigModel) {
        viewModelScope.launch {
            preferenceStorage.setAdConfig(Json.encodeToString(adConfig))
        }
    }

    private fun saveMemberInfo(memberInfo: MemberInfoModel) {
        viewModelScope.launch {
            preferenceStorage.setMemberInfo(Json.encodeToString(memberInfo))
        }
    }

    private fun saveOaid(oaid: String) {
        viewModelScope.launch {
            preferenceStorage.setOaid(oaid)
        }
    }

    /** 点击场景加载广告  */
    fun loadLottieAd() {
        // A zero interval skips the wait and the isWaitAutoLoadAd check, but the autoAdLoading
        // check still applies.
        delayedAutoLoadAd(0, AdDisplayScene.CLICK)
    }

    /** 开始自动加载广告  */
    fun startAutoLoadAd(increment: Boolean) {
        // 事件开关打开，才重置倒计时，否则不加载广告
        if (AdConfigManager.isAutoLoadAd()) {
            // Incrementing first advances to the next interval before it is read: with intervals
            // [60000, 120000] and count 0, startAutoLoadAd(true) makes the count 1 and waits
            // 120000 ms.
            if (increment) _autoAdLoadCount++
            delayedAutoLoadAd(getNextInterval(), AdDisplayScene.AUTO)
        }
    }

    /** 获取下次广告间隔时长  */
    private fun getNextInterval(): Long {
        // With intervals [30000, 60000], count 0 gives 30000, count 1 gives 60000, and count 5
        // falls past the end and reuses the last, 60000. A missing or empty list gives 600000 ms.
        val intervals = AdConfigManager.getAutoInterval()
        if (intervals == null || intervals.isEmpty()) {
            return 10 * 60 * 1000L // 默认 10 min
        }
        if (autoAdLoadCount < intervals.size) {
            return intervals[autoAdLoadCount]
        }
        return intervals.last()
    }

    private fun delayedAutoLoadAd(intervalTime: Long, adDisplayScene: AdDisplayScene) {
        viewModelScope.launch {
            if (intervalTime > 0) {
                // Only one timed wait runs at a time; a second delayed call during the wait is
                // dropped instead of restarting the timer.
                if (isWaitAutoLoadAd) {
                    Log.d("TAds", "auto ad waiting return")
                    return@launch
                }
                isWaitAutoLoadAd = true
                delay(intervalTime)
                isWaitAutoLoadAd = false
            }

            // Checked after the delay, so the loading state at firing time is what counts.
            if (autoAdLoading) {
                Log.d("TAds", "auto ad loading return")
                return@launch
            }

            getAdPrioritySortRemoteUseCase.invoke(
                AdPriorityRequestModel(
                    platforms = AdSdkManager.getDefaultPriority(),
                    adDisplayScene = adDisplayScene.value
                )
            ).collect {
                when {
                    it.isSucceeded -> {
                        Log.d("TAds", "ad priority sort success")
                        // The reward video event is chosen only when the returned type matches
                        // REWARD_VIDEO; any other or null type goes to the interstitial event.
                        // Setting value directly relies on viewModelScope running on the main
                        // thread.
                        if (AdType.REWARD_VIDEO.value == it.getData()?.adType) {
                            _loadRewardVideoAdEvent.value = it.getData()?.priority
                        } else {
                            _loadInterstitialAdEvent.value = it.getData()?.priority
                        }
                    }

                    it.isError -> {
                        Log.d("TAds", "ad priority sort fail: ${it.getError()?.message}")
                        // On error, the local default platform order is emitted, and always as an
                        // interstitial load.
                        _loadInterstitialAdEvent.value = AdSdkManager.getDefaultPriority()
                    }
                }
            }
        }
    }

    /** 定位上报  */
    fun reportLocation() {
        // Reuses the priority request with the fixed scene value 400; the empty collect only runs
        // the request and discards its result.
        viewModelScope.launch {
            getAdPrioritySortRemoteUseCase.invoke(
                AdPriorityRequestModel(
                    platforms = AdSdkManager.getDefaultPriority(),
                    adDisplayScene = 400
                )
            ).collect {}
        }
    }

}
