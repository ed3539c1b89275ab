/*
 * Immutable VelvaDex screen state; loading and dialog visibility both start false.
 */
package com.belsanex.tmbmobile.ui.menu.velvaDex

import androidx.annotation.Keep

@Keep
data class VelvaDexState(
    val isLoading: Boolean = false,
    val showVelvaDexDialog: Boolean = false
)
