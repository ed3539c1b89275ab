package com.belsanex.tmbmobile.ui.caldatro.orders

import androidx.annotation.Keep

/** One-shot effects of the orders list: NavigateBack when a page could not be loaded. */
@Keep
sealed class CaldatroOrdersEffect {
    data object NavigateBack : CaldatroOrdersEffect()
}
