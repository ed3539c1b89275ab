/*
 * Adapts ECommerceOrdersApi onto an injected portlet EcommerceRepository, passing each suspending
 * call's Continuation through unchanged. Two kinds of call add local data: getOrdersPage appends
 * the equipment type from ConfigDTO, and the "product_order" string is kept in PreferenceStore.
 * Order limits come from remote-config strings parsed to int, with fixed fallbacks.
 */
package com.melnenex.datamodule.repositories;

import com.melnenex.domain.repositories.config.ConfigDTO;
import com.melnenex.domain.repositories.models.ecommerce.CreateOrderRequestDTO;
import com.melnenex.domain.repositories.models.ecommerce.DeliveryAddressDTO;
import com.melnenex.domain.repositories.models.ecommerce.DiscountRequestDTO;
import com.melnenex.datamodule.datasources.contentProvider.remoteCofig.RemoteConfigSource;
import preferences.PreferenceStore;
import app.remote.ECommerceOrdersApi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

public final class EcommerceRepository implements ECommerceOrdersApi {

    /**
     * Fully qualified because this class has the same simple name.
     */
    private final app.portlet.repository.EcommerceRepository ecommerceApi;
    private final PreferenceStore preferences;
    private final ConfigDTO config;
    private final RemoteConfigSource remoteConfig;

    public EcommerceRepository(app.portlet.repository.EcommerceRepository ecommerceApi,
                               PreferenceStore sp,
                               ConfigDTO config,
                               RemoteConfigSource remoteConfigDataSource) {
        Intrinsics.checkNotNullParameter(ecommerceApi, "ecommerceApi");
        Intrinsics.checkNotNullParameter(sp, "sp");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(remoteConfigDataSource, "remoteConfigDataSource");

        this.ecommerceApi = ecommerceApi;
        this.preferences = sp;
        this.config = config;
        this.remoteConfig = remoteConfigDataSource;
    }

    @Override
    public Object getDeliveryAddress(String code, Continuation c) {
        return ecommerceApi.getOrder(code, c);
    }

    @Override
    public Object saveDeliveryAddress(DeliveryAddressDTO payload, Continuation c) {
        // Flattens the DTO into positional arguments: street, door, city, province, postal code,
        // flat, road type. This order must match the delegate's parameter order.
        return ecommerceApi.addressLocatorCheckout(payload.getStreet(), payload.getDoor(), payload.getCity(), payload.getProvince(),
                payload.getPostalCode(), payload.getFlat(), payload.getRoadType(), c);
    }

    @Override
    public Object createOrder(CreateOrderRequestDTO payload, Continuation c) {
        return ecommerceApi.createOrder(payload, c);
    }

    @Override
    public Object clearCart(Continuation<? super String> $completion) {
        // Reads the string that setOrderStatus stores under the same "product_order" key; the
        // Continuation is not used.
        return preferences.getString("product_order");
    }

    @Override
    public void setOrderStatus(String json) {
        // The check message names "productOrder", so that is what a null argument reports.
        Intrinsics.checkNotNullParameter(json, "productOrder");

        preferences.putString("product_order", json);
    }

    @Override
    public Object applyDiscount(final DiscountRequestDTO payload, Continuation c) {
        return ecommerceApi.checkDiscounts(payload, c);
    }

    @Override
    public Object getOrdersPage(final int pageNumber, final int pageSize, Continuation c) {
        // Page number and size pass through unchanged; the equipment type is taken from the
        // injected config on each call.
        return ecommerceApi.getOrdersPagination(pageNumber, pageSize, config.getEQUIPMENT_TYPE(), c);
    }

    @Override
    public Object cancelOrder(String code, Continuation c) {
        return ecommerceApi.getReservationInfo(code, c);
    }

    @Override
    public Object getBookingInfo(String equipmentCode, String equipmentClass, Continuation c) {
        return ecommerceApi.getBookingInfo(equipmentCode, equipmentClass, c);
    }

    @Override
    public int getOrderCount() {
        // toIntOrNull yields null for text that is not a whole number or that overflows int. So a
        // remote value of "2500" gives 2500, while "abc" gives the fallback 3000.
        Integer value = StringsKt.toIntOrNull(remoteConfig.getString("max_amount_per_order"));
        return value != null ? value : 3000;
    }

    @Override
    public int getCartSize() {
        Integer value = StringsKt.toIntOrNull(remoteConfig.getString("max_units_per_order"));
        // Same parsing as getOrderCount, with 50 as the fallback.
        return value != null ? value : 50;
    }

    @Override
    public Object getOrdersByPath(String path, Continuation c) {
        return ecommerceApi.getOrdersByPath(path, c);
    }

}
