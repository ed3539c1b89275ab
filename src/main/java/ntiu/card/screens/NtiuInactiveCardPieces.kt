// What the inactive card's screen (NtiuInactiveCardScreen) calls that the app holds under other
// forms: the tracker's event with its dimensions as a map (AnalyticsTracker is Java: Kotlin can't
// name its parameters), and the card's template name as a property.
@file:JvmName("NtiuInactiveCardPieces")
package ntiu.card.screens

import app.analytics.AnalyticsTracker
import app.dalbevan.wus.SupportPurchase

fun AnalyticsTracker.trackCustomEvent(category: String, event: String, label: String?, dimensions: Map<String, String>?) =
    trackCustomEvent(category, event, label, dimensions?.toList())

val SupportPurchase.susTemplateName: String get() = getSusTemplateName()
