package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents

import androidx.annotation.Keep

/**
 * What the dependents screen asks of DependentsViewModel: the first load (Initial) or a reload
 * (Reset, which DependentsLayoutCO sends on every resume).
 */
@Keep
sealed class DependentsIntent {
    object Initial : DependentsIntent()
    object Reset : DependentsIntent()
}
