/*
 * Converts the repository layer's e-commerce availability DTOs into use-case BOs through stateless
 * static methods. A booking list goes through toBookingsAvailableBOList, which maps each booking
 * with toBookingsAvailableBO. That method passes the availability type, error, item list, trip
 * list and route type on to the smaller converters. Every converter rejects a null argument
 * through checkNotNullParameter. Optional nested values are null-checked first, so they come back
 * as null instead of failing.
 */
package app.catalog.mapper;

import com.melnenex.domain.repositories.models.ecommerce.AvailabilityTypeDTO;
import com.melnenex.domain.repositories.models.ecommerce.BookingAvailableErrorDTO;
import com.melnenex.domain.repositories.models.ecommerce.BookingsAvailableDTO;
import com.melnenex.domain.repositories.models.ecommerce.ItemsAvailableDTO;
import com.melnenex.domain.repositories.models.ecommerce.RouteTypeDTO;
import com.melnenex.domain.repositories.models.ecommerce.TripTypeDTO;
import com.melnenex.domain.repositories.models.ecommerce.TripsAvailableDTO;
import com.melnenex.domain.usecase.models.catalog.AvailabilityTypeBO;
import com.melnenex.domain.usecase.models.catalog.BookingAvailableErrorBO;
import com.melnenex.domain.usecase.models.catalog.BookingsAvailableBO;
import com.melnenex.domain.usecase.models.catalog.ItemsAvailableBO;
import com.melnenex.domain.usecase.models.catalog.RouteTypeBO;
import com.melnenex.domain.usecase.models.catalog.TripTypeBO;
import com.melnenex.domain.usecase.models.catalog.TripsAvailableBO;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public abstract class CatalogAvailabilityMapper {
    /**
     * Maps each constant one to one. A DTO constant with no matching case reaches the default
     * branch and throws NoWhenBranchMatchedException at runtime.
     */
    public static final AvailabilityTypeBO toAvailabilityTypeBO(AvailabilityTypeDTO availabilityTypeDTO) {
        // A null argument fails here, before the switch, with "<this>" named in the message.
        Intrinsics.checkNotNullParameter(availabilityTypeDTO, "<this>");
        switch (availabilityTypeDTO) {
            case SEGONS_OFERTA:
                return AvailabilityTypeBO.SEGONS_OFERTA;
            case SEGONS_DEMANDA:
                return AvailabilityTypeBO.SEGONS_DEMANDA;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final BookingAvailableErrorBO toBookingAvailableErrorBO(BookingAvailableErrorDTO bookingAvailableErrorDTO) {
        Intrinsics.checkNotNullParameter(bookingAvailableErrorDTO, "<this>");
        // Copies the code and the description unchanged.
        return new BookingAvailableErrorBO(bookingAvailableErrorDTO.getCode(), bookingAvailableErrorDTO.getDescription());
    }

    public static final BookingsAvailableBO toBookingsAvailableBO(BookingsAvailableDTO bookingsAvailableDTO) {
        List<ItemsAvailableBO> itemsAvailableBOList;
        List<TripsAvailableBO> tripsAvailableBOList;
        Intrinsics.checkNotNullParameter(bookingsAvailableDTO, "<this>");
        // The availability type is required: a null value fails inside toAvailabilityTypeBO.
        AvailabilityTypeBO availabilityTypeBO = toAvailabilityTypeBO(bookingsAvailableDTO.getAvailabilityType());
        Date deadlineBookingTime = bookingsAvailableDTO.getDeadlineBookingTime();
        BookingAvailableErrorDTO error = bookingsAvailableDTO.getError();
        // An absent error stays null in the BO instead of becoming an empty error object.
        BookingAvailableErrorBO bookingAvailableErrorBO = error != null ? toBookingAvailableErrorBO(error) : null;
        List<ItemsAvailableDTO> itemsAvailable = bookingsAvailableDTO.getItemsAvailable();
        // A null item list stays null rather than becoming empty, so the BO can still tell "not
        // sent" from "sent with no items".
        if (itemsAvailable == null) {
            itemsAvailableBOList = null;
        } else {
            itemsAvailableBOList = toItemsAvailableBOList(itemsAvailable);
        }
        Integer minHoursRoundTrip = bookingsAvailableDTO.getMinHoursRoundTrip();
        Date serviceDate = bookingsAvailableDTO.getServiceDate();
        Integer totalAvailable = bookingsAvailableDTO.getTotalAvailable();
        List<TripsAvailableDTO> tripsAvailable = bookingsAvailableDTO.getTripsAvailable();
        if (tripsAvailable == null) {
            tripsAvailableBOList = null;
        } else {
            tripsAvailableBOList = toTripsAvailableBOList(tripsAvailable);
        }
        RouteTypeDTO routeType = bookingsAvailableDTO.getRouteType();
        // A missing route type falls back to CIRCULAR. The trip type of each trip has no fallback
        // and must be present.
        return new BookingsAvailableBO(availabilityTypeBO, deadlineBookingTime, bookingAvailableErrorBO, itemsAvailableBOList, minHoursRoundTrip, serviceDate, totalAvailable, tripsAvailableBOList, routeType != null ? toRouteTypeBO(routeType) : RouteTypeBO.CIRCULAR);
    }

    /**
     * Keeps the input order. For a List, collectionSizeOrDefault returns its size, so the result
     * is allocated at its final capacity and 10 is never used.
     */
    public static final List<BookingsAvailableBO> toBookingsAvailableBOList(List<BookingsAvailableDTO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable<BookingsAvailableDTO> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(toBookingsAvailableBO((BookingsAvailableDTO) it.next()));
        }
        return arrayList;
    }

    public static final ItemsAvailableBO toItemsAvailableBO(ItemsAvailableDTO itemsAvailableDTO) {
        Intrinsics.checkNotNullParameter(itemsAvailableDTO, "<this>");
        // Copies only the product code and the product name.
        return new ItemsAvailableBO(itemsAvailableDTO.getProductCode(), itemsAvailableDTO.getProductName());
    }

    public static final List<ItemsAvailableBO> toItemsAvailableBOList(List<ItemsAvailableDTO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable<ItemsAvailableDTO> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(toItemsAvailableBO((ItemsAvailableDTO) it.next()));
        }
        return arrayList;
    }

    /**
     * Same shape as toAvailabilityTypeBO: two constants are mapped and anything else throws
     * NoWhenBranchMatchedException.
     */
    public static final RouteTypeBO toRouteTypeBO(RouteTypeDTO routeTypeDTO) {
        Intrinsics.checkNotNullParameter(routeTypeDTO, "<this>");
        switch (routeTypeDTO) {
            case CIRCULAR:
                return RouteTypeBO.CIRCULAR;
            case ANADA_TORNADA:
                return RouteTypeBO.ANADA_TORNADA;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Three trip directions are mapped one to one, and any other constant throws.
     */
    public static final TripTypeBO toTripTypeBO(TripTypeDTO tripTypeDTO) {
        Intrinsics.checkNotNullParameter(tripTypeDTO, "<this>");
        switch (tripTypeDTO) {
            case CIRCULAR:
                return TripTypeBO.CIRCULAR;
            case ANADA:
                return TripTypeBO.ANADA;
            case TORNADA:
                return TripTypeBO.TORNADA;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The quantity, start time, tag code and trip code are copied unchanged.
     */
    public static final TripsAvailableBO toTripsAvailableBO(TripsAvailableDTO tripsAvailableDTO) {
        Intrinsics.checkNotNullParameter(tripsAvailableDTO, "<this>");
        // The sixth parameter (the description) is left at its default, null; the trip type must
        // be non-null.
        return new TripsAvailableBO(tripsAvailableDTO.getQuantityAvailable(), tripsAvailableDTO.getStartDatetime(), tripsAvailableDTO.getTagCode(), tripsAvailableDTO.getTripCode(), toTripTypeBO(tripsAvailableDTO.getTripType()), null);
    }

    /**
     * A null element is not skipped: it fails in toTripsAvailableBO's null check.
     */
    public static final List<TripsAvailableBO> toTripsAvailableBOList(List<TripsAvailableDTO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable<TripsAvailableDTO> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(toTripsAvailableBO((TripsAvailableDTO) it.next()));
        }
        return arrayList;
    }
}
