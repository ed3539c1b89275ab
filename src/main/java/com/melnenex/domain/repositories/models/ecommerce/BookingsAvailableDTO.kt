package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.util.Date

/**
 * One bookable service day of a product (as CatalogAvailabilityMapper reads it): how it is offered,
 * until when it can be booked, the items and trips still available.
 */
@Keep
data class BookingsAvailableDTO(
    val availabilityType: AvailabilityTypeDTO,
    val deadlineBookingTime: Date?,
    val error: BookingAvailableErrorDTO?,
    val itemsAvailable: List<ItemsAvailableDTO>?,
    val minHoursRoundTrip: Int?,
    val serviceDate: Date?,
    val totalAvailable: Int?,
    val tripsAvailable: List<TripsAvailableDTO>?,
    val routeType: RouteTypeDTO?
)
