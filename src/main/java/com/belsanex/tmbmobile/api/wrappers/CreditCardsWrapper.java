/*
 * Lazily created singleton that gives token-refreshed access to the user's credit cards. Both
 * calls first run AuthenticationWrapper.refreshToken and, only if that succeeds, call the API with
 * the caller's listener passed straight through. A refresh failure is reported to that same
 * listener.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.CreditCard;

import java.util.List;

import javax.inject.Inject;

public class CreditCardsWrapper {

  private static CreditCardsWrapper myInstance;

  @Inject
  TMBApi mTmbApi;

  /**
   * The API client is injected through the application component, so TMBApp must be initialised
   * before the first getInstance call.
   */
  private CreditCardsWrapper() {
    TMBApp.getInstance().getComponent().inject(this);
  }

  public static CreditCardsWrapper getInstance() {
    if (myInstance == null) {
      myInstance = new CreditCardsWrapper();
    }

    return myInstance;
  }

  /**
   * Only the card's code is sent to the API, and creditCard must be non-null when the refresh
   * succeeds.
   */
  public void deleteCreditCard(final CreditCard creditCard, final ApiListener<CreditCard> listener) {
    AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
      @Override
      public void onResponse(Void response) {
        mTmbApi.deleteCreditCard(creditCard.getCode(), listener);
      }

      @Override
      public void onFailed(String msg, int code) {
        listener.onFailed(msg, code);
      }
    });
  }

  public void getCreditCards(final ApiListener<List<CreditCard>> listener) {
    AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
      @Override
      public void onResponse(Void response) {
        mTmbApi.getCreditCards(listener);
      }

      @Override
      public void onFailed(String msg, int code) {
        listener.onFailed(msg, code);
      }
    });

  }
}
