/*
 * Holds the immutable card-activation screen state. It starts with loading off, empty card text,
 * an INACTIVE status and the PIN input hidden.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardActivation

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportStatusBO

@Keep
data class NtiuCardActivationState(
    val isLoading: Boolean = false,
    val cardNumber: String = "",
    val cardIssuer: String = "",
    val cardStatus: SupportStatusBO = SupportStatusBO.INACTIVE,
    val sensoryAids: String = "",
    val showPinInput: Boolean = false
)
