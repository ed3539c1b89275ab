/*
 * Describes one step of a leg as a distance, a relative direction and a street name, and keeps
 * three fixed text prefixes.
 */
package com.melnenex.domain.usecase.models.tripPlanner

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LegStepBO(
    val distance: Double,
    val relativeDirection: StepDirectionBO,
    val streetName: String
) : Serializable {
    companion object {
        const val exitPattern = "Sortida per"
        const val transferPattern = "Correspond\u00e8ncia de"
        const val entryPattern = "Acc\u00e9s per"
    }
}
