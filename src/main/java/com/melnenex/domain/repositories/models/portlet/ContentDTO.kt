/*
 * Wraps one non-null string read from the JSON key contentData.
 */
package com.melnenex.domain.repositories.models.portlet

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

@Keep
data class ContentDTO(
        @c_2("contentData")
        val contentData: String
)
