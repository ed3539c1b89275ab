package com.belsanex.tmbmobile.beacons.common

import android.content.Context
import app.resources.ResourceIds2
import com.melnenex.domain.usecase.models.transportInfo.beacons.BusPredictionBO

/**
 * The waiting time of a bus prediction as the stop's waiting-time rows show it: its arrival text,
 * with the exact "0 min" replaced by the localized zero-wait string.
 */
object WaitingTimeFormatter {

    fun getDescription(bo: BusPredictionBO, context: Context): String =
        if (bo.arrivalTime == BusPredictionBO.INMINENT_ARRIVAL_TIME) context.getString(ResourceIds2.zeroWaitingTime) else bo.arrivalTime
}
