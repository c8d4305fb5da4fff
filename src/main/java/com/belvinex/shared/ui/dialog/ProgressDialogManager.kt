package com.belvinex.shared.ui.dialog

import android.content.Context
import android.os.CountDownTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps at most one progress dialog. Each show replaces the previous dialog and cancels its timer
 * and any pending dismiss.
 */
class ProgressDialogManager {

    private var mProgressDialog: ProgressBottomDialog? = null
    private var mCountDownTimer: CountDownTimer? = null
    private var mDismissJob: Job? = null

    fun show(context: Context, message: Int) {
        val messageStr = context.resources.getString(message)
        show(context, messageStr)
    }

    fun show(context: Context, message: Int, autoDismissTime: Int) {
        val messageStr = context.resources.getString(message)
        show(context, messageStr, autoDismissTime)
    }

    fun show(context: Context, message: String) {
        show(context, message, 0)
    }

    /**
     * autoDismissTime is in milliseconds, and 0 means it stays until dismiss() is called. For
     * example, 3000 dismisses after 3 s.
     */
    private fun show(context: Context, message: String, autoDismissTime: Int) {
        try {
            // The reference is cleared only when showing. It is overwritten below either way.
            mProgressDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                    mProgressDialog = null
                }
            }

            mCountDownTimer?.let {
                it.cancel()
                mCountDownTimer = null
            }
            // A dismiss still waiting for the previous dialog must not close this one.
            mDismissJob?.cancel()

            mProgressDialog = ProgressBottomDialog(context)
            mProgressDialog?.setMessage(message)
            mProgressDialog?.show()

            dismissCountDownTimer(autoDismissTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dismissCountDownTimer(millisecond: Int) {
        if (millisecond == 0) return
        try {
            // The 1000 ms tick interval does nothing here; only onFinish matters.
            mCountDownTimer = object : CountDownTimer(millisecond.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Do nothing
                }

                override fun onFinish() {
                    dismiss()
                }
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmOverloads
    fun dismiss(delayMillis: Long = 0) {
        // The sleep runs on IO so the main thread is not blocked. A later show cancels this job,
        // so a delayed dismiss never closes a dialog shown after it was called.
        mDismissJob = CoroutineScope(Job() + Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                Thread.sleep(delayMillis)
            }
            try {
                mProgressDialog?.let {
                    it.dismiss()
                    mProgressDialog = null
                }

                mCountDownTimer?.let {
                    it.cancel()
                    mCountDownTimer = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        private var sInstance: ProgressDialogManager? = null

        /**
         * Synchronized so concurrent first calls create one instance. It never returns null.
         */
        @Synchronized
        fun getInstance(): ProgressDialogManager? {
            if (sInstance == null) {
                sInstance = ProgressDialogManager()
            }
            return sInstance
        }
    }
}
