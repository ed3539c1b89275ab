/*
 * Hosts the payment web view. onCreate builds the presenter, picks a default gateway URL from the
 * configured environment, and starts the parse task whose handler later calls openPaymentPage to
 * post the body to that URL. Back press and the snackbar action publish whatever result or error
 * the presenter has stored, then close the screen.
 */
package com.lorlavan.tpvvinapplibrary.webviewPayment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import app.async.AppConfig;
import app.async.BusUseCase;
import app.async.ErrorResult;
import app.async.PaymentState;
import app.async.ResultPublisher;
import app.async.TaskDispatcher;
import app.async.ViewIds;
import app.network.ApiModule;
import client.ClientFactory;
import resolver.ContextResolver;
import tasks.ParseTask;
import tasks.RequestTask;

@SuppressWarnings("WeakerAccess")
public class WebViewPaymentActivity extends AppCompatActivity implements PaymentView {

    public WebView webView;
    public ProgressBar progressBar;
    public PaymentPresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and view ids are read from static configuration at creation time.
        setContentView(BusUseCase.paymentLayout);

        webView = findViewById(ViewIds.webViewId);
        progressBar = findViewById(ViewIds.progressBarId);

        ClientFactory tls = ClientFactory.create(ContextResolver.resolve(this));
        presenter = new PaymentPresenter(
                this,
                new RequestTask(),
                new ParseTask(tls),
                TaskDispatcher.getInstance()
        );

        // Obtén el entorno para definir la URL por defecto
        String environment = AppConfig.getEnvironment();
        // An environment other than the four codes below leaves the URL empty.
        String defectUrl = "";

        if ("3".equals(environment)) {
            defectUrl = "https://test.gateway.example:25443/sis/realizarPago";
        } else if ("2".equals(environment)) {
            defectUrl = "https://gateway.example/sis/realizarPago";
        } else if ("1".equals(environment)) {
            defectUrl = "https://integration.gateway.example:25443/sis/realizarPago";
        } else if ("0".equals(environment)) {
            defectUrl = "https://dev.gateway.example/sis/realizarPago";
        }

        // Solicita los datos del pago mostrando el progreso
        PaymentState.active = true;
        ((WebViewPaymentActivity) presenter.activity).progressBar.setVisibility(View.VISIBLE);
        // Active is set first so that the first navigation after the page opens is forwarded to
        // the presenter. The progress bar stays visible until onPageLoaded or the parse error
        // hides it.
        ParseTask.Input input = new ParseTask.Input();
        presenter.paymentService.execute(presenter.responseParser, input, new PaymentResultHandler(presenter, defectUrl));

        // Configura el color del progressBar si está definido
        if (AppConfig.getProgressColor() != null) {
            // MULTIPLY tints the indeterminate drawable with the configured color;
            // Color.parseColor throws on a string it cannot parse.
            progressBar.getIndeterminateDrawable().setColorFilter(
                    Color.parseColor(AppConfig.getProgressColor()),
                    PorterDuff.Mode.MULTIPLY);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void openPaymentPage(PaymentWebViewClient.PaymentListener listener, String url, byte[] postData) {
        // JavaScript is needed for the HTML extraction in onPageLoaded, and the client is attached
        // before postUrl so that the first load already reports to the presenter.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebViewClient(new PaymentWebViewClient(listener, this));
        webView.postUrl(ApiModule.baseUrl(url), postData);
    }

    @Override
    public final void onBackPressed() {
        PaymentPresenter current = presenter;
        // The three checks are independent, so each one that applies publishes and calls finish;
        // with none set, back press has no effect.
        if (current.paymentResult != null) {
            try {
                ResultPublisher.instance.publishResult(current.paymentResult);
            } catch (Exception e) {
                e.getMessage();
            }
            ((WebViewPaymentActivity) current.activity).finish();
        }
        if (current.errorResult != null) {
            try {
                ResultPublisher.instance.publishError(current.errorResult);
            } catch (Exception e) {
                e.getMessage();
            }
            ((WebViewPaymentActivity) current.activity).finish();
        }
        if (current.dataErrorFlag) {
            try {
                ResultPublisher.instance.publishError(new ErrorResult("5548", "No se pudo realizar la operaci\u00f3n: Error en datos enviados."));
            } catch (Exception e) {
                e.getMessage();
            }
            ((WebViewPaymentActivity) current.activity).finish();
        }
    }


    /* Encargado de mostrar el snackbar (duración indefinida) */
    public final void showSnackbar(String text, String button, int color) {
        // The button argument is shown as the message and text as the action label. -2 is
        // LENGTH_INDEFINITE, so the bar stays until tapped, and the tap runs onBackPressed to
        // publish the stored outcome and close.
        Snackbar.make(findViewById(android.R.id.content), button, -2).setBackgroundTint(color).setAction(text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }).show();
    }

}
