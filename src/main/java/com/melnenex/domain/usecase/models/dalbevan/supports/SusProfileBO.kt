/*
 * A profile held on a support, by profile code within an agency as in UserProfileBO, plus index,
 * owner, dates and validity flags.
 */
package com.melnenex.domain.usecase.models.dalbevan.supports

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class SusProfileBO(
    val index: Int,
    val profileCode: Int,
    val agencyId: Int,
    val ownerName: String,
    val name: String,
    val initValDate: Date?,
    val endValDate: Date?,
    val isValid: Boolean,
    val isExpired: Boolean
) : Serializable
