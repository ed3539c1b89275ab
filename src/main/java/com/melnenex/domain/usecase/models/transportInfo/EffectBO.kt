package com.melnenex.domain.usecase.models.transportInfo

import java.io.Serializable

/**
 * The effect of a metro alert. The code decides the alteration level and whether the alert
 * affects circulation or is ignored, with the same code lists as the older metro alert model.
 */
data class EffectBO(
    val code: String?,
    val status: String?,
    val type: String?
) : Serializable {

    /** Unlisted codes give INFORMATION. */
    val alterationLevel: AlterationLevelBO
        get() = when (code) {
            "MANUAL", "DM", "MC", "ME" -> AlterationLevelBO.TMBINFO
            "NP1", "NP2", "NP9", "PP5", "PP10" -> AlterationLevelBO.ALERT
            "CC", "NP3", "NP4", "NP5", "NP6", "NP7", "NP8", "NP12",
            "PP1", "PP2", "PP3", "PP4", "PP6", "PP7", "PP8", "PP9", "PP11" -> AlterationLevelBO.WARNING
            "PP99" -> AlterationLevelBO.GRAY
            else -> AlterationLevelBO.INFORMATION
        }

    fun isCirculationAlteration(): Boolean = code in CIRCULATION_CODES

    fun isSpecialAlteration(): Boolean = code in CODES_TO_IGNORE

    companion object {
        private val CODES_TO_IGNORE = listOf("CC", "DM", "MANUAL", "MC", "ME", "NN")
        private val CIRCULATION_CODES = listOf("PP1", "PP5", "PP10", "PP11", "PP99", "NP1", "NP2", "NP3", "NP9", "NP12")
    }
}
