/*
 * Holds one leg of a planned itinerary as read from JSON through Gson's SerializedName mappings,
 * and derives display and notification data from it. legMode turns the agency and mode strings
 * into a fixed enum that isBus, isMetro, legColor and legNotificationCenter all branch on. Colours
 * come from the route colour strings, with a grey fallback for walking and a per-line lookup after
 * that. legNotificationCenter picks a point near the end of the leg. For subway legs it uses
 * stations supplied through setStations, and for the other modes it uses the polyline decoded by
 * the geometry. The transient fields hold computed or runtime-only state, so neither Java
 * serialization nor Gson writes them.
 */
package com.belsanex.tmbmobile.model.plan;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;

import androidx.core.content.ContextCompat;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.MetroStation;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import com.belsanex.tmbmobile.utils.MetroBusColorUtils;

import com.google.gson.annotations.SerializedName;

public class PlanResponsePlanItinararyLeg implements Serializable {
    // PROPERTIES
    private transient String cachedLegInformation;
    /**
     * Filled only by the polyline branch of legNotificationCenter, and it stays null until then. A
     * null result is therefore recomputed on every call.
     */
    private transient Location cachedNotificationLocation;
    @SerializedName("legGeometry")
    private PlanResponsePlanItinararyLegGeometry legGeometry;
    @SerializedName("mode")
    private String mode;

    @SerializedName("routeShortName")
    private String routeShortName;
    private String waitingTime;


    public boolean isScannedWithBeacons() {
        return scannedWithBeacons;
    }

    public void setScannedWithBeacons(boolean scannedWithBeacons) {
        this.scannedWithBeacons = scannedWithBeacons;
    }

    /**
     * Defaults to false, and isNotScannedWithBeacons returns its negation.
     */
    private boolean scannedWithBeacons = false;

    @SerializedName("routeLongName")
    private String routeLongName;

    @SerializedName("from")
    private PlanResponsePlanItinararyPlace from;

    @SerializedName("to")
    private PlanResponsePlanItinararyPlace to;


    public boolean isRouteEndPoint() {
        return routeEndPoint;
    }

    public void setRouteEndPoint(boolean routeEndPoint) {
        this.routeEndPoint = routeEndPoint;
    }

    /**
     * Transient, so it is false after deserialization until setRouteEndPoint sets it.
     */
    private transient boolean routeEndPoint;

    /**
     * Filled from the JSON key headsign and returned by getDirection.
     */
    @SerializedName("headsign")
    private String direction;

    /**
     * A missing id reads as 0, so callers never get null.
     */
    public Integer getDirectionId() {
        return directionId != null ? directionId : 0;
    }

    public void setDirectionId(Integer directionId) {
        this.directionId = directionId;
    }

    private Integer directionId;

    public String getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(String waitingTime) {
        this.waitingTime = waitingTime;
    }

    @SerializedName("agencyName")
    private String agencyName;
    @SerializedName("duration")
    private long duration;

    @SerializedName("route")
    private String route;

    @SerializedName("routeId")
    private String routeId;

    @SerializedName("routeTextColor")
    private String routeTextColor;

    @SerializedName("routeColor")
    private String routeColor;

    /**
     * Not read by any of the SerializedName mappings and set through setStations. Only
     * legNotificationCenter reads it, and only for subway legs that have at least two entries.
     */
    private List<MetroStation> stations;


    // GETTERS

    public PlanResponsePlanItinararyPlace getTo() {
        return to;
    }

    public String getDirection() {
        return direction;
    }

    public String getRouteId() {
        return routeId;
    }

    // PUBLIC

    public long durationInMinutes() {
        return duration / 60;
    }

    public long getDuration() {
        return duration;
    }

    public PlanResponsePlanItinararyPlace getFrom() {
        return from;
    }

    public String getMode() {
        return mode;
    }


    public String getRoute() {
        return route;
    }


    public String getRouteShortName() {
        return routeShortName;
    }

    public String getRouteLongName() {
        return routeLongName;
    }


    public String getRouteTextColor() { return routeTextColor; }

    public List<com.belsanex.tmbmobile.model.Location> getStepsLocation() {
        if (legGeometry != null) {
            return legGeometry.getLocations();
        }
        return null;
    }

