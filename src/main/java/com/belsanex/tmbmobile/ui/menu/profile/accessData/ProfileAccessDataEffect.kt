package com.belsanex.tmbmobile.ui.menu.profile.accessData

/** One-shot events of ProfileAccessDataViewModel: the customer's data could not be read (leave the screen). */
sealed class ProfileAccessDataEffect {
    object NavigateBack : ProfileAccessDataEffect()
}
