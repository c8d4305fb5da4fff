/*
 * Loads one banner ad of a requested size and publishes its view through both a StateFlow and a
 * LiveData. It tries the CSJ SDK first, either directly or through its mediation layer, and falls
 * back to a GDT UnifiedBannerView. loadBannerAd picks the config entry, builds the slot and
 * registers callbacks. The CSJ error, empty-list and render-failure paths all call
 * loadGdtBannerAd, and gdtIsLoading lets only one fallback start per request. Load, show, click,
 * fail and close events go to the inherited addAdReport, tagged with a fresh request ID, and
 * destroyAd clears both published views and releases the SDK ads.
 */
package com.belvinex.shared.viewmodel

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError
import com.belvinex.shared.data.model.AdConfigModel
import com.belvinex.shared.data.model.BannerAdModel
import com.belvinex.shared.data.prefs.PreferenceStorage
import com.belvinex.shared.domain.ad.AddAdEcpmReportRemoteUseCase
import com.belvinex.shared.domain.ad.AddAdReportRemoteUseCase
import com.belvinex.shared.domain.ad.GetAdConfigRemoteUseCase
import com.belvinex.shared.enums.AdBannerSize
import com.belvinex.shared.enums.AdNet
import com.belvinex.shared.enums.AdStatus
import com.belvinex.shared.enums.AdType
import com.belvinex.shared.utils.SizeUtils
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Passes every dependency straight to AdViewModel, which supplies the addAdReport and
 * addEcpmReport helpers used below.
 */
