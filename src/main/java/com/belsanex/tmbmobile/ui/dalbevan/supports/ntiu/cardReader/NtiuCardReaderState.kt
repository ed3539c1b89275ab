/*
 * Holds one immutable snapshot of the card reader screen; every field has a default, so a bare
 * constructor call gives the starting state: start without a PIN, status loading, nothing entered.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO

@Keep
data class NtiuCardReaderState(
    val action: NtiuCardReaderAction = NtiuCardReaderAction.StartWithoutPin.INSTANCE,
    val uiStatus: NtiuCardReaderUiStatus = NtiuCardReaderUiStatus.Loading.INSTANCE,
    val isLoading: Boolean = false,
    val susData: SusDataBO? = null,
    val titleDescription: String = "",
    val pin: String = "",
    val resendPinEmail: String? = null,
    val showErrorDialogAfterMaxAttemps: Boolean = false,
)
