/*
 * Holds one alert time window as start and end strings in the "HH:mm" form used by the constants
 * below.
 */
package com.melnenex.domain.usecase.models.subscriptions.jotmbe

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class JotmbeSubscriptionAlertIntervalBO(
    var startInterval: String,
    var endInterval: String,
) : Serializable {
    companion object {
        private const val DEFAULT_INTERVAL_START_HOUR = "07:00"
        private const val DEFAULT_INTERVAL_FINAL_HOUR = "09:00"
        const val ALL_DAY_INTERVAL_START_HOUR = "00:00"
        const val ALL_DAY_INTERVAL_FINAL_HOUR = "23:59"

        /**
         * Both are getters that build a new instance on each access, so changing the var fields of
         * one result does not alter the defaults.
         */
        val defaultInterval get() = JotmbeSubscriptionAlertIntervalBO(DEFAULT_INTERVAL_START_HOUR, DEFAULT_INTERVAL_FINAL_HOUR)

        val allDayInterval get() = JotmbeSubscriptionAlertIntervalBO(
            ALL_DAY_INTERVAL_START_HOUR,
            ALL_DAY_INTERVAL_FINAL_HOUR
        )
    }
}
