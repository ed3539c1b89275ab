/*
 * Manages the signed-in user's line subscriptions through TMBApi, refreshing the token with
 * AuthenticationWrapper before each call and using mSession's user id for every request. Add,
 * update and remove each chain three asynchronous steps: the token refresh, the change itself,
 * then a forced reload through getLinesSubscription with refresh set to true. A failure at any
 * step goes to the caller's onFailed and stops the chain. One lazily created instance is shared,
 * and its fields are filled by injection in the constructor.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.Subscription;
import com.belsanex.tmbmobile.model.api.LineSubscriptionUpdateResponse;
import com.belsanex.tmbmobile.model.api.LinesSubscriptionResponse;

import java.util.List;

import javax.inject.Inject;

public class LinesSubscriptionWrapper {

  /**
   * Holds the single shared instance; it is created on the first getInstance call and never reset.
   */
  private static LinesSubscriptionWrapper myInstance = null;

  @Inject
  TMBApi mTmbApi;

  @Inject
  Session mSession;

  public static LinesSubscriptionWrapper getInstance() {
    if (myInstance == null) {
      myInstance = new LinesSubscriptionWrapper();
    }
    return myInstance;
  }

  private LinesSubscriptionWrapper() {
    TMBApp.getInstance().component().inject(this);
  }

  /**
   * Reports the stored copy of the added subscription from the reloaded list, or null when no
   * matching entry is found there.
   */
  public void addLineSubscription(
      final Subscription subscription, ApiListener<Subscription> listener) {
    AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
      @Override
      public void onResponse(Void response) {
        mTmbApi.addLineSubscription(mSession.getUserId(), subscription,
            new ApiListener<LineSubscriptionUpdateResponse>() {
          @Override
          public void onResponse(final LineSubscriptionUpdateResponse addResponse) {
            getLinesSubscription(true, new ApiListener<List<Subscription>>() {
              @Override
              public void onResponse(List<Subscription> subscriptions) {
                // Sets the server-assigned id on the caller's own object, then relies on
                // Subscription's equals for indexOf. For example, if the add returns id 42, the
                // reloaded entry equal to the subscription carrying id 42 is returned.
                subscription.setId(addResponse.getId());
                int index = subscriptions.indexOf(subscription);
                if (index >= 0) {
                  if (listener != null) {
                    listener.onResponse(subscriptions.get(index));
                  }
                } else {
                  if (listener != null) {
                    listener.onResponse(null);
                  }
                }
              }

              @Override
              public void onFailed(String message, int errorCode) {
                if (listener != null) {
                  listener.onFailed(message, errorCode);
                }
              }
            });
          }

          @Override
          public void onFailed(String message, int errorCode) {
            if (listener != null) {
              listener.onFailed(message, errorCode);
            }
          }
        });
      }

      @Override
      public void onFailed(String message, int errorCode) {
        if (listener != null) {
          listener.onFailed(message, errorCode);
        }
      }
    });
  }

  /**
   * Follows the same flow as addLineSubscription, but the id used for the lookup comes from the
   * update response.
   */
  public void updateLineSubscription(
      final Subscription subscription, ApiListener<Subscription> listener) {
    AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
      @Override
      public void onResponse(Void response) {
        mTmbApi.updateLineSubscription(mSession.getUserId(), subscription,
            new ApiListener<LineSubscriptionUpdateResponse>() {
          @Override
          public void onResponse(final LineSubscriptionUpdateResponse updateResponse) {
            getLinesSubscription(true, new ApiListener<List<Subscription>>() {
              @Override
              public void onResponse(List<Subscription> response) {
                subscription.setId(updateResponse.getId());
                int index = response.indexOf(subscription);
                if (index >= 0) {
                  if (listener != null) {
                    listener.onResponse(response.get(index));
                  }
                } else {
                  if (listener != null) {
                    listener.onResponse(null);
                  }
                }
              }

              @Override
              public void onFailed(String message, int errorCode) {
                if (listener != null) {
                  listener.onFailed(message, errorCode);
                }
              }
            });
          }

          @Override
          public void onFailed(String message, int errorCode) {
            if (listener != null) {
              listener.onFailed(message, errorCode);
            }
          }
        });
      }

      @Override
      public void onFailed(String message, int errorCode) {
        listener.onFailed(message, errorCode);
      }
    });
  }

  /**
   * The refresh flag is passed to TMBApi unchanged, and the change methods always pass true. Only
   * the list from getLines is returned, not the rest of the response.
   */
  public void getLinesSubscription(final boolean refresh,
      final ApiListener<List<Subscription>> listener) {

    AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
      @Override
      public void onResponse(Void response) {
        mTmbApi.getLinesSubscription(refresh, mSession.getUserId(),
            new ApiListener<LinesSubscriptionResponse>() {
          @Override
          public void onResponse(LinesSubscriptionResponse linesSubscription) {
            if (listener != null) {
              listener.onResponse(linesSubscription.getLines());
            }
          }

          @Override
          public void onFailed(String message, int errorCode) {
            if (listener != null) {
              listener.onFailed(message, errorCode);
            }
          }
        });
      }

      @Override
      public void onFailed(String message, int errorCode) {
        if (listener != null) {
          listener.onFailed(message, errorCode);
        }
      }
    });
  }

  /**
   * Deletes by subscription.getId() and reports the delete response, not the reloaded list. If the
   * reload fails, the caller gets onFailed even though the delete has already succeeded.
   */
  public void removeLineSubscription(final Subscription subscription,
      final ApiListener<LineSubscriptionUpdateResponse> listener) {

    AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
      @Override
      public void onResponse(Void response) {
        mTmbApi.removeLineSubscription(mSession.getUserId(), subscription.getId(),
            new ApiListener<LineSubscriptionUpdateResponse>() {
          @Override
          public void onResponse(
              final LineSubscriptionUpdateResponse deleteResponse) {
            getLinesSubscription(true, new ApiListener<List<Subscription>>() {
              @Override
              public void onResponse(List<Subscription> response) {
                if (listener != null) {
                  listener.onResponse(deleteResponse);
                }
              }

              @Override
              public void onFailed(String message, int errorCode) {
                if (listener != null) {
                  listener.onFailed(message, errorCode);
                }
              }
            });
          }

          @Override
          public void onFailed(String message, int errorCode) {
            if (listener != null) {
              listener.onFailed(message, errorCode);
            }
          }
        });
      }

      @Override
      public void onFailed(String message, int errorCode) {
        listener.onFailed(message, errorCode);
      }
    });
  }
}
