/*
 * Holds a single serial number as an immutable, Java-serializable value.
 */
package com.melnenex.domain.usecase.models.dalbevan.customer

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class UserMediumBO(
    val serialNumber: String,
) : Serializable
