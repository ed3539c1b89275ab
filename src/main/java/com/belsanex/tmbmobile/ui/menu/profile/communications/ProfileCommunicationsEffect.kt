package com.belsanex.tmbmobile.ui.menu.profile.communications

/** One-shot events of ProfileCommunicationsViewModel: the channels could not be loaded. */
sealed class ProfileCommunicationsEffect {
    object ShouldShowErrorPage : ProfileCommunicationsEffect()
}
