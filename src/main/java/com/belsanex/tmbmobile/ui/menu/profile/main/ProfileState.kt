/*
 * Immutable profile screen state holding a loading flag and the loaded user.
 */
package com.belsanex.tmbmobile.ui.menu.profile.main

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.customer.UserBO

@Keep
data class ProfileState(
    val isLoading: Boolean = false,
    val user: UserBO? = null
)
