/*
 * Holds the codes and names of a direction, entrance, line and station; every field may be null.
 */
package com.melnenex.domain.usecase.models.transportInfo

import java.io.Serializable

data class EntityBO(
    val direction_code: String?,
    val direction_name: String?,
    val entrance_code: Any?,
    val entrance_name: Any?,
    val line_code: String?,
    val line_name: String?,
    val station_code: String?,
    val station_name: String?
) : Serializable
