/*
 * Lists, adds and removes place subscriptions for the user id held in Session, running each
 * request only after AuthenticationWrapper has refreshed the token. Add and remove both end by
 * fetching the list again with onlyServiceStatus true. Remove hands that fresh list to its caller,
 * while add reports the place returned by the add. Replies from TMBApi pass through inner
 * listeners that check the caller's listener for null before using it.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.api.PlaceSubscriptionResponse;
import com.belsanex.tmbmobile.model.api.PlaceSubscriptionUpdateResponse;

import java.util.List;

import javax.inject.Inject;

public class PlacesSubscriptionWrapper {

   private static PlacesSubscriptionWrapper myInstance;

    @Inject
    TMBApi mTmbApi;

    @Inject
    Session mSession;

   private PlacesSubscriptionWrapper() {
      TMBApp.getInstance().getAppComponent().inject(this);
   }

   public static PlacesSubscriptionWrapper getInstance() {
      if (myInstance == null) myInstance = new PlacesSubscriptionWrapper();
      return myInstance;
   }

   /**
    * onlyServiceStatus is passed to TMBApi unchanged; add and remove always call this method with
    * true.
    */
   public void getPlacesSubscription(final boolean onlyServiceStatus, final ApiListener<List<PlaceSubscription>> listener) {
      AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
         @Override
         public void onFailed(String error, int code) {
            listener.onFailed(error, code);
         }

         @Override
         public void onResponse(Void response) {
            // The user id is read from Session inside the refresh callback, so the request sends
            // the value at request time, not the one when the method was called.
            mTmbApi.getPlacesSubscription(onlyServiceStatus, mSession.getUserId(), new ApiListener<PlaceSubscriptionResponse>() {
               @Override
               public void onFailed(String error, int code) {
                  if (listener != null) {
                     listener.onFailed(error, code);
                  }
               }

               @Override
               public void onResponse(PlaceSubscriptionResponse response) {
                  if (listener != null) {
                     // The caller gets only the places list from the response, not the response
                     // object.
                     listener.onResponse(response.getPlaces());
                  }
               }
            });
         }
      });
   }

   public void addPlaceSubscription(final PlaceSubscription placeSubscription, final ApiListener<PlaceSubscription> listener) {
      AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {

         @Override
         public void onResponse(Void result) {
            // Only this add failure or a token refresh failure reaches the listener as onFailed;
            // once the add succeeds, a non-null listener always gets onResponse with the added
            // place.
            mTmbApi.addPlaceSubscription(mSession.getUserId(), placeSubscription, new ApiListener<PlaceSubscriptionUpdateResponse>() {
               @Override
               public void onFailed(String error, int code) {
                  if (listener != null) {
                     listener.onFailed(error, code);
                  }
               }

               @Override
               public void onResponse(final PlaceSubscriptionUpdateResponse response) {
                  // After a successful add, the list is fetched again with onlyServiceStatus true.
                  // That fetched list is discarded, and the caller receives the place from the add
                  // response. If this second fetch fails, the caller still receives the place from
                  // the add response, since the add went through.
                  getPlacesSubscription(true, new ApiListener<List<PlaceSubscription>>() {
                     @Override
                     public void onFailed(String error, int code) {
                        if (listener != null) {
                           listener.onResponse(response.getPlace());
                        }
                     }

                     @Override
                     public void onResponse(List<PlaceSubscription> result) {
                        if (listener != null) {
                           listener.onResponse(response.getPlace());
                        }
                     }
                  });
               }
            });
         }

         @Override
         public void onFailed(String error, int code) {
            listener.onFailed(error, code);
         }
      });
   }

   /**
    * The removal response body is unused; the caller learns the result from the list fetched
    * afterwards.
    */
   public void removePlaceSubscription(final long placeId, final ApiListener<List<PlaceSubscription>> listener) {
      AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {

         @Override
         public void onResponse(Void result) {
            mTmbApi.removePlaceSubscription(mSession.getUserId(), placeId, new ApiListener<PlaceSubscriptionUpdateResponse>() {
               @Override
               public void onFailed(String error, int code) {
                  if (listener != null) {
                     listener.onFailed(error, code);
                  }
               }

               @Override
               public void onResponse(PlaceSubscriptionUpdateResponse result) {
                  // The caller's listener is reused for getPlacesSubscription(true, ...), so it
                  // receives the updated list. It gets onFailed if that fetch or its token refresh
                  // fails, even though the removal went through. With a null listener no follow-up
                  // fetch is made.
                  if (listener != null) {
                     getPlacesSubscription(true, listener);
                  }
               }
            });
         }

         @Override
         public void onFailed(String error, int code) {
            listener.onFailed(error, code);
         }
      });
   }

}
