package app.remote;

import com.melnenex.domain.repositories.models.ecommerce.CreateOrderRequestDTO;
import com.melnenex.domain.repositories.models.ecommerce.DeliveryAddressDTO;
import com.melnenex.domain.repositories.models.ecommerce.DiscountRequestDTO;

import kotlin.coroutines.Continuation;

/**
 * Cart size and order count are synchronous ints. The other calls suspend.
 */
public interface ECommerceOrdersApi {
    Object applyDiscount(DiscountRequestDTO request, Continuation continuation);

    Object saveDeliveryAddress(DeliveryAddressDTO address, Continuation continuation);

    Object getDeliveryAddress(String orderId, Continuation continuation);

    int getCartSize();

    Object clearCart(Continuation<? super String> continuation);

    Object createOrder(CreateOrderRequestDTO request, Continuation continuation);

    /**
     * Paged reads take page and page size as plain ints.
     */
    Object getOrdersPage(int page, int pageSize, Continuation continuation);

    Object getBookingInfo(String orderId, String bookingId, Continuation continuation);

    /**
     * Its signature matches CaldatroRentalApi.getOrdersByPath.
     */
    Object getOrdersByPath(String path, Continuation continuation);

    void setOrderStatus(String status);

    Object cancelOrder(String orderId, Continuation continuation);

    int getOrderCount();
}
