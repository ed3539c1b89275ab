/*
 * Declares the order and cart calls of the e-commerce flow: discounts, delivery addresses,
 * creating and cancelling orders, paged and path-based order lists, and booking info. Most calls
 * suspend and yield ResultHandler-wrapped DTOs. getCartSize, getOrderCount and setOrderStatus are
 * plain synchronous members, and clearCart yields a bare String.
 */
package app.remote;

import com.melnenex.domain.repositories.models.ecommerce.CreateOrderRequestDTO;
import com.melnenex.domain.repositories.models.ecommerce.DeliveryAddressDTO;
import com.melnenex.domain.repositories.models.ecommerce.DiscountRequestDTO;
import com.melnenex.domain.repositories.models.base.ResultHandler;
import com.melnenex.domain.repositories.models.ecommerce.BookingInfoDTO;
import com.melnenex.domain.repositories.models.ecommerce.DiscountResponseDTO;
import com.melnenex.domain.repositories.models.ecommerce.OrderListDTO;
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO;
import com.melnenex.domain.repositories.models.ecommerce.ReservationInfoDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ECommerceOrdersApi {
    Object applyDiscount(DiscountRequestDTO request, Continuation<? super ResultHandler<DiscountResponseDTO>> continuation);

    /**
     * Saving one address yields a list of DeliveryAddressDTO rather than a single entry.
     */
    Object saveDeliveryAddress(DeliveryAddressDTO address, Continuation<? super ResultHandler<List<DeliveryAddressDTO>>> continuation);

    /**
     * Takes an order id and yields a ProductOrderDTO payload, the same type that createOrder
     * yields.
     */
    Object getDeliveryAddress(String orderId, Continuation<? super ResultHandler<ProductOrderDTO>> continuation);

    int getCartSize();

    Object clearCart(Continuation<? super String> continuation);

    Object createOrder(CreateOrderRequestDTO request, Continuation<? super ResultHandler<ProductOrderDTO>> continuation);

    /**
     * page comes before pageSize, the same order as the paged calls in CaldatroRentalApi.
     */
    Object getOrdersPage(int page, int pageSize, Continuation<? super ResultHandler<OrderListDTO>> continuation);

    Object getBookingInfo(String orderId, String bookingId, Continuation<? super ResultHandler<BookingInfoDTO>> continuation);

    /**
     * Its signature matches CaldatroRentalApi.getOrdersByPath.
     */
    Object getOrdersByPath(String path, Continuation<? super ResultHandler<OrderListDTO>> continuation);

    void setOrderStatus(String status);

    /**
     * Cancelling takes an order id and yields a ReservationInfoDTO payload.
     */
    Object cancelOrder(String orderId, Continuation<? super ResultHandler<ReservationInfoDTO>> continuation);

    int getOrderCount();
}
