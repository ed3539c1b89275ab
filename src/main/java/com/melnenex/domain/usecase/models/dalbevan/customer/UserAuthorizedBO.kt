package com.melnenex.domain.usecase.models.dalbevan.customer

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/** A person the customer manages (authorized), with their cards and profiles. */
@Keep
data class UserAuthorizedBO(
    val customerId: String?,
    val name: String?,
    val lastName: String,
    val secondLastName: String,
    val birthday: Date?,
    val mediums: List<MediumBO>?,
    val profiles: List<UserProfileBO>?
) : Serializable
