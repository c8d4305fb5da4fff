// Stand-in helper shared by the ad SDK stand-ins (Pangle/CSJ, GDT, Baidu): the plain placeholder ad they show.
package stubs.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

object AdPlaceholder {
    const val NO_FILL_CODE = 1001
    const val NO_FILL_MSG = "no fill: no slot id"
    const val ECPM = 100

    @JvmStatic
    fun post(action: Runnable) {
        Handler(Looper.getMainLooper()).post(action)
    }

    /** Answers a load on the main thread: [onNoFill] without a slot id, else [onLoaded]. */
    @JvmStatic
    fun load(slotId: String?, onNoFill: Runnable, onLoaded: Runnable) {
        post { if (slotId.isNullOrEmpty()) onNoFill.run() else onLoaded.run() }
    }

    /** A view that reports [onShown] once it is attached to a window and [onClose] when "Close" is clicked. */
    @JvmStatic
    fun createView(context: Context, label: String, onShown: Runnable, onClose: Runnable): View =
        PlaceholderView(context, label, onShown, onClose)

    /** Shows the placeholder in a dialog over [activity]; "Close" dismisses it. */
    @JvmStatic
    fun showDialog(activity: Activity, label: String, onShown: Runnable, onClose: Runnable): Dialog {
        val dialog = Dialog(activity)
        dialog.setCancelable(false)
        dialog.setContentView(PlaceholderView(activity, label, onShown) {
            dialog.dismiss()
            onClose.run()
        })
        dialog.show()
        return dialog
    }

    private class PlaceholderView(
        context: Context,
        label: String,
        private val onShown: Runnable,
        private val onClose: Runnable
    ) : FrameLayout(context) {
        private var shown = false
        private var closed = false

        init {
            setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE))
            val column = LinearLayout(context)
            column.orientation = LinearLayout.VERTICAL
            column.gravity = Gravity.CENTER
            column.setPadding(48, 48, 48, 48)
            column.addView(TextView(context).apply {
                text = "Ad placeholder: $label"
                setTextColor(Color.BLACK)
                gravity = Gravity.CENTER
            })
            column.addView(Button(context).apply {
                text = "Close"
                setOnClickListener { close() }
            })
            addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            if (!shown) {
                shown = true
                post(onShown)
            }
        }

        private fun close() {
            if (closed) return
            closed = true
            (parent as? ViewGroup)?.removeView(this)
            onClose.run()
        }
    }
}
