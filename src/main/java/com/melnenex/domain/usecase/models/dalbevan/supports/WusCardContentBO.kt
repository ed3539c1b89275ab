/*
 * A WUS card's supports with the active support's id and a result code.
 */
package com.melnenex.domain.usecase.models.dalbevan.supports

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class WusCardContentBO(
    val activeSusId: Int,
    val resultCode: Int,
    val supportList: List<SupportBO>
) : Serializable
