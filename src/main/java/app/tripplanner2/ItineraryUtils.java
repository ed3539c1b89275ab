/*
 * Static helpers that read a trip-planner itinerary: mode checks over its legs, emission-factor
 * and leg lookups, origin and destination aliases, conversion from PlanItinararyBO, and a text
 * description. The mode checks and leg finders compare the legMode() enum, while buildDescription
 * and startsWithBicycle pick the first leg whose getMode() string is not "WALK". buildDescription
 * calls findFirstRailOrBusLeg to name where transit starts, and getOriginAlias when every leg
 * walks. No state is kept; every method works only on its arguments.
 */
package app.tripplanner2;

import android.content.Context;

import kotlin.text.StringsKt;

import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyDescriptionVO;
import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO;
import com.melnenex.domain.usecase.models.tripPlanner.EmissionsFactorBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyPlaceBO;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.resources.ResourceIds2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extension functions for PlanItinararyVO and related utilities.
 */
public abstract class ItineraryUtils {

    // ─── Queries ──────────────────────────────────────────────────────────────

    public static final boolean hasBike(@NotNull PlanItinararyVO itinerary) {
        // Returns true at the first Bike leg, and an empty leg list gives false; hasBus and
        // hasSubway below run the same scan for their single mode.
        for (PlanItinararyLegBO leg : itinerary.getLegs()) {
            if (leg.legMode() == PlanItinararyLegBO.PlanItinararyLegModeBO.Bike) {
                return true;
            }
        }
        return false;
    }

    public static final boolean hasBus(@NotNull PlanItinararyVO itinerary) {
        for (PlanItinararyLegBO leg : itinerary.getLegs()) {
            if (leg.legMode() == PlanItinararyLegBO.PlanItinararyLegModeBO.Bus) {
                return true;
            }
        }
        return false;
    }

