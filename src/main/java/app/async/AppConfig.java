package app.async;

import payment.lorlavan.LorlavanRequest;

/**
 * The settings of the card gateway's web page (WebViewPaymentActivity), written by the app before it
 * opens the page: the payment to send (the gateway's request, as SdkPaymentLauncher fills it), the
 * gateway's environment (SdkPaymentConfig's), the merchant's result addresses the page stops at (OK
 * and KO) and whether it then shows them, and how the page shows its progress and its result.
 */
public final class AppConfig {
    private static LorlavanRequest paymentRequest;
    private static String progressColor;
    private static String okUrl;
    private static String koUrl;
    private static boolean redirect;
    private static boolean snackbarEnabled;
    private static String snackbarColor;
    private static String resultTitle;
    private static String resultMessage;
    private static String errorTitle;
    private static String errorMessage;

    private AppConfig() {
    }

    public static LorlavanRequest getPaymentRequest() { return paymentRequest; }
    public static void setPaymentRequest(LorlavanRequest value) { paymentRequest = value; }
    public static String getEnvironment() { return SdkPaymentConfig.INSTANCE.getEnvironment(); }
    public static String getProgressColor() { return progressColor; }
    public static void setProgressColor(String value) { progressColor = value; }
    public static String getOkUrl() { return okUrl; }
    public static void setOkUrl(String value) { okUrl = value; }
    public static String getKoUrl() { return koUrl; }
    public static void setKoUrl(String value) { koUrl = value; }
    public static boolean shouldRedirect() { return redirect; }
    public static void setRedirect(boolean value) { redirect = value; }
    public static boolean isSnackbarEnabled() { return snackbarEnabled; }
    public static void setSnackbarEnabled(boolean value) { snackbarEnabled = value; }
    public static String getSnackbarColor() { return snackbarColor; }
    public static void setSnackbarColor(String value) { snackbarColor = value; }
    public static String getResultTitle() { return resultTitle; }
    public static void setResultTitle(String value) { resultTitle = value; }
    public static String getResultMessage() { return resultMessage; }
    public static void setResultMessage(String value) { resultMessage = value; }
    public static String getErrorTitle() { return errorTitle; }
    public static void setErrorTitle(String value) { errorTitle = value; }
    public static String getErrorMessage() { return errorMessage; }
    public static void setErrorMessage(String value) { errorMessage = value; }
}
