package com.lorlavan.tpvvinapplibrary.webviewPayment;

/** The gateway's web page as its presenter holds it (WebViewPaymentActivity). */
public interface PaymentView {
}
