/*
 * Coordinates a web-based payment flow. The web view client reports page loads and intercepted
 * redirects here. When a redirect URL contains the configured success or failure marker, a request
 * task runs through the dispatcher, and its outcome is stored in paymentResult or errorResult. The
 * activity reads those two fields on back press, and the snackbar logic reads them after each page
 * load. The static PaymentState.active flag decides whether the client forwards the next redirect
 * here or only shows the result message; the callbacks below set it before either reloading the
 * URL or closing the activity and publishing the outcome.
 */
package com.lorlavan.tpvvinapplibrary.webviewPayment;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import app.async.AppConfig;
import app.async.ErrorResult;
import app.async.LinesUseCase;
import app.async.PaymentState;
import app.async.ResultPublisher;
import app.async.Task;
import app.async.TaskDispatcher;
import app.json.JsonUtils;
import html.HtmlCallback;
import model.PaymentResponse;
import tasks.ParseTask;
import tasks.RequestTask;

public final class PaymentPresenter implements PaymentWebViewClient.PaymentListener {

    /**
     * Every use below casts this to WebViewPaymentActivity, so the view passed in must be that
     * class or a subclass.
     */
    public final PaymentView activity;
    public final RequestTask requestSender;
    public final ParseTask responseParser;
    public final TaskDispatcher paymentService;

    public final String okUrl;
    public final String koUrl;

    /**
     * onError fills errorResult and onSuccess fills paymentResult. Both stay null until a marker
     * URL has been handled, and while they are null the snackbar and back-press publishing do
     * nothing.
     */
    public ErrorResult errorResult = null;
    public LinesUseCase paymentResult = null;
    /**
     * Read only in WebViewPaymentActivity.onBackPressed, where true publishes a fixed data error.
     */
    public Boolean dataErrorFlag = Boolean.FALSE;

    public PaymentPresenter(PaymentView activity, RequestTask requestSender, ParseTask responseParser, TaskDispatcher paymentService) {
        this.activity = activity;
        this.requestSender = requestSender;
        this.responseParser = responseParser;
        this.paymentService = paymentService;

        // A null configured URL falls back to a fixed marker string, so the contains checks in
        // onUrlIntercepted never receive null; the web view client computes the same pair on its
        // own.
        this.okUrl = AppConfig.getOkUrl() != null ? AppConfig.getOkUrl() : "REDIR_URL_OK";
        this.koUrl = AppConfig.getKoUrl() != null ? AppConfig.getKoUrl() : "REDIR_URL_KO";
    }


    /* Mostrando mensaje top de resultado */
    public final void showResultMessage() {
        // A result takes precedence over an error when both are set; with neither set, nothing is
        // shown.
        if (AppConfig.isSnackbarEnabled()) {
            if (paymentResult != null) {
                ((WebViewPaymentActivity) activity).showSnackbar(AppConfig.getResultTitle(), AppConfig.getResultMessage(), Color.parseColor(AppConfig.getSnackbarColor()));
            } else if (errorResult != null) {
                ((WebViewPaymentActivity) activity).showSnackbar(AppConfig.getErrorTitle(), AppConfig.getErrorMessage(), Color.parseColor(AppConfig.getSnackbarColor()));
            }
        }
    }

    /* Método llamado por PaymentWebViewClient cada vez que finaliza la carga de una página */
    public final void onPageLoaded(WebView view) {

        ((WebViewPaymentActivity) activity).progressBar.setVisibility(View.INVISIBLE);
        ((WebViewPaymentActivity) activity).webView.setVisibility(View.VISIBLE);

        if (AppConfig.isSnackbarEnabled()) {
            if (paymentResult != null) {
                ((WebViewPaymentActivity) activity).showSnackbar(AppConfig.getResultTitle(), AppConfig.getResultMessage(), Color.parseColor(AppConfig.getSnackbarColor()));
            } else if (errorResult != null) {
                ((WebViewPaymentActivity) activity).showSnackbar(AppConfig.getErrorTitle(), AppConfig.getErrorMessage(), Color.parseColor(AppConfig.getSnackbarColor()));
            }
        }

        // Runs once the page is visible: the script returns the document's html element re-wrapped
        // in html tags and hands that string to HtmlCallback together with this presenter.
        view.evaluateJavascript("(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();",
                new HtmlCallback(this));
    }

