/*
 * One load of a support, read from snake_case keys: its index, its sale time and owner, the
 * validity window from init_date to end_date, and the first entry zone. Flags mark it as
 * cancelled, free container, reloadable, active, exhausted, expired or validated, and it carries
 * the remaining trip balance.
 */
package com.melnenex.domain.repositories.models.dalbevan.supports

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field may be null, so a key that is missing from the reply is left null rather than
 * failing the read.
 */
@Keep
data class LoadDTO(
    @c_2("index") val index: Int?,
    @c_2("sale_datetime") val saleDatetime: Date?,
    @c_2("cancelled") val cancelled: Boolean?,
    @c_2("owner") val owner: Int?,
    @c_2("init_date") val initDate: Date?,
    @c_2("end_date") val endDate: Date?,
    @c_2("first_entry_zone") val firstEntryZone: Int?,
    @c_2("container_free") val containerFree: Boolean?,
    @c_2("can_be_reload") val canBeReload: Boolean?,
    @c_2("is_the_active_load") val isTheActiveLoad: Boolean?,
    @c_2("is_exhausted") val isExhausted: Boolean?,
    @c_2("is_expired") val isExpired: Boolean?,
    @c_2("has_been_validated") val hasBeenValidated: Boolean?,
    @c_2("trip_balance") val tripBalance: Int?
)
