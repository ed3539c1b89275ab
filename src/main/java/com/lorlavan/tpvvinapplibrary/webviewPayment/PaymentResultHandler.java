/*
 * Receives the outcome of the parse task started in WebViewPaymentActivity.onCreate. On success it
 * opens the payment page by posting the parsed body to the stored url. On error it publishes an
 * ErrorResult built from the parse error's code and message, hides the progress bar and closes the
 * activity.
 */
package com.lorlavan.tpvvinapplibrary.webviewPayment;

import android.view.View;

import app.async.ErrorResult;
import app.async.ResultPublisher;
import app.async.Task;
import tasks.ParseTask;

public final class PaymentResultHandler implements Task.Callback {

    public final PaymentPresenter presenter;
    public final String url;

    public PaymentResultHandler(PaymentPresenter presenter, String url) {
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public final void onError(Object o) {
        ParseTask.Result result = (ParseTask.Result) o;

        try {
            ResultPublisher.instance.publishError(new ErrorResult(result.error.getCode(), result.error.getMessage()));
        } catch (Exception exception) {
            exception.getMessage();
        }

        ((WebViewPaymentActivity) presenter.activity).progressBar.setVisibility(View.INVISIBLE);
        ((WebViewPaymentActivity) presenter.activity).finish();
    }

    @Override
    public final void onSuccess(Object o) {
        // The parsed body bytes become the POST data of the first page load.
        ParseTask.Result result = (ParseTask.Result) o;
        PaymentPresenter currentPresenter = presenter;
        PaymentView paymentView = currentPresenter.activity;
        String str = url;
        byte[] body = result.body;

        ((WebViewPaymentActivity) paymentView).openPaymentPage(currentPresenter, str, body);
    }
}
