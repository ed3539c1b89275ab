/*
 * Carries one digital voucher's codes, dates and statuses, plus an optional linked product; every
 * property defaults to null, so a voucher can be built from partial data.
 */
package com.melnenex.domain.repositories.models.ecommerce

import java.io.Serializable
import java.util.Date

/**
 * Only ticketElectronicCode and product are var, so only they can be set after construction. Java
 * serialization succeeds only if the ProductDTO it holds is serializable as well.
 */
data class DigitalVoucherDataDTO(
    var ticketElectronicCode: String?=null,
    val productCode: String?=null,
    val productName: String?=null,
    val orderCode: String?=null,
    val activationDate: Date?=null,
    val expirationDate: Date?=null,
    val ticketCode: String?=null,
    val creationDate: Date?=null,
    val ticketStatus: String?=null,
    val activationStatus: String?=null,
    val lineCode: String?=null,
    val turnCode: String?=null,
    val codeQR: String?=null,
    val validityEndDatetime: Date?=null,
    var product: ProductDTO?=null
): Serializable
