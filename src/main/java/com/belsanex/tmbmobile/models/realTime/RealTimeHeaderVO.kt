package com.belsanex.tmbmobile.models.realTime

/** The middle generation's tram tab names its station groups (a heading and its stations) so. */
typealias RealTimeHeaderVO = RealTimeStationGroupVO
