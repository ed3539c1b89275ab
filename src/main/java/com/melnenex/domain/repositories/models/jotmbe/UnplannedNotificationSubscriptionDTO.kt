/*
 * A customer's subscription to unplanned-event notifications: an overall status, a schedule
 * frequency with its intervals, and a status string for each weekday; every property is a var.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Each c_2 (SerializedName) key equals the property name, so renaming a Kotlin property leaves its
 * JSON key unchanged.
 */
@Keep
data class UnplannedNotificationSubscriptionDTO(
    @c_2("status") var status: String?,
    @c_2("scheduleFrequency") var scheduleFrequency: UnplannedScheduleFrequencyNotificationSubscriptionDTO?,
    @c_2("weekdayStatus") var weekdayStatus: UnplannedDayNotificationSubscriptionDTO?
) : Serializable

/**
 * scheduleType names the kind of schedule, and intervals holds the subscriptions IntervalDTO
 * entries for it; both nullable.
 */
@Keep
data class UnplannedScheduleFrequencyNotificationSubscriptionDTO(
    @c_2("scheduleType") var scheduleType: String?,
    @c_2("intervals") var intervals: List<com.melnenex.domain.repositories.models.subscriptions.IntervalDTO>?
) : Serializable

/**
 * One status string per weekday; the nested types are Serializable too, since Java serialization
 * writes the whole object graph.
 */
@Keep
data class UnplannedDayNotificationSubscriptionDTO(
    @c_2("monday") var monday: String?,
    @c_2("tuesday") var tuesday: String?,
    @c_2("wednesday") var wednesday: String?,
    @c_2("thursday") var thursday: String?,
    @c_2("friday") var friday: String?,
    @c_2("saturday") var saturday: String?,
    @c_2("sunday") var sunday: String?
) : Serializable
