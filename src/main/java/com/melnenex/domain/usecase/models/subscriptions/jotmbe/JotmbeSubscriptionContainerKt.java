/*
 * Static helpers whose first argument plays the receiver (checked as "<this>") and which tie
 * subscription records to the lines and stops held by a JotmbeSubscriptionContainerBO. The two
 * mapSubscriptions functions join raw lines or stops with subscription records through a (code,
 * transport type) key and attach each matched record. getSubscriptionsForLine,
 * getSubscriptionsForStop and hasSubscriptionAlertsEnabled then see only records already attached,
 * by scanning the container's lists in order. mapBusAlerts and mapMetroAlerts write alert data
 * into those same LineBO and LineStopBO objects in place, so the element objects are the state
 * these functions share.
 */
package com.melnenex.domain.usecase.models.subscriptions.jotmbe;

import com.melnenex.domain.repositories.models.transit.LineDTO;
import com.melnenex.domain.usecase.models.transportInfo.BusDataBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBOKt;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt;
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertDataBOKt;
import com.melnenex.domain.usecase.models.transportInfo.MetroDataBO;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

import app.transit.mapping2.TransitLineMapperKt;

import kotlin.text.StringsKt;

public final class JotmbeSubscriptionContainerKt {

    /**
     * Returns the IJotmbeSubscriptionBO form of the first container entry matching the given
     * subscription, or null if none does. A LINE is matched by its transport code against each
     * line's number, and a STOP by its transport code against each stop's code. Unlike
     * getSubscriptionsForLine, the transit namespace is not compared here.
     */
    public static final IJotmbeSubscriptionBO getOriginalSubscription(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO, IJotmbeSubscriptionBO subscription) {
        Intrinsics.checkNotNullParameter(jotmbeSubscriptionContainerBO, "<this>");
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        if (subscription instanceof IJotmbeSubscriptionBO.LINE) {
            IJotmbeSubscriptionBO.LINE line = (IJotmbeSubscriptionBO.LINE) subscription;
            for (LineBO lineBO : jotmbeSubscriptionContainerBO.getLineSubcriptions()) {
                // A null line number is compared as an empty string, so such a line never matches
                // a null transport code.
                if (Intrinsics.areEqual(line.getTransportCode(), lineBO.getNumber() == null ? "" : lineBO.getNumber())) {
                    return LineBOKt.getIJotmbeSubscription(lineBO);
                }
            }
            return null;
        }
        // Subscriptions that are neither LINE nor STOP cannot be matched, so they throw
        // NoWhenBranchMatchedException instead of returning null.
        if (!(subscription instanceof IJotmbeSubscriptionBO.STOP)) {
            throw new NoWhenBranchMatchedException();
        }
        IJotmbeSubscriptionBO.STOP stop = (IJotmbeSubscriptionBO.STOP) subscription;
        for (LineStopBO lineStopBO : jotmbeSubscriptionContainerBO.getStopSubscriptions()) {
            if (Intrinsics.areEqual(stop.getTransportCode(), lineStopBO.getCode())) {
                return LineStopKt.getIJotmbeSubscription(lineStopBO);
            }
        }
        return null;
    }

    /**
     * Both the code and the namespace must match, so two lines sharing a code in different
     * namespaces stay apart. The attached subscription is returned, which is null if none was
     * attached. The result is also null when no line matches.
     */
    public static final JotmbeSubscriptionBO getSubscriptionsForLine(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO, LineBO line) {
        Intrinsics.checkNotNullParameter(jotmbeSubscriptionContainerBO, "<this>");
        Intrinsics.checkNotNullParameter(line, "line");
        for (LineBO lineBO : jotmbeSubscriptionContainerBO.getLineSubcriptions()) {
            if (Intrinsics.areEqual(lineBO.getCode(), line.getCode()) && lineBO.getTransitNamespace() == line.getTransitNamespace()) {
                return lineBO.getJotmbeSubscription();
            }
        }
        return null;
    }

