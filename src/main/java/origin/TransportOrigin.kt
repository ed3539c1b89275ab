package origin

/** The service status favourites tab's name for the screen a line's screens are opened from. */
typealias TransportOrigin = app.transit.model.TransitInfoType
