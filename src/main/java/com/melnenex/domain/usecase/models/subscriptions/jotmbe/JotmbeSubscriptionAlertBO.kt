/*
 * Describes one alert rule of a subscription: a channel, an alert type, a flag for each weekday
 * and a list of time intervals, all of them mutable except channel and type. The companion builds
 * the starting alerts for a new subscription.
 */
package com.melnenex.domain.usecase.models.subscriptions.jotmbe

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class JotmbeSubscriptionAlertBO(
    val channel: JotmbeSubscriptionAlertChannelBO,
    val type: JotmbeSubscriptionAlertTypeBO,
    var monday: Boolean? = null,
    var tuesday: Boolean? = null,
    var wednesday: Boolean? = null,
    var thursday: Boolean? = null,
    var friday: Boolean? = null,
    var saturday: Boolean? = null,
    var sunday: Boolean? = null,
    var intervals: ArrayList<JotmbeSubscriptionAlertIntervalBO>? = null
) : Serializable
{
    companion object {
        /**
         * Being a getter, each access builds a fresh list of new objects, so one caller's edits
         * never reach another. The push alert is on Monday to Friday with the 07:00 to 09:00
         * interval, and the email alert leaves every day and the intervals null.
         */
        val newJotmbeSubscriptionAlerts get() = mutableListOf(
                JotmbeSubscriptionAlertBO(
                    JotmbeSubscriptionAlertChannelBO.APP_PUSH,
                    JotmbeSubscriptionAlertTypeBO.NO_PLANIFICADA,
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                    false,
                    arrayListOf(JotmbeSubscriptionAlertIntervalBO.defaultInterval)
                ),
                JotmbeSubscriptionAlertBO(
                    JotmbeSubscriptionAlertChannelBO.EMAIL,
                    JotmbeSubscriptionAlertTypeBO.NO_PLANIFICADA
                )
            )
    }
}
