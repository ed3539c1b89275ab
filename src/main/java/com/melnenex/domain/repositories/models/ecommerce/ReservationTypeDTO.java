/*
 * Lists the two reservation type constants this model uses.
 */
package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

@Keep
public enum ReservationTypeDTO {
    HORA_MULTIPLE,
    HORA_UNICA
}
