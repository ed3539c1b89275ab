package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO

/**
 * Defaults describe a reader that starts without a PIN and in Loading; pin stays empty until
 * entered.
 */
@Keep
data class NtiuCardReaderState(
    val action: NtiuCardReaderAction = NtiuCardReaderAction.StartWithoutPin,
    val uiState: NtiuCardReaderUiStatus = NtiuCardReaderUiStatus.Loading,
    val isLoading: Boolean = false,
    val newSusData: SusDataBO? = null,
    val titleDescription: String = "",
    val pin: String = "",
    val resendPinEmail: String? = null,
    val showErrorDialogAfterMaxAttemps: Boolean = false,
)
