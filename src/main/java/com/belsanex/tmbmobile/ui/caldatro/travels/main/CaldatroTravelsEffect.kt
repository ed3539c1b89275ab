package com.belsanex.tmbmobile.ui.caldatro.travels.main

import androidx.annotation.Keep

/** One-shot effects of the trips list: Empty when a page could not be loaded. */
@Keep
sealed class CaldatroTravelsEffect {
    data object Empty : CaldatroTravelsEffect()
}
