/*
 * Immutable state with one loading flag, false by default, replaced via copy.
 */
package com.belsanex.tmbmobile.ui.caldatro.telraFenQR

import androidx.annotation.Keep

@Keep
data class TelraFenQRState(val isLoading: Boolean = false)
