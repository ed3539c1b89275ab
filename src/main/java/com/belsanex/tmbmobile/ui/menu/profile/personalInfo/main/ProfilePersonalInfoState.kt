/*
 * Immutable state for the personal-info screen: a loading flag and the user, which stays null
 * until a load succeeds.
 */
package com.belsanex.tmbmobile.ui.menu.profile.personalInfo.main

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.customer.UserBO

@Keep
data class ProfilePersonalInfoState(
  val isLoading: Boolean = false,
  val userData: UserBO? = null
)
