package com.belsanex.tmbmobile.ui.dalbevan.orders.payment

import android.content.Intent
import android.webkit.WebView
import com.lorlavan.tpvvinapplibrary.webviewPayment.WebViewPaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import java.net.HttpURLConnection
import java.net.URL

/** Robolectric's WebView loads nothing: this one keeps what the page posts, which the test then sends as the WebView would. */
@Implements(WebView::class)
class PostingWebView : ShadowWebView() {
    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        posted = url to postData
    }

    companion object {
        var posted: Pair<String, ByteArray>? = null
    }
}

/**
 * The card gateway's web page the pay button opened, driven as its WebView would (tests with
 * PostingWebView among their shadows): what the page posts goes to the gateway's stand-in, and the
 * address the gateway sends it to (its KO address: the stand-in refuses) goes to the page's WebViewClient.
 */
@Suppress("DEPRECATION")
fun gatewayPage(idle: () -> Unit): WebViewPaymentActivity {
    PostingWebView.posted = null
    val app = RuntimeEnvironment.getApplication()
    var next: Intent? = null
    for (i in 0 until 30) {
        next = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == WebViewPaymentActivity::class.java.name }
        if (next != null) break
        idle()
    }
    assertEquals(WebViewPaymentActivity::class.java.name, next?.component?.className)
    val page = Robolectric.buildActivity(WebViewPaymentActivity::class.java, next).setup().get()
    for (i in 0 until 30) if (PostingWebView.posted == null) idle()
    val (url, body) = PostingWebView.posted!!
    val connection = URL(url).openConnection() as HttpURLConnection
    connection.instanceFollowRedirects = false
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    connection.outputStream.use { it.write(body) }
    assertEquals(302, connection.responseCode)
    val location = connection.getHeaderField("Location")
    assertTrue(location, "REDIR_URL_KO" in location)
    shadowOf(page.webView).webViewClient.shouldOverrideUrlLoading(page.webView, location)
    return page
}
