package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardActivation

import androidx.annotation.Keep

/**
 * What the inactive card's screen (ntiu/card/screens/NtiuInactiveCardScreen) asks of its view model
 * (NtiuCardActivationViewModel): the card's activation PIN, for the card number the user confirmed,
 * and the PIN sent again by e-mail for the card.
 */
@Keep
sealed class NtiuCardActivationIntent {
    /** The PIN of the card [cardNumber], asked for once the user confirmed the card's activation. */
    data class RequestSupportPin(val cardNumber: String) : NtiuCardActivationIntent()

    /** The PIN of the card sent again by e-mail; [email] carries the card's number, which the server looks the holder's address up by. */
    data class SendPinEmail(val email: String) : NtiuCardActivationIntent()
}
