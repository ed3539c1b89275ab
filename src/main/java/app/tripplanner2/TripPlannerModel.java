/*
 * Three serializable model values; TripSearchState defaults to TRIP_PLANNER_MODEL_ALL.
 */
package app.tripplanner2;

import java.io.Serializable;

public enum TripPlannerModel implements Serializable {
    TRIP_PLANNER_MODEL_ALL,
    TRIP_PLANNER_MODEL_BUS,
    TRIP_PLANNER_MODEL_METRO;
}
