/*
 * Carries one line's arrival data for display; only the two colors are mutable, so they can be
 * assigned after construction while every other field stays fixed.
 */
package com.belsanex.tmbmobile.models.transportInfo

import androidx.annotation.Keep

import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO

import java.util.Date

@Keep
data class TransportTimeVO (

    val transitNamespaceType: TransitNamespaceTypeBO,
    val lineName: String,
    val lineDestination: String,
    val arrivalTime: Date,
    val globalTime: Date,
    var color: Int,
    var textColor: Int,
    val teoricTime: Boolean
)
