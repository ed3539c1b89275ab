/*
 * Holds the one isLoading flag, which DraraRaViewModel raises while a check runs.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.draraRa

import androidx.annotation.Keep

@Keep
data class DraraRaState(
    val isLoading: Boolean = false
)
