/*
 * Models one ticket as an immutable data class that implements java.io.Serializable for Java
 * serialization; @Keep stops shrinking tools from removing or renaming it.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/**
 * No parameter has a default, so callers must pass all eighteen arguments, writing null where a
 * value is absent.
 */
@Keep
data class TicketDTO(
    val ticketElectronicCode: String?,
    val orderCode: String?,
    val productName: String?,
    val productCode: String?,
    val ticketCode: String?,
    val productZoneNumber: Int?,
    val ticketStatus: TicketStatusDTO?,
    val activation: TicketActivationDTO?,
    val validityStartDatetime: Date?,
    val validityEndDatetime: Date?,
    val creationDate: Date?,
    val activationDatetime: Date?,
    val expirityDatetime: Date?,
    val lineCode: String?,
    val address: String?,
    val turn: String?,
    val destinatioStop: String?,
    val jwtTicket: String?
) : Serializable
