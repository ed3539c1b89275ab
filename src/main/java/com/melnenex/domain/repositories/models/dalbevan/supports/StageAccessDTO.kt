/*
 * The entry and exit of one stage; each is an AccessDTO that may be null.
 */
package com.melnenex.domain.repositories.models.dalbevan.supports

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class StageAccessDTO(
    @c_2("entry") val entry: AccessDTO?,
    @c_2("exit") val exit: AccessDTO?
)
