package com.belsanex.tmbmobile.ui.menu.profile.accessData

/**
 * What the access data screens ask of ProfileAccessDataViewModel: load the customer's e-mail,
 * change the e-mail or the password, and the account's closing check (Dismiss).
 */
sealed class ProfileAccessDataIntent {
    object Refresh : ProfileAccessDataIntent()
    data class ChangeEmail(val email: String) : ProfileAccessDataIntent()
    data class ChangePassword(val password: String) : ProfileAccessDataIntent()
    object Dismiss : ProfileAccessDataIntent()
}
