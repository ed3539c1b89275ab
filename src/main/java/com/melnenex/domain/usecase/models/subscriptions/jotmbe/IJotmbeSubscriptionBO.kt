/*
 * Wraps a stop or a line so callers can read and edit its subscription the same way for either
 * kind. Every member of STOP and LINE reads from or writes to the wrapped object's
 * jotmbeSubscription, so edits land directly in that shared LineStopBO or LineBO. With no
 * subscription, codes and descriptions fall back to empty strings and alerts to an empty list.
 */
package com.melnenex.domain.usecase.models.subscriptions.jotmbe

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import java.io.Serializable

@Keep
sealed class IJotmbeSubscriptionBO : Serializable {
    data class STOP(val stop: LineStopBO) : IJotmbeSubscriptionBO() {
        override val transportCode: String = stop.code
        /**
         * subscriptionCode and description are computed once, when the wrapper is built, so they
         * do not follow later changes to jotmbeSubscription, while alerts and isFavourite read it
         * on every access.
         */
        override val subscriptionCode: String = stop.jotmbeSubscription?.code ?: ""
        override val description: String = stop.jotmbeSubscription?.description ?: ""

        override var alerts: List<JotmbeSubscriptionAlertBO>
            get() = stop.jotmbeSubscription?.alerts.orEmpty()
            set(value) {
                // Does nothing when the wrapped stop has no subscription, so set
                // jotmbeSubscription before assigning alerts.
                stop.jotmbeSubscription?.alerts = value
            }

        /**
         * Counts as favourite as soon as a subscription object exists, even one with no alerts.
         */
        override val isFavourite: Boolean
            get() = stop.jotmbeSubscription != null

        override var jotmbeSubscription: JotmbeSubscriptionBO?
            get() = stop.jotmbeSubscription
            set(value) { stop.jotmbeSubscription = value }
    }

    data class LINE(val line: LineBO) : IJotmbeSubscriptionBO() {
        override val transportCode: String = line.number.orEmpty()
        override val subscriptionCode: String = line.jotmbeSubscription?.code ?: ""
        override val description: String = line.jotmbeSubscription?.description ?: ""

        override var alerts: List<JotmbeSubscriptionAlertBO>
            get() = line.jotmbeSubscription?.alerts.orEmpty()
            set(value) {
                line.jotmbeSubscription?.alerts = value
            }

        override var jotmbeSubscription: JotmbeSubscriptionBO?
            get() = line.jotmbeSubscription
            set(value) { line.jotmbeSubscription = value }

        override val isFavourite: Boolean
            get() = line.jotmbeSubscription != null
    }

    abstract var jotmbeSubscription: JotmbeSubscriptionBO?
    abstract val subscriptionCode: String
    abstract val transportCode: String
    abstract val description: String
    abstract val isFavourite: Boolean
    abstract var alerts: List<JotmbeSubscriptionAlertBO>

    /**
     * Returns null for LINE wrappers.
     */
    fun getLineStop(): LineStopBO? = (this as? STOP)?.stop

    /**
     * True only when a subscription exists and holds at least one alert; the weekday flags and
     * intervals inside the alerts are not checked.
     */
    fun hasNotificationEnabled(): Boolean = !jotmbeSubscription?.alerts.isNullOrEmpty()
}
