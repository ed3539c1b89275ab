package com.belsanex.tmbmobile.models.realTime

/** The FGC tab names its station groups (a heading and its stations) so. */
typealias RealTimeLineGroupVO = RealTimeStationGroupVO
