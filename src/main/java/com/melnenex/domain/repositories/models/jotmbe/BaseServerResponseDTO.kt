/*
 * Generic response envelope pairing a status string with a typed data payload.
 */
package com.melnenex.domain.repositories.models.jotmbe

import com.google.gson.annotations.SerializedName as c_2

data class BaseServerResponseDTO<T> (
	@c_2("status") var mStatus: String? = null,
	@c_2("data") var data: T? =null
)
