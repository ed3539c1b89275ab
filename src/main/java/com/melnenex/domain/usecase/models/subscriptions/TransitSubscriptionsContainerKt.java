/*
 * Provides queries and updates over a TransitSubscriptionsContainerBO. The getters merge one or
 * more of its four lists into a new list. Lookup functions find a stored entry by its line number
 * or stop code. The has-checks test for emptiness or enabled alerts, and the last function
 * reorders the bus stops in place. The lookups only read the stored lists, while
 * setSubscriptionForLine writes into the line passed in and the sort rewrites the container's bus
 * stop list.
 */
package com.melnenex.domain.usecase.models.subscriptions;

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSuscriptionKt;
import com.melnenex.domain.usecase.models.transportInfo.BusBO;
import com.melnenex.domain.usecase.models.transportInfo.BusStopBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroStationBO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TransitSubscriptionsContainerKt {
    /**
     * Builds a fresh list in a fixed order: metro lines, bus lines, metro stations, then bus
     * stops. Changing the returned list leaves the container alone, but its elements are the
     * stored objects themselves.
     */
    public static final List<ISubscriptionBO> getAllSubscriptions(TransitSubscriptionsContainerBO transitSubscriptionsContainerBO) {
        Intrinsics.checkNotNullParameter(transitSubscriptionsContainerBO, "<this>");
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(transitSubscriptionsContainerBO.getMetroLines());
        arrayList.addAll(transitSubscriptionsContainerBO.getBusLines());
        arrayList.addAll(transitSubscriptionsContainerBO.getMetroStations());
        arrayList.addAll(transitSubscriptionsContainerBO.getBusStops());
        return arrayList;
    }

    /**
     * Copies only the bus lines into a new list typed as ISubscriptionBO.
     */
    public static final List<ISubscriptionBO> getBusLinesSubscriptions(TransitSubscriptionsContainerBO transitSubscriptionsContainerBO) {
        Intrinsics.checkNotNullParameter(transitSubscriptionsContainerBO, "<this>");
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(transitSubscriptionsContainerBO.getBusLines());
        return arrayList;
    }

    /**
     * Bus lines come first, then bus stops.
     */
    public static final List<ISubscriptionBO> getBusSubscriptions(TransitSubscriptionsContainerBO transitSubscriptionsContainerBO) {
        Intrinsics.checkNotNullParameter(transitSubscriptionsContainerBO, "<this>");
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(transitSubscriptionsContainerBO.getBusLines());
        arrayList.addAll(transitSubscriptionsContainerBO.getBusStops());
        return arrayList;
    }

    /**
     * Copies only the metro lines into a new list.
     */
    public static final List<ISubscriptionBO> getMetroLinesSubscriptions(TransitSubscriptionsContainerBO transitSubscriptionsContainerBO) {
        Intrinsics.checkNotNullParameter(transitSubscriptionsContainerBO, "<this>");
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(transitSubscriptionsContainerBO.getMetroLines());
        return arrayList;
    }

    /**
     * Metro lines come first, then metro stations.
     */
    public static final List<ISubscriptionBO> getMetroSubscriptions(TransitSubscriptionsContainerBO transitSubscriptionsContainerBO) {
        Intrinsics.checkNotNullParameter(transitSubscriptionsContainerBO, "<this>");
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(transitSubscriptionsContainerBO.getMetroLines());
        arrayList.addAll(transitSubscriptionsContainerBO.getMetroStations());
        return arrayList;
    }

    /**
     * Finds the stored entry matching the given subscription. Its runtime type picks which single
     * list is searched. Lines match the subscription element against the stored number, and stops
     * and stations match it against the stored code. The first match wins. Another type, or no
     * match, gives null. For example, a BusBO whose element is "7" returns the first stored bus
     * line numbered "7", and the metro lists are never looked at.
     */
    public static final ISubscriptionBO getOriginalSubscription(TransitSubscriptionsContainerBO transitSubscriptionsContainerBO, ISubscriptionBO subscription) {
        Intrinsics.checkNotNullParameter(transitSubscriptionsContainerBO, "<this>");
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        if (subscription instanceof BusBO) {
            Iterator<BusBO> it = transitSubscriptionsContainerBO.getBusLines().iterator();
            Object found;
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                BusBO next = it.next();
                String subscriptionElement = subscription.getSubscriptionElement();
                LineBO lineBO = next;
                String number = lineBO.getNumber();
                // A null number is compared as an empty string, so a stored entry without a number
                // is not skipped by a null check.
                if (number == null) {
                    number = "";
                }
                if (Intrinsics.areEqual(subscriptionElement, number)) {
                    found = next;
                    break;
                }
            }
            return (ISubscriptionBO) found;
        } else if (subscription instanceof BusStopBO) {
            Iterator<BusStopBO> it2 = transitSubscriptionsContainerBO.getBusStops().iterator();
            Object found2;
            while (true) {
                if (!it2.hasNext()) {
                    found2 = null;
                    break;
                }
                BusStopBO next2 = it2.next();
                String subscriptionElement2 = subscription.getSubscriptionElement();
                // The stop code is compared with areEqual as an Object, so the element matches
                // only if it equals the code.
                Object code = next2.getCode();
                if (code == null) {
                    code = "";
                }
                if (Intrinsics.areEqual(subscriptionElement2, code)) {
                    found2 = next2;
                    break;
                }
            }
            return (ISubscriptionBO) found2;
        } else if (subscription instanceof MetroBO) {
            Iterator<MetroBO> it3 = transitSubscriptionsContainerBO.getMetroLines().iterator();
            Object found3;
            while (true) {
                if (!it3.hasNext()) {
                    found3 = null;
                    break;
                }
                MetroBO next3 = it3.next();
                String subscriptionElement3 = subscription.getSubscriptionElement();
                LineBO lineBO2 = next3;
                String number2 = lineBO2.getNumber();
                if (number2 == null) {
                    number2 = "";
                }
                if (Intrinsics.areEqual(subscriptionElement3, number2)) {
                    found3 = next3;
                    break;
                }
            }
            return (ISubscriptionBO) found3;
        } else if (subscription instanceof MetroStationBO) {
            Iterator<MetroStationBO> it4 = transitSubscriptionsContainerBO.getMetroStations().iterator();
            Object found4;
            while (true) {
                if (!it4.hasNext()) {
                    found4 = null;
                    break;
                }
                MetroStationBO next4 = it4.next();
                String subscriptionElement4 = subscription.getSubscriptionElement();
                // A null code is compared as an empty string, as in the other three branches.
                Object code2 = next4.getCode();
                if (code2 == null) {
                    code2 = "";
                }
                if (Intrinsics.areEqual(subscriptionElement4, code2)) {
                    found4 = next4;
                    break;
                }
            }
            return (ISubscriptionBO) found4;
        } else {
            return null;
        }
    }

    /**
     * True as soon as the bus stop list has one entry.
     */
    public static final boolean hasBusStopSubscriptions(TransitSubscriptionsContainerBO transitSubscriptionsContainerBO) {
        Intrinsics.checkNotNullParameter(transitSubscriptionsContainerBO, "<this>");
        return !transitSubscriptionsContainerBO.getBusStops().isEmpty();
    }

    /**
     * Stations and stops are ignored, so stop-only subscriptions give false.
     */
    public static final boolean hasMetroOrBusLinesSubscriptions(TransitSubscriptionsContainerBO transitSubscriptionsContainerBO) {
        Intrinsics.checkNotNullParameter(transitSubscriptionsContainerBO, "<this>");
        return !transitSubscriptionsContainerBO.getMetroLines().isEmpty() || !transitSubscriptionsContainerBO.getBusLines().isEmpty();
    }

    /**
     * Lines are ignored, so line-only subscriptions give false.
     */
    public static final boolean hasMetroStationOrBusStopSubscriptions(TransitSubscriptionsContainerBO transitSubscriptionsContainerBO) {
        Intrinsics.checkNotNullParameter(transitSubscriptionsContainerBO, "<this>");
        return !transitSubscriptionsContainerBO.getMetroStations().isEmpty() || !transitSubscriptionsContainerBO.getBusStops().isEmpty();
    }

    public static final boolean hasMetroStationSubscriptions(TransitSubscriptionsContainerBO transitSubscriptionsContainerBO) {
        Intrinsics.checkNotNullParameter(transitSubscriptionsContainerBO, "<this>");
        return !transitSubscriptionsContainerBO.getMetroStations().isEmpty();
    }

    /**
     * True if any entry in any of the four lists has a subscription with alerts enabled. Entries
     * without a subscription are skipped, not counted as false.
     */
    public static final boolean hasSubscriptionAlertsEnabled(TransitSubscriptionsContainerBO transitSubscriptionsContainerBO) {
        Intrinsics.checkNotNullParameter(transitSubscriptionsContainerBO, "<this>");
        Iterable allSubscriptions = getAllSubscriptions(transitSubscriptionsContainerBO);
        // An empty merged list returns false straight away, the same result the loop would give.
        if ((allSubscriptions instanceof Collection) && ((Collection) allSubscriptions).isEmpty()) {
            return false;
        }
        Iterator it = allSubscriptions.iterator();
        while (it.hasNext()) {
            JotmbeSubscriptionBO subscription = ((ISubscriptionBO) it.next()).getSubscription();
            if (subscription != null && JotmbeSuscriptionKt.hasSubscriptionAlertsEnabled(subscription)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean hasSubscriptions(TransitSubscriptionsContainerBO transitSubscriptionsContainerBO) {
        Intrinsics.checkNotNullParameter(transitSubscriptionsContainerBO, "<this>");
        // Each isEmpty() ^ true means the list is not empty, so this is true when any of the four
        // lists has an entry.
        return (transitSubscriptionsContainerBO.getMetroLines().isEmpty() ^ true) || (transitSubscriptionsContainerBO.getBusLines().isEmpty() ^ true) || (transitSubscriptionsContainerBO.getMetroStations().isEmpty() ^ true) || (transitSubscriptionsContainerBO.getBusStops().isEmpty() ^ true);
    }

    /**
     * Copies the stored subscription onto the given line. The line's subscription element is
     * matched against stored line numbers in the metro or bus list, chosen by its type. The given
     * line is left unchanged when no stored line matches, when the match has no subscription, or
     * when the line is neither metro nor bus.
     */
    public static final void setSubscriptionForLine(TransitSubscriptionsContainerBO transitSubscriptionsContainerBO, LineBO line) {
        Intrinsics.checkNotNullParameter(transitSubscriptionsContainerBO, "<this>");
        Intrinsics.checkNotNullParameter(line, "line");
        if (line instanceof MetroBO) {
            Iterator<MetroBO> it = transitSubscriptionsContainerBO.getMetroLines().iterator();
            MetroBO found;
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                MetroBO next = it.next();
                String subscriptionElement = ((MetroBO) line).getSubscriptionElement();
                // A null stored number is compared as an empty string.
                String number = next.getNumber();
                if (number == null) {
                    number = "";
                }
                if (Intrinsics.areEqual(subscriptionElement, number)) {
                    found = next;
                    break;
                }
            }
            MetroBO metroBO2 = found;
            if (metroBO2 != null) {
                // Only a non-null subscription is copied, so an existing one on the line is never
                // overwritten with null.
                JotmbeSubscriptionBO subscription = metroBO2.getSubscription();
                if (subscription != null) {
                    ((MetroBO) line).setFavorite(subscription);
                }
            }
        } else if (line instanceof BusBO) {
            Iterator<BusBO> it2 = transitSubscriptionsContainerBO.getBusLines().iterator();
            BusBO found2;
            while (true) {
                if (!it2.hasNext()) {
                    found2 = null;
                    break;
                }
                BusBO next2 = it2.next();
                String subscriptionElement2 = ((BusBO) line).getSubscriptionElement();
                String number2 = next2.getNumber();
                if (number2 == null) {
                    number2 = "";
                }
                if (Intrinsics.areEqual(subscriptionElement2, number2)) {
                    found2 = next2;
                    break;
                }
            }
            BusBO busBO2 = found2;
            if (busBO2 != null) {
                // Same null guard as the metro branch, so an unsubscribed stored line never clears
                // the given one.
                JotmbeSubscriptionBO subscription2 = busBO2.getSubscription();
                if (subscription2 != null) {
                    ((BusBO) line).setFavorite(subscription2);
                }
            }
        }
    }

    public static final void sortBusStopSubscriptions(TransitSubscriptionsContainerBO transitSubscriptionsContainerBO) {
        Intrinsics.checkNotNullParameter(transitSubscriptionsContainerBO, "<this>");
        // Bus stops ordered by their transit namespace type value, descending.
        List sortedBusStops = CollectionsKt.sortedWith(transitSubscriptionsContainerBO.getBusStops(), new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // Passing second before first reverses the natural order of the values.
                return ComparisonsKt.compareValues(((BusStopBO) second).getTransitNamespaceType().getValue(),
                        ((BusStopBO) first).getTransitNamespaceType().getValue());
            }
        });
        // sortedWith has already copied the stops into a new list, so clearing the source is safe.
        // Refilling that same list object keeps any reference obtained from getBusStops valid.
        transitSubscriptionsContainerBO.getBusStops().clear();
        transitSubscriptionsContainerBO.getBusStops().addAll((Collection) sortedBusStops);
    }
}
