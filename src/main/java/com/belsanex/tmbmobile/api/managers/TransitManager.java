/*
 * Static helpers that turn wrapper requests for buses, metro, alterations and subscriptions into
 * model lists, delivered through ApiListener callbacks. Most public methods start one wrapper
 * request, and its onResponse starts further requests that fill in the same objects in place
 * (alerts, stops per route, transfers per stop or station, favourite subscriptions) before the
 * caller's listener fires. Enrichment steps for alerts, transfers and subscriptions answer
 * onResponse with the unchanged data when their own request fails, so failures of the main lookups
 * are the ones callers see as onFailed. The class keeps no fields; all shared state lives in the
 * model objects passed along each chain. Pure helpers merge waiting times into stop lines, drop
 * repeated transfers and order them, and build fixed occupation slot and day-type lists.
 */
package com.belsanex.tmbmobile.api.managers;

import android.text.TextUtils;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.wrappers.AlterationsWrapper;
import com.belsanex.tmbmobile.api.wrappers.LinesSubscriptionWrapper;
import com.belsanex.tmbmobile.api.wrappers.StopsSubscriptionWrapper;
import com.belsanex.tmbmobile.api.wrappers.TransitBusWrapper;
import com.belsanex.tmbmobile.api.wrappers.TransitMetroWrapper;
import com.belsanex.tmbmobile.api.wrappers.TransitSearchWrapper;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.LocaleManager;
import com.belsanex.tmbmobile.model.AlterationLevel;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusAlert;
import com.belsanex.tmbmobile.model.BusAlertData;
import com.belsanex.tmbmobile.model.BusRoute;
import com.belsanex.tmbmobile.model.BusSchedule;
import com.belsanex.tmbmobile.model.BusSpecialSchedule;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.BusStopLine;
import com.belsanex.tmbmobile.model.BusStopSchedule;
import com.belsanex.tmbmobile.model.BusStopTimePrediction;
import com.belsanex.tmbmobile.model.BusTransfer;
import com.belsanex.tmbmobile.model.IBusResponseItem;
import com.belsanex.tmbmobile.model.LineTransfer;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroAlert;
import com.belsanex.tmbmobile.model.MetroAlertData;
import com.belsanex.tmbmobile.model.MetroEntrance;
import com.belsanex.tmbmobile.model.MetroSchedule;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.MetroStationElevatorsResponse;
import com.belsanex.tmbmobile.model.MetroStationElevatorsStation;
import com.belsanex.tmbmobile.model.MetroTransfer;
import com.belsanex.tmbmobile.model.NearBusStop;
import com.belsanex.tmbmobile.model.OccupationDayTypeEnum;
import com.belsanex.tmbmobile.model.OccupationTimeZone;
import com.belsanex.tmbmobile.model.Operator;
import com.belsanex.tmbmobile.model.Subscription;
import com.belsanex.tmbmobile.model.TransitSearchResult;
import com.belsanex.tmbmobile.model.Zone;
import com.belsanex.tmbmobile.model.ZoneStop;
import com.belsanex.tmbmobile.model.api.AlertService;
import com.belsanex.tmbmobile.model.api.BusStopOccupation;
import com.belsanex.tmbmobile.model.api.IMetroStationLineTimeOccupation;
import com.belsanex.tmbmobile.model.api.MetroStationEstimatedOccupation;
import com.belsanex.tmbmobile.model.api.SuggestLocationStopResponse;
import com.belsanex.tmbmobile.model.api.SuggestTransport;
import com.belsanex.tmbmobile.model.api.amb.AmbBusTimeResponse;
import com.belsanex.tmbmobile.model.response.FeatureGeometry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class TransitManager {

    /**
     * Groups flat waiting-time items into per-line entries. Each item joins the result entry with
     * the same line name and route id; if none exists yet, the matching base line is copied and
     * started with that item. Example: times [L1/r1 a, L2/r1 b, L1/r1 c] with base [L1/r1, L2/r1]
     * give L1 with [a, c] and L2 with [b] before sorting. Items whose line and route match no base
     * line are dropped, and base lines with no times never appear.
     */
    private static List<BusStopLine> mergeLinesWithTimes(List<BusStopLine> baseLineList, List<IBusResponseItem> baseLineTimeList) {
        List<BusStopLine> resultLineList = new ArrayList<>();
        boolean found;
        for (IBusResponseItem busResponseItem : baseLineTimeList) {
            found = false;
            // Searched first so a second time for a line already in the result is appended rather
            // than creating a second entry.
            for (BusStopLine busStopLine : resultLineList) {
                if (busStopLine.getLineName().equals(busResponseItem.getLine()) && busStopLine.getRouteId().equals(busResponseItem.getRouteId())) {
                    busStopLine.getTimes().add(busResponseItem);
                    found = true;
                    break;
                }
            }
            if (!found) {
                // Only reached for the first time of a line/route pair; the inner break keeps at
                // most one copy per pair even if the base list repeats it.
                for (BusStopLine busStopLine : baseLineList) {
                    if (busStopLine.getLineName().equals(busResponseItem.getLine()) && busStopLine.getRouteId().equals(busResponseItem.getRouteId())) {
                        BusStopLine clonedObject = busStopLine.copy();
                        resultLineList.add(clonedObject);
                        // setTimes is called on the copy, not on the base entry, and gives it a
                        // new list so times from other calls are not carried over.
                        clonedObject.setTimes(new ArrayList<>());
                        clonedObject.getTimes().add(busResponseItem);
                        break;
                    }
                }

            }
        }

        // Sorted only after all items are placed, so sortByTime sees every line's full time list.
        BusStopLine.sortByTime(resultLineList);

        return resultLineList;
    }

    /**
     * Replaces each station's occupation list with the items whose station code equals the
     * station's code. Clearing first means calling this again with fresh data replaces rather than
     * appends; a station with no matching items ends up with an empty list.
     */
    private static void mergeTimesWithStation(List<MetroStation> metroStationList, List<IMetroStationLineTimeOccupation> baseLineTimeList) {
        for (MetroStation metroStation : metroStationList) {
            metroStation.getMetroTimeOccupationList().clear();
            for (IMetroStationLineTimeOccupation iMetroStationLineTimeOccupation : baseLineTimeList) {
                if (metroStation.getCode() == iMetroStationLineTimeOccupation.getStationCode())
                    metroStation.getMetroTimeOccupationList().add(iMetroStationLineTimeOccupation);
            }
        }
    }

    /**
     * Gives each stop its own merged line list: the time items for that stop are chosen, then
     * merged with the shared base lines through mergeLinesWithTimes. lineTimes is created when
     * null and cleared otherwise, so repeated refreshes replace the previous result.
     */
    private static void mergeTimesWithStops(List<BusStop> busStopList, List<IBusResponseItem> baseLineTimeList, List<BusStopLine> baseLineList) {
        for (BusStop busStop : busStopList) {
            if (busStop.getLineTimes() == null)
                busStop.setLineTimes(new ArrayList<>());
            else
                busStop.getLineTimes().clear();

            List<IBusResponseItem> baseLineTimeListForStop = new ArrayList<>();
            for (IBusResponseItem iBusResponseItem : baseLineTimeList) {
                // With a single stop every item is taken without checking its stop code; with
                // several stops an item is kept only when its stop equals this stop's code, so one
                // item never lands on two stops.
                if (busStopList.size() == 1 || iBusResponseItem.getStop() == busStop.getCode()) {
                    baseLineTimeListForStop.add(iBusResponseItem);
                }
            }
            // The same base line list is reused for every stop; mergeLinesWithTimes copies the
            // entries it uses, so stops do not share line objects.
            List<BusStopLine> resultLineTimeList = mergeLinesWithTimes(baseLineList, baseLineTimeListForStop);

            busStop.getLineTimes().addAll(resultLineTimeList);
        }


    }

    public static void searchSuggestTransport(String filterText, final ApiListener<List<SuggestTransport>> listener) {
        // Strips leading zeros but keeps one when the text is only zeros, because the lookahead
        // refuses to consume up to the end: "0042" becomes "42" and "000" becomes "0".
        String filter = filterText.replaceFirst("^0+(?!$)", "");
        TransitSearchWrapper.getInstance().searchSuggestTransportsByQuery(filter, new ApiListener<SuggestTransport[]>() {
            @Override
            public void onResponse(SuggestTransport[] response) {
                // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add
                // or remove items in it.
                listener.onResponse(Arrays.asList(response));
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Passes the caller's listener straight to the wrapper, so results and errors arrive
     * unchanged.
     */
    public static void searchNearTransitElements(double latitude, double longitude, int locationType, final ApiListener<List<TransitSearchResult>> listener) {
        TransitSearchWrapper.getInstance().searchItemsNearLocation(latitude, longitude, locationType, listener);
    }

    public static void getBusLines(final ApiListener<List<Bus>> listener) {
        TransitBusWrapper.getInstance().getBusList(listener);
    }

    /**
     * Keeps only items whose approach list is present and non-empty, so lines with no approaching
     * trains are left out; returns a new list and leaves the input as it was.
     */
    private static List<IMetroStationLineTimeOccupation> filterIMetroStationLineList(List<IMetroStationLineTimeOccupation> metroLineList) {
        return metroLineList.stream().filter(p -> p.getApproachNextMetroList() != null && !p.getApproachNextMetroList().isEmpty()).collect(Collectors.toList());
    }

    public static void getBusStops(String stopNumbers, final ApiListener<List<BusStop>> listener) {
        TransitBusWrapper.getInstance().getBusStopsInfo(stopNumbers, listener);
    }

    public static void getNearStops(double lat, double lon, final ApiListener<List<BusStop>> listener) {
        // Two requests in series: nearby stops within a radius of 200, then full stop info for
        // their codes. The second call gets the caller's listener directly, so its result or error
        // goes to the caller without further processing.
        TransitBusWrapper.getInstance().getNearStops(lat, lon, 200, new ApiListener<List<NearBusStop>>() {
            @Override
            public void onResponse(List<NearBusStop> response) {
                // NearBusStop.getStopCodes turns the near-stop list into the code string that
                // getBusStopsInfo expects.
                String stopCodes = NearBusStop.getStopCodes(response);
                TransitBusWrapper.getInstance().getBusStopsInfo(stopCodes, listener);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    public static void getMetroLines(final ApiListener<List<Metro>> listener) {
        TransitMetroWrapper.getInstance().getMetroList(listener);
    }

    /**
     * Loads only the requested metro lines, then attaches alterations before answering; an
     * alteration failure still delivers the lines.
     */
    public static void getMetroLinesWithAlterations(List<String> lineCodes, final ApiListener<List<Metro>> listener) {
        TransitMetroWrapper.getInstance().getMetroLines(lineCodes, new ApiListener<List<Metro>>() {
            @Override
            public void onResponse(List<Metro> response) {
                getMetroAlterations(response, listener);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Last step of getWaitingTimesForStops: fetches the lines serving the stops and merges them
     * with the already-fetched times into each stop's lineTimes. The stops passed in are changed
     * in place and the same list is returned.
     */
    private static void getBusLinesForStops(List<BusStop> busStopList, List<IBusResponseItem> baseLineTimeList, final ApiListener<List<BusStop>> listener) {
        TransitBusWrapper.getInstance().getBusLinesForStops(busStopList, new ApiListener<List<BusStopLine>>() {
            @Override
            public void onResponse(List<BusStopLine> response) {
                mergeTimesWithStops(busStopList, baseLineTimeList, response);
                listener.onResponse(busStopList);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Fetches waiting times first and only then the line list, because mergeTimesWithStops needs
     * both; a failure of the times request ends the chain before any stop is changed.
     */
    public static void getWaitingTimesForStops(final List<BusStop> busStopList, final ApiListener<List<BusStop>> listener) {
        TransitBusWrapper.getInstance().getWaitingTimesForStops(busStopList, new ApiListener<List<IBusResponseItem>>() {
            @Override
            public void onResponse(List<IBusResponseItem> response) {
                getBusLinesForStops(busStopList, response, listener);
            }

            @Override
            public void onFailed(String error, int code) {
                // The listener may be null here; a null listener would still be passed on to
                // getBusLinesForStops in the success path.
                if (listener != null)
                    listener.onFailed(error, code);
            }
        });
    }

    /**
     * Refreshes the prediction text of each saved stop/line pair with one request for all their
     * stops, then returns the same objects after changing them in place.
     */
    public static void getWaitingTimesForStopsCollection(final List<BusStopTimePrediction> busStopTimePredictions, final ApiListener<List<BusStopTimePrediction>> listener) {
        StringBuilder stopCodes = new StringBuilder();

        // Joins stop codes with "-" and no trailing separator: codes 1234 and 5678 give
        // "1234-5678". A repeated stop code appears twice in the string.
        for (BusStopTimePrediction busStopTimePrediction : busStopTimePredictions) {
            if (!TextUtils.isEmpty(stopCodes.toString())) {
                stopCodes.append("-");
            }
            stopCodes.append(busStopTimePrediction.getBusStopCode());

        }
        TransitBusWrapper.getInstance().getWaitingTimesForStops(stopCodes.toString(), new ApiListener<List<IBusResponseItem>>() {
            @Override

            public void onResponse(List<IBusResponseItem> response) {

                // With one pair, items are matched on line only, since the response can only be
                // for that stop; with several pairs the stop code must match as well, so a line
                // serving two saved stops gets the right times for each.
                if (busStopTimePredictions.size() == 1) {
                    busStopTimePredictions.forEach((busStopTimePrediction) -> {
                        response.stream().filter((iBus) -> (iBus.getLine().equals(busStopTimePrediction.getBusLine()))).forEach((iBus) -> {
                            // Each matching item adds ", " plus its Catalan text, so this assumes
                            // the prediction text starts empty.
                            busStopTimePrediction.setPredictions(busStopTimePrediction.getPredictions() + ", " + iBus.getTextCa());
                        });
                        // Cuts the leading separator by dropping two characters: "" grows to ", 3
                        // min, 8 min" and then becomes "3 min, 8 min". If nothing matched, the
                        // text is left unchanged.
                        if (!busStopTimePrediction.getPredictions().isEmpty() && busStopTimePrediction.getPredictions().length() > 2) {
                            busStopTimePrediction.setPredictions(busStopTimePrediction.getPredictions().substring(2));
                        }
                    });
                } else {
                    busStopTimePredictions.forEach((busStopTimePrediction) -> {
                        response.stream().filter((iBus) -> (iBus.getLine().equals(busStopTimePrediction.getBusLine()) &&
                                iBus.getStop() == busStopTimePrediction.getBusStopCode())).forEach((iBus) -> {
                            busStopTimePrediction.setPredictions(busStopTimePrediction.getPredictions() + ", " + iBus.getTextCa());
                        });

                        if (!busStopTimePrediction.getPredictions().isEmpty() && busStopTimePrediction.getPredictions().length() > 2) {
                            busStopTimePrediction.setPredictions(busStopTimePrediction.getPredictions().substring(2));
                        }

                    });

                }
                listener.onResponse(busStopTimePredictions);
            }

            @Override
            public void onFailed(String error, int code) {
                if (listener != null)
                    listener.onFailed(error, code);
            }
        });
    }

    /**
     * Gets the times for one stop, then the lines serving it, and delivers the merged per-line
     * list.
     */
    public static void getWaitingTimesForStopCode(final int stopCode, final ApiListener<List<BusStopLine>> listener) {
        TransitBusWrapper.getInstance().getWaitingTimesForStopCode(stopCode, new ApiListener<List<IBusResponseItem>>() {
            @Override
            public void onResponse(List<IBusResponseItem> response) {
                // A successful but null response is reported as a failure with an empty message
                // and code -1, the local failure signal used across these methods.
                if (response != null) {
                    getBusLinesForStop(stopCode, response, listener);
                } else {
                    listener.onFailed("", -1);
                }
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Forwards the wrapper result, except that a null response becomes onFailed("", -1) so callers
     * never receive a null object.
     */
    public static void getAMBWaitingTimesForStops(String stopNumbers, final ApiListener<AmbBusTimeResponse> listener) {
        TransitBusWrapper.getInstance().getAMBWaitingTimesForStops(stopNumbers, new ApiListener<AmbBusTimeResponse>() {
            @Override
            public void onResponse(AmbBusTimeResponse response) {
                if (response != null)
                    listener.onResponse(response);
                else
                    listener.onFailed("", -1);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Loads the requested bus lines and attaches alterations from a second request; an alteration
     * failure still delivers the lines without alerts.
     */
    public static void getBusLinesWithAlterations(List<String> lineCodes, final ApiListener<List<Bus>> listener) {
        TransitBusWrapper.getInstance().getBusLines(lineCodes, new ApiListener<List<Bus>>() {
            @Override
            public void onResponse(List<Bus> response) {
                getBusAlterations(response, listener);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Merges the times already fetched for a stop with the lines serving it; lines with no times
     * are left out by mergeLinesWithTimes.
     */
    private static void getBusLinesForStop(int stopCode, List<IBusResponseItem> baseLineTimeList, final ApiListener<List<BusStopLine>> listener) {
        TransitBusWrapper.getInstance().getBusLinesForStop(stopCode, new ApiListener<List<BusStopLine>>() {
            @Override
            public void onResponse(List<BusStopLine> response) {
                List<BusStopLine> resultLineTimeList = mergeLinesWithTimes(response, baseLineTimeList);
                listener.onResponse(resultLineTimeList);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Loads the full bus line list and then attaches alterations; used by getBusLinesWithResume.
     */
    private static void getBusLinesWithAlterations(final ApiListener<List<Bus>> listener) {
        TransitBusWrapper.getInstance().getBusList(new ApiListener<List<Bus>>() {
            @Override
            public void onResponse(List<Bus> response) {
                getBusAlterations(response, listener);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Same as getBusLinesWithAlterations, but the lines come from the favourites lookup of the
     * wrapper.
     */
    public static void getBusLinesWithAlterationsFromFavorites(List<String> lineCodes, final ApiListener<List<Bus>> listener) {
        TransitBusWrapper.getInstance().getBusLinesFromFavorites(lineCodes, new ApiListener<List<Bus>>() {
            @Override
            public void onResponse(List<Bus> response) {
                getBusAlterations(response, listener);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Runs three requests in order: all bus lines, their alterations, then line subscriptions,
     * which mark favourites on the same Bus objects.
     */
    public static void getBusLinesWithResume(final ApiListener<List<Bus>> listener) {
        getBusLinesWithAlterations(new ApiListener<List<Bus>>() {
            @Override
            public void onResponse(List<Bus> response) {
                // A null list from the alteration step is not passed on to getBusSubscriptions.
                if (response != null) {
                    getBusSubscriptions(response, listener);
                }
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Sets each bus's alerts from one alteration response, looked up by the bus code. If either
     * the response or the list is null, the list is returned as it was.
     */
    private static void getBusAlterations(final List<Bus> busList, final ApiListener<List<Bus>> listener) {
        AlterationsWrapper.getInstance().getBusAlterations(new ApiListener<BusAlertData>() {
            @Override
            public void onResponse(BusAlertData response) {
                if (response != null && busList != null) {
                    for (Bus bus : busList) {
                        bus.setAlerts(response.getAlterationsForLineCode(bus.getCode()));
                    }
                }
                listener.onResponse(busList);
            }

            // Alerts are optional: a failed alteration request still answers with the unchanged
            // list, so callers only see failures of the line request.
            @Override
            public void onFailed(String error, int code) {
                listener.onResponse(busList);
            }
        });
    }

    /**
     * Returns the alerts for one stop, taken from the same whole-network alteration data that the
     * line lookups use.
     */
    public static void getBusStopAlterations(final int stopCode, final ApiListener<List<BusAlert>> listener) {
        AlterationsWrapper.getInstance().getBusAlterations(new ApiListener<BusAlertData>() {
            @Override
            public void onResponse(BusAlertData response) {
                listener.onResponse(response.getAlterationsForStopCode(stopCode));
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Builds the full route view of a line: routes, sorted, then the stops of each route, then
     * transfers per stop, then stop favourites. Only a failed or null routes response or a failed
     * stops request reaches onFailed; transfer and subscription failures just skip that
     * enrichment.
     */
    public static void getBusRoutesForLine(final int lineCode, final ApiListener<List<BusRoute>> listener) {
        TransitBusWrapper.getInstance().getBusRoutes(lineCode, new ApiListener<List<BusRoute>>() {
            @Override
            public void onResponse(List<BusRoute> response) {
                if (response != null) {
                    // Routes are sorted before stops are attached, so the route order the caller
                    // sees is set here.
                    BusRoute.sortList(response);
                    getBusStops(lineCode, response, new ApiListener<List<BusRoute>>() {
                        @Override
                        public void onResponse(List<BusRoute> stopsResponse) {
                            getBusTransfers(lineCode, stopsResponse, new ApiListener<List<BusRoute>>() {
                                @Override
                                public void onResponse(List<BusRoute> transferResponse) {
                                    getBusStopsSubscriptions(transferResponse, listener);
                                }

                                @Override
                                public void onFailed(String error, int code) {
                                    // If transfers cannot be loaded, the chain continues with the
                                    // routes as they came from the stops step, without transfers.
                                    getBusStopsSubscriptions(stopsResponse, listener);
                                }
                            });
                        }

                        @Override
                        public void onFailed(String error, int code) {
                            listener.onFailed(error, code);
                        }
                    });
                } else
                    listener.onFailed("", -1);

            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Sorts the service alerts in ascending getOrder before returning them; Collections.sort is
     * stable, so alerts with the same order keep the response order.
     */
    public static void getAlertsService(String lineCode, final ApiListener<List<AlertService>> listener) {
        AlterationsWrapper.getInstance().getAlertsService(lineCode, new ApiListener<List<AlertService>>() {
            @Override
            public void onResponse(List<AlertService> response) {
                // Three-way comparison on getOrder: 2 before 5, equal orders return 0.
                Collections.sort(response, (alert1, alert2) -> {
                    if (alert1.getOrder() < alert2.getOrder()) {
                        return -1;
                    } else if (alert1.getOrder() > alert2.getOrder()) {
                        return 1;
                    } else {
                        return 0;
                    }
                });
                listener.onResponse(response);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Splits one flat stop list for the line across its routes: each route gets a new list of the
     * stops whose route id it accepts through sameRouteId, sorted with BusStop.sortList.
     */
    private static void getBusStops(int lineCode, List<BusRoute> busRoutes, ApiListener<List<BusRoute>> listener) {
        TransitBusWrapper.getInstance().getBusStops(lineCode, new ApiListener<List<BusStop>>() {
            @Override
            public void onResponse(List<BusStop> response) {
                // With a null stop list or null routes the routes are passed on unchanged, and no
                // onFailed is raised.
                if (response != null && busRoutes != null) {
                    for (BusRoute route : busRoutes) {
                        List<BusStop> routeBusStops = new ArrayList<>();
                        for (BusStop busStop : response) {
                            if (route.sameRouteId(busStop.getRouteId()))
                                routeBusStops.add(busStop);
                        }
                        BusStop.sortList(routeBusStops);
                        route.setBusStops(routeBusStops);
                    }
                }
                listener.onResponse(busRoutes);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Returns the transfers of one stop with repeats removed, keyed by operator code followed by
     * line code, and ordered by sortTransfers. A null response gives an empty list rather than a
     * failure.
     */
    public static void getBusTransfersForStop(int stopCode, final ApiListener<List<BusTransfer>> listener) {
        TransitBusWrapper.getInstance().getBusTransfersForStop(stopCode, new ApiListener<List<BusTransfer>>() {
            @Override
            public void onResponse(List<BusTransfer> response) {
                List<BusTransfer> transfers = new ArrayList<>();
                List<String> repeatedLines = new ArrayList<>();
                if (response != null) {
                    for (BusTransfer transfer : response) {
                        // The key is the plain concatenation of the two codes, the same key
                        // sortTransfers uses, so the later dedup there finds nothing more to drop.
                        String idLine = transfer.getOperatorCode() + transfer.getLineCode();
                        if (!repeatedLines.contains(idLine)) {
                            transfers.add(transfer);
                            repeatedLines.add(idLine);
                        }
                    }
                }
                List<BusTransfer> responseList = sortTransfers(transfers);
                listener.onResponse(responseList);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Fetches every transfer of the line once and gives each stop of each route the transfers
     * whose stop code equals its own, deduplicated and sorted. Routes without a stop list are
     * skipped.
     */
    private static void getBusTransfers(int lineCode, List<BusRoute> busRoutes, ApiListener<List<BusRoute>> listener) {
        TransitBusWrapper.getInstance().getBusTransfers(lineCode, new ApiListener<List<BusTransfer>>() {
            @Override
            public void onResponse(List<BusTransfer> response) {
                for (BusRoute route : busRoutes) {
                    if (route.getBusStops() != null) {
                        for (BusStop busStop : route.getBusStops()) {
                            List<BusTransfer> transfers = new ArrayList<>();
                            // A stop that appears on several routes is a separate object on each
                            // route and gets its own transfer list.
                            for (BusTransfer busTransfer : response) {
                                if (busStop.getCode() == busTransfer.getStopCode())
                                    transfers.add(busTransfer);
                            }
                            transfers = sortTransfers(transfers);
                            busStop.setTransfers(transfers);
                        }
                    }
                }
                listener.onResponse(busRoutes);
            }

            // A failed transfer request still answers onResponse with the routes, so the route
            // view is shown without transfers.
            @Override
            public void onFailed(String error, int code) {
                listener.onResponse(busRoutes);
            }
        });
    }

    /**
     * Marks a bus as favourite when a bus subscription's code equals the bus number. The loop does
     * not stop at the first match, so when several subscriptions match, the last one is the one
     * kept.
     */
    private static void getBusSubscriptions(final List<Bus> busList, final ApiListener<List<Bus>> listener) {
        LinesSubscriptionWrapper.getInstance().getLinesSubscription(false, new ApiListener<List<Subscription>>() {
            @Override
            public void onResponse(List<Subscription> subscriptions) {
                if (subscriptions != null) {
                    for (Bus b : busList) {
                        for (Subscription linesSubscription : subscriptions) {
                            // isBusSubscription keeps metro subscriptions with the same code from
                            // being set on buses.
                            if (linesSubscription.isBusSubscription() && linesSubscription.getCode().equals(b.getNumber())) {
                                b.setFavorite(linesSubscription);
                            }
                        }
                    }
                }
                listener.onResponse(busList);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onResponse(busList);
            }
        });
    }

    /**
     * Marks favourite stops on every route. Stop codes are compared as text through
     * String.valueOf, so a subscription code must be in the same decimal form, for example "1234".
     */
    private static void getBusStopsSubscriptions(final List<BusRoute> busRoutes, final ApiListener<List<BusRoute>> listener) {
        StopsSubscriptionWrapper.getInstance().getStopsSubscription(false, new ApiListener<List<Subscription>>() {
            @Override
            public void onResponse(List<Subscription> stopSubscriptionList) {
                for (BusRoute r : busRoutes) {
                    if (r.getBusStops() != null) {
                        for (BusStop b : r.getBusStops()) {
                            for (Subscription stopSubscription : stopSubscriptionList) {
                                // Only bus subscriptions are taken; a metro station with the same
                                // numeric code does not mark a bus stop.
                                if (stopSubscription.isBusSubscription() && stopSubscription.getCode().equals(String.valueOf(b.getCode()))) {
                                    b.setFavorite(stopSubscription);
                                }
                            }
                        }
                    }
                }
                listener.onResponse(busRoutes);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onResponse(busRoutes);
            }
        });
    }

    public static void getBusSchedulesForStop(int stopCode, final ApiListener<List<BusStopSchedule>> listener) {
        TransitBusWrapper.getInstance().getBusSchedulesForStop(stopCode, listener);
    }

    public static void getBusSchedule(final int lineCode,
                                      ApiListener<List<BusSchedule>> listener) {
        TransitBusWrapper.getInstance().getBusSchedule(lineCode, listener);
    }

    /**
     * Forwards the special schedule for one line and date; the result and error are passed through
     * without checks, so a null response reaches the caller as null.
     */
    public static void getBusSpecialSchedule(String lineCode, String date, final ApiListener<BusSpecialSchedule> listener) {
        TransitBusWrapper.getInstance().getBusSpecialSchedule(lineCode, date, new ApiListener<BusSpecialSchedule>() {
            @Override
            public void onResponse(BusSpecialSchedule response) {
                listener.onResponse(response);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Marks an on-demand zone as favourite from the first bus line subscription whose code equals
     * the zone's line code as text. Zones with no match keep their current favourite value, and a
     * failed subscription request returns the zones unchanged.
     */
    private static void getZoneSubscriptions(final List<Zone> response, final ApiListener<List<Zone>> listener) {
        LinesSubscriptionWrapper.getInstance().getLinesSubscription(false, new ApiListener<List<Subscription>>() {
            @Override
            public void onResponse(List<Subscription> subscriptions) {
                if (subscriptions != null) {
                    response.forEach((zone) -> {
                        subscriptions.stream().filter((linesSubscription) -> (linesSubscription.isBusSubscription() &&
                                linesSubscription.getCode().equals(String.valueOf(zone.getLineCode())))).findFirst().ifPresent(zone::setFavorite);
                    });
                }
                listener.onResponse(response);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onResponse(response);
            }
        });
    }

    /**
     * Loads the on-demand zones, then adds the favourite marks before answering.
     */
    public static void getBusOnDemandZones(final ApiListener<List<Zone>> listener) {
        TransitBusWrapper.getInstance().getBusOnDemandZones(new ApiListener<List<Zone>>() {
            @Override
            public void onResponse(List<Zone> response) {
                getZoneSubscriptions(response, listener);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Forwards the zone stops for the given code string unchanged.
     */
    public static void getBusOnDemandZoneStops(String stopCodes, final ApiListener<List<ZoneStop>> listener) {
        TransitBusWrapper.getInstance().getBusOnDemandZoneStops(stopCodes, new ApiListener<List<ZoneStop>>() {
            @Override
            public void onResponse(List<ZoneStop> response) {
                listener.onResponse(response);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });

    }

    public static void getMetroSchedule(String metroCode, final ApiListener<MetroSchedule> listener) {
        TransitMetroWrapper.getInstance().getMetroSchedule(metroCode, listener);
    }

    /**
     * Loads all metro lines, adds alterations, then subscriptions; the result is sorted by
     * getMetroSubscriptions.
     */
    public static void getMetroLinesWithResume(ApiListener<List<Metro>> listener) {
        getMetroLinesWithAlterations(new ApiListener<List<Metro>>() {
            @Override
            public void onResponse(List<Metro> response) {
                // A null list from the alteration step stops the chain here without calling the
                // caller.
                if (response != null) {
                    getMetroSubscriptions(response, listener);
                }
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Marks favourite metro lines: a metro subscription matches when its code equals the line
     * number, and when several match, the last one is kept.
     */
    private static void getMetroSubscriptions(List<Metro> response, ApiListener<List<Metro>> listener) {
        LinesSubscriptionWrapper.getInstance().getLinesSubscription(false, new ApiListener<List<Subscription>>() {
            @Override
            public void onResponse(List<Subscription> subscriptions) {
                if (subscriptions != null) {
                    for (Metro m : response) {
                        for (Subscription linesSubscription : subscriptions) {
                            if (linesSubscription.isMetroSubscription() && linesSubscription.getCode().equals(m.getNumber())) {
                                m.setFavorite(linesSubscription);
                            }
                        }
                    }
                }

                // Sorting is done in both the success and the failure path, so the caller gets the
                // same order whether or not subscriptions loaded.
                Metro.sortList(response);
                listener.onResponse(response);
            }

            @Override
            public void onFailed(String error, int code) {
                Metro.sortList(response);
                listener.onResponse(response);
            }
        });
    }

    /**
     * Loads a line's stations, sorts them, adds the transfers of each station and then the station
     * favourites. A failed station request goes to onFailed; the later steps only enrich.
     */
    public static void getMetroStationsForLine(int lineCode, final ApiListener<List<MetroStation>> listener) {
        TransitMetroWrapper.getInstance().getMetroStations(lineCode, new ApiListener<List<MetroStation>>() {
            @Override
            public void onResponse(List<MetroStation> response) {
                // Sorted before transfers and favourites are attached, which change the objects
                // but not the list order.
                MetroStation.sortList(response, false);
                getMetroTransfers(lineCode, response, new ApiListener<List<MetroStation>>() {
                    @Override
                    public void onResponse(List<MetroStation> transferResponse) {
                        getMetroStationsSubscriptions(transferResponse, listener);
                    }

                    // Without transfers the chain still continues to subscriptions with the sorted
                    // stations.
                    @Override
                    public void onFailed(String error, int code) {
                        getMetroStationsSubscriptions(response, listener);
                    }
                });

            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Fetches all transfers of the line in one request and gives each station the ones whose
     * station code equals its own, deduplicated and ordered by sortTransfers.
     */
    private static void getMetroTransfers(int lineCode, List<MetroStation> response, ApiListener<List<MetroStation>> listener) {
        TransitMetroWrapper.getInstance().getMetroTransfers(lineCode, new ApiListener<List<MetroTransfer>>() {
            @Override
            public void onResponse(List<MetroTransfer> transferResponse) {
                // A null transfer response leaves every station's transfers untouched instead of
                // clearing them.
                if (transferResponse != null) {
                    for (MetroStation station : response) {
                        List<MetroTransfer> transfers = new ArrayList<>();
                        for (MetroTransfer transfer : transferResponse) {
                            if (station.getCode() == transfer.getStationCode()) {
                                transfers.add(transfer);
                            }
                        }
                        transfers = sortTransfers(transfers);
                        station.setTransfers(transfers);
                    }
                }
                listener.onResponse(response);
            }

            // A failure is turned into onResponse with the unchanged stations, so callers see a
            // success either way.
            @Override
            public void onFailed(String error, int code) {
                listener.onResponse(response);
            }
        });
    }

    /**
     * Looks up one station by its code and returns the first match.
     */
    public static void getMetroStopSubscription(int code, final ApiListener<MetroStation> caller) {
        TransitMetroWrapper.getInstance().getMetroStationForCodes(String.valueOf(code), new ApiListener<List<MetroStation>>() {
            @Override
            public void onResponse(List<MetroStation> response) {
                if (caller != null) {
                    if (response.size() > 0) {
                        caller.onResponse(response.get(0));
                    } else {
                        // An empty result calls this listener's own onFailed, so it reaches the
                        // caller as ("Not containing", -1) through the same null-checked path as a
                        // wrapper error.
                        onFailed("Not containing", -1);
                    }
                }
            }

            @Override
            public void onFailed(String error, int code) {
                if (caller != null)
                    caller.onFailed(error, code);
            }
        });
    }

    /**
     * Marks favourite stations by comparing each metro subscription code with the station code as
     * text; stations with no match are left as they were.
     */
    private static void getMetroStationsSubscriptions(final List<MetroStation> stations, final ApiListener<List<MetroStation>> listener) {
        StopsSubscriptionWrapper.getInstance().getStopsSubscription(false, new ApiListener<List<Subscription>>() {
            @Override
            public void onResponse(List<Subscription> stopSubscriptionList) {
                for (MetroStation m : stations) {
                    for (Subscription stopSubscription : stopSubscriptionList) {
                        if (stopSubscription.isMetroSubscription() && stopSubscription.getCode().equals(String.valueOf(m.getCode()))) {
                            m.setFavorite(stopSubscription);
                        }
                    }
                }

                listener.onResponse(stations);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onResponse(stations);
            }
        });
    }

    /**
     * Loads all metro lines and then attaches alterations; used by getMetroLinesWithResume.
     */
    private static void getMetroLinesWithAlterations(final ApiListener<List<Metro>> listener) {
        TransitMetroWrapper.getInstance().getMetroList(new ApiListener<List<Metro>>() {
            @Override
            public void onResponse(List<Metro> response) {
                getMetroAlterations(response, listener);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Sets each line's alteration level and, when data exists, its list of alerts. With a null
     * response every line is set to GRAY and its alerts are left as they were; a failed request
     * returns the list untouched.
     */
    private static void getMetroAlterations(final List<Metro> metroList, final ApiListener<List<Metro>> listener) {
        AlterationsWrapper.getInstance().getMetroAlterations(new ApiListener<MetroAlertData>() {
            @Override
            public void onResponse(MetroAlertData response) {
                if (metroList != null) {
                    for (Metro m : metroList) {
                        // The level and the alert list are looked up with different boolean
                        // arguments, true for the level and false for the alerts.
                        m.setAlertationLevel(response != null ? response.getAlterationLevelForLineCode(m.getCode(), true)
                                : AlterationLevel.GRAY);
                        if (response != null)
                            m.setMetroAlerts(response.getAlterationsForLineCode(m.getCode(), false));
                    }
                }
                listener.onResponse(metroList);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onResponse(metroList);
            }
        });
    }

    /**
     * Returns the alerts that apply to one station of one line, taken from the same network-wide
     * metro alteration data.
     */
    public static void getMetroAlterationsForStation(final int stationCode, final int lineCode, final ApiListener<List<MetroAlert>> listener) {
        AlterationsWrapper.getInstance().getMetroAlterations(new ApiListener<MetroAlertData>() {
            @Override
            public void onResponse(MetroAlertData response) {
                listener.onResponse(response.getAlterationsForStation(stationCode, lineCode));
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Returns the alerts of one metro line, using the same false flag as the alert lookup in
     * getMetroAlterations.
     */
    public static void getMetroAlterationsForLine(final int lineCode, final ApiListener<List<MetroAlert>> listener) {
        AlterationsWrapper.getInstance().getMetroAlterations(new ApiListener<MetroAlertData>() {
            @Override
            public void onResponse(MetroAlertData response) {
                listener.onResponse(response.getAlterationsForLineCode(lineCode, false));
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Asks for the occupation of the selected bus line for one day type and hour range, and
     * returns the occupation value of the first item. A null or empty answer is reported as
     * onFailed("", -1).
     */
    public static void getBusStopOccupation(Bus selectedBus, int occupationDay, int ocupationStartTime, int occupationEndTime, final ApiListener<Integer> listener) {
        TransitBusWrapper.getInstance().getBusStopOccupation(selectedBus.getCode(), occupationDay, ocupationStartTime, occupationEndTime, new ApiListener<List<BusStopOccupation>>() {
            @Override
            public void onResponse(List<BusStopOccupation> response) {
                if (response == null || response.isEmpty()) {
                    listener.onFailed("", -1);
                } else {
                    listener.onResponse(response.get(0).getOccupationStop());
                }
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Returns the estimated occupation of every station of a line for one day type and hour range,
     * with each station's transfers copied from the given Metro and the list ordered along the
     * line. A null or empty answer becomes onFailed("", -1).
     */
    public static void getMetroLineStationEstimatedOccupation(final Metro metro, int occupationDay, int ocupationStartTime, int occupationEndTime, final ApiListener<List<MetroStationEstimatedOccupation>> listener) {
        TransitMetroWrapper.getInstance().getMetroStationOccupation(metro.getCode(), occupationDay, ocupationStartTime, occupationEndTime, new ApiListener<List<MetroStationEstimatedOccupation>>() {
            @Override
            public void onResponse(List<MetroStationEstimatedOccupation> response) {
                if (response == null || response.isEmpty()) {
                    listener.onFailed("", -1);
                } else {
                    for (MetroStationEstimatedOccupation occupation : response) {
                        // Relies on metro.getStations() already holding the stations with their
                        // transfers; an item whose station code matches none keeps its transfers
                        // as they were.
                        for (MetroStation station : metro.getStations()) {
                            if (station.getCode() == occupation.getStationCode()) {
                                occupation.setTransfers(station.getTransfers());
                            }
                        }
                    }

                    // Ordered by orderStation ascending: items with orders 3, 1, 2 come back as 1,
                    // 2, 3.
                    Collections.sort(response, (occupation1, occupation2) -> {
                        return Integer.compare(occupation1.getOrderStation(), occupation2.getOrderStation());
                    });

                    listener.onResponse(response);
                }
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Finds the occupation of one station out of the whole-line occupation response. When several
     * items share the station code the last one is kept; when none matches, the caller gets the
     * new default object created first.
     */
    public static void getMetroStationEstimationOccupation(int metroLineCode, int stationId, int occupationDay, int ocupationStartTime, int occupationEndTime, final ApiListener<MetroStationEstimatedOccupation> listener) {
        TransitMetroWrapper.getInstance().getMetroStationOccupation(metroLineCode, occupationDay, ocupationStartTime, occupationEndTime, new ApiListener<List<MetroStationEstimatedOccupation>>() {
            @Override
            public void onResponse(List<MetroStationEstimatedOccupation> response) {
                MetroStationEstimatedOccupation occupationValue = new MetroStationEstimatedOccupation();
                if (response == null || response.isEmpty()) {
                    listener.onFailed("", -1);
                } else {
                    for (MetroStationEstimatedOccupation estimatedOccupation : response) {
                        if (stationId == estimatedOccupation.getStationCode()) {
                            occupationValue = estimatedOccupation;
                        }
                    }
                    listener.onResponse(occupationValue);
                }
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Returns the approach times for one station and line, leaving out lines that have no
     * approaching trains.
     */
    public static void getMetroStationTimeApproach(int lineCode, int stationCode, final ApiListener<List<IMetroStationLineTimeOccupation>> listener) {
        TransitMetroWrapper.getInstance().getMetroStationTimeApproach(lineCode, stationCode, new ApiListener<List<IMetroStationLineTimeOccupation>>() {
            @Override
            public void onResponse(List<IMetroStationLineTimeOccupation> response) {

                List<IMetroStationLineTimeOccupation> approachLineList = filterIMetroStationLineList(response);

                listener.onResponse(approachLineList);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Fetches approach times for several stations at once, removes entries with no trains, and
     * stores the rest on each matching station's occupation list.
     */
    public static void getMetroStationsTimeApproachList(final List<MetroStation> metroStationList, final ApiListener<List<MetroStation>> listener) {
        TransitMetroWrapper.getInstance().getMetroStationsTimeApproachList(metroStationList, new ApiListener<List<IMetroStationLineTimeOccupation>>() {
            @Override
            public void onResponse(List<IMetroStationLineTimeOccupation> baseLineTimeList) {
                List<IMetroStationLineTimeOccupation> resultLineTimeList = filterIMetroStationLineList(baseLineTimeList);
                // The station objects are changed in place and the same list is passed to the
                // listener.
                mergeTimesWithStation(metroStationList, resultLineTimeList);
                listener.onResponse(metroStationList);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }
        });
    }

    /**
     * Builds the nineteen one-hour slots offered for occupation queries, starting at 5 and each
     * ending at the next hour.
     */
    public static List<OccupationTimeZone> getOccupationTimeZoneList() {
        List<OccupationTimeZone> occupationTimeZonesList = new ArrayList<>();
        occupationTimeZonesList.add(new OccupationTimeZone(5, 6));
        occupationTimeZonesList.add(new OccupationTimeZone(6, 7));
        occupationTimeZonesList.add(new OccupationTimeZone(7, 8));
        occupationTimeZonesList.add(new OccupationTimeZone(8, 9));
        occupationTimeZonesList.add(new OccupationTimeZone(9, 10));
        occupationTimeZonesList.add(new OccupationTimeZone(10, 11));
        occupationTimeZonesList.add(new OccupationTimeZone(11, 12));
        occupationTimeZonesList.add(new OccupationTimeZone(12, 13));
        occupationTimeZonesList.add(new OccupationTimeZone(13, 14));
        occupationTimeZonesList.add(new OccupationTimeZone(14, 15));
        occupationTimeZonesList.add(new OccupationTimeZone(15, 16));
        occupationTimeZonesList.add(new OccupationTimeZone(16, 17));
        occupationTimeZonesList.add(new OccupationTimeZone(17, 18));
        occupationTimeZonesList.add(new OccupationTimeZone(18, 19));
        occupationTimeZonesList.add(new OccupationTimeZone(19, 20));
        occupationTimeZonesList.add(new OccupationTimeZone(20, 21));
        occupationTimeZonesList.add(new OccupationTimeZone(21, 22));
        occupationTimeZonesList.add(new OccupationTimeZone(22, 23));
        // The last slot ends at 0 rather than 24, so it runs from 23 to midnight.
        occupationTimeZonesList.add(new OccupationTimeZone(23, 0));
        return occupationTimeZonesList;
    }

    /**
     * The three day types in the order they are listed: workable, Saturday, holiday.
     */
    public static List<OccupationDayTypeEnum> getOccupationDayTypeList() {
        List<OccupationDayTypeEnum> occupationDayTypeList = new ArrayList<>();
        occupationDayTypeList.add(OccupationDayTypeEnum.WORKABLE);
        occupationDayTypeList.add(OccupationDayTypeEnum.SATURDAY);
        occupationDayTypeList.add(OccupationDayTypeEnum.HOLIDAY);
        return occupationDayTypeList;
    }

    /**
     * Fetches the transfers for a station and keeps only those whose station code equals the
     * station's own code. The kept list is also stored on the station before the listener is
     * called, so the station object is updated even when the listener is null.
     */
    public static void getMetroStationTransfers(MetroStation metroStation, final ApiListener<List<MetroTransfer>> listener) {
        TransitMetroWrapper.getInstance().getMetroStationTransfers(metroStation.getLineCode(), metroStation.getCode(), new ApiListener<List<MetroTransfer>>() {
            @Override
            public void onResponse(List<MetroTransfer> response) {
                List<MetroTransfer> stationTransfers = new ArrayList<>();
                for (MetroTransfer transf : response) {
                    if (transf.getStationCode() == metroStation.getCode()) {
                        stationTransfers.add(transf);
                    }
                }
                metroStation.setTransfers(stationTransfers);
                if (listener != null)
                    listener.onResponse(stationTransfers);
            }

            @Override
            public void onFailed(String error, int code) {
                if (listener != null)
                    listener.onFailed(error, code);
            }
        });
    }

    /**
     * Fetches the entrances of a station and returns only the first one; an empty list is reported
     * as ("Not containing", -1) through this listener's onFailed, which checks the caller for
     * null.
     */
    public static void getMetroStationEntrance(int metroStationCode, final ApiListener<MetroEntrance> caller) {
        TransitMetroWrapper.getInstance().getMetroStationEntrance(metroStationCode, new ApiListener<List<MetroEntrance>>() {
            @Override
            public void onResponse(List<MetroEntrance> response) {
                if (caller != null) {
                    if (response.size() > 0) {
                        caller.onResponse(response.get(0));
                    } else {
                        onFailed("Not containing", -1);
                    }
                }
            }

            @Override
            public void onFailed(String error, int code) {
                if (caller != null)
                    caller.onFailed(error, code);
            }
        });
    }

    /**
     * Fetches the entrances of a station group, then the metro line list, and copies each line's
     * name, color and text color onto the entrances of that line.
     */
    public static void getMetroStationGroupEntrances(int metroStationGroupCode, final ApiListener<List<MetroEntrance>> caller) {
        TransitMetroWrapper.getInstance().getMetroStationGroupEntrances(metroStationGroupCode, new ApiListener<List<MetroEntrance>>() {
            @Override
            public void onResponse(final List<MetroEntrance> response) {
                // A second request is needed because the entrance data carries only a line code;
                // the matching uses nested loops over lines and entrances.
                TransitMetroWrapper.getInstance().getMetroList(new ApiListener<List<Metro>>() {
                    @Override
                    public void onResponse(List<Metro> metroList) {
                        for (Metro metro : metroList) {
                            for (MetroEntrance metroEntrance : response) {
                                if (metroEntrance.getLineCode() == metro.getCode()) {
                                    metroEntrance.setLineDescription(metro.getName());
                                    metroEntrance.setLineColor(metro.getColor());
                                    metroEntrance.setTextColor(metro.getColorText());
                                }
                            }
                        }
                        caller.onResponse(response);
                    }

                    @Override
                    public void onFailed(String error, int code) {
                        // When the line list cannot be loaded, the entrances are still returned,
                        // just without line name and colors.
                        caller.onResponse(response);
                    }
                });
            }

            @Override
            public void onFailed(String error, int code) {
                caller.onFailed(error, code);
            }
        });
    }

    /**
     * Asks for elevator data in the app language, falling back to "es" when none is set, and
     * returns the first station of the first line only when it reports elevators and has at least
     * one track.
     */
    public static void getMetroStationElevators(String stationCode, final ApiListener<MetroStationElevatorsStation> caller) {
        String lang = LocaleManager.getLanguage(TMBApp.getContext());
        if (lang == null)
            lang = "es";
        TransitMetroWrapper.getInstance().getMetroStationElevators(stationCode, lang, new ApiListener<MetroStationElevatorsResponse>() {
            @Override
            public void onResponse(MetroStationElevatorsResponse response) {
                // Each check fails with its own message and code -1, in this order: no response,
                // no lines, no station, no elevators, no tracks. For example, a station with
                // elevators but an empty track list gives "No tracks".
                if (response == null)
                    onFailed("Not response", -1);
                else if (response.getLines() == null || response.getLines().isEmpty())
                    onFailed("No line", -1);
                else if (response.getLines().get(0) == null || response.getLines().get(0).getStations() == null
                        || response.getLines().get(0).getStations().isEmpty())
                    onFailed("No station", -1);
                else if (!response.getLines().get(0).getStations().get(0).hasElevators())
                    onFailed("No elevators", -1);
                else if (response.getLines().get(0).getStations().get(0).getTracks() == null || response.getLines().get(0).getStations().get(0).getTracks().isEmpty())
                    onFailed("No tracks", -1);
                else
                    caller.onResponse(response.getLines().get(0).getStations().get(0));
            }

            @Override
            public void onFailed(String error, int code) {
                if (caller != null)
                    caller.onFailed(error, code);
            }
        });
    }

    /**
     * Returns the location geometry of the first search hit for the code. The type chooses the
     * lookup: "parades", in any letter case, uses the stop search, and any other value uses the
     * station search.
     */
    public static void getStopCoordinate(String stopCode, String type, final ApiListener<FeatureGeometry> listener) {
        if (type.equalsIgnoreCase("parades")) {
            TransitSearchWrapper.getInstance().getSuggestStopLocation(stopCode, new ApiListener<List<SuggestLocationStopResponse>>() {
                @Override
                public void onResponse(List<SuggestLocationStopResponse> response) {
                    if (response != null && !response.isEmpty()) {
                        listener.onResponse(response.get(0).getGeometry());
                    } else {
                        // An empty or null result is reported with code 0, not the -1 used
                        // elsewhere in this class.
                        listener.onFailed("", 0);
                    }
                }

                @Override
                public void onFailed(String error, int code) {
                    listener.onFailed(error, code);
                }
            });
        } else {
            TransitSearchWrapper.getInstance().getSuggestStationLocation(stopCode, new ApiListener<List<SuggestLocationStopResponse>>() {
                @Override
                public void onResponse(List<SuggestLocationStopResponse> response) {
                    if (response != null && !response.isEmpty()) {
                        listener.onResponse(response.get(0).getGeometry());
                    } else {
                        listener.onFailed("", 0);
                    }
                }

                @Override
                public void onFailed(String error, int code) {
                    listener.onFailed(error, code);
                }
            });
        }

    }

    /**
     * Removes repeated transfers and returns them in display order in a new list; the input list
     * is not changed.
     */
    public static <T extends LineTransfer> List<T> sortTransfers(List<T> list) {
        // Eliminem posibles transbords repetits.
        List<T> transfers = new ArrayList<>();
        List<String> repeatedLines = new ArrayList<>();

        for (T transfer : list) {
            // Two transfers are the same when their operator code and line code joined together
            // match; the first one in input order is kept.
            String lineCode = transfer.getOperatorCode() + transfer.getLineCode();
            if (!repeatedLines.contains(lineCode)) {
                transfers.add(transfer);
                repeatedLines.add(lineCode);
            }
        }

        // Orders by operator first, then family order, then order. Example: same operator with
        // family orders 2 and 1 puts family 1 first; on equal family, order 1 comes before order
        // 4.
        Collections.sort(transfers, (transfer1, transfer2) -> {

            int operatorCompare = transfer1.getOperator().compareTo(transfer2.getOperator());
            if (operatorCompare != 0) {
                return operatorCompare;
            }
            // Both values are boxed into Integer so they compare as numbers.
            int familyCompare = Integer.valueOf(transfer1.getFamilyOrder())
                    .compareTo(Integer.valueOf(transfer2.getFamilyOrder()));
            if (familyCompare != 0) {
                return familyCompare;
            }
            return Integer.valueOf(transfer1.getOrder())
                    .compareTo(Integer.valueOf(transfer2.getOrder()));
        });

        return transfers;
    }

    /**
     * Shortens a transfer list for compact display: every metro transfer is kept, and for other
     * operators only the first transfer of each operator is kept, except bus transfers, which are
     * handled on their own.
     */
    public static <T extends LineTransfer> List<T> collapseTransferList(List<T> transferList, boolean isBusList) {
        List<T> transfersCollapsed = new ArrayList<>();
        List<Operator> operators = new ArrayList<>();
        // Conservem tots els transbords de metro; els de bus s'ometen si és un llistat de bus.
        // De la resta d'operadors ens quedem amb el primer.
        for (T transfer : transferList) {
            Operator operator = transfer.getOperator();
            // Metro transfers skip the one-per-operator check, so every metro line is kept.
            if (operator == Operator.METRO) {
                transfersCollapsed.add(transfer);
                continue;
            } else if (operator == Operator.BUS) {
                // In a bus list every bus transfer is left out; in any other list every bus
                // transfer is kept, and sortTransfers later drops repeats with the same operator
                // and line.
                if (isBusList)
                    continue;
                transfersCollapsed.add(transfer);
            }
            // First-per-operator rule: for an operator with lines a and b, only a is kept.
            if (!(operators.contains(operator))) {
                operators.add(operator);
                transfersCollapsed.add(transfer);
            }
        }

        // Final dedup and ordering are done by sortTransfers, so the result follows its operator,
        // family and order rules.
        return sortTransfers(transfersCollapsed);
    }

}
