/*
 * Static helpers, each taking a LineStopBO or a list of them, that answer questions about a stop,
 * mostly from its transit namespace, and build subscription values for it. The single-stop
 * predicates such as isMetroStation, isBusStop and isAmbStop are the building blocks: the list
 * functions reuse them to filter stops, and the code functions filter the same way and then join
 * the kept stops' codes into one comma-separated string. Nothing is shared between calls; every
 * method reads the stop's getters, and only resetLines writes to the stop. Every method first
 * rejects a null receiver through Intrinsics.checkNotNullParameter.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionTransportElementTypeBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSuscriptionKt;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LineStopKt {
    public static final boolean isFavourite(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        // A stop counts as a favourite exactly when a subscription object is attached to it; the
        // subscription's contents are not checked.
        return lineStopBO.getJotmbeSubscription() != null;
    }

    public static final boolean canBeSubscribed(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        // Nine namespaces can be subscribed to and every other namespace gives false; a null
        // namespace would throw NullPointerException in this enum switch rather than reach
        // default.
        switch (lineStopBO.getTransitNamespace()) {
            case bus:
            case bad:
            case amb:
            case metro:
            case fgc:
            case tbesos:
            case tbaix:
            case rodalies:
            case funicular:
                return true;
            default:
                return false;
        }
    }

    public static final boolean canReceivedSubscriptionAlerts(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        // This set is narrower than the one in canBeSubscribed: amb, fgc, tbesos, tbaix, rodalies
        // and funicular stops can be subscribed to but give false here.
        switch (lineStopBO.getTransitNamespace()) {
            case bus:
            case bad:
            case metro:
                return true;
            default:
                return false;
        }
    }

    public static final void resetLines(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        // An empty list is stored rather than null, so code that later iterates the stop's lines
        // still gets a usable list.
        lineStopBO.setLines(CollectionsKt.emptyList());
    }

    public static final boolean isMetroStation(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        return lineStopBO.getTransitNamespace() == TransitNamespaceTypeBO.metro;
    }

    public static final boolean isRodalies(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        return lineStopBO.getTransitNamespace() == TransitNamespaceTypeBO.rodalies;
    }

    public static final boolean isMetroStationAccesible(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        // Both conditions must hold: accessibility must be exactly 1 and the namespace must be
        // metro, so a bus stop with accessibility 1 still gives false.
        return lineStopBO.getAccesibility() == 1 && isMetroStation(lineStopBO);
    }

    public static final boolean isBusOnDemandStop(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        // This test and isBadStop compare against the same namespace, bad, so the two always
        // return the same value.
        return lineStopBO.getTransitNamespace() == TransitNamespaceTypeBO.bad;
    }

    public static final boolean isAmbStop(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        return lineStopBO.getTransitNamespace() == TransitNamespaceTypeBO.amb;
    }

    public static final boolean isBadStop(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        return lineStopBO.getTransitNamespace() == TransitNamespaceTypeBO.bad;
    }

    public static final boolean isBusStop(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        return lineStopBO.getTransitNamespace() == TransitNamespaceTypeBO.bus;
    }

    public static final boolean isTBesos(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        return lineStopBO.getTransitNamespace() == TransitNamespaceTypeBO.tbesos;
    }

    public static final boolean isFgc(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        return lineStopBO.getTransitNamespace() == TransitNamespaceTypeBO.fgc;
    }

    public static final boolean isTbaix(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        return lineStopBO.getTransitNamespace() == TransitNamespaceTypeBO.tbaix;
    }

    public static final boolean isTram(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        // Either of two namespaces, tbesos or tbaix, counts as tram; isTBesos and isTbaix each
        // test only one of them.
        return lineStopBO.getTransitNamespace() == TransitNamespaceTypeBO.tbesos || lineStopBO.getTransitNamespace() == TransitNamespaceTypeBO.tbaix;
    }

    public static final boolean hasLineTransfers(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        // isEmpty is called directly on the returned list, so a null list from the getter would
        // throw here instead of giving false; the same holds in hasStopTransfers.
        return !lineStopBO.getLineTransfers().isEmpty();
    }

    public static final boolean hasStopTransfers(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        return !lineStopBO.getStopTransfers().isEmpty();
    }

    public static final boolean hasStopAlerts(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        Collection has = lineStopBO.getMetroStationAlerts();
        // Null and empty count the same way for both lists, and bus alerts are read only when the
        // metro station alerts are null or empty. For example, null metro alerts with one bus
        // alert returns true, and two empty lists return false.
        if ((has == null || has.isEmpty()) && ((has = lineStopBO.getBusAlerts()) == null || has.isEmpty())) {
            return false;
        }
        return true;
    }

    public static final boolean isBus(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        // Three namespaces count as bus here, bus, bad and amb; isBusTmbOrAmb below leaves out
        // bad.
        return lineStopBO.getTransitNamespace() == TransitNamespaceTypeBO.bus || lineStopBO.getTransitNamespace() == TransitNamespaceTypeBO.bad || lineStopBO.getTransitNamespace() == TransitNamespaceTypeBO.amb;
    }

    public static final boolean isBusTmbOrAmb(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        return lineStopBO.getTransitNamespace() == TransitNamespaceTypeBO.amb || lineStopBO.getTransitNamespace() == TransitNamespaceTypeBO.bus;
    }

    public static final String getCoreLineElementTypeString(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        // The three bus namespaces map to STOP; every other namespace, metro and rodalies
        // included, maps to STATION.
        switch (lineStopBO.getTransitNamespace()) {
            case bus:
            case bad:
            case amb:
                return CoreLineElementTypeBO.STOP.getValue();
            default:
                return CoreLineElementTypeBO.STATION.getValue();
        }
    }

    public static final IJotmbeSubscriptionBO getIJotmbeSubscription(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        return new IJotmbeSubscriptionBO.STOP(lineStopBO);
    }

    public static final JotmbeSubscriptionBO getNewJotmbeSubscription(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        List fields = CollectionsKt.emptyList();
        String code = lineStopBO.getCode();
        String elementName = lineStopBO.getElementName();
        JotmbeSubscriptionElementTypeBO elementType = JotmbeSubscriptionElementTypeBO.STOP;
        JotmbeSubscriptionTransportElementTypeBO jotmbeSubscriptionTransportElementType = LineBOKt.getJotmbeSubscriptionTransportElementType(lineStopBO.getTransitNamespace());
        // A brand-new subscription for this stop: the stop's name and code, element type STOP, a
        // transport type that LineBOKt derives from the namespace, and no fields. The first
        // argument is a fixed empty string and is not taken from the stop.
        return new JotmbeSubscriptionBO("", elementName, code, elementType, jotmbeSubscriptionTransportElementType, fields);
    }

    public static final boolean isAlertSubscriptionEnabled(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        JotmbeSubscriptionBO jotmbeSubscription = lineStopBO.getJotmbeSubscription();
        // A stop with no subscription attached reports alerts as disabled without calling the
        // subscription helper.
        if (jotmbeSubscription != null) {
            return JotmbeSuscriptionKt.hasSubscriptionAlertsEnabled(jotmbeSubscription);
        }
        return false;
    }

    public static final boolean mustShowStop(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        // A stop is shown only when its day type equals its represented day type;
        // getFilteredStopsByDay uses this test.
        return lineStopBO.getIdDayType() == lineStopBO.getIdDayRepresentedType();
    }

    public static final List<LineStopBO> getFilteredStopsByDay(List<LineStopBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // The stops that pass mustShowStop are copied into a new list, which is then sorted by
        // order. For example, kept orders 3, 1, 2 come back as 1, 2, 3.
        Iterable stops = list;
        Collection collection = new ArrayList();
        Iterator it = stops.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            LineStopBO stop = (LineStopBO) element;
            if (mustShowStop(stop)) {
                collection.add(element);
            }
        }
        Iterable filtered = (List) collection;
        return CollectionsKt.sortedWith(filtered, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // compareValues treats a null order as smaller than any number, so stops without
                // an order come first; sortedWith is stable, so stops with equal order keep their
                // input order.
                return ComparisonsKt.compareValues(((LineStopBO) first).getOrder(), ((LineStopBO) second).getOrder());
            }
        });
    }

    public static final List<LineStopBO> getStopsByRouteId(List<LineStopBO> list, String routeId) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(routeId, "routeId");
        Iterable stops = list;
        Collection collection = new ArrayList();
        Iterator it = stops.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            LineStopBO stop = (LineStopBO) element;
            // areEqual compares null-safely; because routeId is never null, stops with a null
            // route id are dropped. The result is sorted by order in the same way as
            // getFilteredStopsByDay.
            if (Intrinsics.areEqual(stop.getRouteId(), routeId)) {
                collection.add(element);
            }
        }
        Iterable filtered = (List) collection;
        return CollectionsKt.sortedWith(filtered, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return ComparisonsKt.compareValues(((LineStopBO) first).getOrder(), ((LineStopBO) second).getOrder());
            }
        });
    }

    public static final List<LineStopBO> getMetroStations(List<LineStopBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable stops = list;
        Collection filtered = new ArrayList();
        Iterator it = stops.iterator();
        // Unlike the two functions above, this list filter and the ones below return a new list in
        // input order and do not sort. An empty input gives an empty list.
        while (it.hasNext()) {
            Object element = it.next();
            LineStopBO stop = (LineStopBO) element;
            if (isMetroStation(stop)) {
                filtered.add(element);
            }
        }
        return (List) filtered;
    }

    public static final List<LineStopBO> getRodaliesStations(List<LineStopBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable stops = list;
        Collection filtered = new ArrayList();
        Iterator it = stops.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            LineStopBO stop = (LineStopBO) element;
            if (isRodalies(stop)) {
                filtered.add(element);
            }
        }
        return (List) filtered;
    }

    public static final List<LineStopBO> getTBesosStations(List<LineStopBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable stops = list;
        Collection filtered = new ArrayList();
        Iterator it = stops.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            LineStopBO stop = (LineStopBO) element;
            if (isTBesos(stop)) {
                filtered.add(element);
            }
        }
        return (List) filtered;
    }

    public static final List<LineStopBO> getTBaixStations(List<LineStopBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable stops = list;
        Collection filtered = new ArrayList();
        Iterator it = stops.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            LineStopBO stop = (LineStopBO) element;
            if (isTbaix(stop)) {
                filtered.add(element);
            }
        }
        return (List) filtered;
    }

    public static final List<LineStopBO> getFgcStations(List<LineStopBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable stops = list;
        Collection filtered = new ArrayList();
        Iterator it = stops.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            LineStopBO stop = (LineStopBO) element;
            if (isFgc(stop)) {
                filtered.add(element);
            }
        }
        return (List) filtered;
    }

    public static final List<LineStopBO> getBusStops(List<LineStopBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable stops = list;
        Collection filtered = new ArrayList();
        Iterator it = stops.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            LineStopBO stop = (LineStopBO) element;
            if (isBusStop(stop)) {
                filtered.add(element);
            }
        }
        return (List) filtered;
    }

    public static final List<LineStopBO> getAmbStops(List<LineStopBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable stops = list;
        Collection filtered = new ArrayList();
        Iterator it = stops.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            LineStopBO stop = (LineStopBO) element;
            if (isAmbStop(stop)) {
                filtered.add(element);
            }
        }
        return (List) filtered;
    }

    public static final String getTMBBusStopCodes(List<LineStopBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable stops = list;
        Collection filtered = new ArrayList();
        Iterator it = stops.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            LineStopBO stop = (LineStopBO) element;
            if (isBusStop(stop)) {
                filtered.add(element);
            }
        }
        // A separator of "," with an empty prefix and suffix and a limit of -1 (no limit) means
        // the "..." marker is never used. For example, bus stops with codes 12 and 34 give
        // "12,34", and a list with no bus stops gives "". Only namespace bus is kept, so amb and
        // bad stops are left out here.
        return CollectionsKt.joinToString(filtered, ",", "", "", -1, "...", stop -> ((LineStopBO) stop).getCode());
    }

    public static final String getAMBBusStopCodes(List<LineStopBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable stops = list;
        Collection filtered = new ArrayList();
        Iterator it = stops.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            LineStopBO stop = (LineStopBO) element;
            if (isAmbStop(stop)) {
                filtered.add(element);
            }
        }
        // The same join as getTMBBusStopCodes, but it keeps only amb stops, so the two strings
        // never share a stop.
        return CollectionsKt.joinToString(filtered, ",", "", "", -1, "...", stop -> ((LineStopBO) stop).getCode());
    }

    public static final String getMetroStationCodes(List<LineStopBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable stops = list;
        Collection filtered = new ArrayList();
        Iterator it = stops.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            LineStopBO stop = (LineStopBO) element;
            if (isMetroStation(stop)) {
                filtered.add(element);
            }
        }
        // The code functions from here to the end differ only in the predicate used as the filter;
        // each one joins in input order without sorting.
        return CollectionsKt.joinToString(filtered, ",", "", "", -1, "...", stop -> ((LineStopBO) stop).getCode());
    }

    public static final String getFgcStopCodes(List<LineStopBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable stops = list;
        Collection filtered = new ArrayList();
        Iterator it = stops.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            LineStopBO stop = (LineStopBO) element;
            if (isFgc(stop)) {
                filtered.add(element);
            }
        }
        return CollectionsKt.joinToString(filtered, ",", "", "", -1, "...", stop -> ((LineStopBO) stop).getCode());
    }

    public static final String getRodaliesStationCodes(List<LineStopBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable stops = list;
        Collection filtered = new ArrayList();
        Iterator it = stops.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            LineStopBO stop = (LineStopBO) element;
            if (isRodalies(stop)) {
                filtered.add(element);
            }
        }
        return CollectionsKt.joinToString(filtered, ",", "", "", -1, "...", stop -> ((LineStopBO) stop).getCode());
    }

    public static final String getTBesosStationCodes(List<LineStopBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable stops = list;
        Collection filtered = new ArrayList();
        Iterator it = stops.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            LineStopBO stop = (LineStopBO) element;
            if (isTBesos(stop)) {
                filtered.add(element);
            }
        }
        return CollectionsKt.joinToString(filtered, ",", "", "", -1, "...", stop -> ((LineStopBO) stop).getCode());
    }

    public static final String getTBaixStationCodes(List<LineStopBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable stops = list;
        Collection filtered = new ArrayList();
        Iterator it = stops.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            LineStopBO stop = (LineStopBO) element;
            if (isTbaix(stop)) {
                filtered.add(element);
            }
        }
        return CollectionsKt.joinToString(filtered, ",", "", "", -1, "...", stop -> ((LineStopBO) stop).getCode());
    }

    public static final String getSubscriptionStopNameWithCode(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        JotmbeSubscriptionBO jotmbeSubscription = lineStopBO.getJotmbeSubscription();
        String description;
        // The subscription's description wins when a subscription exists and its description is
        // not null; in every other case the stop's own element name is used.
        if (jotmbeSubscription == null || (description = jotmbeSubscription.getDescription()) == null) {
            description = lineStopBO.getElementName();
        }
        // The name is followed by the code in parentheses. For example, name "Central" with code
        // "42" gives "Central (42)".
        return description + " (" + lineStopBO.getCode() + ")";
    }
}
