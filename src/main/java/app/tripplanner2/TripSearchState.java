/*
 * Holds the settings of one trip search as a mutable, serializable object: origin and destination
 * places, the useOriginLocation and useDestinationLocation flags, time type, calendar, transport
 * model and limits on transfers and walking. The constructor and resetDefaults fill in defaults,
 * and setters change fields afterwards. hasValidLocations tells whether both ends are usable
 * before query values are read. Some getters derive values, such as latitude,longitude strings, a
 * walk distance scaled by 100, and a calendar refreshed while useNow is set. swapLocations
 * exchanges both ends together with their flags and the direction value.
 */
package app.tripplanner2;

import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;

public final class TripSearchState implements Serializable {
    public static final Companion Companion;
    public static final int MAX_ITINERARIES = 8;
    /**
     * The constructor sets these to 2 (destination) and 1 (origin) and nothing changes them again;
     * they are the only non-zero values direction ever takes, and 0 there means neither end was
     * chosen.
     */
    private final int destinationMode;
    private final int originMode;
    private TripTimeType timeType;
    private Calendar calendar;
    private PlaceBO origin;
    private PlaceBO destination;
    private boolean useOriginLocation;
    private boolean useDestinationLocation;
    private int maxTransfers;
    /**
     * The walk limit is kept in hundreds; getMaxWalkDistance multiplies by 100, so the default 10
     * gives 1000.
     */
    private int maxWalkHundreds;
    private TripPlannerModel model;
    private boolean useNow;
    private boolean forceNow;
    private int direction;
    private static final TripPlannerModel DEFAULT_MODEL;

    static {
        Companion = new Companion();
        DEFAULT_MODEL = TripPlannerModel.TRIP_PLANNER_MODEL_ALL;
    }

    public TripSearchState() {
        super();
        final int n = 1;
        this.originMode = n;
        this.destinationMode = n + 1;
        this.timeType = TripTimeType.DEPARTURE;
        // resetDefaults runs last, so a new state and a reset state share the model, transfer,
        // walk and useNow defaults; places, flags, time type and calendar are not touched by it.
        this.resetDefaults();
    }

    public final void resetDefaults() {
        this.model = TripSearchState.DEFAULT_MODEL;
        this.maxTransfers = 2;
        this.maxWalkHundreds = 10;
        this.useNow = true;
    }

    /**
     * An end counts as valid when its use-location flag is set or its place has a non-null
     * location, and both ends must be valid.
     */
    public final boolean hasValidLocations() {
        boolean b = false;
        boolean b2 = this.useOriginLocation;
        Label_0059: {
            Label_0051: {
                if (!b2) {
                    final PlaceBO origin = this.origin;
                    if (origin != null) {
                        if (origin.getLocation() != null) {
                            break Label_0051;
                        }
                    }
                    b2 = false;
                    break Label_0059;
                }
            }
            b2 = true;
        }
        final boolean useDestinationLocation = this.useDestinationLocation;
        boolean b3 = false;
        Label_0124: {
            Label_0116: {
                if (!useDestinationLocation) {
                    final PlaceBO destination = this.destination;
                    if (destination != null) {
                        if (destination.getLocation() != null) {
                            break Label_0116;
                        }
                    }
                    b3 = false;
                    break Label_0124;
                }
            }
            b3 = true;
        }
        // Example: origin flag set with no origin place, and a destination place with a location,
        // gives true; a destination place whose location is null gives false.
        if (b2 & b3) {
            b = true;
        }
        return b;
    }

    /**
     * While useNow is set, each call replaces the stored calendar with Calendar.getInstance(), so
     * a value from setCalendar survives only while useNow is false. Example: setCalendar(c) then
     * setUseNow(false) returns c; with useNow true the next call returns the current time and
     * drops c. A null calendar is also replaced by the current time.
     */
    public final Calendar getCalendar() {
        final Calendar calendar = this.calendar;
        if (calendar != null && !this.getUseNow()) {
            return calendar;
        }
        this.calendar = Calendar.getInstance();
        final Calendar g = this.calendar;
        return g;
    }

    public final PlaceBO getDestination() {
        return this.destination;
    }

