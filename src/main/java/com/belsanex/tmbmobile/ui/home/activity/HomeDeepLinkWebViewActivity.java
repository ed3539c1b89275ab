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

import g10.s_2;

import java.util.List;

import t10.h_2;
import t10.p_2;

public final class HomeDeepLinkWebViewActivity extends BaseActivity {
    public static final int DEFAULT_LIMIT = 8;

    public static final Companion companion = new Companion(null);
    private WebViewBinding binding;
    private String url;

    @Override
    public List getObservedModels() {
        return s_2.n();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.create();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebViewBinding it = WebViewBinding.inflate(getLayoutInflater());
        p_2.i(it, "inflate(...)");
        this.binding = it;
        if (it == null) {
            p_2.A("binding");
            it = null;
        }
        setContentView(it.getRoot());
        if (hasUrlExtra()) {
            setupWebView();
        } else {
            finish();
        }
    }

    private boolean hasUrlExtra() {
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
            p_2.A("binding");
            webViewBinding = null;
        }
        webViewBinding.webView.setWebViewClient(new WebViewClient());
        WebViewBinding webViewBinding3 = this.binding;
        if (webViewBinding3 == null) {
            p_2.A("binding");
            webViewBinding3 = null;
        }
        webViewBinding3.webView.getSettings().setJavaScriptEnabled(true);
        WebViewBinding webViewBinding4 = this.binding;
        if (webViewBinding4 == null) {
            p_2.A("binding");
            webViewBinding4 = null;
        }
        webViewBinding4.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        WebViewBinding webViewBinding5 = this.binding;
        if (webViewBinding5 == null) {
            p_2.A("binding");
            webViewBinding5 = null;
        }
        webViewBinding5.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        WebViewBinding webViewBinding6 = this.binding;
        if (webViewBinding6 == null) {
            p_2.A("binding");
            webViewBinding6 = null;
        }
        webViewBinding6.webView.setWebChromeClient(new WebChromeClient());
        WebViewBinding webViewBinding7 = this.binding;
        if (webViewBinding7 == null) {
            p_2.A("binding");
            webViewBinding7 = null;
        }
        webViewBinding7.webView.getSettings().setDomStorageEnabled(true);
        WebViewBinding webViewBinding8 = this.binding;
        if (webViewBinding8 == null) {
            p_2.A("binding");
        } else {
            webViewBinding2 = webViewBinding8;
        }
        WebView webView = webViewBinding2.webView;
        String str = this.url;
        p_2.g(str);
        webView.loadUrl(str);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(h_2 marker) {
            this();
        }

        public final Intent createIntent(Activity activity, String url) {
            p_2.j(activity, "activity");
            p_2.j(url, "url");
            Intent intent = new Intent(activity, HomeDeepLinkWebViewActivity.class);
            intent.putExtra("arg_url_webview", url);
            return intent;
        }
    }
}
