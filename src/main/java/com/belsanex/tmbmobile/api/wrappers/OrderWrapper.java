/*
 * Gives the app one shared entry point for order, voucher, sales-channel and digital-voucher
 * requests to TMBApi. Every public method first asks AuthenticationWrapper to refresh the token,
 * and it sends its API request only from the success callback, so a request never starts before
 * the refresh has finished. Where a listener is supplied, a refresh failure is handed to it
 * unchanged and no request is made. Replies reach the caller either through its own listener
 * passed straight to TMBApi or through a small inner listener that reshapes or forwards the
 * result.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.ApiListenerClearUrlCache;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.TicketOrderPaginationResponse;
import com.belsanex.tmbmobile.model.api.Voucher;
import com.belsanex.tmbmobile.model.api.VoucherTicketResponse;
import com.belsanex.tmbmobile.model.api.ticket.CreateOrderRequest;
import com.belsanex.tmbmobile.model.api.ticket.DigitalVoucherData;
import com.belsanex.tmbmobile.model.api.ticket.PaymentErrorResponse;
import com.belsanex.tmbmobile.model.api.ticket.StatusSalesChannelResponse;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;

import java.util.List;

import javax.inject.Inject;

public class OrderWrapper {

   /**
    * Single instance built lazily by getInstance and never cleared in this class, so all callers
    * share one set of injected dependencies.
    */
   private static OrderWrapper myInstance;

   /**
    * Package-private so OrderWrapper_MembersInjector can assign it directly; it stays null until
    * the constructor's inject call has run.
    */
   @Inject
    TMBApi mTmbApi;

   @Inject
    Session mSession;

   private OrderWrapper() {
      // Dagger fills mTmbApi and mSession here, and every method below depends on these fields
      // being set.
      TMBApp.getInstance().getAppComponent().inject(this);
   }

   public static OrderWrapper getInstance() {
      if (myInstance == null) myInstance = new OrderWrapper();
      return myInstance;
   }

   public void createOrder(final TicketsOrder order, final ApiListener<TicketsOrder> listener) {
      AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
         @Override
         public void onFailed(String error, int code) {
            listener.onFailed(error, code);
         }

         @Override
         public void onResponse(Void response) {
            // Unlike the other methods, this one does not hand the caller's listener to TMBApi
            // directly. It wraps it in an ApiListenerClearUrlCache built with the session and the
            // orders endpoint path, so that object stands between the API reply and the caller.
            mTmbApi.createOrder(new CreateOrderRequest(order), new ApiListenerClearUrlCache<>(listener, mSession, "ecommerceresidents/v2/sell-service/orders"));
         }
      });
   }

  public void getLastOrder(final ApiListener<TicketsOrder> listener) {
     AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
        @Override
        public void onFailed(String error, int code) {
           listener.onFailed(error, code);
        }

        @Override
        public void onResponse(Void response) {
           mTmbApi.getLastOrder(listener);
        }
     });
  }

  public void getOrderFromCode(final String orderCode, final ApiListener<TicketsOrder> listener) {
     AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {

        @Override
        public void onResponse(Void result) {
           mTmbApi.getOrder(orderCode, listener);
        }

        @Override
        public void onFailed(String error, int code) {
           listener.onFailed(error, code);
        }
     });
  }

  /**
   * nextPage is sent as given; this class keeps no paging state, so the caller decides which page
   * comes next.
   */
  public void getOrders(final int nextPage, final ApiListener<List<Voucher>> listener) {
     AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {

        @Override
        public void onResponse(Void result) {
           mTmbApi.getOrders(nextPage, new ApiListener<VoucherTicketResponse>() {
              @Override
              public void onResponse(VoucherTicketResponse result) {
                 // The caller receives only the voucher list, not the whole response. A null
                 // response becomes onFailed with no message and code -1, so the listener never
                 // gets onResponse for a missing reply.
                 if (result != null) {
                    listener.onResponse(result.getVoucherList());
                 } else {
                    listener.onFailed("", -1);
                 }
              }

              @Override
              public void onFailed(String error, int code) {
                 listener.onFailed(error, code);
              }
           });
        }

        @Override
        public void onFailed(String error, int code) {
           listener.onFailed(error, code);
        }
     });
  }

   public void getOrdersPagination(final int nextPage, final ApiListener<TicketOrderPaginationResponse> listener) {
      AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {

         @Override
         public void onResponse(Void result) {
            // The caller's listener goes straight to TMBApi, so it gets the pagination response as
            // is, without the null check that getOrders applies.
            mTmbApi.getOrdersPagination(nextPage, listener);
         }

         @Override
         public void onFailed(String error, int code) {
            listener.onFailed(error, code);
         }
      });
   }

   public void getStatusSalesChannel(final ApiListener<StatusSalesChannelResponse> listener) {
      AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {

         @Override
         public void onResponse(Void result) {
            mTmbApi.getStatusSalesChannel(listener);
         }

         @Override
         public void onFailed(String error, int code) {
            listener.onFailed(error, code);
         }
      });
   }

   /**
    * Fire-and-forget: the method takes no listener and every callback below is empty. Neither a
    * token refresh failure nor the server's reply reaches the caller, so it cannot learn whether
    * the error was recorded.
    */
   public void registerPaymentError(final String ordercode, final String errorCode, final String errorMessage) {
      AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {

         @Override
         public void onResponse(Void result) {
            mTmbApi.registerPaymentError(ordercode, errorCode, errorMessage, new ApiListener<PaymentErrorResponse>() {
               @Override
               public void onResponse(PaymentErrorResponse result) {
               }

               @Override
               public void onFailed(String error, int code) {

               }
            });
         }

         @Override
         public void onFailed(String error, int code) {

         }
      });
   }

   public void validateDigitalVoucher(final String electronicCode, final String busName, final ApiListener<DigitalVoucherData> listener) {
      AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
         @Override
         public void onResponse(Void result) {
            // The inner listener only forwards both outcomes, so the caller sees exactly what
            // TMBApi reports, and only after a successful token refresh.
            mTmbApi.validateDigitalVoucher(electronicCode, busName, new ApiListener<DigitalVoucherData>() {
               @Override
               public void onResponse(DigitalVoucherData result) {
                  listener.onResponse(result);
               }

               @Override
               public void onFailed(String error, int code) {
                  listener.onFailed(error, code);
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
