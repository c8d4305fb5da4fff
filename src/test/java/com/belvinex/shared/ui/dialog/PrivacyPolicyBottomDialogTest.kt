/*
 * Checks that tapping a link in the privacy policy dialog opens the web view page with that link.
 * The splash activity shows the dialog. The test lays out the dialog's text view at a fixed size,
 * finds the first URLSpan, and turns a character offset inside it into coordinates. It then feeds
 * an ACTION_UP at that point to the text's movement method. Finally it checks the started intent
 * and that the new activity's web view loaded the same URL.
 */
package com.belvinex.shared.ui.dialog

import android.text.Spannable
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.belvinex.share.R
import com.belvinex.shared.ui.webview.WebViewActivity
import com.bradelin.noteelf.splash.SplashActivity
import com.bradelin.noteelf.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

// Native graphics: the legacy text layout cannot map a touch point back to a character.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyBottomDialogTest {

    @Test
    fun tappedLinkOpensWebViewActivity() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { ShadowDialog.getLatestDialog() is PrivacyPolicyBottomDialog }
        val dialog = ShadowDialog.getLatestDialog() as PrivacyPolicyBottomDialog
        val content = dialog.findViewById<TextView>(R.id.content)!!
        // measure and layout give the text view a Layout within 1000 by 1000 pixels, so offsets
        // can be mapped to coordinates.
        content.measure(0, 0)
        content.layout(0, 0, 1000, 1000)
        val text = content.text as Spannable
        val link = text.getSpans(0, text.length, URLSpan::class.java).first()
        // One character past the link's start, so the point falls inside the link rather than on
        // its edge.
        val offset = text.getSpanStart(link) + 1
        val layout = content.layout
        val line = layout.getLineForOffset(offset)
        // The movement method opens a link on ACTION_UP, so no down event is needed; one pixel
        // below the line top keeps y inside that line.
        val up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
            layout.getPrimaryHorizontal(offset), layout.getLineTop(line) + 1f, 0)

        assertTrue(content.movementMethod.onTouchEvent(content, text, up))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertEquals(link.url, started.getStringExtra("url"))

        val page = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        val webView = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals(link.url, shadowOf(webView).lastLoadedUrl)
    }
}
