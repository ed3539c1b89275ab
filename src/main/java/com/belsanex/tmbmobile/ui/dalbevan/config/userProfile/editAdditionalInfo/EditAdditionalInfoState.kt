/*
 * Immutable screen state for editing additional profile info: loading flag, the edit request being
 * built, and completion flag.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editAdditionalInfo

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.dalbevan.customer.UserEditAdditionalInfoRequestBO

@Keep
data class EditAdditionalInfoState (
    val isLoading: Boolean = false,
    val userEditRequest: UserEditAdditionalInfoRequestBO = UserEditAdditionalInfoRequestBO(),
    val editRequestCompleted: Boolean = false
)
