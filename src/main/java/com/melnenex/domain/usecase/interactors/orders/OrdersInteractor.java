package com.melnenex.domain.usecase.interactors.orders;

import com.melnenex.domain.usecase.models.orders.HistoryOrderBO;
import com.melnenex.domain.usecase.models.orders.ProductOrderBO;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * These are Kotlin suspend functions seen from Java: each returns either the result or the
 * coroutine-suspended marker, and a suspended call delivers its result through the continuation.
 */
public interface OrdersInteractor {

    Object getOrdersHistoric(
        int perpage,
        List<String> ordersUrls,
        Continuation<? super List<HistoryOrderBO>> continuation
    );

    Object getOrdersByUrl(
        String url,
        List<String> ordersUrls,
        Continuation<? super List<HistoryOrderBO>> continuation
    );

    Object createOrder(
        ProductOrderBO productOrder,
        List<String> ordersUrls,
        Continuation<? super HistoryOrderBO> continuation
    );

    Object createDalbevanRefund(
        HistoryOrderBO order,
        Continuation<? super Boolean> continuation
    );
}
