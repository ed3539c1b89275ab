/*
 * Each schedule entry holds one ContentDTO, read from the entry's content key.
 */
package com.melnenex.domain.repositories.models.portlet

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

@Keep
data class MetroScheduleDataDTO(
        @c_2("content")
        val content: ContentDTO
)