    /* Método llamado por PaymentWebViewClient cada vez que se pretende realizar una redirección */
    public final void onUrlIntercepted(final String url) {
        RequestTask.Input input = new RequestTask.Input(url);

        // This is a substring match, so a marker URL followed by query parameters still matches.
        // URLs containing neither marker are ignored here, and the client lets the web view load
        // them.
        if (url.contains(okUrl) || url.contains(koUrl)) {
            paymentService.execute(requestSender, input, new Task.Callback() {
                @Override
                public void onSuccess(Object result) {
                    // The dispatcher passes an untyped result, which is cast to the
                    // RequestTask.Result that carries the parsed response.
                    final RequestTask.Result result1 = (RequestTask.Result) result;

                    PaymentResponse paymentResponse = result1.response;
                    // Each response field is copied into the result object, and the raw field map
                    // is also kept as a JSON string.
                    LinesUseCase linesUseCase = new LinesUseCase();
                    linesUseCase.setCode(paymentResponse.getCode());
                    linesUseCase.setName(paymentResponse.getName());
                    linesUseCase.setDate(paymentResponse.getDate());
                    linesUseCase.setCurrency(paymentResponse.getCurrency());
                    linesUseCase.setAmount(paymentResponse.getAmount());
                    linesUseCase.setReference(paymentResponse.getReference());
                    linesUseCase.setDescription(paymentResponse.getDescription());
                    linesUseCase.setStatus(paymentResponse.getStatus());
                    linesUseCase.setType(paymentResponse.getType());
                    linesUseCase.setMessage(paymentResponse.getMessage());
                    linesUseCase.setEmail(paymentResponse.getEmail());
                    linesUseCase.setPhone(paymentResponse.getPhone());
                    linesUseCase.setAddress(paymentResponse.getAddress());
                    linesUseCase.setCity(paymentResponse.getCity());
                    linesUseCase.setCountry(paymentResponse.getCountry());
                    linesUseCase.setZip(paymentResponse.getZip());
                    linesUseCase.setLang(paymentResponse.getLang());
                    linesUseCase.setUrl(paymentResponse.getUrl());
                    linesUseCase.setExtra(paymentResponse.getExtra());
                    linesUseCase.setJson(JsonUtils.mapToJsonString(paymentResponse.fields));

                    paymentResult = linesUseCase;

                    // Comprobamos si tenemos definidaas que redirigir y lo hacemos, si NO finalizamos la conexión sin redirigir a ninguna otra.
                    PaymentState.active = true;
                    // Redirects only when a success URL is configured and redirection is enabled.
                    // Clearing active makes the next navigation the client sees show the result
                    // message and restore the flag, instead of re-entering this method.
                    if (paymentResult != null && AppConfig.getOkUrl() != null && AppConfig.shouldRedirect()) {
                        PaymentState.active = false;
                        ((WebViewPaymentActivity) activity).webView.loadUrl(url);
                    } else {
                        //SET FINALIZADO
                        PaymentState.active = true;

                        ((WebViewPaymentActivity) activity).finish();
                        // Otherwise the activity is finished first and the result is published
                        // afterwards; an exception while publishing is caught and the flow carries
                        // on.
                        try {
                            ResultPublisher.instance.publishResult(paymentResult);
                        } catch (Exception ex) {
                            ex.getMessage();
                        }
                    }

                }

                @Override
                public void onError(Object result) {
                    final RequestTask.Result result1 = (RequestTask.Result) result;

                    // Stored so that back press or the snackbar action can publish it again.
                    errorResult = result1.error;

                    // Comprobamos si tenemos definidaas que redirigir y lo hacemos, si NO finalizamos la conexión sin redirigir a ninguna otra.
                    PaymentState.active = true;
                    // Same choice as in onSuccess, but keyed on the failure URL.
                    if (errorResult != null && AppConfig.getKoUrl() != null && AppConfig.shouldRedirect()) {
                        PaymentState.active = false;
                        ((WebViewPaymentActivity) activity).webView.loadUrl(url);
                    } else {

                        PaymentState.active = true;

                        ((WebViewPaymentActivity) activity).finish();
                        try {
                            ResultPublisher.instance.publishError(result1.error);
                        } catch (Exception ex) {
                            ex.getMessage();
                        }
                    }
                }

            });
        }
    }
}
