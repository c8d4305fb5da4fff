/*
 * Hosts one WebView built in code, without a layout.
 */
package com.belvinex.shared.ui.webview

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the page given by the "url" extra.
 */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // A default WebViewClient keeps followed links inside this view.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // With no extra, nothing loads and the view stays blank.
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }
}
