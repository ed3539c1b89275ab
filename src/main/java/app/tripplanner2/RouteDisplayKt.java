/*
 * Builds the text shown at the start or end of a route leg and tests a route's alert lists.
 * getLegLabel reads the entry before position i (previous true) or after it (previous false).
 * Beside a walking leg it picks a station step of that walk. Beside any other leg it returns leg
 * i's origin name. At either end of the list it uses leg i's own origin or destination. The four
 * has...Alerts checks only test whether a RouteDetailsVO alert list is non-empty.
 */
package app.tripplanner2;

import android.content.Context;

import com.belsanex.tmbmobile.models.tripPlanner.RouteDetailsVO;
import com.melnenex.domain.usecase.models.tripPlanner.LegStepBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyPlaceBO;
import com.melnenex.domain.usecase.models.tripPlanner.StepDirectionBO;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;

import app.resources.ResourceIds2;

public abstract class RouteDisplayKt {
    /**
     * Builds the label for the leg at {@code i}, looking at the previous leg when {@code previous}
     * is set and at the next one otherwise.
     */
    public static final String getLegLabel(final List list, final int i, final Context context, final boolean previous) {
        String string;
        String streetName;
        List<LegStepBO> steps;
        LegStepBO legStepBO;
        // getOrNull turns an index of -1 or list.size() into null, so the first leg asked with
        // previous and the last leg asked without it take the end-of-list branch below instead of
        // throwing.
        RouteDetailsVO routeDetailsVO = (RouteDetailsVO) CollectionsKt.getOrNull(list, previous ? i - 1 : i + 1);
        if (routeDetailsVO != null) {
            PlanItinararyLegBO planItinararyLegBO = routeDetailsVO.getLeg();
            PlanItinararyLegBO.PlanItinararyLegModeBO planItinararyLegModeBO;
            if (planItinararyLegBO != null) {
                planItinararyLegModeBO = planItinararyLegBO.legMode();
            } else {
                planItinararyLegModeBO = null;
            }
            PlanItinararyLegBO.PlanItinararyLegModeBO planItinararyLegModeBO3 = PlanItinararyLegBO.PlanItinararyLegModeBO.Walk;
            // A null leg or a null mode is not Walk, so such a neighbour takes the origin-name
            // branch further down.
            if (planItinararyLegModeBO == planItinararyLegModeBO3) {
                // Walking neighbour: prefer the step where the walk enters or leaves a station
                if (previous) {
                    PlanItinararyLegBO leg = routeDetailsVO.getLeg();
                    if (leg != null && (steps = leg.getSteps()) != null) {
                        legStepBO = null;
                        Iterator<LegStepBO> it = steps.iterator();
                        while (it.hasNext()) {
                            LegStepBO next = it.next();
                            // The scan runs front to back, so among several ENTER_STATION steps
                            // the first wins; with none, the search moves on to transfer steps.
                            if (next.getRelativeDirection() == StepDirectionBO.ENTER_STATION) {
                                legStepBO = next;
                                break;
                            }
                        }
                        if (legStepBO != null) {
                            return context.getString(ResourceIds2.enterStationLabel) + " " + legStepBO.getStreetName();
                        }
                    }
                } else {
                    PlanItinararyLegBO leg2 = routeDetailsVO.getLeg();
                    if (leg2 != null && (steps = leg2.getSteps()) != null) {
                        legStepBO = null;
                        Iterator<LegStepBO> it2 = steps.iterator();
                        while (it2.hasNext()) {
                            LegStepBO next = it2.next();
                            // The same forward scan, here for the first EXIT_STATION step of the
                            // following walk.
                            if (next.getRelativeDirection() == StepDirectionBO.EXIT_STATION) {
                                legStepBO = next;
                                break;
                            }
                        }
                        if (legStepBO != null) {
                            return context.getString(ResourceIds2.exitStationLabel) + " " + legStepBO.getStreetName();
                        }
                    }
                }
                if (previous) {
                    PlanItinararyLegBO leg3 = routeDetailsVO.getLeg();
                    if (leg3 != null && (steps = leg3.getSteps()) != null) {
                        legStepBO = null;
                        // Starting the ListIterator at size() and stepping with previous() finds
                        // the last TRANSFER_STATION step of the preceding walk, the one nearest to
                        // leg i.
                        ListIterator<LegStepBO> listIterator = steps.listIterator(steps.size());
                        while (listIterator.hasPrevious()) {
                            LegStepBO candidate = listIterator.previous();
                            if (candidate.getRelativeDirection() == StepDirectionBO.TRANSFER_STATION) {
                                legStepBO = candidate;
                                break;
                            }
                        }
                        if (legStepBO != null) {
                            return context.getString(ResourceIds2.transferStationLabel) + " " + legStepBO.getStreetName();
                        }
                    }
                } else {
                    PlanItinararyLegBO leg4 = routeDetailsVO.getLeg();
                    if (leg4 != null && (steps = leg4.getSteps()) != null) {
                        legStepBO = null;
                        // This forward scan finds the first TRANSFER_STATION step of the following
                        // walk, again the one nearest to leg i.
                        Iterator<LegStepBO> it3 = steps.iterator();
                        while (it3.hasNext()) {
                            LegStepBO candidate = it3.next();
                            if (candidate.getRelativeDirection() == StepDirectionBO.TRANSFER_STATION) {
                                legStepBO = candidate;
                                break;
                            }
                        }
                        if (legStepBO != null) {
                            return context.getString(ResourceIds2.transferStationLabel) + " " + legStepBO.getStreetName();
                        }
                    }
                }
                // No station step matched, so the plain enter or exit label is paired with the
                // street of the walk's step nearest to leg i.
                if (previous) {
                    string = context.getString(ResourceIds2.enterStationLabel);
                } else {
                    string = context.getString(ResourceIds2.exitStationLabel);
                }
                // This stays empty when the walk has no steps, an empty step list or a nearest
                // step with no street name, which leaves the label followed by a lone space.
                String streetName3 = "";
                if (previous) {
                    PlanItinararyLegBO leg5 = routeDetailsVO.getLeg();
                    if (leg5 != null && (steps = leg5.getSteps()) != null) {
                        legStepBO = CollectionsKt.lastOrNull(steps);
                        if (legStepBO != null && (streetName = legStepBO.getStreetName()) != null) {
                            streetName3 = streetName;
                        }
                    }
                } else {
                    PlanItinararyLegBO leg6 = routeDetailsVO.getLeg();
                    if (leg6 != null && (steps = leg6.getSteps()) != null) {
                        legStepBO = CollectionsKt.firstOrNull(steps);
                        if (legStepBO != null && (streetName = legStepBO.getStreetName()) != null) {
                            streetName3 = streetName;
                        }
                    }
                }
                return string + " " + streetName3;
            }
            // Reached when the neighbour is not a walk. The label is leg i's origin name whether
            // previous is set or not, and i must be a valid index here because get has no bounds
            // check.
            PlanItinararyLegBO leg7 = ((RouteDetailsVO) list.get(i)).getLeg();
            if (leg7 != null) {
                PlanItinararyPlaceBO from = leg7.getFrom();
                if (from != null) {
                    String name = from.getName();
                    if (name != null) {
                        return name;
                    }
                }
            }
            // Also returned when leg i has no leg, no origin or no name.
            return "";
        }
        // No neighbour exists, so leg i is the first entry (previous) or the last (not previous).
        // Example: with three legs, i = 0 with previous gives the enter label plus leg 0's origin
        // name, and i = 2 without previous gives the exit label plus leg 2's destination name.
        if (previous) {
            string = context.getString(ResourceIds2.enterStationLabel);
        } else {
            string = context.getString(ResourceIds2.exitStationLabel);
        }
        String name = null;
        if (previous) {
            PlanItinararyLegBO leg10 = ((RouteDetailsVO) list.get(i)).getLeg();
            if (leg10 != null) {
                PlanItinararyPlaceBO from = leg10.getFrom();
                if (from != null) {
                    name = from.getName();
                }
            }
            // A missing name leaves the label followed by a single space.
            return string + ' ' + (name != null ? name : "");
        }
        PlanItinararyLegBO leg11 = ((RouteDetailsVO) list.get(i)).getLeg();
        if (leg11 != null) {
            PlanItinararyPlaceBO to = leg11.getTo();
            if (to != null) {
                name = to.getName();
            }
        }
        return string + ' ' + (name != null ? name : "");
    }

