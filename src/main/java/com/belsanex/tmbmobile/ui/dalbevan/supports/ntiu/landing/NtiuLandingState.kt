/*
 * Holds whether the landing screen's customer request is in progress.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.landing

import androidx.annotation.Keep

@Keep
data class NtiuLandingState(
    val isLoading: Boolean = false
)
