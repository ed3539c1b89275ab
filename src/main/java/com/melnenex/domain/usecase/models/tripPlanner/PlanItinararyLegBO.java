/*
 * Holds one leg of a planned trip and derives display and routing facts from its raw fields: a
 * mode category, a transit namespace, a bike network, a text colour, a transport number and a
 * point at which to notify the user. Most of the derived methods work from the free-text mode and
 * agencyName strings through legMode() and legTransitNameSpace(), so changing either setter
 * changes the answers of isBus, isMetro, isCaldatro, hasWaitingTimes and getNetwork together. Only
 * legNotificationCenter keeps state between calls, caching its computed point in a transient
 * field; legColorText also rewrites routeTextColor in place.
 */
package com.melnenex.domain.usecase.models.tripPlanner;

import android.graphics.Color;
import android.location.Location;

import androidx.annotation.Keep;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import com.melnenex.domain.usecase.models.caldatro.CaldatroLegInfoBO;
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO;
import com.melnenex.domain.usecase.models.nearby.details.NearByBikeDetailBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroStationBO;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
public final class PlanItinararyLegBO implements Serializable {
    /**
     * Single shared instance of the nested Companion, which has no members of its own.
     */
    public static final Companion Companion = new Companion();
    /**
     * Radius in metres, because it is compared with Location.distanceTo, which measures in metres;
     * legNotificationCenter keeps walking back along the geometry while points stay strictly
     * closer than this to the leg's end.
     */
    private static final float MAX_DISTANCE_POLY_NOTIFICATION = 100.0f;
    private String agencyName;
    private CaldatroLegInfoBO caldatroLegInfo;
    private NearByBikeDetailBO bikeStationDetail;
    /**
     * Transient, so Java serialization does not write it; after deserialization it is null and the
     * point is computed again on the next legNotificationCenter call.
     */
    private transient Location cachedNotificationLocation;
    private String direction;
    private Integer directionId;
    private Double distance;
    private long duration;
    private Date endTime;
    private PlanItinararyPlaceBO from;
    private boolean hideWaitingTimeIcon;
    private List<PlanRespondePlanItinararyLegIntermediateStopsBO> intermediateStops;
    /**
     * Transient, so a deserialized leg always comes back with this flag false, whatever was set
     * before.
     */
    private transient boolean isRouteEndPoint;
    private PlanItinararyLegGeometryBO legGeometry;
    private String mode;
    private boolean rentedBike;
    private String route;
    private String routeColor;
    private String routeId;
    private String routeLongName;
    private String routeShortName;
    private String routeTextColor;
    private Date startTime;
    private List<MetroStationBO> stations;
    private PlanItinararyPlaceBO to;
    private TripPlannerNameSpaceBO transitNameSpace;
    private String waitingTime;
    /**
     * Defaults to an empty string and routeColorInt to 0, so both are non-null until a setter
     * passes null.
     */
    private String routeCode = "";
    private Integer routeColorInt = 0;
    /**
     * Starts as an empty list rather than null, so callers can iterate steps before setSteps is
     * called.
     */
    private List<LegStepBO> steps = CollectionsKt.emptyList();
    /**
     * Field initializers run in declaration order, before any setter, so caldatroLegInfo is still
     * null here and this always starts false. Later calls to setMode or setCaldatroLegInfo do not
     * recompute it; only setMustShowCaldatroActions changes it.
     */
    private boolean mustShowCaldatroActions = isCaldatro() && this.caldatroLegInfo != null;

    /**
     * Integer division truncates toward zero: a duration of 150 gives 2, and 59 gives 0.
     */
    public final long durationInMinutes() {
        return this.duration / 60;
    }

    public final String getAgencyName() {
        return this.agencyName;
    }

    public final CaldatroLegInfoBO getCaldatroLegInfo() {
        return this.caldatroLegInfo;
    }

    public final NearByBikeDetailBO getBikeStationDetail() {
        return this.bikeStationDetail;
    }

