package com.belsanex.tmbmobile.ui.menu.profile.billingData.edit

/**
 * One-shot events of ProfileMiviTraViewModel: saved (reload), not saved, loading failed for good
 * (close); and those the edit screen handles (the load error dialog, hiding the error dialog).
 */
sealed class ProfileMiviTraEffect {
    object ReloadEffect : ProfileMiviTraEffect()
    object NoOpEffect : ProfileMiviTraEffect()
    object CloseEffect : ProfileMiviTraEffect()
    object ShowErrorLoadInfo : ProfileMiviTraEffect()
    object HideError : ProfileMiviTraEffect()
}
