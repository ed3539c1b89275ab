/*
 * Holds immutable display values for one support card; progress defaults to 0.5, maxProgress to 1,
 * and every boolean flag to false.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card

import androidx.annotation.Keep

@Keep
data class SupportCardState(
    val emptyInstance: Boolean = false,

    val title: String,

    val statusText: String,

    val progress: Float = 0.5f,

    val maxProgress: Float = 1f,

    val additionalLoadsText: String,

    val isBlocked: Boolean = false,

    val isActive: Boolean = false,

    val isTheActivePass: Boolean = false,

    val isOnLastTravel: Boolean = false
)
