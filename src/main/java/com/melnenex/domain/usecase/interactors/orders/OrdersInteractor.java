/*
 * Declares order operations as Kotlin suspend functions seen from Java. Each takes a trailing
 * Continuation and returns Object, which is either the wrapped AppResultHandler result or the
 * coroutine suspension marker.
 */
package com.melnenex.domain.usecase.interactors.orders;

import com.melnenex.domain.usecase.models.orders.HistoryOrderBO;
import com.melnenex.domain.usecase.models.orders.ProductOrderBO;
import com.melnenex.domain.usecase.models.AppResultHandler;
import com.melnenex.domain.usecase.models.catalog.IProductBO;
import com.melnenex.domain.usecase.models.orders.HistoryOrderListBO;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface OrdersInteractor {

    /**
     * Takes a page size plus the product list, which getOrdersByUrl and createOrder also receive
     * alongside their own input.
     */
    Object getOrdersHistoric(
        int perpage,
        List<IProductBO> ordersUrls,
        Continuation<? super AppResultHandler<HistoryOrderListBO>> continuation
    );

    Object getOrdersByUrl(
        String url,
        List<IProductBO> ordersUrls,
        Continuation<? super AppResultHandler<HistoryOrderListBO>> continuation
    );

    Object createOrder(
        ProductOrderBO productOrder,
        List<IProductBO> ordersUrls,
        Continuation<? super AppResultHandler<ProductOrderBO>> continuation
    );

    /**
     * Unlike the other three calls, this one receives only the order and no product list.
     */
    Object createDalbevanRefund(
        HistoryOrderBO order,
        Continuation<? super AppResultHandler<ProductOrderBO>> continuation
    );
}
