/*
 * Immutable state for the profile edit screen: a loading flag, form data, user and address;
 * hasChanges starts as null.
 */
package com.belsanex.tmbmobile.ui.menu.profile.personalInfo.edit

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.customer.UserBO
import personalinfo.UserPersonalInfo

@Keep
data class ProfilePersonalInfoEditState(
  val isLoading: Boolean = false,
  val userPersonalInfo: UserPersonalInfo = UserPersonalInfo(),
  val user: UserBO? = null,
  val address: String? = "",
  val hasChanges: Boolean? = null
)
