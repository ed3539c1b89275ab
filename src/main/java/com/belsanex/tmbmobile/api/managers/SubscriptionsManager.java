/*
 * Keeps the app's subscription operations for transit lines, stops, places and routes in one
 * static entry point over the subscription, transit and alterations wrappers. Add, update and
 * remove calls pick the line or the stop wrapper by subscription type. Reads chain asynchronous
 * callbacks: fetch the stored subscriptions, fetch transit data for their codes, attach each
 * subscription to its item with setFavorite, sort, and optionally fetch alerts.
 * getTransitSubscriptions runs the line chain first and then fills the same container with metro
 * stations and bus stops. Each failure along a chain is forwarded with its message and status, and
 * no later step of that chain runs. The class has no fields, so nothing is kept between calls.
 */
package com.belsanex.tmbmobile.api.managers;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.wrappers.AlterationsWrapper;
import com.belsanex.tmbmobile.api.wrappers.LinesSubscriptionWrapper;
import com.belsanex.tmbmobile.api.wrappers.PlacesSubscriptionWrapper;
import com.belsanex.tmbmobile.api.wrappers.RoutesSubscriptionWrapper;
import com.belsanex.tmbmobile.api.wrappers.StopsSubscriptionWrapper;
import com.belsanex.tmbmobile.api.wrappers.TransitBusWrapper;
import com.belsanex.tmbmobile.api.wrappers.TransitMetroWrapper;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusAlertData;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroAlertData;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.RouteSubscription;
import com.belsanex.tmbmobile.model.Subscription;
import com.belsanex.tmbmobile.model.SubscriptionType;
import com.belsanex.tmbmobile.model.TransitSubscriptionsContainer;
import com.belsanex.tmbmobile.model.api.LineSubscriptionUpdateResponse;
import com.belsanex.tmbmobile.model.api.StopSubscriptionUpdateResponse;
import com.belsanex.tmbmobile.model.interfaces.SubscriptionInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * This class groups the business logic for the subscriptions.
 */

public class SubscriptionsManager {

    /**
     * Package-private step that fills the stop side of a container whose lines are already set.
     * The listener is passed on without a type argument, and getStopsSubscriptions answers it with
     * that same container once metro stations and bus stops are attached.
     */
    static void loadTransitStopsSubscriptions(final TransitSubscriptionsContainer container, final ApiListener listener) {
        SubscriptionsManager.getStopsSubscriptions(container, listener);
    }

    /**
     * Sends an already built request to the line wrapper; whatever the wrapper reports reaches the
     * listener unchanged, with no null guard in this class.
     */
    private static void addLineSubscription(final Subscription add, final ApiListener<Subscription> listener) {
        LinesSubscriptionWrapper.getInstance().addLineSubscription(add, listener);
    }

    /**
     * Adds a place subscription and relays the wrapper's answer as it comes. Both callbacks check
     * the listener, so passing null just means nobody hears the result.
     */
    public static void addPlaceSubscription(final PlaceSubscription place, final ApiListener<PlaceSubscription> listener) {
        PlacesSubscriptionWrapper.getInstance().addPlaceSubscription(place, new ApiListener<PlaceSubscription>() {
            @Override
            public void onResponse(PlaceSubscription subscription) {
                if (listener != null) {
                    listener.onResponse(subscription);
                }
            }

            @Override
            public void onFailed(String message, int statusCode) {
                if (listener != null) {
                    listener.onFailed(message, statusCode);
                }
            }
        });
    }

    /**
     * Same relay as addPlaceSubscription, but for routes: success and failure pass through
     * unchanged, and a null listener is ignored.
     */
    public static void addRouteSubscription(final RouteSubscription route, final ApiListener<RouteSubscription> listener) {
        RoutesSubscriptionWrapper.getInstance().addRouteSubscription(route, new ApiListener<RouteSubscription>() {
            @Override
            public void onResponse(RouteSubscription subscription) {
                if (listener != null) {
                    listener.onResponse(subscription);
                }
            }

            @Override
            public void onFailed(String message, int statusCode) {
                if (listener != null) {
                    listener.onFailed(message, statusCode);
                }
            }
        });
    }

