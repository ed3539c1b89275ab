/*
 * Extension helpers over ItemGroupBO and its TicketsOrderItemBO items. They find the first item
 * with a booking, read booking details from the first item, and collect discounts across groups.
 * The language and arrival-time helpers look only at the first item's availableBooking, so the
 * order of items matters.
 */
package com.melnenex.domain.usecase.models.orders;

import com.melnenex.domain.usecase.models.catalog.BookingInfoKt;
import com.melnenex.domain.usecase.models.catalog.IProductBO;
import com.melnenex.domain.usecase.models.catalog.TripsAvailableBO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemGroupBOKt {

    public static final List<TicketsOrderItemDetailBO> getBooking(final ItemGroupBO itemGroupBO) {
        TicketsOrderItemBO ticketsOrderItemBO;
        Intrinsics.checkNotNullParameter(itemGroupBO, "<this>");
        // Linear scan that stops at the first item for which TicketsOrderItemKt.hasBooking is
        // true.
        Iterator<TicketsOrderItemBO> it = itemGroupBO.getItems().iterator();
        while (true) {
            if (!it.hasNext()) {
                ticketsOrderItemBO = null;
                break;
            }
            ticketsOrderItemBO = it.next();
            if (TicketsOrderItemKt.hasBooking(ticketsOrderItemBO)) {
                break;
            }
        }
        if (ticketsOrderItemBO != null) {
            // Returns that item's details list itself, which may be null. The method also returns
            // null when no item matches or the group is empty.
            return ticketsOrderItemBO.getItemDetails();
        }
        return null;
    }

    public static final String getBookingLanguageDescription(final ItemGroupBO itemGroupBO) {
        String languageDescription;
        Intrinsics.checkNotNullParameter(itemGroupBO, "<this>");
        // Only the first item's booking is consulted. An empty group, a missing booking, or a null
        // description from BookingInfoKt each give an empty string.
        if (!itemGroupBO.getItems().isEmpty()) {
            TripsAvailableBO availableBooking = itemGroupBO.getItems().get(0).getAvailableBooking();
            if (availableBooking == null || (languageDescription = BookingInfoKt.getLanguageDescription(availableBooking)) == null) {
                return "";
            }
            return languageDescription;
        }
        return "";
    }

    /**
     * Groups without a product are skipped. Each remaining group's per-code discounts come from
     * TicketsOrderItemKt and are appended in list order, so a code repeated across groups stays as
     * separate entries. An empty list gives an empty result.
     */
    public static final List<FinalDiscountBO> getDiscountsGroupByCode(final List<ItemGroupBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList<FinalDiscountBO> discounts = new ArrayList<>();
        for (ItemGroupBO itemGroupBO : list) {
            IProductBO product = itemGroupBO.getProduct();
            if (product != null) {
                discounts.addAll(TicketsOrderItemKt.getDiscountsGroupByCode(itemGroupBO.getItems(), product));
            }
        }
        return discounts;
    }

    public static final boolean hasArrivalTime(final ItemGroupBO itemGroupBO) {
        Intrinsics.checkNotNullParameter(itemGroupBO, "<this>");
        if (!itemGroupBO.getItems().isEmpty()) {
            // True only when the group has items and the first item's booking has a non-null
            // arrival datetime.
            TripsAvailableBO availableBooking = itemGroupBO.getItems().get(0).getAvailableBooking();
            if ((availableBooking != null ? availableBooking.getArrivalDatetime() : null) != null) {
                return true;
            }
            return false;
        }
        return false;
    }
}
