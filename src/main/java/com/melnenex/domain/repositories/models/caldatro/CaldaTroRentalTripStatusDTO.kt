/*
 * The status of a rental trip, either ANULLAT or VALID.
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep

@Keep
enum class CaldaTroRentalTripStatusDTO {
    ANULLAT,
    VALID
}
