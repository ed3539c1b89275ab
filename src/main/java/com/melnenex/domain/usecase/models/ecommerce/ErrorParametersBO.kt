package com.melnenex.domain.usecase.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

/** The parameters an e-commerce error names: the code ("codi") the service filled in, if any. */
@Keep
data class ErrorParametersBO(
    val codi: String?
) : Serializable
