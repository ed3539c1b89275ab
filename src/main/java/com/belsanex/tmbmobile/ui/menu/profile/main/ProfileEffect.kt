package com.belsanex.tmbmobile.ui.menu.profile.main

/** One-shot events of ProfileViewModel: the user could not be loaded. */
sealed class ProfileEffect {
    object ShowError : ProfileEffect()
}
