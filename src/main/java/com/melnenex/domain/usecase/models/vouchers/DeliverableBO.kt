/*
 * Groups an optional voucher, ticket and booking under a type and creation date. Each instance
 * also gets its own random uuid. Equality depends only on the five constructor values, so two
 * equal deliverables still carry different uuids.
 */
package com.melnenex.domain.usecase.models.vouchers

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.orders.WalletBookingBO
import java.util.Date
import java.util.UUID

@Keep
data class DeliverableBO(
    val type: DeliverableTypeBO?,
    var voucher: VoucherBO?,
    var ticket: TicketBO?,
    val booking: WalletBookingBO?,
    val creationDate: Date?
) {
    /**
     * Set in init, outside the constructor, so equals and hashCode skip it. copy() runs init again
     * and yields a new uuid.
     */
    val uuid: String

    init {
        uuid = UUID.randomUUID().toString()
    }

    /**
     * voucher and ticket are var, so changing them after insertion into a hash-based collection
     * leaves the entry filed under its old hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DeliverableBO) return false

        if (type != other.type) return false
        if (voucher != other.voucher) return false
        if (ticket != other.ticket) return false
        if (booking != other.booking) return false
        if (creationDate != other.creationDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (voucher?.hashCode() ?: 0)
        result = 31 * result + (ticket?.hashCode() ?: 0)
        result = 31 * result + (booking?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        return result
    }
}