    public String getStringDuration() {
        // Exactly 60 s still uses the seconds string. Above that, minutes are rounded, so 119 s
        // shows 2 min.
        if (duration > 60) {
            return TMBApp.getInstance().getString(R.string.want_to_go_walking_time_min, Math.round(duration / 60f));
        }
        return TMBApp.getInstance().getString(R.string.want_to_go_walking_time_sec, duration);
    }

    /**
     * Parses the second dot-separated token of routeId. For example, "a.42.b" gives 42, while "a"
     * or "a.x" (the latter through the caught NumberFormatException) gives 0, as does a null
     * routeId.
     */
    public int getTransportId() {
        int transportId = 0;
        if (routeId != null) {
            try {
                String[] tokens = routeId.split("\\.");
                if (tokens.length > 1) {
                    transportId = Integer.valueOf(tokens[1]);
                }
            } catch (Exception e) {
                transportId = 0;
            }
        }
        return transportId;
    }

    public boolean isAgencyTMB() {
        return "TMB".equalsIgnoreCase(agencyName);
    }

    /**
     * True both for TMB bus legs and for SGMT bus legs, because legMode maps both to Bus.
     */
    public boolean isBus() {
        return legMode() == PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeBus;
    }

    public boolean isMetro() {
        return legMode() == PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeSubway;
    }

    /**
     * A non-empty routeColor wins and gets a leading '#' written back into the field, so "FF0000"
     * becomes "#FF0000" once and is parsed directly on later calls. Color.parseColor throws
     * IllegalArgumentException for text it cannot read. Without routeColor, walk legs are grey,
     * legs with a route use the per-line colour, and anything else returns 0, which is fully
     * transparent.
     */
    public int legColor(Context context) {
        if (routeColor != null && !routeColor.equals("")) {
            if (routeColor.charAt(0) != '#') {
                routeColor = "#" + routeColor;
            }
            return Color.parseColor(routeColor);
        } else if (legMode() == PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeWalk) {
            return ContextCompat.getColor(context, R.color.color_want_go_gray);
        } else if (route != null) {
            return MetroBusColorUtils.getLineColor(context, route);
        }
        return 0;
    }


    /**
     * Same normalisation as legColor for routeTextColor, with white as the only fallback.
     */
    public int legColorText(Context context) {
        if (routeTextColor != null && !routeTextColor.equals("")) {
            if (routeTextColor.charAt(0) != '#') {
                routeTextColor = "#" + routeTextColor;
            }
            return Color.parseColor(routeTextColor);
        } else {
            return Color.WHITE;
        }
    }

    /**
     * Builds three lines (short and long route name, then from and to place names) on the first
     * call and caches them. Later calls return the cached text even if a different Context or
     * language is passed.
     */
    public String legInformationString(Context context) {
        if (cachedLegInformation == null) {
            String title = "";
            title += String.format(Locale.FRANCE, "%s - %s\n", routeShortName, routeLongName);
            title += String.format(Locale.FRANCE, "%s %s\n", context.getString(R.string.want_to_go_route_toolbar_from), from.getName());
            title += String.format(Locale.FRANCE, "%s %s", context.getString(R.string.want_to_go_route_toolbar_to), to.getName());
            cachedLegInformation = title;
        }
        return cachedLegInformation;
    }

    /**
     * The agency is checked first. TMB splits by mode into subway, bus or funicular. FGC and TRAM
     * map by agency alone, and SGMT counts only when the mode is BUS. Walk is chosen only when
     * agencyName is null and the mode is WALK. Every other combination stays Other.
     */
    public PlanResponsePlanItinararyLegMode legMode() {
        PlanResponsePlanItinararyLegMode legMode = PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeOther;
        if (agencyName != null) {
            if (agencyName.equalsIgnoreCase("TMB")) {
                if (mode.equalsIgnoreCase("SUBWAY")) {
                    legMode = PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeSubway;
                } else if (mode.equalsIgnoreCase("BUS")) {
                    legMode = PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeBus;
                } else if (mode.equalsIgnoreCase("FUNICULAR")) {
                    legMode = PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeFunicular;
                }
            } else {
                if (agencyName.equalsIgnoreCase("FGC")) {
                    legMode = PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeFGC;
                } else if (agencyName.equalsIgnoreCase("TRAM")) {
                    legMode = PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeTram;
                } else if (agencyName.equalsIgnoreCase("SGMT") && mode.equalsIgnoreCase("BUS")) {
                    legMode = PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeBus;
                }
            }
        } else if (mode.equalsIgnoreCase("WALK")) {
            legMode = PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeWalk;
        }

        return legMode;
    }

