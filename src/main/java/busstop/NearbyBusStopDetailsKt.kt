@file:JvmName("NearbyBusStopDetailChecks")

package busstop

import android.content.Context
import app.nearby.NearbyBusStopDetails
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO

// The nearby bus stop detail's checks, as the nearby bus stop screen calls them (Kotlin
// call-throughs to app.nearby.NearbyBusStopDetails, which holds them).

fun NearbyBusStopDetailBO.getAlertsText(context: Context): String = NearbyBusStopDetails.getAlertsText(this, context)

fun NearbyBusStopDetailBO.hasAlerts(): Boolean = NearbyBusStopDetails.hasAlerts(this)

fun NearbyBusStopDetailBO.hasTransfers(): Boolean = NearbyBusStopDetails.hasTransfers(this)

fun NearbyBusStopDetailBO.hasWaitingTimes(): Boolean = NearbyBusStopDetails.hasWaitingTimes(this)
