/*
 * Holds a mutable, nullable line-details state for the transport session.
 */
package com.belsanex.tmbmobile.models.dalbevan.sessiondata

import androidx.annotation.Keep
import com.belsanex.tmbmobile.ui.lines.details.LineDetailsState

@Keep
data class TransportSessionData(
    var lineDetailsState: LineDetailsState? = null
)