    public static final boolean hasSubway(@NotNull PlanItinararyVO itinerary) {
        for (PlanItinararyLegBO leg : itinerary.getLegs()) {
            if (leg.legMode() == PlanItinararyLegBO.PlanItinararyLegModeBO.Subway) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false at the first leg whose mode is not Walk, so an empty leg list yields true.
     */
    public static final boolean hasOnlyWalking(@NotNull PlanItinararyVO itinerary) {
        for (PlanItinararyLegBO leg : itinerary.getLegs()) {
            if (leg.legMode() != PlanItinararyLegBO.PlanItinararyLegModeBO.Walk) {
                return false;
            }
        }
        return true;
    }

    public static final boolean hasRailOrTram(@NotNull PlanItinararyVO itinerary) {
        for (PlanItinararyLegBO leg : itinerary.getLegs()) {
            PlanItinararyLegBO.PlanItinararyLegModeBO mode = leg.legMode();
            // Matches seven modes: Funicular, Tram, FGC, Tusgsal, RenfeCercanias, Other and
            // AvanzaBus; Subway and Bus legs do not make this true.
            if (mode == PlanItinararyLegBO.PlanItinararyLegModeBO.Funicular
                    || mode == PlanItinararyLegBO.PlanItinararyLegModeBO.Tram
                    || mode == PlanItinararyLegBO.PlanItinararyLegModeBO.FGC
                    || mode == PlanItinararyLegBO.PlanItinararyLegModeBO.Tusgsal
                    || mode == PlanItinararyLegBO.PlanItinararyLegModeBO.RenfeCercanias
                    || mode == PlanItinararyLegBO.PlanItinararyLegModeBO.Other
                    || mode == PlanItinararyLegBO.PlanItinararyLegModeBO.AvanzaBus) {
                return true;
            }
        }
        return false;
    }

    public static final boolean hasTramOrSubwayOrBus(@NotNull PlanItinararyVO itinerary) {
        for (PlanItinararyLegBO leg : itinerary.getLegs()) {
            PlanItinararyLegBO.PlanItinararyLegModeBO mode = leg.legMode();
            // Shares Funicular, Tram, FGC, RenfeCercanias and AvanzaBus with hasRailOrTram, but
            // adds Subway and Bus and leaves out Tusgsal and Other.
            if (mode == PlanItinararyLegBO.PlanItinararyLegModeBO.Funicular
                    || mode == PlanItinararyLegBO.PlanItinararyLegModeBO.Tram
                    || mode == PlanItinararyLegBO.PlanItinararyLegModeBO.FGC
                    || mode == PlanItinararyLegBO.PlanItinararyLegModeBO.Subway
                    || mode == PlanItinararyLegBO.PlanItinararyLegModeBO.RenfeCercanias
                    || mode == PlanItinararyLegBO.PlanItinararyLegModeBO.Bus
                    || mode == PlanItinararyLegBO.PlanItinararyLegModeBO.AvanzaBus) {
                return true;
            }
        }
        return false;
    }

    // ─── CO2 ──────────────────────────────────────────────────────────────────

    public static final double getCarEmissionFactor(@NotNull List<EmissionsFactorBO> factors) {
        // Takes the first factor whose mode is Car, which gives the same result as
        // getEmissionFactor(factors, Car); with no Car entry the result is 0.0 rather than an
        // error.
        EmissionsFactorBO car = null;
        for (EmissionsFactorBO factor : factors) {
            if (factor.getTransportMode() == PlanItinararyLegBO.PlanItinararyLegModeBO.Car) {
                car = factor;
                break;
            }
        }
        return car != null ? car.getEmissionGramsPerKm() : 0.0;
    }

    // ─── Aliases ──────────────────────────────────────────────────────────────

    public static final String getOriginAlias(PlanItinararyVO itinerary) {
        // A missing origin and a null alias both collapse to an empty string, so callers never get
        // null; getDestinationAlias does the same for the destination.
        PlaceBO origin = itinerary.getOrigin();
        if (origin != null) {
            String alias = origin.getAlias();
            if (alias != null) return alias;
        }
        return "";
    }

    public static final String getDestinationAlias(PlanItinararyVO itinerary) {
        PlaceBO destination = itinerary.getDestination();
        if (destination != null) {
            String alias = destination.getAlias();
            if (alias != null) return alias;
        }
        return "";
    }

    // ─── Legs helpers ─────────────────────────────────────────────────────────

    public static final PlanItinararyLegBO findCaldatroLeg(List<PlanItinararyLegBO> legs) {
        // Returns null when no leg is Caldatro, so callers must check.
        for (PlanItinararyLegBO leg : legs) {
            if (leg.isCaldatro()) return leg;
        }
        return null;
    }

    /**
     * Returns the first leg in list order whose mode is Bus, Subway, FGC, Tusgsal or AvanzaBus, or
     * null when there is none; Tram, Funicular and RenfeCercanias legs are passed over.
     */
    public static final PlanItinararyLegBO findFirstRailOrBusLeg(List<PlanItinararyLegBO> legs) {
        for (PlanItinararyLegBO leg : legs) {
            PlanItinararyLegBO.PlanItinararyLegModeBO mode = leg.legMode();
            if (mode == PlanItinararyLegBO.PlanItinararyLegModeBO.Bus
                    || mode == PlanItinararyLegBO.PlanItinararyLegModeBO.Subway
                    || mode == PlanItinararyLegBO.PlanItinararyLegModeBO.FGC
                    || mode == PlanItinararyLegBO.PlanItinararyLegModeBO.Tusgsal
                    || mode == PlanItinararyLegBO.PlanItinararyLegModeBO.AvanzaBus) {
                return leg;
            }
        }
        return null;
    }

    /**
     * Null when no leg reports waiting times, so callers must check the result.
     */
    public static final PlanItinararyLegBO findFirstLegWithWaitingTimes(List<PlanItinararyLegBO> legs) {
        for (PlanItinararyLegBO leg : legs) {
            if (leg.hasWaitingTimes()) return leg;
        }
        return null;
    }

    // ─── Description ──────────────────────────────────────────────────────────

    public static final PlanItinararyDescriptionVO buildDescription(@NotNull PlanItinararyVO itinerary, @NotNull Context context) {
        PlanItinararyDescriptionVO descriptionVO = new PlanItinararyDescriptionVO();

        // The first leg whose mode string is not "WALK" decides the branch, so leading walk legs
        // are skipped; when every leg walks, or there are no legs, the origin alias becomes the
        // description.
        PlanItinararyLegBO firstLeg = null;
        for (PlanItinararyLegBO leg : itinerary.getLegs()) {
            if (!Intrinsics.areEqual(leg.getMode(), "WALK")) {
                firstLeg = leg;
                break;
            }
        }

        if (firstLeg != null) {
            if (Intrinsics.areEqual(firstLeg.getMode(), "BICYCLE")) {
                PlanItinararyPlaceBO from = firstLeg.getFrom();
                // A bike leg with no start place, or one that starts at the place named "Origin",
                // gets an empty description.
                if (from == null || Intrinsics.areEqual(from.getName(), "Origin")) {
                    descriptionVO.setDescription("");
                } else {
                    String description = context.getString(ResourceIds2.itinerary_bike_from) + " " + (firstLeg.getFrom() != null ? firstLeg.getFrom().getName() : null);
                    descriptionVO.setDescription(description);
                }
            } else {
                // With an empty first waiting time the description is empty and the time-approach
                // flag is left as constructed; only this branch sets the flag to true.
                if (itinerary.getFirstWaitingTime().length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(context.getString(ResourceIds2.itinerary_first_waiting_time));
                    sb.append(" ");
                    // The trimmed text is compared with the localized unshown-waiting-time string;
                    // when they match, the label is still appended but the bold value is left out.
                    String trimmed = StringsKt.trim((CharSequence) StringsKt.trim(itinerary.getFirstWaitingTime()).toString()).toString();
                    String unshownWaitingTime = context.getString(ResourceIds2.itinerary_unshown_waiting_time);
                    if (!Intrinsics.areEqual(trimmed, unshownWaitingTime)) {
                        // The untrimmed value goes inside <b> tags, so the result is HTML-marked
                        // text. For example, a first time of "5 min", a second of "12 min" and a
                        // transit leg from stop A give: first-label <b>5 min</b> second-label
                        // <b>12 min</b> transit-label A.
                        sb.append("<b>" + itinerary.getFirstWaitingTime() + "</b>");
                    }
                    // The second waiting time is read only when the first is non-empty, and it
                    // gets the same unshown-value check.
                    if (itinerary.getSecondWaitingTime().length() > 0) {
                        sb.append(" ");
                        sb.append(context.getString(ResourceIds2.itinerary_second_waiting_time));
                        sb.append(" ");
                        String trimmed2 = StringsKt.trim((CharSequence) StringsKt.trim(itinerary.getSecondWaitingTime()).toString()).toString();
                        if (!Intrinsics.areEqual(trimmed2, context.getString(ResourceIds2.itinerary_unshown_waiting_time))) {
                            sb.append("<b>" + itinerary.getSecondWaitingTime() + "</b>");
                        }
                    }
                    // The named place comes from the first Bus, Subway, FGC, Tusgsal or AvanzaBus
                    // leg, which can differ from firstLeg, for example when firstLeg is a Tram.
                    // With no such leg, or one with no start place, the transit part is left out.
                    PlanItinararyLegBO firstRailOrBus = findFirstRailOrBusLeg(itinerary.getLegs());
                    if (firstRailOrBus != null) {
                        PlanItinararyPlaceBO from = firstRailOrBus.getFrom();
                        if (from != null) {
                            sb.append(" ");
                            sb.append(context.getString(ResourceIds2.itinerary_transit_from));
                            sb.append(" ");
                            sb.append(from.getName());
                        }
                    }
                    String description2 = sb.toString();
                    descriptionVO.setDescription(description2);
                    descriptionVO.setTimeApproachInfo(true);
                } else {
                    descriptionVO.setDescription("");
                }
            }
        } else {
            String origin = getOriginAlias(itinerary);
            descriptionVO.setDescription(origin);
        }

        return descriptionVO;
    }

    // ─── Other helpers ────────────────────────────────────────────────────────

    public static final double getEmissionFactor(@NotNull List<EmissionsFactorBO> factors, @NotNull PlanItinararyLegBO.PlanItinararyLegModeBO mode) {
        // Scans in order and returns the first factor for the mode, so later duplicates are
        // ignored; a mode with no entry gives 0.0.
        EmissionsFactorBO ef = null;
        for (EmissionsFactorBO factor : factors) {
            if (factor.getTransportMode() == mode) {
                ef = factor;
                break;
            }
        }
        return ef != null ? ef.getEmissionGramsPerKm() : 0.0;
    }

    public static final boolean startsWithBicycle(@NotNull PlanItinararyVO itinerary) {
        // Uses the same first non-"WALK" leg rule as buildDescription, so it is true exactly when
        // buildDescription takes its bike branch.
        PlanItinararyLegBO firstLeg = null;
        for (PlanItinararyLegBO leg : itinerary.getLegs()) {
            if (!Intrinsics.areEqual(leg.getMode(), "WALK")) {
                firstLeg = leg;
                break;
            }
        }
        return firstLeg != null && Intrinsics.areEqual(firstLeg.getMode(), "BICYCLE");
    }

    // ─── Conversion ───────────────────────────────────────────────────────────

    public static final PlanItinararyVO toItineraryVO(@NotNull PlanItinararyBO bo, TripSearchState searchState) {
        // Origin and destination come from the search state and are null when it is null. The two
        // empty strings and false are the same for every conversion, while duration, legs and
        // times come from bo.
        return new PlanItinararyVO(
                bo.getDuration(),
                bo.getLegs(),
                searchState != null ? searchState.getOrigin() : null,
                searchState != null ? searchState.getDestination() : null,
                "", "",
                bo.getStartTime(),
                bo.getEndTime(),
                false
        );
    }
}
