package alterations

/** The middle generation's name for the screen an alterations screen is opened from. */
typealias AlterationsOrigin = app.transit.model.TransitInfoType
