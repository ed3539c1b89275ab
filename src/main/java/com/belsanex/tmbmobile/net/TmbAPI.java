package com.belsanex.tmbmobile.net;

import com.belsanex.tmbmobile.model.ArrivalTime;
import com.belsanex.tmbmobile.model.FavoriteRoute;
import com.belsanex.tmbmobile.model.FavoriteStop;

import java.util.List;

/**
 * The old generation's API (TmbAPIImpl implements it): the members the classes in the build call
 * (the phone's side of the watch app, and the subscriptions' sync job).
 */
public interface TmbAPI {
    void getArrivalTimesCancelingPreviousRequests(String busStopId, int numberOfIBuses, Callback<List<ArrivalTime>> callback);

    List<FavoriteStop> getFavoriteStops();

    List<FavoriteRoute> getFavoriteRoutes();

    boolean registerUserForNotifications();
}
