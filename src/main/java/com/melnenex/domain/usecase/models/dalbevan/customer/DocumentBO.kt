package com.melnenex.domain.usecase.models.dalbevan.customer

import androidx.annotation.Keep
import java.io.Serializable

/** A document attached to a registration request, as base64 text with its file type. */
@Keep
data class DocumentBO(
    val documentType: DocumentTypeDalbevanBO,
    val fileType: String?,
    val document: String
) : Serializable
