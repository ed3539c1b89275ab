/*
 * Immutable state for a line's map detail screen, holding a loading flag and an optional line.
 */
package com.belsanex.tmbmobile.ui.lines.details.map

import androidx.annotation.Keep
import models.LineVO

@Keep
data class LinesDetailsMapState(
    val isLoading: Boolean = false,
    val lineVO: LineVO? = null,
)