class BannerAdViewModel @Inject constructor(
    application: Application,
    addAdReportRemoteUseCase: AddAdReportRemoteUseCase,
    addAdEcpmReportRemoteUseCase: AddAdEcpmReportRemoteUseCase,
    getAdConfigRemoteUseCase: GetAdConfigRemoteUseCase,
    preferenceStorage: PreferenceStorage,
) : AdViewModel(
    application,
    addAdReportRemoteUseCase,
    addAdEcpmReportRemoteUseCase,
    getAdConfigRemoteUseCase,
    preferenceStorage
) {
    /**
     * Every path that sets the banner view updates this flow and _bannerAdViewLiveData together,
     * so Flow and LiveData observers see the same view.
     */
    private val _bannerAdView = MutableStateFlow<View?>(null)
    val bannerAdView: StateFlow<View?> = _bannerAdView.asStateFlow()
    /**
     * Updated with postValue, so LiveData observers get the change asynchronously, while the
     * StateFlow above is set at once.
     */
    private val _bannerAdViewLiveData = MutableLiveData<View?>(null)
    val bannerAdViewLiveData: LiveData<View?> = _bannerAdViewLiveData

    /**
     * Becomes true when the user dislikes the CSJ ad or the GDT banner is closed, and destroyAd
     * resets it to false.
     */
    private val _bannerAdClose = MutableStateFlow(false)
    val bannerAdClose: StateFlow<Boolean> = _bannerAdClose.asStateFlow()
    private val _bannerAdCloseLiveData = MutableLiveData(false)
    val bannerAdCloseLiveData: LiveData<Boolean> = _bannerAdCloseLiveData

    /**
     * The CSJ ad currently held, destroyed before a newly loaded ad replaces it.
     */
    private var mTTAd: TTNativeExpressAd? = null

    /**
     * SDK callbacks read these per-request fields when they fire, not when they were registered.
     */
    private var adRequestId: String? = null
    private var csjCodeId: String? = null
    private var csjAdNet: AdNet = AdNet.CSJ
    /**
     * Reset on every load, so csjRequestReportFail reports at most one CSJ failure per request.
     */
    private var csjIsReportFail = false
    fun loadBannerAd(
        activity: Activity,
        adConfig: AdConfigModel?,
        width: Int,
        height: Int,
        bannerSize: AdBannerSize,
    ) {
        // With no config, a disabled config or an empty banner list, nothing is requested and no
        // published value changes.
        if (adConfig == null || !adConfig.isEnable || adConfig.bannerAd.isNullOrEmpty()) {
            return
        }
        //找到第一个对应size&当前开关打开的广告
        val bannerAd = adConfig.bannerAd.firstOrNull {
            // For example, entries [disabled size 1, enabled size 1, enabled size 2] with
            // bannerSize.value 1 pick the second entry. If none matches, the method returns before
            // a request ID is made.
            it.isEnable && bannerSize.value == it.size
        } ?: return
        // 生成请求ID
        adRequestId = UUID.randomUUID().toString()

        csjCodeId = bannerAd.adId
        csjIsReportFail = false
        // Cleared here so the GDT fallback may start again for this new request.
        gdtIsLoading = false
        // Sets the network tag attached to every CSJ report for this request: CSJ_MEDIATION when
        // useMediation is true, otherwise CSJ.
        csjAdNet = if (adConfig.useMediation) {
            AdNet.CSJ_MEDIATION
        } else {
            AdNet.CSJ
        }
        // width and height arrive in pixels. The express size is converted to dp with px2dp, while
        // the image size keeps raw pixels.
        val mAdSlot = AdSlot.Builder()
            .setCodeId(csjCodeId) //广告位id
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setAdLoadType(TTAdLoadType.LOAD)
            //模板广告需要设置期望个性化模板广告的大小,单位dp
            .setExpressViewAcceptedSize(
                SizeUtils.px2dp(width).toFloat(),
                SizeUtils.px2dp(height).toFloat()
            )
            .setImageAcceptedSize(width, height)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false) //设置广告是否静音（仅对视频广告生效）
                    .setVolume(0.7f)
                    .build()
            )
            .build()
        // A new TTAdNative is created from the activity on every load.
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadBannerExpressAd(mAdSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.d("ads", "ad csj banner load fail: errCode: $code, errMsg: $message")
                    // Reports the failure, then falls back to GDT with the same config entry.
                    csjRequestReportFail(code, message)
                    loadGdtBannerAd(activity, bannerAd)
                }

                override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {
                    // An empty result counts as a failure with code 111111 and falls back to GDT
                    // as well.
                    if (list == null || list.size == 0) {
                        csjRequestReportFail(111111, "list is null")
                        Log.d("ads", "ad csj banner load success, but list is null")
                        loadGdtBannerAd(activity, bannerAd)
                        return
                    }
                    // Releases any ad from an earlier load before the first ad in the list
                    // replaces it.
                    mTTAd?.destroy()
                    Log.d("ads", "ad csj banner load success")
                    mTTAd = list[0]
                    mTTAd?.setExpressInteractionListener(object :
                        TTNativeExpressAd.ExpressAdInteractionListener {
                        override fun onAdClicked(view: View?, type: Int) {
                            Log.d("ads", "ad csj banner onAdClicked")
                            addAdReport(AdType.BANNER,
                                AdStatus.CLICK,
                                0,
                                null,
                                csjCodeId,
                                adRequestId,
                                csjAdNet
                            )
                        }

                        override fun onAdShow(view: View?, type: Int) {
                            Log.d("ads", "ad csj banner onAdShow")
                            addAdReport(AdType.BANNER,
                                AdStatus.SHOW,
                                0,
                                null,
                                csjCodeId,
                                adRequestId,
                                csjAdNet
                            )
                            // The eCPM is reported only when both the mediation manager and its
                            // show eCPM are non-null.
                            mTTAd?.let {
                                it.mediationManager?.getShowEcpm()?.let { ecpm ->
                                    addEcpmReport(ecpm, adRequestId)
                                }
                            }
                        }

                        override fun onRenderFail(view: View?, msg: String?, code: Int) {
                            Log.d("ads", "ad csj banner onRenderFail: $msg, $code")
                            // A render failure takes the same path as a load failure, but the
                            // report is skipped if this request already reported one.
                            csjRequestReportFail(code, msg)
                            loadGdtBannerAd(activity, bannerAd)
                        }

                        // Fires after render() in the non-mediation branch below and publishes the
                        // rendered view.
                        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                            Log.d("ads", "ad csj banner onRenderSuccess")
                            addAdReport(AdType.BANNER,
                                AdStatus.SUCCESS,
                                0,
                                null,
                                csjCodeId,
                                adRequestId,
                                csjAdNet
                            )
                            view?.let {
                                _bannerAdView.value = view
                                _bannerAdViewLiveData.postValue(view)
                            }
                        }
                    })

                    mTTAd?.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                        override fun onShow() {
                        }

                        // Any dislike choice only raises the close signal, and the ad itself is
                        // not destroyed here.
                        override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                            closeBannerAd()
                        }

                        override fun onCancel() {
                        }
                    })

                    // With mediation, SUCCESS is reported and expressAdView is published straight
                    // away. Without it, render() is called, and reporting and publishing wait for
                    // onRenderSuccess.
                    if (adConfig.useMediation) {
                        addAdReport(
                            AdType.BANNER,
                            AdStatus.SUCCESS,
                            0,
                            null,
                            csjCodeId,
                            adRequestId,
                            csjAdNet
                        )
                        mTTAd?.expressAdView?.let { expressAdView ->
                            _bannerAdView.value = expressAdView
                            _bannerAdViewLiveData.postValue(expressAdView)
                        }
                    } else {
                        //设置轮播
                        mTTAd?.setSlideIntervalTime(bannerAd.carouselInterval)
                        //调用render开始渲染广告
                        mTTAd?.render()
                    }
                }
            })
    }

    /**
     * One request can reach here up to three times: load error, empty list and render failure.
     * Only the first call sends a FAIL report, so an error code 40000 followed by a render failure
     * yields a single report with 40000.
     */
    private fun csjRequestReportFail(errorCode: Int, errorMsg: String?) {
        if (!csjIsReportFail) {
            csjIsReportFail = true
            addAdReport(AdType.BANNER,
                AdStatus.FAIL,
                errorCode,
                errorMsg,
                csjCodeId,
                adRequestId,
                csjAdNet
            )
        }
    }

    /**
     * Resets the view to null and the close flag to false before releasing both SDK ads. mTTAd and
     * gdtUnifiedBannerView still hold their destroyed objects afterwards.
     */
    fun destroyAd() {
        _bannerAdView.value = null
        _bannerAdViewLiveData.postValue(null)
        _bannerAdClose.value = false
        _bannerAdCloseLiveData.postValue(false)
        mTTAd?.destroy()
        gdtUnifiedBannerView?.destroy()
    }

    /**
     * Only signals the close, leaving the published view in place for observers to hide.
     */
    private fun closeBannerAd() {
        _bannerAdClose.value = true
        _bannerAdCloseLiveData.postValue(true)
    }

    //----------------------gdt----------------------
    private var gdtUnifiedBannerView: UnifiedBannerView? = null
    /**
     * Set when a GDT load starts and cleared by loadBannerAd and onADClosed. Repeated CSJ failures
     * within one request therefore start only one GDT load.
     */
    private var gdtIsLoading = false
    private fun loadGdtBannerAd(activity: Activity, bannerAd: BannerAdModel) {
        // Without a GDT position ID there is no fallback, and nothing is reported for it.
        if (bannerAd.gdtPosId == null || TextUtils.isEmpty(bannerAd.gdtPosId)) return
        if (gdtIsLoading) return
        gdtIsLoading = true

        // The old view is destroyed before it is replaced, so only one is held at a time.
        gdtUnifiedBannerView?.destroy()
        gdtUnifiedBannerView =
            UnifiedBannerView(activity, bannerAd.gdtPosId, object : UnifiedBannerADListener {
                // Reports FAIL with code 0 when the error is null. No further fallback follows,
                // and gdtIsLoading stays true until the next loadBannerAd.
                override fun onNoAD(error: AdError?) {
                    addAdReport(AdType.BANNER,
                        AdStatus.FAIL,
                        error?.errorCode ?: 0,
                        error?.errorMsg,
                        bannerAd.gdtPosId,
                        adRequestId,
                        AdNet.GDT
                    )
                }

                // Publishes the banner view as soon as it is received, before any exposure.
                override fun onADReceive() {
                    addAdReport(AdType.BANNER,
                        AdStatus.SUCCESS,
                        0,
                        null,
                        bannerAd.gdtPosId,
                        adRequestId,
                        AdNet.GDT
                    )
                    gdtUnifiedBannerView?.let {
                        _bannerAdView.value = it
                        _bannerAdViewLiveData.postValue(it)
                    }
                }

                override fun onADExposure() {
                    addAdReport(AdType.BANNER,
                        AdStatus.SHOW,
                        0,
                        null,
                        bannerAd.gdtPosId,
                        adRequestId,
                        AdNet.GDT
                    )
                    // The eCPM and request_id are converted with toString, so a missing value is
                    // sent as the text "null".
                    addEcpmReport(
                        "gdt",
                        null,
                        bannerAd.gdtPosId,
                        null,
                        gdtUnifiedBannerView?.eCPM.toString(),
                        0,
                        null,
                        gdtUnifiedBannerView?.extraInfo?.get("request_id").toString(),
                        "banner",
                        adRequestId = adRequestId,
                    )
                }

                // Clears the loading flag, destroys the view and raises the close signal before
                // reporting CLOSE.
                override fun onADClosed() {
                    gdtIsLoading = false
                    gdtUnifiedBannerView?.destroy()
                    closeBannerAd()
                    addAdReport(AdType.BANNER,
                        AdStatus.CLOSE,
                        0,
                        null,
                        bannerAd.gdtPosId,
                        adRequestId,
                        AdNet.GDT
                    )
                }

                override fun onADClicked() {
                    addAdReport(AdType.BANNER,
                        AdStatus.CLICK,
                        0,
                        null,
                        bannerAd.gdtPosId,
                        adRequestId,
                        AdNet.GDT
                    )
                }

                override fun onADLeftApplication() {
                }
            })
        // Starts the asynchronous request, and results arrive only through the listener above.
        gdtUnifiedBannerView?.loadAD()
    }
}
