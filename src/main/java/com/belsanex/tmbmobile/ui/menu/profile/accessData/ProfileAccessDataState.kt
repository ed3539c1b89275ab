/*
 * Immutable state for the access-data screen: a loading flag, the email, and nullable result flags
 * that default to null, which is distinct from false.
 */
package com.belsanex.tmbmobile.ui.menu.profile.accessData

import androidx.annotation.Keep

@Keep
data class ProfileAccessDataState(
    val isLoading: Boolean = false,
    val email: String? = null,
    val emailChanged: Boolean? = null,
    val passwordChanged: Boolean? = null,
    val passwordRepeated: Boolean? = null,
    val hasCaldaTroSubscription: Boolean? = null,
    val accountDelted: Boolean? = null
)