    /**
     * True only when the bus line alert list has at least one entry.
     */
    public static final boolean hasBusLineAlerts(final RouteDetailsVO routeDetailsVO) {
        if (!routeDetailsVO.getBusLineAlerts().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * True if either the origin or the destination bus stop alert list is non-empty; the
     * destination list is read only when the origin list is empty.
     */
    public static final boolean hasBusStopAlerts(final RouteDetailsVO routeDetailsVO) {
        if (!routeDetailsVO.getBusStopsOriginAlerts().isEmpty()) {
            return true;
        }
        if (!routeDetailsVO.getBusStopsDestinationAlerts().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * This is the metro counterpart of hasBusLineAlerts.
     */
    public static final boolean hasMetroLineAlerts(final RouteDetailsVO routeDetailsVO) {
        if (!routeDetailsVO.getMetroLineAlerts().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * True if either the origin or the destination metro station alert list is non-empty, with the
     * origin list checked first.
     */
    public static final boolean hasMetroStationAlerts(final RouteDetailsVO routeDetailsVO) {
        if (!routeDetailsVO.getMetroStationsOriginAlerts().isEmpty()) {
            return true;
        }
        if (!routeDetailsVO.getMetroStationsDestinationAlerts().isEmpty()) {
            return true;
        }
        return false;
    }
}
