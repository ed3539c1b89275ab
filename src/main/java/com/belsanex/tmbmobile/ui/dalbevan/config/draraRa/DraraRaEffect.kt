package com.belsanex.tmbmobile.ui.dalbevan.config.draraRa

import androidx.annotation.Keep

/**
 * What DraraRaViewModel tells the WUS screen once: the outcome of the portability check (its
 * availability, eligibility and activation) or of unlinking the phone card.
 */
@Keep
sealed class DraraRaEffect {
    object NotAvailable : DraraRaEffect()
    object ActivationSuccess : DraraRaEffect()
    object ActivationFailed : DraraRaEffect()
    object AlreadyRegistered : DraraRaEffect()
    object Unauthorized : DraraRaEffect()
    object GenericError : DraraRaEffect()
    object UnlinkSuccess : DraraRaEffect()
    object UpdateFailed : DraraRaEffect()
    object RemoveFailed : DraraRaEffect()
    object RegisterFailed : DraraRaEffect()
    object UnlinkFailed : DraraRaEffect()
    object VirtualAliasLimit : DraraRaEffect()
}
