/*
 * One document attached to a registration: its type, its content type and its file content as
 * text.
 */
package com.melnenex.domain.repositories.models.dalbevan.customer

import androidx.annotation.Keep

@Keep
data class DocumentDTO(
    val documentType: DocumentTypeDalbevanDTO?,
    val contentType: String?,
    val fileContent: String?
)