    public final String getDestinationCoordinates() {
        final PlaceBO destination = this.destination;
        if (destination != null) {
            if (destination.getLocation() != null) {
                // Locale.ENGLISH keeps '.' as the decimal mark so it cannot be confused with the
                // comma separator. Example: latitude 1.5 and longitude -0.25 give
                // "1.50000000,-0.25000000".
                final Locale locale = Locale.ENGLISH;
                final PlaceBO destination2 = this.destination;
                final LocationBO location = destination2.getLocation();
                final Double value = location != null ? Double.valueOf(location.getLatitude()) : null;
                final PlaceBO destination3 = this.destination;
                final LocationBO location2 = destination3.getLocation();
                final String format = String.format(locale, "%.8f,%.8f", value,
                        location2 != null ? Double.valueOf(location2.getLongitude()) : null);
                return format;
            }
        }
        // Empty when there is no destination or it has no location.
        return "";
    }

    public final int getMaxTransfers() {
        return this.maxTransfers;
    }

    public final int getMaxWalkDistance() {
        return this.maxWalkHundreds * 100;
    }

    public final PlaceBO getOrigin() {
        return this.origin;
    }

    /**
     * Same format as getDestinationCoordinates, here for the origin, and empty when unset.
     */
    public final String getOriginCoordinates() {
        final PlaceBO origin = this.origin;
        if (origin != null) {
            if (origin.getLocation() != null) {
                final Locale locale = Locale.ENGLISH;
                final PlaceBO origin2 = this.origin;
                final LocationBO location = origin2.getLocation();
                final Double value = location != null ? Double.valueOf(location.getLatitude()) : null;
                final PlaceBO origin3 = this.origin;
                final LocationBO location2 = origin3.getLocation();
                final String format = String.format(locale, "%.8f,%.8f", value,
                        location2 != null ? Double.valueOf(location2.getLongitude()) : null);
                return format;
            }
        }
        return "";
    }

    public final TripTimeType getTimeType() {
        return this.timeType;
    }

    public final boolean getUseDestinationLocation() {
        return this.useDestinationLocation;
    }

    public final boolean getUseNow() {
        return this.useNow;
    }

    public final boolean getUseOriginLocation() {
        return this.useOriginLocation;
    }

    public final void setCalendar(final Calendar calendar) {
        this.calendar = calendar;
    }

    public final void chooseDestinationMode() {
        this.direction = this.destinationMode;
    }

    public final void chooseOriginMode() {
        this.direction = this.originMode;
    }

    public final void setDestination(final PlaceBO destination) {
        this.destination = destination;
    }

    public final void setForceNow(final boolean b) {
        this.forceNow = b;
    }

    public final void setOrigin(final PlaceBO origin) {
        this.origin = origin;
    }

    /**
     * Writes the place to each end whose use-location flag is set: to both when both flags are
     * true, to neither when both are false.
     */
    public final void setSelectedPlace(final PlaceBO placeBO) {
        if (this.useOriginLocation) {
            this.origin = placeBO;
        }
        if (this.useDestinationLocation) {
            this.destination = placeBO;
        }
    }

    public final void setTimeType(final TripTimeType timeType) {
        this.timeType = timeType;
    }

    public final void setUseDestinationLocation(final boolean useDestinationLocation) {
        this.useDestinationLocation = useDestinationLocation;
    }

    public final void setUseNow(final boolean useNow) {
        this.useNow = useNow;
    }

    public final void setUseOriginLocation(final boolean useOriginLocation) {
        this.useOriginLocation = useOriginLocation;
    }

    public final void swapLocations() {
        // Flags and places move together, so each end keeps its pairing after the swap.
        final boolean useOriginLocation = this.useOriginLocation;
        this.useOriginLocation = this.useDestinationLocation;
        this.useDestinationLocation = useOriginLocation;
        if (this.origin != null) {
            final PlaceBO origin = this.origin;
            this.origin = this.destination;
            this.destination = origin;
        }
        else if (this.destination != null) {
            this.origin = this.destination;
            this.destination = null;
        }
        // A direction of 0 stays 0; otherwise 1 becomes 2 and 2 becomes 1.
        final int direction = this.direction;
        if (direction != 0) {
            final int originMode = this.originMode;
            int direction2 = direction;
            if (direction == originMode) {
                direction2 = this.destinationMode;
            }
            else {
                direction2 = this.originMode;
            }
            this.direction = direction2;
        }
    }

    /**
     * An empty holder whose single instance is created in the static initializer.
     */
    public static final class Companion
    {
        private Companion() {
            super();
        }
    }
}
