/*
 * How a bookable service day is offered, as BookingsAvailableDTO's required availabilityType.
 */
package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

@Keep
public enum AvailabilityTypeDTO {
    SEGONS_OFERTA,
    SEGONS_DEMANDA
}
