package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.landing

/** What the NTIU landing asks of its view model: load the customer to request a card. */
sealed interface NtiuLandingIntent {
    data object Load : NtiuLandingIntent
}
