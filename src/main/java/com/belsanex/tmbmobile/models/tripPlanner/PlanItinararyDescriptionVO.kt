/*
 * Pairs description text with a flag; defaults allow construction with no arguments.
 */
package com.belsanex.tmbmobile.models.tripPlanner

import androidx.annotation.Keep

@Keep
data class PlanItinararyDescriptionVO(
    var description: String = "",
    var isTimeApproachInfo: Boolean = false)
