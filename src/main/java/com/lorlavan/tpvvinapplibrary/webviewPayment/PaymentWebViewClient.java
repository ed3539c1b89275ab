/*
 * Web view client that routes page events to the PaymentPresenter. Finished loads go to
 * onPageLoaded, and navigations go to onUrlIntercepted while PaymentState.active is true. SSL
 * errors show a blocking dialog that cancels the load, closes the activity and publishes an error.
 * The listener must be a PaymentPresenter whose activity is a WebViewPaymentActivity, since each
 * callback casts it. Both shouldOverrideUrlLoading overloads share one logic: the request variant
 * serves API 24 and later, and the string variant older platforms.
 */
package com.lorlavan.tpvvinapplibrary.webviewPayment;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import app.async.AppConfig;
import app.async.ErrorResult;
import app.async.PaymentState;
import app.async.ResultPublisher;

public class PaymentWebViewClient extends WebViewClient {

    public PaymentWebViewClient(PaymentWebViewClient.PaymentListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public PaymentListener listener;
    public Context context;
    /**
     * Same fallback as in PaymentPresenter, so both classes compare against identical markers as
     * long as AppConfig returns the same values when each is built.
     */
    private String okUrl = AppConfig.getOkUrl() != null ? AppConfig.getOkUrl() : "REDIR_URL_OK";
    private String koUrl = AppConfig.getKoUrl() != null ? AppConfig.getKoUrl() : "REDIR_URL_KO";

    /**
     * Empty marker type; callers cast it to PaymentPresenter to reach its methods.
     */
    public interface PaymentListener {
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        // Notifica al presenter la carga de la página
        ((PaymentPresenter) listener).onPageLoaded(view);

        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        String message = "SSL Certificate Error";

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(message);

        // Only the primary error is reported, and any code not listed gets the generic text.
        switch (error.getPrimaryError()) {
            case SslError.SSL_UNTRUSTED:
                message = "The certificate authority is not trusted.";
                break;
            case SslError.SSL_EXPIRED:
                message = "The certificate has expired.";
                break;
            case SslError.SSL_IDMISMATCH:
                message = "The certificate Hostname mismatch.";
                break;
            case SslError.SSL_NOTYETVALID:
                message = "The certificate is not yet valid.";
                break;
            default:
                message = "Certificate error.";
                break;
        }

        builder.setMessage(message);
        // Not cancelable, so the dialog can only be closed through OK, which is the only place the
        // SSL handler gets cancelled.
        builder.setCancelable(false);
        final String errorMessage = message;
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.cancel();
                ((WebViewPaymentActivity) ((PaymentPresenter) listener).activity).finish();
                try {
                    ResultPublisher.instance.publishError(new ErrorResult("5548", errorMessage));
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });

        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Método llamado por webview cada vez que se pretende realizar una redirección.
     * Si el pago está activo se notificará onUrlIntercepted al presenter; en caso
     * contrario se muestra el mensaje de resultado.
     *
     * @param view     WebView a realizar la carga
     * @param newUrl Nueva Url
     * @return true para ignorar la redirección
     */
    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
        if (PaymentState.active) {
            ((PaymentPresenter) listener).onUrlIntercepted(newUrl);

            // Returning true stops the web view from loading marker URLs itself, since the
            // presenter decides whether to load them once its request completes; other URLs load
            // normally.
            if (newUrl.contains(okUrl) || newUrl.contains(koUrl)) {
                return true;
            }

            return false;
        } else {
            // When inactive, the navigation loads and the flag is restored, so only the single
            // navigation right after the presenter cleared it skips interception.
            PaymentState.active = true;
            ((PaymentPresenter) listener).showResultMessage();
            return false;
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Same logic as the string overload above, applied to the request's URL.
        String newUrl = request.getUrl().toString();
        if (PaymentState.active) {
            ((PaymentPresenter) listener).onUrlIntercepted(newUrl);
            if (newUrl.contains(okUrl) || newUrl.contains(koUrl)) {
                return true;
            }

            return false;
        } else {
            PaymentState.active = true;
            ((PaymentPresenter) listener).showResultMessage();
            return false;
        }
    }
}
