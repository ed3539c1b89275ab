package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.historic

/**
 * What the card's history view model tells its screen: no card to ask for (the screen closes), a
 * generic error, and the card operator's ecommerce error 4101 (its own message). Written from its
 * callers.
 */
sealed class NtiuHistoricEffect {
    object MissingCardId : NtiuHistoricEffect()
    object GenericError : NtiuHistoricEffect()
    object EcommerceError4101 : NtiuHistoricEffect()
}
