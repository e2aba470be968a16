/*
 * Shows the page at a URL passed as an intent extra, in a web view with JavaScript enabled and an
 * up button that closes the activity. Links to the same host as the starting URL load inside the
 * view. Links to any other host go to whatever activity handles ACTION_VIEW.
 */
package com.zalvaza.privacy.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.zalvaza.privacy.ConsentScreen
import com.zalvaza.privacy.databinding.ActivityWebViewBinding

class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val targetUrl = intent.getStringExtra(EXTRA_URL)

        if (targetUrl == null) {
            Log.e(ConsentScreen.TAG, "Trying to open a WebView Activity without target URI, aborting")
            // Returns without setting any content, so the activity stays open with an empty
            // window.
            return
        }
        val targetUri = Uri.parse(targetUrl)

        val webViewActivityBinding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(webViewActivityBinding.root)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        webViewActivityBinding.webView.settings.javaScriptEnabled = true
        webViewActivityBinding.webView.webViewClient =
            object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest,
                ): Boolean {
                    // Only hosts are compared, so any scheme, port or path on the target's host
                    // stays in the view. Two URIs that both lack a host also compare equal.
                    if (request.url.host == targetUri.host) {
                        // Same host as the target, so do not override; let the WebView load the page
                        return false
                    }
                    // Otherwise, the link is for another site, so launch another Activity
                    // that handles URLs
                    val intent = Intent(Intent.ACTION_VIEW, request.url)
                    startActivity(intent)
                    // Returning true tells the web view the load was handled, so it stays on the
                    // current page.
                    return true
                }
            }
        webViewActivityBinding.webView.loadUrl(targetUri.toString())
    }

    companion object {
        const val EXTRA_URL = "com.zalvaza.privacy.activity.WebViewActivity.EXTRA_URL"
    }

    /**
     * The up arrow simply finishes this activity, returning to whichever activity started it.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
