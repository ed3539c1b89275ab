/*
 * Shows one URL in an embedded WebView. Callers build the launching Intent with
 * Companion.createIntent, or the static getInstance, which stores the URL under the
 * "arg_url_webview" extra. onCreate inflates the binding and sets it as the content view.
 * hasUrlExtra then copies that extra into the url field, and the activity either configures and
 * loads the WebView or finishes at once. The binding field must be assigned before setupWebView
 * runs; each read of it re-checks and throws if it is still unset.
 */
package com.belsanex.tmbmobile.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belsanex.tmbmobile.base.views.BaseActivity;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import app.ui.binding.WebViewBinding;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeDeepLinkWebViewActivity extends BaseActivity {
    public static final int DEFAULT_LIMIT = 8;

    public static final Companion companion = new Companion(null);
    private WebViewBinding binding;
    private String url;

    @Override
    public List getObservedModels() {
        // The screen observes no models, so an empty list is returned.
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // The screen reports no analytics, so an empty analytics value is returned.
        return ScreenAnalyticsVO.Companion.empty();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebViewBinding it = WebViewBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(it, "inflate(...)");
        this.binding = it;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it = null;
        }
        setContentView(it.getRoot());
        // Without a non-empty URL the activity closes instead of showing a blank page.
        if (hasUrlExtra()) {
            setupWebView();
        } else {
            finish();
        }
    }

    private boolean hasUrlExtra() {
        // url is overwritten only when the extra is present and non-empty. An absent extra, or "",
        // leaves url null on a fresh instance, so this method returns false.
        CharSequence stringExtra = getIntent().getStringExtra("arg_url_webview");
        if (stringExtra != null && stringExtra.length() != 0) {
            this.url = getIntent().getStringExtra("arg_url_webview");
        }
        CharSequence it = this.url;
        if (it == null || it.length() == 0) {
            return false;
        }
        return true;
    }

    private void setupWebView() {
        WebViewBinding webViewBinding = this.binding;
        WebViewBinding webViewBinding2 = null;
        if (webViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            webViewBinding = null;
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webViewBinding.webView.setWebViewClient(new WebViewClient());
        WebViewBinding webViewBinding3 = this.binding;
        if (webViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            webViewBinding3 = null;
        }
        // Pages may run JavaScript and open windows without a user click.
        webViewBinding3.webView.getSettings().setJavaScriptEnabled(true);
        WebViewBinding webViewBinding4 = this.binding;
        if (webViewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            webViewBinding4 = null;
        }
        webViewBinding4.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        WebViewBinding webViewBinding5 = this.binding;
        if (webViewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            webViewBinding5 = null;
        }
        // Media can start playing without a user gesture.
        webViewBinding5.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        WebViewBinding webViewBinding6 = this.binding;
        if (webViewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            webViewBinding6 = null;
        }
        // A default WebChromeClient is attached; it overrides no callbacks.
        webViewBinding6.webView.setWebChromeClient(new WebChromeClient());
        WebViewBinding webViewBinding7 = this.binding;
        if (webViewBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            webViewBinding7 = null;
        }
        // Enables DOM storage, so pages can use localStorage and sessionStorage.
        webViewBinding7.webView.getSettings().setDomStorageEnabled(true);
        WebViewBinding webViewBinding8 = this.binding;
        if (webViewBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            webViewBinding2 = webViewBinding8;
        }
        WebView webView = webViewBinding2.webView;
        String str = this.url;
        // This check cannot fail here, because setupWebView is only called after hasUrlExtra has
        // confirmed that url is non-empty.
        Intrinsics.checkNotNull(str);
        webView.loadUrl(str);
    }

    /** The Kotlin callers' form of companion.createIntent. */
    public static Intent getInstance(Activity activity, String url) {
        return companion.createIntent(activity, url);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null activity or url throws here. An empty url is accepted, but the activity then
         * finishes as soon as it is created.
         */
        public final Intent createIntent(Activity activity, String url) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(url, "url");
            Intent intent = new Intent(activity, HomeDeepLinkWebViewActivity.class);
            intent.putExtra("arg_url_webview", url);
            return intent;
        }
    }
}
