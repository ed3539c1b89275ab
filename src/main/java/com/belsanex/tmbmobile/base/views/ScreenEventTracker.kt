package com.belsanex.tmbmobile.base.views

import app.analytics.AnalyticsTracker
import com.melnenex.domain.usecase.models.dalbevan.supports.SusTemplateTypeBO

/**
 * A fragment's analytics in the real-time screens' form: setScreen reports the screen viewed (its
 * name and content group), and each event after it goes out as a custom event of that screen.
 */
class ScreenEventTracker(private val tracker: AnalyticsTracker) {

    fun setScreen(screen: String, contentGroup: String) = tracker.trackScreenView(screen, contentGroup, emptyMap<String, String>())

    fun trackEvent(category: String, action: String?, label: String?, params: List<Pair<String, String>>?) =
        tracker.trackEvent(category, action, label, params)

    // The view-based NTIU activation screen's names: an event with its properties, and the
    // user's T-mobilitat card properties (a card used, the type of the card used last).
    fun track(category: String, action: String?, label: String?, properties: List<Pair<String, String>>?) =
        trackEvent(category, action, label, properties)

    fun setCardActivated(activated: Boolean) = tracker.trackTmobCardUsage(activated)

    fun setSusCode(cardType: SusTemplateTypeBO) = tracker.trackCardType(cardType)
}
