/*
 * Holds a transport alert subscription's status, channels and unplanned-incident settings, all
 * mutable; the companion builds the switched-on default.
 */
package com.melnenex.domain.usecase.models.subscriptions

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TransportNotificationSubscriptionBO(
    var status: String,
    var channelNotifications: List<ChannelNotificationBO>,
    var unplannedNotificationSubscription: UnplannedNotificationSubscriptionBO?
) : Serializable {

    companion object {
        /**
         * A subscription just switched on: alerts by app push (not by email), unplanned incidents
         * all day on the default days (Monday to Friday).
         */
        fun getDefaultEnabledTransportNotification(): TransportNotificationSubscriptionBO {
            // A new days object is built on every call, so callers that edit one returned default
            // never change another.
            val days = UnplannedDayNotificationSubscriptionBO()
            // Sets the days in place on the object built above; that same instance is then put
            // into the subscription below.
            UnplannedDayNotificationSubscriptionKt.enableDefaultDays(days)
            // Both lists are read-only listOf results, so channels change by assigning a new list;
            // the interval list stays null because the schedule is ALLDAY.
            return TransportNotificationSubscriptionBO(
                status = "ENABLED",
                channelNotifications = listOf(
                    ChannelNotificationBO("APP_PUSH", "ENABLED"),
                    ChannelNotificationBO("EMAIL", "DISABLED")
                ),
                unplannedNotificationSubscription = UnplannedNotificationSubscriptionBO(
                    status = "ENABLED",
                    unplannedScheduleFrequencyNotificationSubscription = UnplannedScheduleFrequencyNotificationSubscriptionBO("ALLDAY", null),
                    unplannedDayNotificationSubscription = days
                )
            )
        }
    }
}
