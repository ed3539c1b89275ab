/*
 * Shows the ticket buying terms by loading, into a WebView, the URL passed through the intent's
 * ARG_URL extra.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;

public class BuyingTermsActivity extends BaseToolbarBackActivity {

    public static final String ARG_URL = "url";

    @BindView(R.id.webview) WebView webView;

    /*
     * Lifecycle
     */

    public static Intent createIntent(Activity context, String url) {
        Intent intent = new Intent(context, BuyingTermsActivity.class);
        intent.putExtra(ARG_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buying_terms);
        ButterKnife.bind(this);
        setTitle(R.string.tickets_title_buying_terms);

        // The URL is read only from the launching intent, so callers should use createIntent to
        // set it.
        String url = getIntent().getStringExtra(ARG_URL);
        webView.loadUrl(url);
    }

    @Override
    protected String getName() {
        return null;
    }

}
