// The web page a screen shows in full (the help screen's page), which the Java screens call as
// WebViewContentKt.webViewContent(url, modifier, onPageFinished): a WebView that loads the URL and
// reports when the page has finished loading.
package app.webview

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun webViewContent(url: String, modifier: Modifier = Modifier, onPageFinished: ((String) -> Unit)? = null) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, finishedUrl: String?) {
                        onPageFinished?.invoke(finishedUrl ?: url)
                    }
                }
                loadUrl(url)
            }
        },
        modifier = modifier.fillMaxSize()
    )
}
