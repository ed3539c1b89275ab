/*
 * Describes a stop for real-time lists: fixed code, id and name, with a changeable marker,
 * selection flag and optional view.
 */
package com.belsanex.tmbmobile.models.realTime

import android.view.View

import androidx.annotation.Keep

@Keep
abstract class RealTimeLineStopVO {

    abstract val code: String

    abstract val id: String

    abstract val name: String

    abstract var realTimeMarker: RealTimeMarkerVO

    abstract var selected: Boolean

    abstract var view: View?
}
