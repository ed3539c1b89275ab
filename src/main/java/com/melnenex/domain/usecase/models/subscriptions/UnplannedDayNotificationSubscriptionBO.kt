package com.melnenex.domain.usecase.models.subscriptions

import androidx.annotation.Keep
import java.io.Serializable

/** The status ("ENABLED"/"DISABLED") of unplanned-incident alerts for each weekday. */
@Keep
data class UnplannedDayNotificationSubscriptionBO(
    var monday: String? = null,
    var tuesday: String? = null,
    var wednesday: String? = null,
    var thursday: String? = null,
    var friday: String? = null,
    var saturday: String? = null,
    var sunday: String? = null
) : Serializable
