package com.belsanex.tmbmobile.ui.menu.profile.communications

import androidx.annotation.Keep

/**
 * UI state for the Profile Communications screen.
 *
 * eventsAndAlertsStatus/newsStatus are null until the channels have been loaded,
 * false = channel disabled, true = channel enabled.
 *
 * showUpdateChannelsError is set when saving a channel change fails.
 */
@Keep
data class ProfileCommunicationsState(
    val isLoading: Boolean = false,
    val eventsAndAlertsStatus: Boolean? = null,
    val newsStatus: Boolean? = null,
    val showUpdateChannelsError: Boolean? = null
)
