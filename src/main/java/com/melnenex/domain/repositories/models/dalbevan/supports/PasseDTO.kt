/*
 * The passes block of a support's data, holding its list of instances.
 */
package com.melnenex.domain.repositories.models.dalbevan.supports

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class PasseDTO(
    @c_2("instances") val instances: List<InstanceDTO>?
)
