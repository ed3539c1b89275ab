package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editAdditionalInfo

import androidx.annotation.Keep

/**
 * What EditAdditionalInfoViewModel tells the edit-additional-info screen once: an edit that failed
 * (Empty).
 */
@Keep
sealed class EditAdditionalInfoEffect {
    object Empty : EditAdditionalInfoEffect()
}
