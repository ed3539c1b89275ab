/*
 * Pairs a deliverable type and creation date with nullable voucher, ticket and booking parts, and
 * @Keep guards it against shrinking.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.util.Date

@Keep
data class DeliverableDTO (
    val type: DeliverableTypeDTO?,
    val voucher: VoucherDTO?,
    val ticket: TicketDTO?,
    val creationDate: Date?,
    val booking: BookingDTO?
)
