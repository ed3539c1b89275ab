package com.melnenex.domain.usecase.models.customer

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/** A legal document the customer was asked to accept, and when it was refused, if ever. */
@Keep
data class CommunicationBO(
    val documentCode: String?,
    val refuseDocumentDate: Date?
) : Serializable
