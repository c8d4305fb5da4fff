/*
 * Runs the launch screen: it asks for privacy consent, then starts the SDKs, fetches an ad
 * configuration and may show a splash ad before opening MainActivity. Control passes through
 * LiveData observers registered in onCreate. Consent leads to the OAID lookup and the config
 * fetch. The config leads to ad SDK setup and the splash ad load, and the ad paths then hand off
 * through goToMainActivity. The canJump flag, shared by the lifecycle callbacks and gdtNextJump,
 * delays that hand-off after some ad closes until the activity is in the foreground again.
 */
package com.bradelin.noteelf.splash

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import com.google.android.material.color.DynamicColors
import com.google.android.material.internal.EdgeToEdgeUtils
import com.bradelin.noteelf.App
import com.bradelin.noteelf.R
import com.bradelin.noteelf.databinding.ActivitySplashBinding
import com.bradelin.noteelf.ui.main.MainActivity
import com.belvinex.ad.core.AdSdkManager
import com.belvinex.ad.core.SplashAdListener
import com.belvinex.ad.core.enums.AdPlatform
import com.belvinex.ad.core.enums.AdType
import com.belvinex.ad.core.enums.Status
import com.belvinex.shared.data.AdConfigManager
import com.belvinex.shared.enums.AdStatus
import com.belvinex.shared.ui.dialog.PrivacyPolicyBottomDialog
import com.belvinex.shared.viewmodel.AdViewModel
import com.belvinex.shared.viewmodel.LauncherViewModel
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Source of the two privacy LiveData values that start the whole flow.
     */
    private val launcherViewModel by viewModels<LauncherViewModel>()
    /**
     * Fetches the ad config and receives every ad status, eCPM and SDK error report sent from this
     * screen.
     */
    internal val adViewModel by viewModels<AdViewModel>()
    /**
     * Lazy, so inflation happens on first access in setContentView, after the dynamic colors have
     * been applied.
     */
    private val viewBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }
    /**
     * Set true by onResume and by gdtNextJump, cleared by onPause, and forced true in onStop for
     * CSJ ads; while it is true, the next gdtNextJump or onResume opens the main screen.
     */
    private var canJump: Boolean = false
    /**
     * Platform of the splash ad last shown, set in onAdShow and read in onStop; it stays null if
     * no ad was shown.
     */
    var adPlatform: AdPlatform? = null

    /**
     * Filled in by Hilt during super.onCreate, so it is only read after that call.
     */
    @Inject
    lateinit var randomMark: String

    /**
     * 开启边缘到边缘
     */
    private fun openEdgeToEdge() {
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        // false 状态栏图标为白色
        EdgeToEdgeUtils.setLightStatusBar(window, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the layout is inflated, or the views would not pick up the dynamic color
        // theme.
        DynamicColors.applyToActivityIfAvailable(this)
        openEdgeToEdge()
        setContentView(viewBinding.root)

        // Observers are bound to this activity's lifecycle, so values arrive only while it is at
        // least started.
        initObservers()

        viewBinding.randomMark.text = randomMark

    }

    private fun randomMarkHide() {
        // Fades the mark from opaque to invisible over 1500 ms; only alpha changes, so the view
        // keeps its layout space.
        val fadeOutAnimator = ObjectAnimator.ofFloat(viewBinding.randomMark, "alpha", 1f, 0f)
        fadeOutAnimator.duration = 1500
        fadeOutAnimator.start()
    }

    // 绑定观察者
    private fun initObservers() {
        // A false value leaves the dialog hidden, for example when consent was already given.
        launcherViewModel.showAgreePrivacyDialogLiveData.observe(this) {
            if (it) showPrivacyDialog()
        }
        launcherViewModel.agreePrivacyPolicyLiveData.observe(this) {
            // SDK init runs first, then the OAID lookup, whose callback starts the config fetch,
            // so the config request always carries the OAID.
            if (it) {
                (application as App).initSDK()
                UMConfigure.getOaid(this) { oaid ->
                    adViewModel.fetchAdConfig(oaid)
                }
                randomMarkHide()
            }
        }

        adViewModel.adConfig.observe(this) {
            // A null config is ignored here; ads being disabled goes straight to the main screen.
            it?.let { adConfig ->
                if (AdConfigManager.isEnableAd()) {
                    (application as App).initAdsSdk(
                        adConfig,
                        initSuccess = {
                            if (AdConfigManager.isLoadSplash()) {
                                // The ad is rendered into adContainer, with the platform order
                                // taken from the config's splash priority.
                                AdSdkManager.loadSplashAd(
                                    this@SplashActivity,
                                    viewBinding.adContainer,
                                    adConfig.splashPriority,
                                    object : SplashAdListener {
                                        override fun onSuccess(
                                            adPlatform: AdPlatform,
                                            adSlotId: String?,
                                            requestId: String
                                        ) {
                                            adViewModel.adStatusReport(
                                                AdType.SPLASH,
                                                AdStatus.SUCCESS,
                                                adSlotId,
                                                requestId,
                                                adPlatform.value,
                                            )
                                        }

                                        override fun onFail(
                                            adPlatform: AdPlatform,
                                            adSlotId: String?,
                                            requestId: String,
                                            errorCode: Int?,
                                            errorMsg: String?
                                        ) {
                                            // A single platform failing does not navigate; only
                                            // onAllFailure leaves the screen when loading gives
                                            // up.
                                            adViewModel.adStatusReport(
                                                AdType.SPLASH,
                                                AdStatus.FAIL,
                                                errorCode,
                                                errorMsg,
                                                adSlotId,
                                                requestId,
                                                adPlatform.value,
                                            )
                                        }

                                        override fun onAdShow(adPlatform: AdPlatform, adSlotId: String?, requestId: String) {
                                            // Recorded so onStop can tell whether the shown ad
                                            // came from CSJ.
                                            this@SplashActivity.adPlatform = adPlatform
                                            adViewModel.adStatusReport(
                                                AdType.SPLASH,
                                                AdStatus.SHOW,
                                                adSlotId,
                                                requestId,
                                                adPlatform.value
                                            )
                                        }

                                        override fun onAdClick(adPlatform: AdPlatform, adSlotId: String?, requestId: String) {
                                            adViewModel.adStatusReport(
                                                AdType.SPLASH,
                                                AdStatus.CLICK,
                                                adSlotId,
                                                requestId,
                                                adPlatform.value
                                            )
                                        }

                                        override fun onAdClose(adPlatform: AdPlatform, adSlotId: String?, requestId: String) {
                                            adViewModel.adStatusReport(
                                                AdType.SPLASH,
                                                AdStatus.CLOSE,
                                                adSlotId,
                                                requestId,
                                                adPlatform.value
                                            )
                                            // 当adPlatform为 GDT 或者 BAIDU 需要走这个逻辑
                                            if (adPlatform == AdPlatform.GDT ||
                                                adPlatform == AdPlatform.BAIDU
                                            ) {
                                                // Navigation is routed through gdtNextJump: it
                                                // leaves at once only if canJump is set; otherwise
                                                // it sets canJump so the next onResume leaves.
                                                gdtNextJump()
                                            } else {
                                                // Other platforms leave as soon as the ad closes.
                                                goToMainActivity()
                                            }
                                        }

                                        override fun onEcpm(
                                            adPlatform: AdPlatform,
                                            adSlotId: String?,
                                            requestId: String,
                                            ecpm: String,
                                            ecpmRequestId: String
                                        ) {
                                            // 参与竞价需要上报ecpm到服务端
                                            adViewModel.addEcpmReport(
                                                adPlatform.value,
                                                adSlotId,
                                                ecpm,
                                                ecpmRequestId,
                                                AdType.SPLASH.value,
                                                requestId
                                            )
                                        }
                                    },
                                    onAllFailure = {
                                        // 广告加载拉取超时需要执行的下一步
                                        goToMainActivity()
                                    }
                                )
                            } else {
                                // Ad SDK ready but splash loading switched off.
                                goToMainActivity()
                            }
                        },
                        errs = { platform, status, errorCode, msg ->
                            if (status == Status.FAILURE) {
                                // A missing error code is reported as 0; statuses other than
                                // FAILURE are not reported.
                                adViewModel.sdkErrorReport(errorCode ?: 0, msg, platform.value)
                            }
                        },
                        noAdSdkFile = { goToMainActivity() }
                    )
                } else {
                    goToMainActivity()
                }
            }
        }
        // A failed config request skips ads entirely and opens the main screen.
        adViewModel.adConfigRequestFail.observe(this){
            if (it) {
                goToMainActivity()
            }
        }

    }

    private fun showPrivacyDialog() {
        // The two URLs fill the placeholders of the policy text.
        val privacyPolicyDialog = PrivacyPolicyBottomDialog(
            this,
            htmlText = getString(
                R.string.belvinex_policy_content,
                "https://notes.example/agreement/MTAyNl_nrJTorrDnsr7ngbVf5Lit5bGx5biC6am06KGM56eR5oqA5pyJ6ZmQ5YWs5Y-4",
                "https://notes.example/privacy_policy/MTAyNl_nrJTorrDnsr7ngbVf5Lit5bGx5biC6am06KGM56eR5oqA5pyJ6ZmQ5YWs5Y-4"
            ),
            theme = R.style.AppTheme_BottomSheetDialog
        )
        privacyPolicyDialog.setClickListener(object :
            PrivacyPolicyBottomDialog.OnDialogClickListener {
            override fun onDialogOKClick() {
                launcherViewModel.clickAgreePrivacy()
                // Consent is recorded both in the view model and with UMConfigure.
                UMConfigure.submitPolicyGrantResult(this@SplashActivity, true)
            }
        })
        // Back presses and outside touches cannot close it, so only OK dismisses it.
        privacyPolicyDialog.setCancelable(false)
        privacyPolicyDialog.show()
    }
    internal fun goToMainActivity() {
        val mIntent = Intent(this, MainActivity::class.java)
        // Data, type, flags and action are forwarded only when the launch carried both data and
        // type; with just one, a plain intent is sent.
        if (intent.data != null && intent.type != null) {
            mIntent.setDataAndType(intent.data, intent.type)
            mIntent.flags = intent.flags
            mIntent.action = intent.action
        }
        startActivity(mIntent)
        // Finishing keeps the splash out of the back stack, so Back from the main screen does not
        // return here.
        finish()
    }
    override fun onResume() {
        super.onResume()
        // First resume: canJump is false, so nothing happens and it becomes true. After a pause it
        // is false again unless onStop set it, or a GDT or BAIDU close called gdtNextJump while
        // paused.
        if (canJump) {
            gdtNextJump()
        }
        canJump = true
    }

    override fun onPause() {
        super.onPause()
        // Cleared so that a close arriving while paused is deferred instead of navigating in the
        // background.
        canJump = false
    }

    override fun onStop() {
        super.onStop()
        // Example: a CSJ ad is shown and the user leaves the app; onPause clears canJump, onStop
        // sets it again, so the next onResume calls gdtNextJump and opens the main screen.
        if (adPlatform == AdPlatform.CSJ) {
            canJump = true
        }
    }

    internal fun gdtNextJump() {
        // True means the activity resumed and has not paused since, so it is safe to navigate now.
        if (canJump) {
            goToMainActivity()
            return
        }
        // Arms the flag so that the next onResume or gdtNextJump call performs the jump.
        canJump = true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes these keys, so they cannot dismiss the splash while it is
        // loading.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
