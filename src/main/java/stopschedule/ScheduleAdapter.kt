package stopschedule

/** The bus stop's timetable list: the schedule tabs' departures list. */
typealias ScheduleAdapter = departures.DeparturesAdapter
