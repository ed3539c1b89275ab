/*
 * Describes one selectable line filter: namespace, name, numeric code, colours, a mutable selected
 * flag and order, and a fixed family order.
 */
package com.belsanex.tmbmobile.models.transportInfo

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO

@Keep
data class TimeFilterVO(
        var transitNamespaceType: TransitNamespaceTypeBO,
        val lineName: String,
        val lineCode: Int,
        var color: Int,
        var textColor: Int,
        var selected: Boolean = false,
        var order: Int = 0,
        val orderFamily: Int = 0)