    /**
     * Stop counterpart of addLineSubscription: the request goes to the stop wrapper and the
     * listener is handed over directly.
     */
    private static void addStopSubscription(final Subscription add, final ApiListener<Subscription> listener) {
        StopsSubscriptionWrapper.getInstance().addStopSubscription(add, listener);
    }

    /**
     * Routes an add by type: BAD_LINE, BUS_LINE and METRO_LINE go to the line wrapper, BUS_STOP
     * and METRO_STATION to the stop wrapper. Both build the request body with
     * Subscription.getRequestAddSubscription, whereas update and remove send getSubscription as
     * stored.
     */
    public static void addSubscription(final SubscriptionInterface subscriptionInterface, final ApiListener<Subscription> listener) {
        // A type outside these five cases sends nothing and never calls the listener; a null type
        // throws a NullPointerException, as a switch on a null enum does in Java.
        switch (subscriptionInterface.getSubscriptionType()) {
            case BAD_LINE:
            case BUS_LINE:
            case METRO_LINE:
                SubscriptionsManager.addLineSubscription(Subscription.getRequestAddSubscription(subscriptionInterface), listener);
                break;
            case BUS_STOP:
            case METRO_STATION:
                SubscriptionsManager.addStopSubscription(Subscription.getRequestAddSubscription(subscriptionInterface), listener);
                break;
        }
    }

    /**
     * Package-private entry to the bus merge, so callers can attach stop subscriptions to bus
     * stops without reaching the private method.
     */
    static void attachBusSubscriptions(List<Subscription> stopsSubscriptions, List<BusStop> busStops) {
        mergeSubscriptionsWithBusStops(stopsSubscriptions, busStops);
    }

    /**
     * Package-private entry to the metro merge; the station list is changed in place and nothing
     * is returned.
     */
    static void attachMetroSubscriptions(List<Subscription> stopsSubscriptions, List<MetroStation> metroStations) {
        mergeSubscriptionsWithMetroStation(stopsSubscriptions, metroStations);
    }

