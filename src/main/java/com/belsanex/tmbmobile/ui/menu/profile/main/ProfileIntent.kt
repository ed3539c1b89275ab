package com.belsanex.tmbmobile.ui.menu.profile.main

/** What the profile screen asks of ProfileViewModel: load the signed-in user. */
sealed class ProfileIntent {
    object LoadProfile : ProfileIntent()
}