    /**
     * Same rule as getSubscriptionsForLine, applied to stops: the code and the namespace must both
     * match, and the first hit's attached subscription is returned, which may be null.
     */
    public static final JotmbeSubscriptionBO getSubscriptionsForStop(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO, LineStopBO lineStop) {
        Intrinsics.checkNotNullParameter(jotmbeSubscriptionContainerBO, "<this>");
        Intrinsics.checkNotNullParameter(lineStop, "lineStop");
        for (LineStopBO lineStopBO : jotmbeSubscriptionContainerBO.getStopSubscriptions()) {
            if (Intrinsics.areEqual(lineStopBO.getCode(), lineStop.getCode()) && lineStopBO.getTransitNamespace() == lineStop.getTransitNamespace()) {
                return lineStopBO.getJotmbeSubscription();
            }
        }
        return null;
    }

    /**
     * Mutates the container's bus stops and bus lines in place, replacing their bus alerts with
     * those taken from alertData. Elements of other kinds are left untouched.
     */
    public static final void mapBusAlerts(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO, BusDataBO alertData) {
        Intrinsics.checkNotNullParameter(jotmbeSubscriptionContainerBO, "<this>");
        Intrinsics.checkNotNullParameter(alertData, "alertData");
        for (LineStopBO lineStopBO : jotmbeSubscriptionContainerBO.getStopSubscriptions()) {
            if (LineStopKt.isBus(lineStopBO)) {
                // Stop alerts are looked up by an integer code: for example "1234" gives 1234,
                // while "12A" gives null and that stop keeps whatever alerts it had before.
                Integer stopCode = StringsKt.toIntOrNull(lineStopBO.getCode());
                if (stopCode != null) {
                    lineStopBO.setBusAlerts(alertData.getAlterationsForStopCode(stopCode.intValue()));
                }
            }
        }
        for (LineBO lineBO : jotmbeSubscriptionContainerBO.getLineSubcriptions()) {
            if (LineBOKt.isBusLine(lineBO)) {
                // Line alerts are looked up by the string form of the line code, with no numeric
                // parsing.
                lineBO.setBusAlerts(alertData.getAlterationsForLineCode(String.valueOf(lineBO.getCode())));
            }
        }
    }

