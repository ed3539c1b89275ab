/*
 * Runs a card payment for a tickets order and then polls for the finished order.
 * launchLorlavanPayment picks the language, fetches payment data and opens the payment screen
 * through PaymentWrapper. On success, a fresh counter starts the lookup loop, which retries
 * OrderWrapper's order fetch on a main-thread delay until it succeeds or the configured attempt
 * count runs out. Each payment owns its counter, but the static ecommerceError holds the code of
 * the last failed lookup across all payments. Payment errors, exhausted lookups and payment-data
 * failures all end in the caller's onFailed.
 */
package com.belsanex.tmbmobile.api.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.wrappers.OrderWrapper;
import com.belsanex.tmbmobile.api.wrappers.PaymentWrapper;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.LocaleManager;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.model.payment.PaymentData;

import payment.PaymentFailure;
import payment.PaymentResultCallback;
import payment.SubscriptionClickListener;

import java.util.concurrent.atomic.AtomicInteger;

public class PaymentManager {



    /**
     * Written by each failed order lookup and read only after the attempts run out, to choose
     * between the 401 message and the authorization-code failure.
     */
    static int ecommerceError;

    static long startTime;

    static String getLanguageCode(String ecommerceLanguage) {
        String languageCode = getPaymentLanguage(ecommerceLanguage);
        return languageCode;
    }

    /**
     * launchCallForOrder is the single entry into the retry loop, used both for the first lookup
     * and after each failure.
     */
    static void launchCallForOrder(String orderCode, String authorizationCode, AtomicInteger[] paymentCounter, ApiListener<TicketsOrder> listener) {
        launchCallForOrderAfterSuccessPayment(orderCode, authorizationCode, paymentCounter, listener);
    }

    static void launchPayment(Context context, String ecommerOrderCode, String orderPaymentCode, Double amount, String merchantCode, String productDescription, String terminal, String currencyCode, String merchantUrl, String languageCode, String cardToken, Boolean saveCard, String merchantGroupCode, ApiListener<TicketsOrder> listener) {
        launchPaymentWebView(context, ecommerOrderCode, orderPaymentCode, amount, merchantCode, productDescription, terminal, currencyCode, merchantUrl, languageCode, cardToken, saveCard, merchantGroupCode, listener);

    }

    /**
     * A null argument throws NullPointerException in the String switch. launchLorlavanPayment only
     * ever passes "es", "ca" or "en".
     */
    private static String getPaymentLanguage(String ecommerceLanguage) {
        // Default when no case matches: for example "fr" returns "0", while "ca" returns "3".
        String languageCode = "0";
        switch (ecommerceLanguage) {
            case "es": {
                languageCode = "1";
                break;
            }
            case "en": {
                languageCode = "2";
                break;
            }
            case "ca": {
                languageCode = "3";
                break;
            }
        }
        return languageCode;
    }

    /**
     * Success ends the loop at once. Each failure bumps the shared counter and retries through
     * launchCallForOrder, which waits before the next lookup.
     */
    private static void getTicketOrderByCode(String ecommerOrderCode, String authorizationCode, AtomicInteger[] paymentCounter, ApiListener<TicketsOrder> listener) {
        OrderWrapper.getInstance().getOrderFromCode(ecommerOrderCode, new ApiListener<TicketsOrder>() {
            @Override
            public void onResponse(TicketsOrder ticketsOrder) {
                listener.onResponse(ticketsOrder);
            }

            // The parameter shadows the static field, so the explicit PaymentManager prefix is
            // what stores the code in the field.
            @Override
            public void onFailed(String string1, int ecommerceError) {
                // The counter goes up before the retry so the next launchCallForOrder sees the new
                // count. With a maximum of 3, the third failure makes the count 3 and ends the
                // loop.
                paymentCounter[0].incrementAndGet();
                PaymentManager.ecommerceError = ecommerceError;
                launchCallForOrder(ecommerOrderCode, authorizationCode, paymentCounter, listener);
            }
        });
    }

