/*
 * Reads the JSON array under the key data into metroScheduleList, so the property name differs
 * from the key.
 */
package com.melnenex.domain.repositories.models.portlet

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

@Keep
data class MetroScheduleDTO(
        @c_2("data")
        val metroScheduleList: List<MetroScheduleDataDTO>
)
