package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/**
 * One bookable service day of a product (CatalogAvailabilityMapper builds it from
 * BookingsAvailableDTO): how it is offered, until when it can be booked, why not, the items and
 * trips still available and the route type.
 */
@Keep
data class BookingsAvailableBO(
    val availabilityType: AvailabilityTypeBO,
    val deadlineBookingTime: Date?,
    val error: BookingAvailableErrorBO?,
    val itemsAvailable: List<ItemsAvailableBO>?,
    val minHoursRoundTrip: Int?,
    val serviceDate: Date?,
    val totalAvailable: Int?,
    val tripsAvailable: List<TripsAvailableBO>?,
    val routeType: RouteTypeBO
) : Serializable

/** Why a service day cannot be booked. */
@Keep
data class BookingAvailableErrorBO(
    val code: String?,
    val description: String?
) : Serializable
