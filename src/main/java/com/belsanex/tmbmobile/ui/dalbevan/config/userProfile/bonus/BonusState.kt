/*
 * Bonus screen state: a loading flag, the bonus entries (null until a non-empty load) and an
 * empty-view flag.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.dalbevan.customer.UserProfileBO

@Keep
data class BonusState(val isLoading: Boolean = false, val bonus: List<UserProfileBO?>? = null, val showEmptyView : Boolean = false )
