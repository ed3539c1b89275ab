package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents

import androidx.annotation.Keep

/**
 * What DependentsViewModel tells the dependents screen once: a load that failed (Empty), or an error
 * to show in a dialog that closes the screen (ShowErrorDialog, the one DependentsLayoutCO handles).
 */
@Keep
sealed class DependentsEffect {
    object Empty : DependentsEffect()
    object ShowErrorDialog : DependentsEffect()
}
