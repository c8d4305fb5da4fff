/*
 * Decides whether the app may keep running. A remote use case gives its verdict first. When that
 * verdict allows the app, or no verdict comes back, the installed package's signature is compared
 * with the injected sha256 value. Any failure becomes an AppVerifierModel, which showDialog turns
 * into a dialog that cannot be cancelled, an optional store redirect and a process exit. Passing
 * isDebug as true turns every failure into a no-op.
 */
package com.belvinex.shared.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.belvinex.share.R
import com.belvinex.shared.data.model.AppVerifierModel
import com.belvinex.shared.domain.app.AppVerifierRemoteUseCase
import com.belvinex.shared.result.getData
import com.belvinex.shared.result.isEmpty
import com.belvinex.shared.result.isError
import com.belvinex.shared.result.isSucceeded
import com.belvinex.shared.utils.ApiSignUtils
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.launch

class AppVerifierViewModel @Inject constructor(
    application: Application,
    private val appVerifierRemoteUseCase: AppVerifierRemoteUseCase,
    val sha256: String
) : BaseViewModel(application) {

    private fun showDialog(
        activity: Activity, appVerifierModel: AppVerifierModel, isDebug: Boolean
    ) {
        // Successful models and debug runs fall through with no effect.
        if (!appVerifierModel.isSuccess && !isDebug) {
            if (appVerifierModel.isShowMessage) {
                val mDialog = MaterialAlertDialogBuilder(activity)
                if (appVerifierModel.messageTitle != null) {
                    mDialog.setTitle(appVerifierModel.messageTitle)
                }
                mDialog.setMessage(appVerifierModel.message)
                // The store link and the exit run only after OK is tapped, because
                // setCancelable(false) below removes the other ways to dismiss the dialog.
                mDialog.setPositiveButton(R.string.belvinex_ok) { _, _ ->
                    mDialog.show()
                    // An empty packageName skips the store redirect but still allows the exit
                    // below.
                    if (appVerifierModel.toMarket && appVerifierModel.packageName.isNotEmpty()) {
                        val intent =
                            Intent(Intent.ACTION_VIEW)
                        intent.data =
                            Uri.parse("market://details?id=${appVerifierModel.packageName}")
                        activity.startActivity(intent)
                    }
                    // 1500 ms after the tap, finishAffinity closes this task's activities and
                    // exitProcess(0) ends the process.
                    if (appVerifierModel.isFinish) {
                        Handler(
                            Looper.getMainLooper()
                        ).postDelayed({
                            activity.finishAffinity()
                            exitProcess(0)
                        }, 1500) //1.5秒后执行Runnable中的run方法
                    }
                }
                mDialog.setCancelable(false)
                mDialog.show()
            } else {
                // With isShowMessage false the user sees nothing: a model that asks to finish
                // closes the app at once, and any other model is ignored.
                if (appVerifierModel.isFinish) {
                    activity.finishAffinity()
                    exitProcess(0)
                }
            }
        }
    }

    private fun localVerifier(activity: Activity, isDebug: Boolean) {
        val mApkSign = ApiSignUtils.getSHA256Signature(
            getApplication<Application>().packageManager, getApplication<Application>().packageName
        )

        // A null signature skips the check, so only a readable signature that differs from sha256
        // triggers the warning.
        if (mApkSign != null && sha256 != ApiSignUtils.getMD5(mApkSign)) {
            val title = getApplication<Application>().getString(R.string.belvinex_app_version_warning_title)
            val message = getApplication<Application>().getString(R.string.belvinex_app_version_warning_message)
            val packageName = getApplication<Application>().packageName
            showDialog(
                activity, AppVerifierModel(
                    isSuccess = false,
                    packageName = packageName,
                    messageTitle = title,
                    message = message,
                    isFinish = true,
                    isShowMessage = true,
                    toMarket = true
                ), isDebug
            )
        }
    }

    /**
     * Success, error and empty results all fall back to localVerifier. Only a succeeded result
     * that carries a failure model goes straight to showDialog.
     */
    fun startAppVerifier(activity: Activity, isDebug: Boolean) {
        viewModelScope.launch {
            appVerifierRemoteUseCase.invoke(Unit).collect { result ->
                if (result.isSucceeded) {
                    if (result.getData()?.isSuccess == true) {
                        localVerifier(activity, isDebug)
                    } else {
                        // A succeeded result whose data is null fails the check above and lands
                        // here, where let skips it, so neither the dialog nor the local check
                        // runs.
                        result.getData()?.let { showDialog(activity, it, isDebug) }
                    }
                } else if (result.isError) {
                    localVerifier(activity, isDebug)
                } else if (result.isEmpty) {
                    localVerifier(activity, isDebug)
                }
            }
        }
    }

}
