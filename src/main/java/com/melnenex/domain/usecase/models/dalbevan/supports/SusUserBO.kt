/*
 * The support user's settings as code and description pairs: identification status, language and
 * sensory aids; every field may be null.
 */
package com.melnenex.domain.usecase.models.dalbevan.supports

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class SusUserBO(
    val identificationStatus: String?,
    val identificationStatusText: String?,
    val language: String?,
    val languageDesc: String?,
    val sensoryAids: String?,
    val sensoryAidsDesc: String?
) : Serializable
