/*
 * Lazily created singleton that registers and unregisters the device's push-messaging token with
 * the backend. Both methods ask FirebaseMessaging for the current token asynchronously and act
 * only in the completion callback. registerToken sends the token together with a language code and
 * reports nothing. unregisterToken asks the API to delete the token and always completes the
 * caller's listener.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.LocaleManager;
import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Inject;

public class FCMNotificationsWrapper {

  private static FCMNotificationsWrapper myInstance;

  @Inject
  TMBApi tmbApi;

  private FCMNotificationsWrapper() {
    TMBApp.getInstance().getComponent().inject(this);
  }

  public static FCMNotificationsWrapper getInstance() {
    if (myInstance == null) {
      myInstance = new FCMNotificationsWrapper();
    }

    return myInstance;
  }

  /**
   * Maps the app language to a backend code by substring: "es" gives ES, "en" gives EN, and
   * anything else, such as "ca" or "fr", falls back to CA. The es check runs first.
   */
  private String getLanguageParam() {
    String language = LocaleManager.getLanguage(TMBApp.getInstance());
    if (language.contains("es")) {
      return "ES";
    }
    if (language.contains("en")) {
      return "EN";
    }

    return "CA";
  }

  /**
   * Fire-and-forget: a failed task or a null token simply returns, and no listener is notified.
   */
  public void registerToken() {
    FirebaseMessaging.getInstance().getToken()
        .addOnCompleteListener(task -> {
          if (!task.isSuccessful()) {
            return;
          }

          if (task.getResult() == null) {
            return;
          }

          String registrationToken = task.getResult();
          tmbApi.insertFCMToken(registrationToken, getLanguageParam());
        });
  }

  /**
   * If no token can be obtained, the listener still receives onResponse(null), so the caller
   * continues as on success.
   */
  public void unregisterToken(ApiListener<Void> listener) {
    FirebaseMessaging.getInstance().getToken()
        .addOnCompleteListener(task -> {
          if (!task.isSuccessful()) {
            listener.onResponse(null);
            return;
          }

          if (task.getResult() == null) {
            listener.onResponse(null);
            return;
          }

          String registrationToken = task.getResult();
          tmbApi.deleteFCMToken(registrationToken, listener);
        });
  }

}
