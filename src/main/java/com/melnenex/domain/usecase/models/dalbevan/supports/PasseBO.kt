/*
 * Holds SusDataBO's passes as a non-null list of instances.
 */
package com.melnenex.domain.usecase.models.dalbevan.supports

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class PasseBO(
    val instances: List<InstanceBO>
) : Serializable
