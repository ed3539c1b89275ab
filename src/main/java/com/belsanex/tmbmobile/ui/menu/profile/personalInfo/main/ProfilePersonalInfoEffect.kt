package com.belsanex.tmbmobile.ui.menu.profile.personalInfo.main

/** One-shot events of ProfilePersonalInfoViewModel: the user could not be loaded (Empty). */
sealed class ProfilePersonalInfoEffect {
    object Empty : ProfilePersonalInfoEffect()
}
