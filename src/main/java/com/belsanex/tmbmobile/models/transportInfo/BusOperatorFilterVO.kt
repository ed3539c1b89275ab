/*
 * Toggleable filter state that pairs a ScopeType with its text; every field can be reassigned.
 */
package com.belsanex.tmbmobile.models.transportInfo

import androidx.annotation.Keep
import app.transit2.ScopeType

@Keep
data class BusOperatorFilterVO(
    var isActive: Boolean,
    var filterType: ScopeType,
    var filterText: String,
)
