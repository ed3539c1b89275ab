/*
 * Holds a single boolean flag, which Gson reads from the JSON key "active".
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CaldaTroBlockedAccountDTO(
    @SerializedName("active")
    var active: Boolean
)
