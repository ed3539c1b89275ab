/*
 * Holds one trip itinerary's legs, endpoints, times and waiting texts, and derives display strings
 * from them. Duration becomes whole minutes, and hasEmissionsInfo reports true only after
 * setEmissions has filled both emission strings from per-leg distances and emission factors.
 */
package com.belsanex.tmbmobile.models.tripPlanner

import androidx.annotation.Keep

import com.melnenex.domain.usecase.models.tripPlanner.EmissionsFactorBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO

import app.tripplanner2.ItineraryUtils.getCarEmissionFactor
import app.tripplanner2.ItineraryUtils.getEmissionFactor

import java.io.Serializable
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

@Keep
data class PlanItinararyVO(
    var duration: Long = 0L,
    var legs: List<PlanItinararyLegBO>,
    var origin: PlaceBO?,
    var destination: PlaceBO?,
    var firstWaitingTime: String,
    var secondWaitingTime: String,
    val startTime: Date?,
    val endTime: Date?,
    var hideWaitingTimeIcon: Boolean = false,
) : Serializable {

    /**
     * Both stay null until setEmissions receives a non-empty factor list.
     */
    var carEmissions: String? = null
    var transportEmissions: String? = null

    // Divides by 1000 and formats with two decimals, using a comma as decimal separator
    private fun getEmisionesKgPorKm(meters: Double): String =
        String.format("%.2f", meters / 1000.0).replace('.', ',')

    /**
     * Divides by 60 and rounds ties upward, so 90 gives "2" and 89 gives "1".
     */
    fun durationInMinutes(): String =
        String.format(Locale.getDefault(), "%d", (duration / 60f).roundToInt())

    fun hasEmissionsInfo(): Boolean = transportEmissions != null && carEmissions != null

    fun setEmissions(emissionsFactors: List<EmissionsFactorBO>) {
        // An empty list leaves any earlier emission strings unchanged.
        if (emissionsFactors.isNotEmpty()) {
            var distanciaCochesConvertidaAKM = 0.0
            var distanciaTransporteConvertidaAKM = 0.0

            val co2FactorCar = getCarEmissionFactor(emissionsFactors)
            legs.forEach {
                val co2Factor = getEmissionFactor(emissionsFactors, it.translateLegModeForEmissions())
                // A null distance counts as zero; each leg adds its kilometres times the car
                // factor and times its own mode's factor, so 2000 with factor 0.1 adds 0.2.
                val distanciaRawAKM = (it.distance?.toDouble() ?: 0.0) / 1000

                distanciaCochesConvertidaAKM += distanciaRawAKM * co2FactorCar
                distanciaTransporteConvertidaAKM += distanciaRawAKM * co2Factor
            }
            transportEmissions = getEmisionesKgPorKm(distanciaTransporteConvertidaAKM)
            carEmissions = getEmisionesKgPorKm(distanciaCochesConvertidaAKM)
        }
    }
}
