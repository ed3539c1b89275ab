/*
 * Pairs the entry and exit AccessBO of one stage; either may be null.
 */
package com.melnenex.domain.usecase.models.dalbevan.supports

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class StageAccessBO(
    val entry: AccessBO?,
    val exit: AccessBO?
) : Serializable
