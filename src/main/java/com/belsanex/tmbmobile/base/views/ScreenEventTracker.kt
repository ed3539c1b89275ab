package com.belsanex.tmbmobile.base.views

import app.analytics.AnalyticsTracker

/**
 * A fragment's analytics in the real-time screens' form: setScreen reports the screen viewed (its
 * name and content group), and each event after it goes out as a custom event of that screen.
 */
class ScreenEventTracker(private val tracker: AnalyticsTracker) {

    fun setScreen(screen: String, contentGroup: String) = tracker.trackScreenView(screen, contentGroup, emptyMap<String, String>())

    fun trackEvent(category: String, action: String?, label: String?, params: List<Pair<String, String>>?) =
        tracker.trackEvent(category, action, label, params)
}