    /**
     * Lookups run while the counter is below the maximum. With a maximum of 3, lookups run at
     * counts 0, 1 and 2, and the fourth call fails; a maximum of 0 fails without any lookup. After
     * that, a 401 gives a fixed message. Anything else passes the authorization code as the
     * message with -99999.
     * Each lookup after the first waits the configured total time divided by the maximum, so the
     * lookups spread over that time.
     */
    private static void launchCallForOrderAfterSuccessPayment(String ecommerOrderCode, String authorizationCode, AtomicInteger[] paymentCounter, ApiListener<TicketsOrder> listener) {
        // Both limits are read again on every pass, so the wrapper's current values apply to each
        // retry.
        int remainingPayments = PaymentWrapper.getInstance().getMaxAttempsToRequestOrderAfterPayment();
        long totalTime = PaymentWrapper.getInstance().getMaxTimeToRequestOrderAfterPayment();
        if (paymentCounter[0].get() < remainingPayments) {
            // The wait uses integer division in milliseconds: a total of 10000 with a maximum of 3
            // waits 3333 ms before the second and third lookups. A maximum of 0 fails the check
            // above, so the division is never reached.
            long wait = paymentCounter[0].get() == 0 ? 0 : totalTime / remainingPayments;
            // The lookup is always started from the main thread's queue, even when the delay is
            // zero.
            new Handler(Looper.getMainLooper()).postDelayed(() -> getTicketOrderByCode(ecommerOrderCode, authorizationCode, paymentCounter, listener), wait);
        } else if (ecommerceError == 401) {
            listener.onFailed("Error al obtener la orden", ecommerceError);
        } else {
            listener.onFailed(authorizationCode, -99999);

        }
    }

    private static void launchPaymentWebView(Context context, String ecommerOrderCode, String orderPaymentCode, Double amount, String merchantCode, String productDescription, String terminal, String currencyCode, String merchantUrl, String languageCode, String cardToken, Boolean saveCard, String merchantGroupCode, ApiListener<TicketsOrder> listener) {
        PaymentWrapper.getInstance().launchLorlavanPayment(context, orderPaymentCode, amount, merchantCode, productDescription, terminal, currencyCode, merchantUrl, languageCode, cardToken, saveCard, merchantGroupCode, new PaymentResultCallback() {
            @Override
            public void paymentResultOK(SubscriptionClickListener authorizationCode) {
                startTime = System.currentTimeMillis();
                // Each successful payment gets a new one-element array, so it has its own counter.
                // The counter starts at 0, so the first lookup runs without delay.
                AtomicInteger[] paymentCounter = new AtomicInteger[]{new AtomicInteger(0)};
                launchCallForOrder(ecommerOrderCode, authorizationCode.getAuthorizationCode(), paymentCounter, listener);
            }

            @Override
            public void paymentResultKO(PaymentFailure failureCode) {
                // A failed payment skips the order lookup and reports code 78 with the failure's
                // message.
                listener.onFailed(failureCode.getMessage(), 78);
            }
        });
    }

    public static void launchLorlavanPayment(Context context, TicketsOrder order, Boolean saveCard, String cardToken, ApiListener<TicketsOrder> listener) {
        String ecommerceLanguage = LocaleManager.getLanguage(TMBApp.getAppContext());
        // Null, or any language other than es, ca or en, falls back to es, which keeps
        // getPaymentLanguage's switch from ever seeing null.
        if (ecommerceLanguage == null) ecommerceLanguage = "es";

        if (!ecommerceLanguage.equals("es") && !ecommerceLanguage.equals("ca") && !ecommerceLanguage.equals("en")) {
            ecommerceLanguage = "es";
        }


        // Copied into an effectively final local so the anonymous listener can capture it.
        String finalEcommerceLanguage = ecommerceLanguage;
        PaymentWrapper.getInstance().getPaymentData(order.getOrderCode(),
                finalEcommerceLanguage,saveCard,cardToken, new ApiListener<PaymentData>() {
                    @Override
                    public void onResponse(PaymentData paymentData) {

                        // The amount arrives as a string and must parse as a double, such as
                        // "12.50"; otherwise parseDouble throws NumberFormatException inside this
                        // callback.
                        Double amount = Double.parseDouble(paymentData.getAmount());
                        String merchantCode = paymentData.getMerchantCode();
                        String productDescription = order.getProductDescription();

                        String terminal = paymentData.getTerminal();
                        String currencyCode = paymentData.getCurrencyCode();
                        String merchantUrl = paymentData.getMerchantUrl();
                        String languageCode = getLanguageCode(finalEcommerceLanguage);


                        // This payment code goes to the payment screen, while the tickets order's
                        // own code is kept for the later order lookup.
                        String orderPayentCode = paymentData.getOrderPaymentCode();

                        String merchantGroupCode = paymentData.getMerchantGroupCode();
                        launchPayment(context, order.getOrderCode(), orderPayentCode, amount, merchantCode, productDescription, terminal, currencyCode, merchantUrl, languageCode, cardToken, saveCard, merchantGroupCode, listener);

                    }

                    @Override
                    public void onFailed(String message, int code) {
                        listener.onFailed(message,code);
                    }
                });

    }
}