    /**
     * Returns the point to watch for the end of this leg, or null when no point is available.
     */
    public Location legNotificationCenter() {
        if (cachedNotificationLocation != null) {
            return cachedNotificationLocation;
        }
        Location notificationCenterLocation = null;
        if ((legMode() == PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeWalk) || (legMode() == PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeSubway)) {
            if (legMode() == PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeSubway) {
                // The second-to-last station is used, so the point falls one stop before the leg's
                // last station. This needs at least two stations, and this result is not cached.
                if ((stations != null) && (stations.size() > 1)) {
                    MetroStation station = stations.get(stations.size() - 2);
                    if (station.getLocation() != null) {
                        notificationCenterLocation = new Location("api");
                        notificationCenterLocation.setLatitude(station.getLocation().getLatitude());
                        notificationCenterLocation.setLongitude(station.getLocation().getLongitude());
                        return notificationCenterLocation;
                    }
                }
            }
        } else if ((getStepsLocation() != null) && (getStepsLocation().size() > 0)) {
            // Reached for every mode except walk and subway, when the leg has polyline points.
            Location endLocation = new Location("api");
            endLocation.setLatitude(getStepsLocation().get(getStepsLocation().size() - 1).getLatitude());
            endLocation.setLongitude(getStepsLocation().get(getStepsLocation().size() - 1).getLongitude());
            // Walk back along the polyline from its end while the points stay close to it
            for (int i = getStepsLocation().size() - 1; i > 0; i--) {
                com.belsanex.tmbmobile.model.Location step = getStepsLocation().get(i);
                Location stepLocation = new Location("api");
                stepLocation.setLatitude(step.getLatitude());
                stepLocation.setLongitude(step.getLongitude());
                // The first pass, at the last index, always takes the end point itself. After
                // that, a point 100 m or more from the end stops the walk. With points 0, 40, 90
                // and 150 m from the end, the result is the 90 m point. Index 0 is never visited,
                // so a one-point polyline leaves the result null.
                if (notificationCenterLocation != null && !(endLocation.distanceTo(stepLocation) < MAX_DISTANCE_POLY_NOTIFICATION)) {
                    break;
                }
                notificationCenterLocation = stepLocation;
            }
            cachedNotificationLocation = notificationCenterLocation;
            return notificationCenterLocation;
        }

        // Walk legs, and subway legs without a usable station, end here with the last polyline
        // point. That point is not cached.
        if ((getStepsLocation() != null) && (getStepsLocation().size() > 0)) {
            notificationCenterLocation = new Location("api");
            notificationCenterLocation.setLatitude(getStepsLocation().get(getStepsLocation().size() - 1).getLatitude());
            notificationCenterLocation.setLongitude(getStepsLocation().get(getStepsLocation().size() - 1).getLongitude());
        }
        return notificationCenterLocation;
    }

    /**
     * Counts stops between the two places: from stop index 3 to stop index 7 gives 4. When either
     * place or either index is missing, the leg counts as 1.
     */
    public int legStepsNumber() {
        if ((from == null) || (to == null) || (from.getStopIndex() == null) || (to.getStopIndex() == null)) {
            return 1;
        }
        return to.getStopIndex() - from.getStopIndex();

    }

    public boolean isNotScannedWithBeacons() {
        return !(scannedWithBeacons);
    }

    public void setStations(List<MetroStation> stations) {
        this.stations = stations;
    }

    // ENUM

    public enum PlanResponsePlanItinararyLegMode {
        PlanResponsePlanItinararyLegModeWalk,
        PlanResponsePlanItinararyLegModeSubway,
        PlanResponsePlanItinararyLegModeBus,
        PlanResponsePlanItinararyLegModeFunicular,
        PlanResponsePlanItinararyLegModeTram,
        PlanResponsePlanItinararyLegModeFGC,

        /**
         * Result of legMode for any agency and mode pair it does not match.
         */
        PlanResponsePlanItinararyLegModeOther
    }

    /**
     * In metres, since Location.distanceTo returns metres.
     */
    private static final float MAX_DISTANCE_POLY_NOTIFICATION = 100.0f;
}
