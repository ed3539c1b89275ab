/*
 * Reads two numeric limits from Firebase Remote Config, fetches payment data from TMBApi, and
 * starts a payment in an external SDK whose settings live in the shared SdkPaymentConfig.INSTANCE.
 * launchLorlavanPayment writes that configuration from its arguments and then launches, so the
 * outcome arrives only through the PaymentResultCallback it is given.
 */
package com.belsanex.tmbmobile.api.wrappers;

import android.annotation.SuppressLint;
import android.content.Context;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.payment.PaymentData;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import payment.PaymentResultCallback;
import app.async.SdkPaymentLauncher;
import app.async.SdkPaymentConfig;

import javax.inject.Inject;

public class PaymentWrapper {

   /**
    * Kept in a static field once built; the annotation silences Android lint's static-field-leak
    * warning for it.
    */
   @SuppressLint("StaticFieldLeak")
   private static PaymentWrapper myInstance;

    @Inject
    TMBApi mTmbApi;

    @Inject
    FirebaseRemoteConfig firebaseRemoteConfig;

   private PaymentWrapper() {
      TMBApp.getInstance().getAppComponent().inject(this);
   }

   public static PaymentWrapper getInstance() {
      if (myInstance == null) myInstance = new PaymentWrapper();
      return myInstance;
   }

   public int getMaxAttempsToRequestOrderAfterPayment() {
      // Remote Config returns a string, and Integer.parseInt throws NumberFormatException unless
      // it is a plain decimal integer, so the key must hold one.
      return Integer.parseInt(firebaseRemoteConfig.getString("payment_max_attemps_to_get_order"));
   }

   public long getMaxTimeToRequestOrderAfterPayment() {
      // Same parsing rule as the getter above, but the value is read as a long.
      return Long.parseLong(firebaseRemoteConfig.getString("payment_total_time_to_get_order"));
   }

   public void getPaymentData(final String ordercode, final String eventCode, final Boolean paymentMode, final String merchantUrl,
                              final ApiListener<PaymentData> apiListener) {
      // Unlike the other wrappers' calls, no token refresh runs first; the listener goes straight
      // to TMBApi.
      mTmbApi.getPaymentData(ordercode, eventCode, paymentMode, merchantUrl, apiListener);
   }

   public void launchLorlavanPayment(final Context context, final String order, final Double price, final String saleCode, final String merchantCode,
                                   final String terminal, final String merchantName, final String merchantUrl,
                                   final String merchantSignature, final String orderID, final Boolean authCvv,
                                   final String language, PaymentResultCallback lorlavanPaymentListener) {

      // Configure the Lorlavan SDK before launching the payment
      SdkPaymentConfig.INSTANCE.setLicense("YOUR_LORLAVAN_LICENSE");
      SdkPaymentConfig.INSTANCE.setEnvironment("2");

      // Each setter writes the shared SdkPaymentConfig.INSTANCE, so all of them run before
      // launchPayment below for this launch to use them.
      SdkPaymentConfig.INSTANCE.setMerchantCode(saleCode);
      SdkPaymentConfig.INSTANCE.setTerminal(terminal);
      SdkPaymentConfig.INSTANCE.setCurrency(merchantName);
      SdkPaymentConfig.INSTANCE.setUrl(merchantUrl);
      SdkPaymentConfig.INSTANCE.setPaymentMethod("T");
      SdkPaymentConfig.INSTANCE.setLanguage(merchantSignature);
      SdkPaymentConfig.INSTANCE.setGroup(language);

      // The fourth argument is orderID when it is non-null and non-empty. Otherwise it is
      // "REQUIRED" when authCvv is true and null when it is false; for example, orderID "" with
      // authCvv true gives "REQUIRED". authCvv is unboxed in that branch, so it must be non-null
      // whenever orderID is null or empty.
      SdkPaymentLauncher.INSTANCE.launchPayment(context, order, price,
              "0", orderID != null && !orderID.isEmpty()
                      ? orderID
                      : authCvv ? "REQUIRED" : null, merchantCode, null, lorlavanPaymentListener);

   }


   }
