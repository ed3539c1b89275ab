/*
 * Lazily created singleton for general alert content; neither call refreshes the auth token.
 * getDordeNex fetches a list of service alerts and uses the first entry's mustShowAlert, given the
 * alert state saved in AppPreferences, to decide whether to deliver that alert or null.
 * getSplashAlert relays the splash alert and any failure unchanged.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.AppPreferences;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.ServiceAlert;
import com.belsanex.tmbmobile.model.api.SplashAlert;

import java.util.List;

import javax.inject.Inject;

public class GeneralWrapper {

  @Inject
  TMBApi mTmbApi;

  @Inject
  AppPreferences mPreferences;

  private static GeneralWrapper myInstance;

  private GeneralWrapper() {
    TMBApp.getInstance().getComponent().inject(this);
  }

  public static GeneralWrapper getInstance() {
    if (myInstance == null) {
      myInstance = new GeneralWrapper();
    }

    return myInstance;
  }

  /**
   * A null result means there is nothing to show, not an error: a null list, an empty list, or a
   * first alert that mustShowAlert rejects all lead to onResponse(null). Entries after the first
   * are ignored.
   */
  public void getDordeNex(String languageCode, final ApiListener<ServiceAlert> listener) {
    mTmbApi.getDordeNex(languageCode, new ApiListener<List<ServiceAlert>>() {
      @Override
      public void onResponse(List<ServiceAlert> dordeNex) {
        if (dordeNex != null && !dordeNex.isEmpty()) {
          if (dordeNex.get(0).mustShowAlert(mPreferences.getServiceAlertState())) {
            listener.onResponse(dordeNex.get(0));
          } else {
            listener.onResponse(null);
          }
        } else {
          listener.onResponse(null);
        }
      }

      @Override
      public void onFailed(String msg, int code) {
        // Only a failed request reaches onFailed; the message and code are passed through
        // unchanged.
        listener.onFailed(msg, code);
      }
    });
  }

  /**
   * Pure relay with no filtering and no use of preferences; a null alert from the API is delivered
   * as null.
   */
  public void getSplashAlert(String languageCode, final ApiListener<SplashAlert> listener) {
    mTmbApi.getSplashAlert(languageCode, new ApiListener<SplashAlert>() {
      @Override
      public void onResponse(SplashAlert alert) {
        listener.onResponse(alert);
      }

      @Override
      public void onFailed(String msg, int code) {
        listener.onFailed(msg, code);
      }
    });
  }

}
