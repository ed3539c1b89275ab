package com.belsanex.tmbmobile.ui.obriNia.scan

import androidx.annotation.StringRes
import com.melnenex.domain.usecase.models.transportInfo.ObriNiaStopBO

/**
 * What the scan screen does after a view-model step: nothing once scanning starts, open the found
 * stop, hand the found stop back to the caller, or show a message.
 */
sealed class ObriNiaScanEffect {
    data object ScanStarted : ObriNiaScanEffect()
    data class NavigateToDetails(val stop: ObriNiaStopBO) : ObriNiaScanEffect()
    data class ReturnCode(val transitInfo: ObriNiaStopBO) : ObriNiaScanEffect()
    data class ShowError(@StringRes val messageRes: Int) : ObriNiaScanEffect()
}
