/*
 * Screen state for the dependents list; dependents stays null until a successful, non-empty load
 * fills it.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO

@Keep
data class DependentsState(
    val isLoading: Boolean = false,
    val dependents: List<UserAuthorizedBO>? = null,
    val showEmptyView: Boolean = false
)