    /**
     * Builds one new LineBO for each subscription whose (element, transport) pair matches a line's
     * (number, transport type). The output follows the order of the subscriptions, not the order
     * of the lines. Subscriptions with no matching line are dropped, and two subscriptions with
     * the same key yield two separate LineBO objects.
     */
    public static final List<LineBO> mapSubscriptionsLinesToBO(List<LineDTO> list, List<JotmbeSubscriptionBO> subscriptions) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        // Sizes the map so that every line fits under the 0.75 load factor without rehashing; for
        // example, 30 lines give a capacity of 41. Any value below 16 is raised to 16.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        // Lines indexed by (number, transport type) so subscriptions can be matched to them
        LinkedHashMap lines = new LinkedHashMap(mapCapacity);
        for (LineDTO lineDTO : list) {
            // When two lines share the same number and transport type, the later one overwrites
            // the earlier, so only the last can be matched.
            lines.put(TuplesKt.to(lineDTO.getNumber(), getJotmbeSubscriptionTransportElementType(lineDTO)), lineDTO);
        }
        ArrayList<LineBO> arrayList = new ArrayList<>();
        for (JotmbeSubscriptionBO jotmbeSubscriptionBO : subscriptions) {
            // Pair equality needs both parts to match, so the same number under BUS and under
            // METRO resolves to different lines.
            LineDTO lineWithSubscription = (LineDTO) lines.get(TuplesKt.to(jotmbeSubscriptionBO.getElement(), jotmbeSubscriptionBO.getTransport()));
            if (lineWithSubscription != null) {
                // The DTO is converted afresh for each match, so the subscription is attached to a
                // new LineBO and never to the DTO.
                LineBO lineBO = TransitLineMapperKt.toLineBO(lineWithSubscription);
                lineBO.setJotmbeSubscription(jotmbeSubscriptionBO);
                arrayList.add(lineBO);
            }
        }
        return arrayList;
    }

    /**
     * Unlike the line variant, this attaches each matched subscription to the input stop objects
     * themselves and returns those same objects. If two subscriptions hit one stop, that stop ends
     * up holding the last subscription and appears twice in the result.
     */
    public static final List<LineStopBO> mapSubscriptionsLineStops(List<LineStopBO> list, List<JotmbeSubscriptionBO> subscriptions) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        Iterable<LineStopBO> iterable = list;
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        // Stops indexed by (code, transport type) so subscriptions can be matched to them
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        for (LineStopBO stop : iterable) {
            // Stops sharing a code and transport type collapse to the last one, as in the line
            // map.
            linkedHashMap.put(TuplesKt.to(stop.getCode(), getJotmbeSubscriptionTransportElementType(stop)), stop);
        }
        ArrayList<LineStopBO> arrayList = new ArrayList<>();
        for (JotmbeSubscriptionBO jotmbeSubscriptionBO : subscriptions) {
            LineStopBO lineStopBO = (LineStopBO) linkedHashMap.get(TuplesKt.to(jotmbeSubscriptionBO.getElement(), jotmbeSubscriptionBO.getTransport()));
            if (lineStopBO != null) {
                lineStopBO.setJotmbeSubscription(jotmbeSubscriptionBO);
                arrayList.add(lineStopBO);
            }
        }
        return arrayList;
    }

    /**
     * Maps each transport type to the value of its namespace; for example, BUS_AMB gives the amb
     * value and TRAMBESOS gives the tbesos value. All eight constants are listed, so the default
     * branch throws only for a constant missing from this switch.
     */
    public static final String toTransitNamespaceString(JotmbeSubscriptionTransportElementTypeBO jotmbeSubscriptionTransportElementTypeBO) {
        Intrinsics.checkNotNullParameter(jotmbeSubscriptionTransportElementTypeBO, "<this>");
        switch (jotmbeSubscriptionTransportElementTypeBO) {
            case METRO:
                return TransitNamespaceTypeBO.metro.getValue();
            case BUS:
                return TransitNamespaceTypeBO.bus.getValue();
            case BUS_AMB:
                return TransitNamespaceTypeBO.amb.getValue();
            case BAD:
                return TransitNamespaceTypeBO.bad.getValue();
            case RODALIES:
                return TransitNamespaceTypeBO.rodalies.getValue();
            case FGC:
                return TransitNamespaceTypeBO.fgc.getValue();
            case TRAMBESOS:
                return TransitNamespaceTypeBO.tbesos.getValue();
            case TRAMBAIX:
                return TransitNamespaceTypeBO.tbaix.getValue();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final boolean hasStopSubscriptions(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO) {
        Intrinsics.checkNotNullParameter(jotmbeSubscriptionContainerBO, "<this>");
        return !jotmbeSubscriptionContainerBO.getStopSubscriptions().isEmpty();
    }

    public static final boolean hasLinesSubscriptions(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO) {
        Intrinsics.checkNotNullParameter(jotmbeSubscriptionContainerBO, "<this>");
        return !jotmbeSubscriptionContainerBO.getLineSubcriptions().isEmpty();
    }

    /**
     * Stops are checked first, and the method returns true as soon as either list is non-empty.
     */
    public static final boolean hasSubscriptions(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO) {
        Intrinsics.checkNotNullParameter(jotmbeSubscriptionContainerBO, "<this>");
        if (hasStopSubscriptions(jotmbeSubscriptionContainerBO)) {
            return true;
        }
        return hasLinesSubscriptions(jotmbeSubscriptionContainerBO);
    }

    /**
     * Returns true when any line or stop carries an attached subscription whose alerts are
     * enabled. Elements without a subscription are skipped, and empty lists give false. Both lists
     * are scanned, each stopping at its first enabled subscription.
     */
    public static final boolean hasSubscriptionAlertsEnabled(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO) {
        Intrinsics.checkNotNullParameter(jotmbeSubscriptionContainerBO, "<this>");
        Iterable linesSubscriptions = jotmbeSubscriptionContainerBO.getLineSubcriptions();
        boolean hasLineAlerts = false;
        // The loop is skipped only for an empty Collection; any other Iterable is always walked.
        if (!(linesSubscriptions instanceof Collection) || !((Collection) linesSubscriptions).isEmpty()) {
            Iterator lineIterator = linesSubscriptions.iterator();
            while (true) {
                if (!lineIterator.hasNext()) {
                    break;
                }
                LineBO lineBO = (LineBO) lineIterator.next();
                if (lineBO.getJotmbeSubscription() != null) {
                    JotmbeSubscriptionBO jotmbeSubscription = lineBO.getJotmbeSubscription();
                    Intrinsics.checkNotNull(jotmbeSubscription);
                    if (JotmbeSuscriptionKt.hasSubscriptionAlertsEnabled(jotmbeSubscription)) {
                        hasLineAlerts = true;
                        break;
                    }
                }
            }
        }
        Iterable stopsSubscriptions = jotmbeSubscriptionContainerBO.getStopSubscriptions();
        boolean hasStopAlerts = false;
        if (!(stopsSubscriptions instanceof Collection) || !((Collection) stopsSubscriptions).isEmpty()) {
            Iterator stopIterator = stopsSubscriptions.iterator();
            while (true) {
                if (!stopIterator.hasNext()) {
                    break;
                }
                LineStopBO lineStopBO = (LineStopBO) stopIterator.next();
                if (lineStopBO.getJotmbeSubscription() != null) {
                    JotmbeSubscriptionBO jotmbeSubscription = lineStopBO.getJotmbeSubscription();
                    Intrinsics.checkNotNull(jotmbeSubscription);
                    if (JotmbeSuscriptionKt.hasSubscriptionAlertsEnabled(jotmbeSubscription)) {
                        hasStopAlerts = true;
                        break;
                    }
                }
            }
        }
        return hasLineAlerts || hasStopAlerts;
    }

    /**
     * Collects the stops in the bus, bad and amb namespaces, keeping their container order. The
     * container itself is not changed.
     */
    public static final List<LineStopBO> getBusStopSubscriptions(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO) {
        Intrinsics.checkNotNullParameter(jotmbeSubscriptionContainerBO, "<this>");
        Iterable<LineStopBO> stopSubscriptions = jotmbeSubscriptionContainerBO.getStopSubscriptions();
        ArrayList<LineStopBO> arrayList = new ArrayList<>();
        for (LineStopBO lineStopBO : stopSubscriptions) {
            if (CollectionsKt.listOf(new TransitNamespaceTypeBO[]{TransitNamespaceTypeBO.bus, TransitNamespaceTypeBO.bad, TransitNamespaceTypeBO.amb}).contains(lineStopBO.getTransitNamespace())) {
                arrayList.add(lineStopBO);
            }
        }
        return arrayList;
    }

    /**
     * Keeps only stops in the metro namespace, in container order, as a new list.
     */
    public static final List<LineStopBO> getMetroStationSubscriptions(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO) {
        Intrinsics.checkNotNullParameter(jotmbeSubscriptionContainerBO, "<this>");
        Iterable<LineStopBO> stopSubscriptions = jotmbeSubscriptionContainerBO.getStopSubscriptions();
        ArrayList<LineStopBO> arrayList = new ArrayList<>();
        for (LineStopBO lineStopBO : stopSubscriptions) {
            if (lineStopBO.getTransitNamespace() == TransitNamespaceTypeBO.metro) {
                arrayList.add(lineStopBO);
            }
        }
        return arrayList;
    }

    /**
     * Maps a line's namespace to its transport type, the reverse of toTransitNamespaceString for
     * the eight listed namespaces. Any other namespace falls back to METRO, so
     * mapSubscriptionsLinesToBO keys such a line as METRO.
     */
    public static final JotmbeSubscriptionTransportElementTypeBO getJotmbeSubscriptionTransportElementType(LineDTO lineDTO) {
        Intrinsics.checkNotNullParameter(lineDTO, "<this>");
        switch (lineDTO.getTransitNamespace()) {
            case metro:
                return JotmbeSubscriptionTransportElementTypeBO.METRO;
            case bus:
                return JotmbeSubscriptionTransportElementTypeBO.BUS;
            case amb:
                return JotmbeSubscriptionTransportElementTypeBO.BUS_AMB;
            case bad:
                return JotmbeSubscriptionTransportElementTypeBO.BAD;
            case fgc:
                return JotmbeSubscriptionTransportElementTypeBO.FGC;
            case rodalies:
                return JotmbeSubscriptionTransportElementTypeBO.RODALIES;
            case tbesos:
                return JotmbeSubscriptionTransportElementTypeBO.TRAMBESOS;
            case tbaix:
                return JotmbeSubscriptionTransportElementTypeBO.TRAMBAIX;
            default:
                return JotmbeSubscriptionTransportElementTypeBO.METRO;
        }
    }

    /**
     * Same mapping as the LineDTO overload, applied to a stop's namespace; unlisted namespaces
     * also fall back to METRO.
     */
    public static final JotmbeSubscriptionTransportElementTypeBO getJotmbeSubscriptionTransportElementType(LineStopBO lineStopBO) {
        Intrinsics.checkNotNullParameter(lineStopBO, "<this>");
        switch (lineStopBO.getTransitNamespace()) {
            case metro:
                return JotmbeSubscriptionTransportElementTypeBO.METRO;
            case bus:
                return JotmbeSubscriptionTransportElementTypeBO.BUS;
            case amb:
                return JotmbeSubscriptionTransportElementTypeBO.BUS_AMB;
            case bad:
                return JotmbeSubscriptionTransportElementTypeBO.BAD;
            case fgc:
                return JotmbeSubscriptionTransportElementTypeBO.FGC;
            case rodalies:
                return JotmbeSubscriptionTransportElementTypeBO.RODALIES;
            case tbesos:
                return JotmbeSubscriptionTransportElementTypeBO.TRAMBESOS;
            case tbaix:
                return JotmbeSubscriptionTransportElementTypeBO.TRAMBAIX;
            default:
                return JotmbeSubscriptionTransportElementTypeBO.METRO;
        }
    }

    /**
     * Does for metro what mapBusAlerts does for bus, rewriting alerts in place. Stations whose
     * code is not an integer are skipped and keep their earlier alerts.
     */
    public static final void mapMetroAlerts(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO, MetroDataBO alertData) {
        Intrinsics.checkNotNullParameter(jotmbeSubscriptionContainerBO, "<this>");
        Intrinsics.checkNotNullParameter(alertData, "alertData");
        for (LineStopBO lineStopBO : jotmbeSubscriptionContainerBO.getStopSubscriptions()) {
            if (LineStopKt.isMetroStation(lineStopBO)) {
                Integer stopCode = StringsKt.toIntOrNull(lineStopBO.getCode());
                if (stopCode != null) {
                    lineStopBO.setMetroStationAlerts(MetroAlertDataBOKt.getAlterationsOnlyForStation(alertData, stopCode.intValue()));
                }
            }
        }
        for (LineBO lineBO : jotmbeSubscriptionContainerBO.getLineSubcriptions()) {
            if (LineBOKt.isMetroLine(lineBO)) {
                String lineCode = String.valueOf(lineBO.getCode());
                // The line code is passed as a string, with false as the third argument to
                // getAlterationsForLineCode.
                lineBO.setMetroAlerts(MetroAlertDataBOKt.getAlterationsForLineCode(alertData, lineCode, false));
            }
        }
    }

    /**
     * Keeps only stops in the rodalies namespace, in container order, as a new list.
     */
    public static final List<LineStopBO> getRodaliesStationSubscriptions(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO) {
        Intrinsics.checkNotNullParameter(jotmbeSubscriptionContainerBO, "<this>");
        Iterable<LineStopBO> stopSubscriptions = jotmbeSubscriptionContainerBO.getStopSubscriptions();
        ArrayList<LineStopBO> arrayList = new ArrayList<>();
        for (LineStopBO lineStopBO : stopSubscriptions) {
            if (lineStopBO.getTransitNamespace() == TransitNamespaceTypeBO.rodalies) {
                arrayList.add(lineStopBO);
            }
        }
        return arrayList;
    }

    /**
     * Keeps only stops in the tbesos namespace, in container order.
     */
    public static final List<LineStopBO> getTbesosStationSubscriptions(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO) {
        Intrinsics.checkNotNullParameter(jotmbeSubscriptionContainerBO, "<this>");
        Iterable<LineStopBO> stopSubscriptions = jotmbeSubscriptionContainerBO.getStopSubscriptions();
        ArrayList<LineStopBO> arrayList = new ArrayList<>();
        for (LineStopBO lineStopBO : stopSubscriptions) {
            if (lineStopBO.getTransitNamespace() == TransitNamespaceTypeBO.tbesos) {
                arrayList.add(lineStopBO);
            }
        }
        return arrayList;
    }

    /**
     * Keeps only stops in the tbaix namespace, in container order.
     */
    public static final List<LineStopBO> getTbaixStationSubscriptions(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO) {
        Intrinsics.checkNotNullParameter(jotmbeSubscriptionContainerBO, "<this>");
        Iterable<LineStopBO> stopSubscriptions = jotmbeSubscriptionContainerBO.getStopSubscriptions();
        ArrayList<LineStopBO> arrayList = new ArrayList<>();
        for (LineStopBO lineStopBO : stopSubscriptions) {
            if (lineStopBO.getTransitNamespace() == TransitNamespaceTypeBO.tbaix) {
                arrayList.add(lineStopBO);
            }
        }
        return arrayList;
    }

    /**
     * Keeps only stops in the fgc namespace, in container order.
     */
    public static final List<LineStopBO> getFgcStationSubscriptions(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO) {
        Intrinsics.checkNotNullParameter(jotmbeSubscriptionContainerBO, "<this>");
        Iterable<LineStopBO> stopSubscriptions = jotmbeSubscriptionContainerBO.getStopSubscriptions();
        ArrayList<LineStopBO> arrayList = new ArrayList<>();
        for (LineStopBO lineStopBO : stopSubscriptions) {
            if (lineStopBO.getTransitNamespace() == TransitNamespaceTypeBO.fgc) {
                arrayList.add(lineStopBO);
            }
        }
        return arrayList;
    }

    /**
     * Returns true when any subscribed line is in the bus, bad or metro namespace. Unlike
     * getBusStopSubscriptions, amb is not in this set, so a container holding only amb lines gives
     * false.
     */
    public static final boolean hasAlertsLinesSubscriptions(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO) {
        Intrinsics.checkNotNullParameter(jotmbeSubscriptionContainerBO, "<this>");
        if (jotmbeSubscriptionContainerBO.getLineSubcriptions().isEmpty()) {
            return false;
        }
        Iterable lineSubscriptions = jotmbeSubscriptionContainerBO.getLineSubcriptions();
        ArrayList arrayList = new ArrayList();
        for (Object obj : lineSubscriptions) {
            if (CollectionsKt.contains(CollectionsKt.listOf(new TransitNamespaceTypeBO[]{TransitNamespaceTypeBO.bus, TransitNamespaceTypeBO.bad, TransitNamespaceTypeBO.metro}), ((LineBO) obj).getTransitNamespace())) {
                arrayList.add(obj);
            }
        }
        return !arrayList.isEmpty();
    }

    /**
     * Returns true when any subscribed stop is in the bus, bad or metro namespace; stops in amb or
     * any other namespace do not count.
     */
    public static final boolean hasAlertsStopsSubscriptions(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO) {
        Intrinsics.checkNotNullParameter(jotmbeSubscriptionContainerBO, "<this>");
        if (jotmbeSubscriptionContainerBO.getStopSubscriptions().isEmpty()) {
            return false;
        }
        Iterable stopSubscriptions = jotmbeSubscriptionContainerBO.getStopSubscriptions();
        ArrayList arrayList = new ArrayList();
        for (Object obj : stopSubscriptions) {
            if (CollectionsKt.listOf(new TransitNamespaceTypeBO[]{TransitNamespaceTypeBO.bus, TransitNamespaceTypeBO.bad, TransitNamespaceTypeBO.metro}).contains(((LineStopBO) obj).getTransitNamespace())) {
                arrayList.add(obj);
            }
        }
        return !arrayList.isEmpty();
    }
}
