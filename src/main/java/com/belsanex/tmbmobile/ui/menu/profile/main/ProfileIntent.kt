package com.belsanex.tmbmobile.ui.menu.profile.main

/**
 * What the profile screen asks of ProfileViewModel: load the signed-in user (the view model names
 * it LoadProfile, the profile screen's back press Load).
 */
sealed class ProfileIntent {
    object LoadProfile : ProfileIntent()

    companion object {
        val Load: ProfileIntent get() = LoadProfile
    }
}
