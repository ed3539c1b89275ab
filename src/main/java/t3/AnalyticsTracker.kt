package t3

/** The points screens' name for a view model that reports its screen's analytics. */
typealias AnalyticsTracker = analytics.AnalyticsTrackable
