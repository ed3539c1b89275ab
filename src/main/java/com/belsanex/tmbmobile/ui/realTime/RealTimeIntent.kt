package com.belsanex.tmbmobile.ui.realTime

import android.content.Context
import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO

/**
 * What the real-time screen and its transport layouts ask the real-time view model to do: close
 * the open sheet or dialog (Dismiss), load the stops around a location for a filter (LoadPois),
 * subscribe or unsubscribe a stop (ProcessStopSubscription), reload everything after a login or a
 * return from another screen (ReloadInfo), reload the waiting times and subscriptions
 * (ReloadTimesAndSubscriptions), change the transport filter (SetFilter) and record the location
 * permission's answer (SetLocationPermissionGranted).
 */
@Keep
sealed class RealTimeIntent {

    object Dismiss : RealTimeIntent()

    data class LoadPois(
        val context: Context,
        val filter: NearbyPoiFilterBO,
        val lastLocation: LatLng?,
        val currentLocation: LatLng?,
        val location: LatLng,
    ) : RealTimeIntent()

    data class ProcessStopSubscription(
        val subscription: IJotmbeSubscriptionBO,
        val isFavourite: Boolean,
        val context: Context,
    ) : RealTimeIntent()

    data class ReloadInfo(val context: Context) : RealTimeIntent()

    data class ReloadTimesAndSubscriptions(val context: Context) : RealTimeIntent()

    data class SetFilter(val filter: NearbyPoiFilterBO, val context: Context) : RealTimeIntent()

    data class SetLocationPermissionGranted(val granted: Boolean) : RealTimeIntent()
}
