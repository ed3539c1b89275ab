package com.belsanex.tmbmobile.models.transportInfo

import android.view.View
import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.transportInfo.MetroEntranceAdaptedTypesBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.io.Serializable
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Each instance gets its own `selected` state by default, so toggling one entrance does not affect
 * another.
 */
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
    var markerOptions: MarkerOptions? = null,
    var marker: Marker? = null,
    var normalBitmap: BitmapDescriptor? = null,
    var bigBitmap: BitmapDescriptor? = null,
    var selected: MutableState<Boolean> = mutableStateOf(false),
    var view: View? = null,
    var hasRamp: Boolean = false,
) : Serializable {

    /**
     * Only the first identifier in `adapted` is checked. An empty list gives false.
     */
    fun isAdapted(): Boolean {
        return adapted.firstOrNull()?.let { MetroEntranceAdaptedTypesBO.fromIdentifier(it).isAdapted() } ?: false
    }

    /**
     * True if any entry in liftsNumber is above zero. max() throws NoSuchElementException when the
     * list is empty.
     */
    val hasElevators: Boolean
        get() = liftsNumber.max() > 0
}
