/*
 * Pairs an optional profile code and agency id, mapped by Gson to JSON keys, with two mutable
 * membership flags.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class ProductProfileBO(
        @field:c_2("profileCode")
        val profileCode: Int? = null,
        @field:c_2("agency")
        val agencyId: Int? = null
): Serializable {
        var isOnSusProfile: Boolean = false
        var isOnUserProfile: Boolean = false
}
