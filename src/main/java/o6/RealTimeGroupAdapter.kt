package o6

/** The FGC tab's list of station groups: the rail tabs' list (a heading, then its stations). */
typealias RealTimeGroupAdapter = realtime.RealTimeTramAdapter
