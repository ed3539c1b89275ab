/*
 * Lazily created singleton for user-account calls. Some methods refresh the token through
 * AuthenticationWrapper before calling the API, while billing data, subscription deletion,
 * tokenized cards and getUserSuscriptions call it directly. getUser chains several requests: token
 * refresh, user fetch, then a subscriptions fetch whose result is attached to the user before
 * delivery. A failed subscriptions fetch still delivers the user.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.BillingData;
import com.belsanex.tmbmobile.model.CreditCard;
import com.belsanex.tmbmobile.model.User;
import com.belsanex.tmbmobile.model.UserAmbBiciSubscription;
import com.belsanex.tmbmobile.model.UserSubscription;
import com.belsanex.tmbmobile.model.api.PersonalIdentification;

import java.util.List;

import javax.inject.Inject;

public class CustomerWrapper {

  private static CustomerWrapper myInstance;

  @Inject
  Session mSession;

  @Inject
  TMBApi mTMBApi;

  private CustomerWrapper() {
    TMBApp.getInstance().getComponent().inject(this);
  }

  public static CustomerWrapper getInstance() {
    if (myInstance == null) {
      myInstance = new CustomerWrapper();
    }

    return myInstance;
  }

  /**
   * No token refresh; the caller's listener is handed directly to the API.
   */
  public void deleteBillingData(final ApiListener<Void> listener) {
    mTMBApi.deleteBillingData(listener);
  }

  public void deleteSubscription(String subscriptionId, final ApiListener<Void> listener) {
    mTMBApi.deleteSubscription(subscriptionId, listener);
  }

  /**
   * Refreshes the token first, then relays both the subscription list and any failure unchanged.
   */
  public void getAmbBiciUserSubscriptions(final ApiListener<List<UserAmbBiciSubscription>> listener) {
    AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
      @Override
      public void onResponse(Void response) {
        mTMBApi.getAmbBiciUserSubscriptions(new ApiListener<List<UserAmbBiciSubscription>>() {
          @Override
          public void onResponse(List<UserAmbBiciSubscription> subscriptionList) {
            listener.onResponse(subscriptionList);
          }

          @Override
          public void onFailed(String msg, int code) {
            listener.onFailed(msg, code);
          }
        });
      }

      @Override
      public void onFailed(String msg, int code) {
        listener.onFailed(msg, code);
      }
    });
  }

  public void getBillingData(final ApiListener<BillingData> listener) {
    mTMBApi.getBillingData(listener);
  }

  /**
   * The product code is forwarded as-is after a successful token refresh.
   */
  public void getPersonalIdentifications(final String productCode, final ApiListener<List<PersonalIdentification>> listener) {
    AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
      @Override
      public void onResponse(Void response) {
        mTMBApi.getPersonalIdentifications(productCode, listener);
      }

      @Override
      public void onFailed(String msg, int code) {
        listener.onFailed(msg, code);
      }
    });
  }

  public void getTokenizedCreditCards(final ApiListener<List<CreditCard>> listener) {
    mTMBApi.getTokenizedCreditCards(listener);
  }

  /**
   * Delivers the user with the subscription list attached. forceRefresh is passed to the API as
   * given.
   */
  public void getUser(final boolean forceRefresh, final ApiListener<User> listener) {
    AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
      @Override
      public void onResponse(Void response) {
        mTMBApi.getUser(forceRefresh, new ApiListener<User>() {
          @Override
          public void onResponse(final User userResponse) {
            // Without a listener the fetched user is dropped and no subscriptions request is made.
            if (listener != null) {
              if (userResponse != null) {
                getUserSuscriptions(new ApiListener<List<UserSubscription>>() {
                  @Override
                  public void onResponse(List<UserSubscription> subscriptions) {
                    userResponse.setUserSubscriptionList(subscriptions);
                    listener.onResponse(userResponse);
                  }

                  // A subscriptions failure is not treated as fatal: the user is delivered without
                  // setList having been called on it.
                  @Override
                  public void onFailed(String msg, int code) {
                    listener.onResponse(userResponse);
                  }
                });
              } else {
                // A null user from a successful call becomes a failure with an empty message and
                // code -1.
                listener.onFailed("", -1);
              }
            }
          }

          @Override
          public void onFailed(String msg, int code) {
            if (listener != null) {
              listener.onFailed(msg, code);
            }
          }
        });
      }

      @Override
      public void onFailed(String msg, int code) {
        if (listener != null) {
          listener.onFailed(msg, code);
        }
      }
    });
  }

  /**
   * Does no token refresh of its own; inside getUser it only runs after the refresh and user fetch
   * have succeeded.
   */
  public void getUserSuscriptions(final ApiListener<List<UserSubscription>> listener) {
    mTMBApi.getUserSubscriptions(new ApiListener<List<UserSubscription>>() {
      @Override
      public void onResponse(List<UserSubscription> subscriptionList) {
        listener.onResponse(subscriptionList);
      }

      @Override
      public void onFailed(String msg, int code) {
        listener.onFailed(msg, code);
      }
    });
  }

  /**
   * Same chain as getUser but stops after the user fetch. A null user is reported as a failure
   * with an empty message and code -1.
   */
  public void getUserWithoutSuscriptions(final boolean forceRefresh, final ApiListener<User> listener) {
    AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
      @Override
      public void onResponse(Void response) {
        mTMBApi.getUser(forceRefresh, new ApiListener<User>() {
          @Override
          public void onResponse(User response) {
            if (listener != null) {
              if (response != null) {
                listener.onResponse(response);
              } else {
                listener.onFailed("", -1);
              }
            }
          }

          @Override
          public void onFailed(String msg, int code) {
            if (listener != null) {
              listener.onFailed(msg, code);
            }
          }
        });
      }

      @Override
      public void onFailed(String msg, int code) {
        listener.onFailed(msg, code);
      }
    });

  }

  /**
   * Sends the edited user after a token refresh. On success the server's user is forwarded to the
   * listener.
   */
  public void updateUser(final User user, final ApiListener<User> listener) {
    AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
      @Override
      public void onResponse(Void response) {
        mTMBApi.updateUser(user, new ApiListener<User>() {
          @Override
          public void onResponse(User response) {
            if (listener != null) {
              listener.onResponse(response);
            } else {
              // without a listener, request the user again
              getUser(true, null);
            }
          }

          @Override
          public void onFailed(String msg, int code) {
            if (listener != null) {
              // The server's message and code are replaced with a localised generic error string
              // and code -1.
              listener.onFailed(TMBApp.getInstance().getString(R.string.profile_update_user_error_generic), -1);
            }
          }
        });
      }

      @Override
      public void onFailed(String msg, int code) {
        if (listener != null) {
          listener.onFailed(msg, code);
        }
      }
    });
  }
}
