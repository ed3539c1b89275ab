@file:JvmName("NearbyMetroStationDetailChecks")

package metro

import app.nearby.NearbyMetroStationDetails
import com.melnenex.domain.usecase.models.nearby.details.NearbyMetroStationDetailBO

// The nearby metro station detail's checks, as the nearby metro station screen calls them (Kotlin
// call-throughs to app.nearby.NearbyMetroStationDetails, which holds them).

fun NearbyMetroStationDetailBO.hasStationAlerts(): Boolean = NearbyMetroStationDetails.hasStationAlerts(this)

fun NearbyMetroStationDetailBO.hasWaitingTimes(): Boolean = NearbyMetroStationDetails.hasWaitingTimes(this)