    /**
     * Loads the subscribed bus stops in up to three chained requests: stored stop subscriptions,
     * stop details for their bus codes, then, when includeAlerts is true, one bus alert set shared
     * by all stops.
     */
    public static void getBusStopsSubscriptions(final ApiListener<List<BusStop>> listener, final boolean includeAlerts) {
        StopsSubscriptionWrapper.getInstance().getStopsSubscription(false, new ApiListener<List<Subscription>>() {
            @Override
            public void onResponse(final List<Subscription> stopsSubscriptions) {
                // Only codes selected by the "Bus" transport filter are requested;
                // stopsSubscriptions stays final so the nested callbacks can match against it
                // later.
                TransitBusWrapper.getInstance().getBusStopsInfo(
                        Subscription.getStopCodesForTransport(stopsSubscriptions, "Bus"),
                        new ApiListener<List<BusStop>>() {
                            @Override
                            public void onResponse(final List<BusStop> busStops) {
                                attachBusSubscriptions(stopsSubscriptions, busStops);
                                // Sorting happens before the alert step, so the plain and the
                                // alert path hand back the list in the same order.
                                BusStop.sortList(busStops);

                                // With includeAlerts false the sorted list is delivered at once;
                                // otherwise delivery waits for the alert request, and a failure
                                // there discards the stops already loaded.
                                if (!includeAlerts) {
                                    listener.onResponse(busStops);
                                } else {
                                    AlterationsWrapper.getInstance().getBusAlterations(new ApiListener<BusAlertData>() {
                                        @Override
                                        public void onResponse(BusAlertData busAlertData) {
                                            // Each stop gets the alerts stored under its own code
                                            // in the one alert set, and the list is delivered only
                                            // after every stop has been updated.
                                            for (BusStop busStop : busStops) {
                                                busStop.setBusAlerts(busAlertData.getAlterationsForStopCode(busStop.getCode()));
                                            }
                                            listener.onResponse(busStops);
                                        }

                                        @Override
                                        public void onFailed(String message, int statusCode) {
                                            listener.onFailed(message, statusCode);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFailed(String message, int statusCode) {
                                listener.onFailed(message, statusCode);
                            }
                        }
                );
            }

            @Override
            public void onFailed(String message, int statusCode) {
                listener.onFailed(message, statusCode);
            }
        });
    }

    /**
     * Loads subscribed metro and bus lines with their alterations. Codes are split by transport
     * kind, metro lines are fetched, then bus lines, and only lines that match a subscription are
     * kept, each tied to that subscription, in one TransitSubscriptionsContainer.
     */
    public static void getLinesSubscriptionWithAlterations(final ApiListener<TransitSubscriptionsContainer> listener) {
        LinesSubscriptionWrapper.getInstance().getLinesSubscription(false, new ApiListener<List<Subscription>>() {
            @Override
            public void onResponse(final List<Subscription> lines) {
                final List<String> metroLines = new ArrayList<>();
                final List<String> busLines = new ArrayList<>();

                // The metro and bus checks are independent ifs, so a subscription for which both
                // hold adds its code to both lists.
                for (Subscription s : lines) {
                    if (s.isMetroSubscription()) {
                        metroLines.add(s.getCode());
                    }

                    if (s.isBusSubscription()) {
                        busLines.add(s.getCode());
                    }
                }

                // An empty code list is replaced by a single "0" entry, so each TransitManager
                // call gets at least one code; the matching loops below keep only lines whose
                // number equals a code in lines.
                if (metroLines.size() == 0) {
                    metroLines.add("0");
                }

                if (busLines.size() == 0) {
                    busLines.add("0");
                }

                // Bus lines are requested only after metro lines arrive, so the requests run one
                // after the other and a metro failure skips the bus request entirely.
                TransitManager.getMetroLinesWithAlterations(metroLines, new ApiListener<List<Metro>>() {
                    @Override
                    public void onResponse(List<Metro> metros) {
                        TransitManager.getBusLinesWithAlterationsFromFavorites(busLines, new ApiListener<List<Bus>>() {
                            @Override
                            public void onResponse(List<Bus> buses) {
                                // The container is built around empty lists that are filled below;
                                // the resulting order follows the order TransitManager returned,
                                // not the order of the subscriptions.
                                List<Metro> orderedMetro = new ArrayList<>();
                                List<Bus> orderedBus = new ArrayList<>();
                                TransitSubscriptionsContainer container = new TransitSubscriptionsContainer(orderedMetro, orderedBus);

                                // A metro is kept only if a metro subscription's code equals its
                                // number, and it is tied to the first such subscription. Example:
                                // subscriptions metro "L1" and bus "V15" with returned metros L1
                                // and L3 give orderedMetro [L1]; L3 is dropped.
                                if (metros != null) {
                                    for (Metro metro : metros) {
                                        for (Subscription subscription : lines) {
                                            if (subscription.isMetroSubscription() && subscription.getCode().equals(metro.getNumber())) {
                                                metro.setFavorite(subscription);
                                                orderedMetro.add(metro);
                                                break;
                                            }
                                        }
                                    }
                                }

                                // Same filter for buses: with the example above, a returned bus
                                // V15 is kept with its subscription, and any bus without a bus
                                // subscription of that number is left out.
                                if (buses != null) {
                                    for (Bus bus : buses) {
                                        for (Subscription subscription : lines) {
                                            if (subscription.isBusSubscription() && subscription.getCode().equals(bus.getNumber())) {
                                                bus.setFavorite(subscription);
                                                orderedBus.add(bus);
                                                break;
                                            }
                                        }
                                    }
                                }

                                // Delivered as a success even when both lists are empty or the
                                // transit calls returned null.
                                listener.onResponse(container);
                            }

                            @Override
                            public void onFailed(String message, int statusCode) {
                                listener.onFailed(message, statusCode);
                            }
                        });
                    }

                    @Override
                    public void onFailed(String message, int statusCode) {
                        listener.onFailed(message, statusCode);
                    }
                });
            }

            @Override
            public void onFailed(String message, int statusCode) {
                listener.onFailed(message, statusCode);
            }
        });
    }

    /**
     * Hands the listener straight to the place wrapper, so the caller receives the list exactly as
     * that wrapper reports it.
     */
    public static void getPlacesSubscription(final ApiListener<List<PlaceSubscription>> listener) {
        PlacesSubscriptionWrapper.getInstance().getPlacesSubscription(false, listener);
    }

    /**
     * Route counterpart of getPlacesSubscription, again passing the listener through untouched.
     */
    public static void getRoutesSubscription(final ApiListener<List<RouteSubscription>> listener) {
        RoutesSubscriptionWrapper.getInstance().getRoutesSubscription(false, listener);
    }

    /**
     * Finds the stored subscription of one metro station, comparing codes as text with the station
     * code converted by String.valueOf, so code 123 matches "123"; only metro subscriptions count.
     * The first match wins, and a null station or no match gives onResponse(null) rather than a
     * failure.
     */
    public static void getStationSubscription(final MetroStation metroStation, final ApiListener<Subscription> listener) {
        StopsSubscriptionWrapper.getInstance().getStopsSubscription(false, new ApiListener<List<Subscription>>() {
            @Override
            public void onResponse(List<Subscription> stopsSubscriptions) {
                if (metroStation != null) {
                    for (Subscription s : stopsSubscriptions) {
                        if (s.isMetroSubscription() && s.getCode().equals(String.valueOf(metroStation.getCode()))) {
                            listener.onResponse(s);
                            return;
                        }
                    }
                }

                listener.onResponse(null);
            }

            @Override
            public void onFailed(String message, int statusCode) {
                if (listener != null) {
                    listener.onFailed(message, statusCode);
                }
            }
        });
    }

    /**
     * Loads the subscribed metro stations: stored stop subscriptions, stations for their metro
     * codes, attaching and sorting, then, when includeAlerts is true, one metro alert set applied
     * to every station.
     */
    public static void getStationSubscriptions(final ApiListener<List<MetroStation>> listener, final boolean includeAlerts) {

        StopsSubscriptionWrapper.getInstance().getStopsSubscription(false, new ApiListener<List<Subscription>>() {
            @Override
            public void onResponse(final List<Subscription> stopsSubscriptions) {
                TransitMetroWrapper.getInstance().getMetroStationForCodes(
                        Subscription.getStopCodesForTransport(stopsSubscriptions, "Metro"),
                        new ApiListener<List<MetroStation>>() {
                            @Override
                            public void onResponse(final List<MetroStation> metroStations) {

                                // A null or empty station list is reported through onFailed with
                                // status -1 instead of as an empty success, so callers without
                                // station subscriptions see an error.
                                if (metroStations != null && !metroStations.isEmpty()) {
                                    attachMetroSubscriptions(stopsSubscriptions, metroStations);
                                    // Sorting comes before the alert step, so the plain and the
                                    // alert path hand back the same order.
                                    MetroStation.sortList(metroStations, false);

                                    if (!includeAlerts) {
                                        listener.onResponse(metroStations);
                                    } else {
                                        AlterationsWrapper.getInstance().getMetroAlterations(new ApiListener<MetroAlertData>() {
                                            @Override
                                            public void onResponse(MetroAlertData metroAlertData) {
                                                for (MetroStation metroStation : metroStations) {
                                                    // Alerts are looked up per station by both its code
                                                    // and its line code, from the single alert set
                                                    // fetched for all stations.
                                                    metroStation.setMetroAlterations(metroAlertData.getAlterationsForStation(metroStation.getCode(), metroStation.getLineCode()));
                                                }

                                                listener.onResponse(metroStations);
                                            }

                                            @Override
                                            public void onFailed(String message, int statusCode) {
                                                listener.onFailed(message, statusCode);
                                            }
                                        });
                                    }
                                } else {
                                    listener.onFailed("", -1);
                                }
                            }

                            @Override
                            public void onFailed(String message, int statusCode) {
                                listener.onFailed(message, statusCode);
                            }
                        }
                );
            }

            @Override
            public void onFailed(String message, int statusCode) {
                listener.onFailed(message, statusCode);
            }
        });
    }

    /**
     * Bus counterpart of getStationSubscription: only bus subscriptions match, compared with the
     * stop code as text, and a null stop or no match yields onResponse(null).
     */
    public static void getStopSubscription(final BusStop busStop, final ApiListener<Subscription> listener) {
        StopsSubscriptionWrapper.getInstance().getStopsSubscription(false, new ApiListener<List<Subscription>>() {
            @Override
            public void onResponse(List<Subscription> stopsSubscriptions) {
                if (busStop != null) {
                    for (Subscription s : stopsSubscriptions) {
                        if (s.isBusSubscription() && s.getCode().equals(String.valueOf(busStop.getCode()))) {
                            listener.onResponse(s);
                            return;
                        }
                    }
                }

                listener.onResponse(null);
            }

            @Override
            public void onFailed(String message, int statusCode) {
                if (listener != null) {
                    listener.onFailed(message, statusCode);
                }
            }
        });
    }

    /**
     * Fills the stop side of a container in three chained requests: stored stop subscriptions,
     * metro stations for their metro codes, then bus stops for their bus codes. The container is
     * delivered only after both stop lists are set on it.
     */
    private static void getStopsSubscriptions(final TransitSubscriptionsContainer container, final ApiListener<TransitSubscriptionsContainer> listener) {
        StopsSubscriptionWrapper.getInstance().getStopsSubscription(false, new ApiListener<List<Subscription>>() {
            @Override
            public void onResponse(final List<Subscription> stopsSubscriptions) {
                TransitMetroWrapper.getInstance().getMetroStationForCodes(
                        Subscription.getStopCodesForTransport(stopsSubscriptions, "Metro"),
                        new ApiListener<List<MetroStation>>() {
                            @Override
                            public void onResponse(List<MetroStation> metroStations) {
                                // Stations are matched to metro subscriptions as
                                // mergeSubscriptionsWithMetroStation does; the list is stored on
                                // the container as returned, null included, and, unlike the bus
                                // stops, is not sorted here.
                                if (metroStations != null) {
                                    for (MetroStation m : metroStations) {
                                        for (Subscription s : stopsSubscriptions) {
                                            if (s.isMetroSubscription() && s.getCode().equals(String.valueOf(m.getCode()))) {
                                                m.setFavorite(s);
                                                break;
                                            }
                                        }
                                    }
                                }

                                container.setMetroStations(metroStations);

                                // Get bus stop info when the metro stations are ready.
                                TransitBusWrapper.getInstance().getBusStopsInfo(
                                        Subscription.getStopCodesForTransport(stopsSubscriptions, "Bus"),
                                        new ApiListener<List<BusStop>>() {
                                            @Override
                                            public void onResponse(List<BusStop> busStops) {
                                                // Bus stops go through the shared merge and sort
                                                // before being set; this path fetches no alerts, and
                                                // a failure here drops the metro and line data
                                                // already placed in the container.
                                                attachBusSubscriptions(stopsSubscriptions, busStops);
                                                BusStop.sortList(busStops);
                                                container.setBusStops(busStops);
                                                listener.onResponse(container);
                                            }

                                            @Override
                                            public void onFailed(String message, int statusCode) {
                                                listener.onFailed(message, statusCode);
                                            }
                                        }
                                );

                            }

                            @Override
                            public void onFailed(String message, int statusCode) {
                                listener.onFailed(message, statusCode);
                            }
                        }
                );
            }

            @Override
            public void onFailed(String message, int statusCode) {
                listener.onFailed(message, statusCode);
            }
        });
    }

    /**
     * Builds the full set in two stages: lines with alterations first, then stops added to that
     * same container by loadTransitStopsSubscriptions. A line failure ends it before any stop
     * request is made.
     */
    public static void getTransitSubscriptions(final ApiListener<TransitSubscriptionsContainer> listener) {
        SubscriptionsManager.getLinesSubscriptionWithAlterations(new ApiListener<TransitSubscriptionsContainer>() {
            @Override
            public void onResponse(TransitSubscriptionsContainer transitSubscriptionsContainer) {
                loadTransitStopsSubscriptions(transitSubscriptionsContainer, listener);
            }

            @Override
            public void onFailed(String message, int statusCode) {
                listener.onFailed(message, statusCode);
            }
        });
    }

    /**
     * Marks each bus stop with its subscription in place, scanning every subscription for every
     * stop until the first match.
     */
    private static void mergeSubscriptionsWithBusStops(List<Subscription> stopsSubscriptions, List<BusStop> busStops) {
        if (busStops != null) {
            // Nothing is attached when either list is null, so stops keep whatever favourite they
            // already had.
            if (stopsSubscriptions == null) return;

            for (BusStop b : busStops) {
                for (Subscription s : stopsSubscriptions) {
                    // Only bus subscriptions match, compared as text with the stop code: a stop
                    // with code 1234 takes a bus subscription "1234" but never a metro one with
                    // the same code. The break keeps the first match.
                    if (s.isBusSubscription() && s.getCode().equals(String.valueOf(b.getCode()))) {
                        b.setFavorite(s);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Metro counterpart of the bus merge: stations are changed in place, and a null list on either
     * side leaves them as they were.
     */
    private static void mergeSubscriptionsWithMetroStation(List<Subscription> stopsSubscriptions, List<MetroStation> metroStations) {
        if (metroStations != null) {
            if (stopsSubscriptions == null) return;

            for (MetroStation m : metroStations) {
                for (Subscription s : stopsSubscriptions) {
                    // Only metro subscriptions match, so a bus subscription that shares a
                    // station's code is never attached to it.
                    if (s.isMetroSubscription() && s.getCode().equals(String.valueOf(m.getCode()))) {
                        m.setFavorite(s);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Re-reads the stored line subscriptions and finds the one that belongs to the given line,
     * matching on code and on transport kind. The match is set on the interface and passed to the
     * listener, or null when none fits.
     */
    public static void refreshLineSubscription(final SubscriptionInterface subscriptionInterface, final ApiListener<Subscription> listener) {
        LinesSubscriptionWrapper.getInstance().getLinesSubscription(false, new ApiListener<List<Subscription>>() {
            @Override
            public void onResponse(List<Subscription> subscriptions) {
                Subscription match = null;
                for (Subscription s : subscriptions) {
                    // An exception while checking an entry ends the search and is reported
                    // through onFailed.
                    try {
                        if (subscriptionInterface.getSubscriptionCode().equals(s.getCode())) {
                            // Type and kind must agree: BUS_LINE and BAD_LINE match bus
                            // subscriptions and METRO_LINE matches metro ones, so BUS_STOP or
                            // METRO_STATION never match and end with a null result.
                            if ((subscriptionInterface.getSubscriptionType() == SubscriptionType.BUS_LINE && s.isBusSubscription()) ||
                                    (subscriptionInterface.getSubscriptionType() == SubscriptionType.BAD_LINE && s.isBusSubscription()) ||
                                    (subscriptionInterface.getSubscriptionType() == SubscriptionType.METRO_LINE && s.isMetroSubscription())) {
                                // The interface object is updated before the listener is told, so
                                // the caller's object already holds the refreshed subscription
                                // when onResponse runs.
                                subscriptionInterface.setFavorite(s);
                                match = s;
                                break;
                            }
                        }
                    } catch (Exception e){
                        if (listener != null) {
                            listener.onFailed(e.getMessage(), -1);
                        }
                        return;
                    }
                }

                // match stays null when no entry qualifies, and that is reported as a success
                // carrying null, not as a failure.
                if (listener != null) {
                    listener.onResponse(match);
                }
            }

            @Override
            public void onFailed(String message, int statusCode) {
                if (listener != null) listener.onFailed(message, statusCode);
            }
        });
    }

    /**
     * Drops the wrapper's update response and reports success as onResponse(null), so callers only
     * learn that the removal went through.
     */
    private static void removeLineSubscription(final Subscription remove, final ApiListener<Void> listener) {
        LinesSubscriptionWrapper.getInstance().removeLineSubscription(remove, new ApiListener<LineSubscriptionUpdateResponse>() {
            @Override
            public void onResponse(LineSubscriptionUpdateResponse lineSubscriptionUpdateResponse) {
                if (listener != null) {
                    listener.onResponse(null);
                }
            }

            @Override
            public void onFailed(String message, int statusCode) {
                if (listener != null) {
                    listener.onFailed(message, statusCode);
                }
            }
        });
    }

    /**
     * The wrapper answers with a list of place subscriptions, which is discarded; the listener
     * only gets onResponse(null) or the failure as reported.
     */
    public static void removePlaceSubscription(final long placeId, final ApiListener<Void> listener) {
        PlacesSubscriptionWrapper.getInstance().removePlaceSubscription(placeId, new ApiListener<List<PlaceSubscription>>() {
            @Override
            public void onResponse(List<PlaceSubscription> placeSubscriptions) {
                if (listener != null) {
                    listener.onResponse(null);
                }
            }

            @Override
            public void onFailed(String message, int statusCode) {
                if (listener != null) {
                    listener.onFailed(message, statusCode);
                }
            }
        });
    }

    /**
     * Unlike the place, line and stop removals, the listener goes straight to the wrapper, with no
     * null guard or response mapping in this class.
     */
    public static void removeRouteSubscription(final long routeId, final ApiListener<Void> listener) {
        RoutesSubscriptionWrapper.getInstance().removeRouteSubscription(routeId, listener);
    }

    /**
     * Stop counterpart of removeLineSubscription: the update response is dropped and success is
     * reported as null.
     */
    private static void removeStopSubscription(final Subscription remove, final ApiListener<Void> listener) {
        StopsSubscriptionWrapper.getInstance().removeStopSubscription(remove, new ApiListener<StopSubscriptionUpdateResponse>() {
            @Override
            public void onResponse(StopSubscriptionUpdateResponse stopSubscriptionUpdateResponse) {
                if (listener != null) {
                    listener.onResponse(null);
                }
            }

            @Override
            public void onFailed(String message, int statusCode) {
                if (listener != null) {
                    listener.onFailed(message, statusCode);
                }
            }
        });
    }

    /**
     * Removes the subscription held by the interface, choosing the line or the stop wrapper by
     * type as addSubscription does; any other type makes no request and never calls back.
     */
    public static void removeSubscription(final SubscriptionInterface subscriptionInterface, final ApiListener<Void> listener) {
        switch (subscriptionInterface.getSubscriptionType()) {
            case BAD_LINE:
            case BUS_LINE:
            case METRO_LINE:
                SubscriptionsManager.removeLineSubscription(subscriptionInterface.getSubscription(), listener);
                break;
            case BUS_STOP:
            case METRO_STATION:
                SubscriptionsManager.removeStopSubscription(subscriptionInterface.getSubscription(), listener);
                break;
        }
    }

    /**
     * Sends the stored subscription to the line wrapper as is; the listener receives the wrapper's
     * answer directly.
     */
    private static void updateLineSubscription(final Subscription update, final ApiListener<Subscription> listener) {
        LinesSubscriptionWrapper.getInstance().updateLineSubscription(update, listener);
    }

    /**
     * Stop counterpart of updateLineSubscription, with the listener handed over directly.
     */
    private static void updateStopSubscription(final Subscription update, final ApiListener<Subscription> listener) {
        StopsSubscriptionWrapper.getInstance().updateStopSubscription(update, listener);
    }

    /**
     * Updates by type with the subscription already held by the interface, using the same
     * five-case split as add and remove; an unlisted type does nothing and leaves the listener
     * uncalled.
     */
    public static void updateSubscription(final SubscriptionInterface subscriptionInterface, final ApiListener<Subscription> listener) {
        switch (subscriptionInterface.getSubscriptionType()) {
            case BAD_LINE:
            case BUS_LINE:
            case METRO_LINE:
                SubscriptionsManager.updateLineSubscription(subscriptionInterface.getSubscription(), listener);
                break;
            case BUS_STOP:
            case METRO_STATION:
                SubscriptionsManager.updateStopSubscription(subscriptionInterface.getSubscription(), listener);
                break;
        }
    }
}
