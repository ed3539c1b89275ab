package navigation

/** The service status bus tab's name for the screen an alterations screen is opened from. */
typealias ScreenOrigin = app.transit.model.TransitInfoType
