package analytics

/** The view models a screen lists (getAnalyticsViewModels), as the favourites real-time tab names them: ui.base.BaseViewModel. */
typealias AnalyticsViewModel = ui.base.BaseViewModel
