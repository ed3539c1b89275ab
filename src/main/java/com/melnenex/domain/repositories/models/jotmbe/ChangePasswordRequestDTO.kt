/*
 * Request body carrying a single password field, null by default.
 */
package com.melnenex.domain.repositories.models.jotmbe

import com.google.gson.annotations.SerializedName as c_2

data class ChangePasswordRequestDTO(
    @c_2("password") var password: String? = null
)
