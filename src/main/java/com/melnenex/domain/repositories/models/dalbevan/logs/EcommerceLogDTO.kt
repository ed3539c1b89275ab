package com.melnenex.domain.repositories.models.dalbevan.logs

import androidx.annotation.Keep
import java.util.Date

/**
 * One shop request, as the log service takes it.
 */
@Keep
data class EcommerceLogDTO(
    val date: Date,
    val description: String?,
    val operationType: EcommerceLogOperationTypeDTO?,
    val product: String?,
    val url: String?,
    val body: String?,
    val statusCode: Int?,
    val responseBody: String?,
    val errorMessage: String?,
    var supportTypeEnum: SupportTypeEnum? = null
)
