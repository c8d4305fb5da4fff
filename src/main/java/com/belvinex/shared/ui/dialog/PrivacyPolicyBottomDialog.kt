/*
 * Presents a privacy policy as a bottom sheet with a title, an HTML body and two buttons. Exit
 * dismisses the sheet and finishes the host activity, while OK dismisses it and notifies a
 * registered listener. Links in the body are caught on touch and opened in WebViewActivity, with
 * the link passed as the "url" extra, in place of the default link handling.
 */
package com.belvinex.shared.ui.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belvinex.share.R
import com.belvinex.share.databinding.BelvinexDialogPrivacyPolicyBinding
import com.belvinex.shared.ui.webview.WebViewActivity

class PrivacyPolicyBottomDialog(
   val activity: Activity,
    private val titleText: String = activity.getString(R.string.belvinex_policy_title),
    private val htmlText: String,
    private val buttonTextOK: String = activity.getString(R.string.belvinex_agree_continue),
    private val buttonTextExit: String = activity.getString(R.string.belvinex_exit),
    theme: Int
) : BottomSheetDialog(activity, theme) {

    /**
     * Inflated at construction from the dialog's layoutInflater, so it already exists when init
     * sets it as the content.
     */
    private val bindingView = BelvinexDialogPrivacyPolicyBinding.inflate(layoutInflater)
    private var mListener: OnDialogClickListener? = null

    interface OnDialogClickListener {
        fun onDialogOKClick()
    }

    fun setClickListener(listener: OnDialogClickListener?) {
        mListener = listener
    }

    init {
        setContentView(bindingView.root)
        initView()
        initEvent()
    }

    private fun initEvent() {
        bindingView.exit.setOnClickListener {
            dismiss()
            activity.finish()
        }

        bindingView.ok.setOnClickListener {
            // With no listener set, OK does nothing at all, not even dismissing the sheet.
            mListener?.let {
                dismiss()
                it.onDialogOKClick()
            }
        }
    }

    private fun initView() {
        bindingView.title.text = titleText
        bindingView.ok.text = buttonTextOK
        bindingView.exit.text = buttonTextExit
        // A transparent highlight hides the tint normally drawn over a link while it is pressed.
        bindingView.content.highlightColor = Color.TRANSPARENT

        bindingView.content.text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
        bindingView.content.movementMethod = object : LinkMovementMethod() {
            override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    val x = event.x.toInt()
                    val y = event.y.toInt()
                    val layout = widget.layout
                    // Maps the release point to a character offset: first the line at that height,
                    // then the offset nearest that x within the line.
                    val line = layout.getLineForVertical(y)
                    val off = layout.getOffsetForHorizontal(line, x.toFloat())
                    val spans = buffer.getSpans(off, off, ClickableSpan::class.java)
                    // Any clickable span consumes the release, but only a URLSpan opens a page;
                    // other span types are swallowed without action.
                    if (spans.isNotEmpty()) {
                        (spans[0] as? URLSpan)?.url?.let { url ->
                            val dialogContext = this@PrivacyPolicyBottomDialog.context
                            val intent = Intent(dialogContext, WebViewActivity::class.java).apply {
                                putExtra("url", url)
                            }
                            dialogContext.startActivity(intent)
                        }
                        return true
                    }
                }
                // Events other than a release, and touches that miss every span, fall through to
                // the default link handling.
                return super.onTouchEvent(widget, buffer, event)
            }
        }
    }
}
