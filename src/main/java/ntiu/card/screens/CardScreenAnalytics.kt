// The tracker's event under the parameter names the NTIU card screens pass (AnalyticsTracker is Java:
// Kotlin can't name its parameters).
package ntiu.card.screens

import app.analytics.AnalyticsTracker

fun AnalyticsTracker.trackCustomEvent(eventId: String, eventName: String, typeOfEvent: String?, params: List<Pair<String, String>>?) =
    trackCustomEvent(eventId, eventName, typeOfEvent, params as List<*>?)
