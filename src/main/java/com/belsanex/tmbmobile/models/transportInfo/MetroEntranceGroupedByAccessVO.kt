/*
 * Models one metro entrance, with parallel per-line lists for codes, names, colours and lift
 * counts, plus map markers, bitmaps, a view and a selection state. The map, view and selection
 * fields are transient, so Java serialization keeps only the entrance data and drops the rest.
 * readObject rebuilds selected after deserialization so that it is not left null.
 */
package com.belsanex.tmbmobile.models.transportInfo

import android.view.View
import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.transportInfo.MetroEntranceAdaptedTypesBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.io.ObjectInputStream
import java.io.Serializable
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

@Keep
data class MetroEntranceGroupedByAccessVO(
    var id: String?,
    var adapted: List<String>,
    var name: List<String>,
    var location: LocationBO?,
    var lineCode: List<Int>,
    var lineName: List<String>,
    val liftsNumber: List<Int>,
    val lineDescription: List<String>,
    val lineColor: List<Int>,
    val textColor: List<Int>,
    @Transient var markerOptions: MarkerOptions? = null,
    @Transient var marker: Marker? = null,
    @Transient var normalBitmap: BitmapDescriptor? = null,
    @Transient var bigBitmap: BitmapDescriptor? = null,
    @Transient var selected: MutableState<Boolean> = mutableStateOf(false),
    @Transient var view: View? = null,
    var hasRamp: Boolean = false,
) : Serializable {

    /**
     * Java deserialization does not run the constructor and leaves transient fields null, so
     * selected is recreated as false to keep its non-null type valid.
     */
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        selected = mutableStateOf(false)
    }

    /**
     * Only the first adapted identifier decides the result; an empty list gives false.
     */
    fun isAdapted(): Boolean {
        return adapted.firstOrNull()?.let { MetroEntranceAdaptedTypesBO.fromIdentifier(it).isAdapted() } ?: false
    }

    /**
     * max() throws on an empty liftsNumber, so reading this needs at least one lift count.
     */
    val hasElevators: Boolean
        get() = liftsNumber.max() > 0
}
