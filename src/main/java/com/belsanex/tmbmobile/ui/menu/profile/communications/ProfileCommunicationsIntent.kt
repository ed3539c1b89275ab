package com.belsanex.tmbmobile.ui.menu.profile.communications

import app.notifications.NotificationCategory

/**
 * What the communications screen asks of ProfileCommunicationsViewModel: load the channels (the
 * screen sends it on start, as BackClick), and a channel switched on or off (ToggleChannel).
 */
sealed class ProfileCommunicationsIntent {
    object Load : ProfileCommunicationsIntent()

    data class ChannelStatusChanged(val type: NotificationCategory, val status: Boolean) : ProfileCommunicationsIntent()

    companion object {
        val BackClick: ProfileCommunicationsIntent get() = Load

        fun ToggleChannel(type: NotificationCategory, status: Boolean): ProfileCommunicationsIntent =
            ChannelStatusChanged(type, status)
    }
}
