package com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport

/**
 * What the request-support screen asks of its view model: Load (the card request: the customer's
 * status), Refresh and Cancel (the other two cards).
 */
sealed class RequestSupportIntent {
    object Load : RequestSupportIntent()
    object Refresh : RequestSupportIntent()
    object Cancel : RequestSupportIntent()
}
