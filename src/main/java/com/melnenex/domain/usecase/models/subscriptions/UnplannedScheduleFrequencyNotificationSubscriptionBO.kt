package com.melnenex.domain.usecase.models.subscriptions

import androidx.annotation.Keep
import java.io.Serializable

/** When unplanned-incident alerts are sent: all day ("ALLDAY") or in intervals ("TIME_INTERVAL"). */
@Keep
data class UnplannedScheduleFrequencyNotificationSubscriptionBO(
    var scheduleType: String? = null,
    var intervalList: ArrayList<IntervalBO>? = null
) : Serializable