    public final Location getCachedNotificationLocation() {
        return this.cachedNotificationLocation;
    }

    public final String getDirection() {
        return this.direction;
    }

    public final Integer getDirectionId() {
        return this.directionId;
    }

    public final Double getDistance() {
        return this.distance;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final Date getEndTime() {
        return this.endTime;
    }

    public final PlanItinararyPlaceBO getFrom() {
        return this.from;
    }

    /**
     * Returns an empty string, never null, when there is no origin place or the origin has no stop
     * code.
     */
    public final String getFromStopCode() {
        String stopCode;
        PlanItinararyPlaceBO path = this.from;
        return (path == null || (stopCode = path.getStopCode()) == null) ? "" : stopCode;
    }

    /**
     * Falls back to NONE instead of null when there is no origin or it carries no namespace
     * element.
     */
    public final NearbyTransitNamespaceBO getFromTransitNamespaceElement() {
        NearbyTransitNamespaceBO transitNamespaceElement;
        PlanItinararyPlaceBO path = this.from;
        return (path == null || (transitNamespaceElement = path.getTransitNamespaceElement()) == null) ? NearbyTransitNamespaceBO.NONE : transitNamespaceElement;
    }

    public final boolean getHideWaitingTimeIcon() {
        return this.hideWaitingTimeIcon;
    }

    public final List<PlanRespondePlanItinararyLegIntermediateStopsBO> getIntermediateStops() {
        return this.intermediateStops;
    }

    public final PlanItinararyLegGeometryBO getLegGeometry() {
        return this.legGeometry;
    }

    public final String getMode() {
        return this.mode;
    }

    public final boolean getMustShowCaldatroActions() {
        return this.mustShowCaldatroActions;
    }

    /**
     * Bike legs with several networks resolve by a fixed priority (BICING, then CALDATRO, DONKEY,
     * COOLTRA, BOLT), not by list order. For example, [BOLT, CALDATRO] gives CALDATRO. A non-bike leg,
     * a missing origin, an empty or null network list, or only other networks all give PRIVATE.
     */
    public final LegNetworkBO getNetwork() {
        if (legMode() == PlanItinararyLegModeBO.Bike) {
            PlanItinararyPlaceBO path = this.from;
            if (path != null) {
                Collection networks = path.getNetworks();
                if (!(networks == null || networks.isEmpty())) {
                    PlanItinararyPlaceBO path2 = this.from;
                    Iterable networks2 = path2.getNetworks();
                    if (!(networks2 instanceof Collection) || !((Collection) networks2).isEmpty()) {
                        Iterator it = networks2.iterator();
                        while (it.hasNext()) {
                            if (((LegNetworkBO) it.next()) == LegNetworkBO.BICING) {
                                return LegNetworkBO.BICING;
                            }
                        }
                    }
                    PlanItinararyPlaceBO path3 = this.from;
                    Iterable networks3 = path3.getNetworks();
                    if (!(networks3 instanceof Collection) || !((Collection) networks3).isEmpty()) {
                        Iterator it2 = networks3.iterator();
                        while (it2.hasNext()) {
                            if (((LegNetworkBO) it2.next()) == LegNetworkBO.CALDATRO) {
                                return LegNetworkBO.CALDATRO;
                            }
                        }
                    }
                    PlanItinararyPlaceBO path4 = this.from;
                    Iterable networks4 = path4.getNetworks();
                    if (!(networks4 instanceof Collection) || !((Collection) networks4).isEmpty()) {
                        Iterator it3 = networks4.iterator();
                        while (it3.hasNext()) {
                            if (((LegNetworkBO) it3.next()) == LegNetworkBO.DONKEY) {
                                return LegNetworkBO.DONKEY;
                            }
                        }
                    }
                    PlanItinararyPlaceBO path5 = this.from;
                    Iterable networks5 = path5.getNetworks();
                    if (!(networks5 instanceof Collection) || !((Collection) networks5).isEmpty()) {
                        Iterator it4 = networks5.iterator();
                        while (it4.hasNext()) {
                            if (((LegNetworkBO) it4.next()) == LegNetworkBO.COOLTRA) {
                                return LegNetworkBO.COOLTRA;
                            }
                        }
                    }
                    PlanItinararyPlaceBO path6 = this.from;
                    Iterable networks6 = path6.getNetworks();
                    if (!(networks6 instanceof Collection) || !((Collection) networks6).isEmpty()) {
                        Iterator it5 = networks6.iterator();
                        while (it5.hasNext()) {
                            if (((LegNetworkBO) it5.next()) == LegNetworkBO.BOLT) {
                                return LegNetworkBO.BOLT;
                            }
                        }
                    }
                    // Reached when the origin lists networks but none of them is one of the five
                    // checked above.
                    return LegNetworkBO.PRIVATE;
                }
            }
            return LegNetworkBO.PRIVATE;
        }
        return LegNetworkBO.PRIVATE;
    }

    public final boolean getRentedBike() {
        return this.rentedBike;
    }

    public final String getRoute() {
        return this.route;
    }

    public final String getRouteCode() {
        return this.routeCode;
    }

    public final String getRouteColor() {
        return this.routeColor;
    }

    public final Integer getRouteColorInt() {
        return this.routeColorInt;
    }

    public final String getRouteId() {
        return this.routeId;
    }

    public final String getRouteLongName() {
        return this.routeLongName;
    }

    public final String getRouteShortName() {
        return this.routeShortName;
    }

    public final String getRouteTextColor() {
        return this.routeTextColor;
    }

    public final Date getStartTime() {
        return this.startTime;
    }

    public final List<MetroStationBO> getStations() {
        return this.stations;
    }

    public final List<LegStepBO> getSteps() {
        return this.steps;
    }

    /**
     * Returns null when no geometry is set, which legNotificationCenter treats the same as an
     * empty list.
     */
    public final List<LocationBO> getStepsLocation() {
        PlanItinararyLegGeometryBO legGeometry = this.legGeometry;
        if (legGeometry != null) {
            return legGeometry.getLocations();
        }
        return null;
    }

    public final PlanItinararyPlaceBO getTo() {
        return this.to;
    }

    public final TripPlannerNameSpaceBO getTransitNameSpace() {
        return this.transitNameSpace;
    }

    /**
     * Splits routeId on a literal dot and parses the second piece as an integer: "X.12.Y" gives
     * 12. An id without a dot ("abc") gives 0, and a non-numeric second piece ("X.ab") throws
     * inside the try and also gives 0, so a result of 0 cannot tell a missing id from a malformed
     * one.
     */
    public final int getTransportId() {
        String str = this.routeId;
        if (str != null) {
            try {
                List<String> parts = new Regex("\\.").split(str, 0);
                String[] array = parts.toArray(new String[0]);
                if (array.length > 1) {
                    return Integer.valueOf(array[1]).intValue();
                }
            } catch (Exception e) {
                // Malformed route id: fall back to 0
            }
        }
        return 0;
    }

    public final String getWaitingTime() {
        return this.waitingTime;
    }

    /**
     * Depends only on the namespace derived from agencyName and, for TMB, mode; the bus namespace
     * is produced only for a TMB leg whose mode is BUS, while other bus agencies map to amb.
     */
    public final boolean hasWaitingTimes() {
        switch (legTransitNameSpace()) {
            case bus:
            case amb:
            case metro:
            case rodalies:
            case fgc:
            case tbaix:
            case tbesos:
                return true;
            default:
                return false;
        }
    }

    /**
     * Case-insensitive, so "tmb" also matches; a null agencyName gives false.
     */
    public final boolean isAgencyTMB() {
        return StringsKt.equals(this.agencyName, "TMB", true);
    }

    /**
     * getNetwork already returns CALDATRO only for bike legs, so this evaluates legMode twice
     * along the way.
     */
    public final boolean isCaldatro() {
        return legMode() == PlanItinararyLegModeBO.Bike && getNetwork() == LegNetworkBO.CALDATRO;
    }

    /**
     * True either through the namespace or through the mode: a TUSGSAL leg has mode Tusgsal but
     * namespace amb, so it still counts as a bus.
     */
    public final boolean isBus() {
        List busNamespaces = CollectionsKt.listOf(new TransitNamespaceTypeBO[]{TransitNamespaceTypeBO.bus, TransitNamespaceTypeBO.amb});
        TransitNamespaceTypeBO namespace = legTransitNameSpace();
        return busNamespaces.contains(namespace) || legMode() == PlanItinararyLegModeBO.Bus;
    }

    public final boolean isMetro() {
        return legMode() == PlanItinararyLegModeBO.Subway;
    }

    public final boolean isRouteEndPoint() {
        return this.isRouteEndPoint;
    }

    /**
     * Returns -1 when there is no text colour; as an Android colour int that is opaque white.
     */
    public final int legColorText() {
        String str = this.routeTextColor;
        if (str != null && !str.equals("")) {
            String str2 = this.routeTextColor;
            // Prefixes a missing '#' and stores the result back into the field, so "FFFFFF"
            // becomes "#FFFFFF" and getRouteTextColor returns the prefixed value afterwards.
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // that is not caught here.
            if (str2.charAt(0) != '#') {
                this.routeTextColor = "#" + this.routeTextColor;
            }
            return Color.parseColor(this.routeTextColor);
        }
        return -1;
    }

    /**
     * Mode strings are checked first and win over the agency: WALK, BICYCLE and FUNICULAR map
     * directly, in any letter case, whatever the agency. Otherwise the agency name decides, with
     * mode consulted only for MONBUS, TMB, or when there is no agency at all. For example, agency
     * "tmb" with mode "subway" gives Subway, and agency "Avanza" with any non-walk, non-bike mode
     * gives AvanzaBus.
     */
    public final PlanItinararyLegModeBO legMode() {
        if (StringsKt.equals(this.mode, "WALK", true)) {
            return PlanItinararyLegModeBO.Walk;
        }
        String str = this.mode;
        if (str != null && StringsKt.equals(str, "BICYCLE", true)) {
            return PlanItinararyLegModeBO.Bike;
        }
        String str2 = this.mode;
        if (str2 != null && StringsKt.equals(str2, "FUNICULAR", true)) {
            return PlanItinararyLegModeBO.Funicular;
        }
        String str3 = this.agencyName;
        // With no agency, only a BUS mode is recognised; a null mode also ends here as Other.
        if (str3 == null) {
            return !StringsKt.equals(this.mode, "BUS", true) ? PlanItinararyLegModeBO.Other : PlanItinararyLegModeBO.Bus;
        }
        Locale locale = Locale.ROOT;
        // Upper-casing with Locale.ROOT keeps the comparison independent of the device language,
        // so the accented case labels below match agency names in any letter case.
        String upperAgency = str3.toUpperCase(locale);
        switch (upperAgency) {
            case "MONBUS":
                return StringsKt.equals(this.mode, "BUS", true) ? PlanItinararyLegModeBO.Bus : PlanItinararyLegModeBO.Other;
            case "MONBUS I JULIA":
            case "MONBUS I JULI\u00c0":
                return PlanItinararyLegModeBO.Bus;
            case "RENFE CERCANIAS":
                return PlanItinararyLegModeBO.RenfeCercanias;
            case "TMB":
                if (StringsKt.equals(this.mode, "SUBWAY", true)) {
                    return PlanItinararyLegModeBO.Subway;
                }
                return StringsKt.equals(this.mode, "BUS", true) ? PlanItinararyLegModeBO.Bus : StringsKt.equals(this.mode, "FUNICULAR", true) ? PlanItinararyLegModeBO.Funicular : PlanItinararyLegModeBO.Other;
            case "SOLER I SAURET":
                return PlanItinararyLegModeBO.Bus;
            case "TUSGSAL":
                return PlanItinararyLegModeBO.Tusgsal;
            case "ROSANBUS":
                return PlanItinararyLegModeBO.Bus;
            case "AVANZA":
                return PlanItinararyLegModeBO.AvanzaBus;
            case "TRAM":
            case "TRAMBAIX":
                return PlanItinararyLegModeBO.Tram;
            case "SGMT":
                return PlanItinararyLegModeBO.Bus;
            case "MOVENTIS":
                return PlanItinararyLegModeBO.Bus;
            case "FGC":
                return PlanItinararyLegModeBO.FGC;
            case "TRAMBES\u00d2S":
                return PlanItinararyLegModeBO.Tram;
            // Any agency not listed, or one spelled differently, gives Other regardless of mode.
            default:
                return PlanItinararyLegModeBO.Other;
        }
    }

    /**
     * Chooses the point at which to alert the user during this leg. For a leg that is neither
     * walking nor subway, it takes the geometry point farthest back from the end that still lies
     * within 100 m of it, and caches that point. A subway leg with at least two stations uses the
     * second-to-last station. Every other case uses the last geometry point. It returns null when
     * no geometry is available.
     */
    public final Location legNotificationCenter() {
        Location lastLocation;
        // A value stored here, computed earlier or passed to the setter, is returned as is;
        // replacing the geometry or the mode afterwards does not clear it.
        Location cachedNotificationLocation = this.cachedNotificationLocation;
        if (cachedNotificationLocation != null) {
            return cachedNotificationLocation;
        }
        if (legMode() != PlanItinararyLegModeBO.Walk && legMode() != PlanItinararyLegModeBO.Subway) {
            if (getStepsLocation() == null) {
                return null;
            }
            List<LocationBO> stepsLocation = getStepsLocation();
            // Returns without caching, so an empty or missing geometry is checked again on every
            // call.
            if (stepsLocation.isEmpty()) {
                return null;
            }
            // The last geometry point is the leg's end and serves as the reference for the
            // distance test below.
            lastLocation = new Location("api");
            List<LocationBO> stepsLocation2 = getStepsLocation();
            List<LocationBO> stepsLocation3 = getStepsLocation();
            lastLocation.setLatitude(stepsLocation2.get(stepsLocation3.size() - 1).getLatitude());
            List<LocationBO> stepsLocation4 = getStepsLocation();
            List<LocationBO> stepsLocation5 = getStepsLocation();
            lastLocation.setLongitude(stepsLocation4.get(stepsLocation5.size() - 1).getLongitude());
            // Walk back along the geometry and keep the last point still within range of the leg's end
            Location candidate = null;
            List<LocationBO> stepsLocation6 = getStepsLocation();
            // Index 0 is never visited. Given points whose distances to the end are 350, 180, 90,
            // 40 and 0 m at indices 0 to 4: the end point becomes the candidate, then 40 and 90
            // replace it, and 180 stops the walk, so index 2 is chosen. The first visited point is
            // accepted without a test, and a geometry with one point skips the loop and yields
            // null.
            for (int size = stepsLocation6.size() - 1; size > 0; size--) {
                List<LocationBO> stepsLocation7 = getStepsLocation();
                LocationBO locationBO = stepsLocation7.get(size);
                Location location = new Location("api");
                location.setLatitude(locationBO.getLatitude());
                location.setLongitude(locationBO.getLongitude());
                if (candidate != null && !(lastLocation.distanceTo(location) < MAX_DISTANCE_POLY_NOTIFICATION)) {
                    break;
                }
                candidate = location;
            }
            // Caches null as well when the loop never ran; since a null cache is ignored, the work
            // repeats on the next call.
            this.cachedNotificationLocation = candidate;
            return candidate;
        } else if (legMode() == PlanItinararyLegModeBO.Subway && this.stations != null) {
            List<MetroStationBO> list = this.stations;
            if (list.size() > 1) {
                List<MetroStationBO> list2 = this.stations;
                List<MetroStationBO> list3 = this.stations;
                MetroStationBO metroStationBO = list2.get(list3.size() - 2);
                if (metroStationBO.getLocation() != null) {
                    Location location2 = new Location("api");
                    location2.setLatitude(metroStationBO.getLocation().getLatitude());
                    location2.setLongitude(metroStationBO.getLocation().getLongitude());
                    return location2;
                }
            }
        }
        // Walk legs, and subway legs with fewer than two stations or no location on that station,
        // end here with the final geometry point.
        if (getStepsLocation() != null) {
            List<LocationBO> stepsLocation8 = getStepsLocation();
            if (!stepsLocation8.isEmpty()) {
                lastLocation = new Location("api");
                List<LocationBO> stepsLocation9 = getStepsLocation();
                List<LocationBO> stepsLocation10 = getStepsLocation();
                lastLocation.setLatitude(stepsLocation9.get(stepsLocation10.size() - 1).getLatitude());
                List<LocationBO> stepsLocation11 = getStepsLocation();
                List<LocationBO> stepsLocation12 = getStepsLocation();
                lastLocation.setLongitude(stepsLocation11.get(stepsLocation12.size() - 1).getLongitude());
                return lastLocation;
            }
        }
        return null;
    }

    /**
     * Counts stops as the difference of the stop indices: from index 3 to index 7 gives 4. The
     * result is not clamped, so reversed indices give a negative number. It returns 1 when either
     * place or either index is missing.
     */
    public final int legStepsNumber() {
        PlanItinararyPlaceBO fromLeg = this.from;
        PlanItinararyPlaceBO toLeg = this.to;
        if (fromLeg != null && toLeg != null && fromLeg.getStopIndex() != null && toLeg.getStopIndex() != null) {
            return toLeg.getStopIndex().intValue() - fromLeg.getStopIndex().intValue();
        }
        return 1;
    }

    /**
     * Uses the same upper-cased agency switch as legMode but groups the bus operators differently:
     * all of them except TMB map to amb, and a null agency gives other.
     */
    public final TransitNamespaceTypeBO legTransitNameSpace() {
        String str = this.agencyName;
        if (str == null) {
            return TransitNamespaceTypeBO.other;
        }
        Locale locale = Locale.ROOT;
        String upperAgency = str.toUpperCase(locale);
        switch (upperAgency) {
            case "MONBUS":
            case "MONBUS I JULIA":
            case "MONBUS I JULI\u00c0":
            case "SOLER I SAURET":
            case "TUSGSAL":
            case "SGMT":
            case "MOVENTIS":
            case "ROSANBUS":
            case "AVANZA":
                return TransitNamespaceTypeBO.amb;
            case "RENFE CERCANIAS":
                return TransitNamespaceTypeBO.rodalies;
            case "TMB":
                // For TMB the mode decides, so a TMB leg with any mode other than SUBWAY or BUS,
                // such as FUNICULAR, gives other.
                if (StringsKt.equals(this.mode, "SUBWAY", true)) {
                    return TransitNamespaceTypeBO.metro;
                }
                return StringsKt.equals(this.mode, "BUS", true) ? TransitNamespaceTypeBO.bus : TransitNamespaceTypeBO.other;
            case "TRAM":
            case "TRAMBAIX":
                return TransitNamespaceTypeBO.tbaix;
            case "TRAMBES\u00d2S":
                return TransitNamespaceTypeBO.tbesos;
            case "FGC":
                return TransitNamespaceTypeBO.fgc;
            default:
                return TransitNamespaceTypeBO.other;
        }
    }

    /**
     * Changes the result of every agency-based method, but not a notification point that is
     * already cached.
     */
    public final void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public final void setCaldatroLegInfo(CaldatroLegInfoBO caldatroLegInfo) {
        this.caldatroLegInfo = caldatroLegInfo;
    }

    public final void setBikeStationDetail(NearByBikeDetailBO bikeStationDetail) {
        this.bikeStationDetail = bikeStationDetail;
    }

    /**
     * Passing null makes the next legNotificationCenter call compute the point again.
     */
    public final void setCachedNotificationLocation(Location cachedNotificationLocation) {
        this.cachedNotificationLocation = cachedNotificationLocation;
    }

    public final void setDirection(String direction) {
        this.direction = direction;
    }

    public final void setDirectionId(Integer directionId) {
        this.directionId = directionId;
    }

    public final void setDistance(Double distance) {
        this.distance = distance;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public final void setFrom(PlanItinararyPlaceBO from) {
        this.from = from;
    }

    public final void setHideWaitingTimeIcon(boolean hideWaitingTimeIcon) {
        this.hideWaitingTimeIcon = hideWaitingTimeIcon;
    }

    public final void setIntermediateStops(List<PlanRespondePlanItinararyLegIntermediateStopsBO> intermediateStops) {
        this.intermediateStops = intermediateStops;
    }

    public final void setLegGeometry(PlanItinararyLegGeometryBO legGeometry) {
        this.legGeometry = legGeometry;
    }

    /**
     * Drives legMode, so it also changes isBus, isMetro, isCaldatro, getNetwork and the
     * notification point; mustShowCaldatroActions is not updated.
     */
    public final void setMode(String mode) {
        this.mode = mode;
    }

    public final void setMustShowCaldatroActions(boolean mustShowCaldatroActions) {
        this.mustShowCaldatroActions = mustShowCaldatroActions;
    }

    public final void setRentedBike(boolean rentedBike) {
        this.rentedBike = rentedBike;
    }

    public final void setRoute(String route) {
        this.route = route;
    }

    public final void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public final void setRouteColor(String routeColor) {
        this.routeColor = routeColor;
    }

    public final void setRouteColorInt(Integer routeColorInt) {
        this.routeColorInt = routeColorInt;
    }

    public final void setRouteEndPoint(boolean isRouteEndPoint) {
        this.isRouteEndPoint = isRouteEndPoint;
    }

    public final void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public final void setRouteLongName(String routeLongName) {
        this.routeLongName = routeLongName;
    }

    public final void setRouteShortName(String routeShortName) {
        this.routeShortName = routeShortName;
    }

    /**
     * legColorText may later add a leading '#' to the stored value.
     */
    public final void setRouteTextColor(String routeTextColor) {
        this.routeTextColor = routeTextColor;
    }

    public final void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public final void setStations(List<MetroStationBO> stations) {
        this.stations = stations;
    }

    public final void setSteps(List<LegStepBO> steps) {
        this.steps = steps;
    }

    public final void setTo(PlanItinararyPlaceBO to) {
        this.to = to;
    }

    public final void setTransitNameSpace(TripPlannerNameSpaceBO transitNameSpace) {
        this.transitNameSpace = transitNameSpace;
    }

    public final void setWaitingTime(String waitingTime) {
        this.waitingTime = waitingTime;
    }

    /**
     * Folds the two operator-specific bus modes into Bus, so callers grouping by mode see all
     * buses together; every other mode passes through unchanged.
     */
    public final PlanItinararyLegModeBO translateLegModeForEmissions() {
        return (legMode() == PlanItinararyLegModeBO.AvanzaBus || legMode() == PlanItinararyLegModeBO.Tusgsal) ? PlanItinararyLegModeBO.Bus : legMode();
    }

    public static final class Companion {
        private Companion() {
        }
    }

    @Keep
    public enum PlanItinararyLegModeBO implements Serializable {
        Walk,
        Subway,
        Bus,
        Funicular,
        Tram,
        FGC,
        Other,
        Tusgsal,
        RenfeCercanias,
        AvanzaBus,
        Bike,
        Car;

        /**
         * Built once from values() and shared, so getEntries does not allocate a new array on each
         * call.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }
}
