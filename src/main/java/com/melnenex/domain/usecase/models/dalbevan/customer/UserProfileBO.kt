package com.melnenex.domain.usecase.models.dalbevan.customer

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/**
 * A discount profile of a customer (profile code within an agency) with its validity.
 */
@Keep
data class UserProfileBO(
    val profileCode: Int,
    val agencyId: Int,
    var startValidity: Date?,
    var endValidity: Date?
) : Serializable {
    var translatedName: String? = null
}
