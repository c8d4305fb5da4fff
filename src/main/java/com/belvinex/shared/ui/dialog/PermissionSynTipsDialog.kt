/*
 * Shows a top notification built from a custom layout holding the given title and message, and
 * hides it. Both actions run on the main thread after 100 ms, and a shared flag lets a hide that
 * comes early cancel a show still waiting.
 */
package com.belvinex.shared.ui.dialog

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import com.tapadoo.alerter.Alerter
import com.belvinex.share.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object PermissionSynTipsDialog {

    /**
     * Set by show and cleared by hide. It is read after the delay to decide whether to display.
     */
    var isShow = false
    fun show(activity: Activity, title: String, message: String) {
        isShow=true
        val alert = Alerter.create(activity, R.layout.belvinex_top_notification_layout)
            .setBackgroundColorRes(android.R.color.transparent)
            .setDuration(100000000)
            .enableClickAnimation(false)
            .setOnClickListener { Alerter.hide() }
        if(alert.layoutContainer !=null){
            alert.layoutContainer?.findViewById<AppCompatTextView>(R.id.title)?.text = title
            alert.layoutContainer?.findViewById<AppCompatTextView>(R.id.text)?.text = message
        }

        CoroutineScope(Dispatchers.Main).launch {
            delay(100)
            // Skips the display when hide ran during the 100 ms wait.
            if (isShow) {
                alert.show()
            }
        }
    }

    fun hide() {
        isShow= false
        CoroutineScope(Dispatchers.Main).launch {
            delay(100)
            Alerter.hide()
        }
    }
}
