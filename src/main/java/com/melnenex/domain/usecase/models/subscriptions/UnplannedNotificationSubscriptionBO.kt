/*
 * Groups the unplanned-incident settings: a status, when alerts are sent and on which days; every
 * part defaults to null, so it can be built with no arguments.
 */
package com.melnenex.domain.usecase.models.subscriptions

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UnplannedNotificationSubscriptionBO(
    var status: String? = null,
    var unplannedScheduleFrequencyNotificationSubscription: UnplannedScheduleFrequencyNotificationSubscriptionBO? = null,
    var unplannedDayNotificationSubscription: UnplannedDayNotificationSubscriptionBO? = null
) : Serializable
