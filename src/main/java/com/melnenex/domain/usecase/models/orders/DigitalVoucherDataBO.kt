package com.melnenex.domain.usecase.models.orders

import com.melnenex.domain.usecase.models.catalog.ProductBO
import java.io.Serializable
import java.util.Date

/*
 * Class name...: DigitalVoucherDataBO
 * Description..: This class will contain the information of the digital voucher of an order
 */
data class DigitalVoucherDataBO(
    var ticketElectronicCode: String? = null,
    val productCode: String? = null,
    val productName: String? = null,
    val orderCode: String? = null,
    val activationDate: Date? = null,
    val expirationDate: Date? = null,
    val ticketCode: String? = null,
    val creationDate: Date? = null,
    val ticketStatus: String? = null,
    val activationStatus: String? = null,
    val lineCode: String? = null,
    val turnCode: String? = null,
    val codeQR: String? = null,
    val validityEndDatetime: Date? = null,
    var product: ProductBO? = null // Product to which the digital voucher belongs
): Serializable {
    /**
     * Exact upper-case status strings for an active and an ended voucher; any status check against
     * them must match character for character.
     */
    companion object {
        const val ACTIVATED_STATUS = "ACTIVE"
        const val EXPIRED_STATUS = "ENDED"
    }
}
