package app.async;

/**
 * Whether the gateway's web page is taking a payment: while it is, its navigations go to the
 * presenter (PaymentWebViewClient); the presenter clears it for the one redirect to the result page.
 */
public final class PaymentState {
    public static boolean active;

    private PaymentState() {
    }
}
