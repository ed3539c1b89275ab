package screens

/** The screen another one is opened from, as the metro real-time tab names it. */
typealias OriginScreen = app.transit.model.TransitInfoType
