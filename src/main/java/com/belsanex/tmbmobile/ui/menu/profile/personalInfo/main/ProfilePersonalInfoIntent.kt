package com.belsanex.tmbmobile.ui.menu.profile.personalInfo.main

/** What the personal information screen asks of ProfilePersonalInfoViewModel: load the user (Empty). */
sealed class ProfilePersonalInfoIntent {
    object Empty : ProfilePersonalInfoIntent()
}
