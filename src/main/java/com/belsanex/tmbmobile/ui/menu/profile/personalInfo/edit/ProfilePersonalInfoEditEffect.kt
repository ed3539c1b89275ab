package com.belsanex.tmbmobile.ui.menu.profile.personalInfo.edit

/** One-shot events of ProfilePersonalInfoEditViewModel: saved (back), not saved (error). */
sealed class ProfilePersonalInfoEditEffect {
    object NavigateBack : ProfilePersonalInfoEditEffect()
    object ShowError : ProfilePersonalInfoEditEffect()
}
