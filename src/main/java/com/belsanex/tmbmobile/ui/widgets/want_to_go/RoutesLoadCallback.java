/*
 * Second step of the want-to-go load. It combines the places from PlacesLoadCallback with the
 * routes just received, orders them, stores them and updates that one widget. It reaches the
 * provider copy, context, manager and widget id through the places callback.
 */
package com.belsanex.tmbmobile.ui.widgets.want_to_go;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.model.RouteSubscription;

import java.util.ArrayList;
import java.util.List;

import widgets.WidgetUpdater;

class RoutesLoadCallback implements ApiListener<List<RouteSubscription>> {

    final PlacesLoadCallback placesCallback;
    final List mPlaces;

    RoutesLoadCallback(PlacesLoadCallback placesCallback, List places) {
        this.placesCallback = placesCallback;
        this.mPlaces = places;
    }

    @Override
    public void onResponse(List<RouteSubscription> routes) {
        // Builds a fresh list each time, with places first and then routes, so the sort starts
        // from that order and ties keep it.
        placesCallback.provider.setItems(new ArrayList<>());
        placesCallback.provider.getItems().addAll(mPlaces);
        placesCallback.provider.getItems().addAll(routes);
        // When both lists are empty, the empty layout is shown and nothing is saved or reloaded.
        // In either case the views are pushed at the end.
        if (placesCallback.provider.getItems().size() != 0) {
            placesCallback.provider.setPlacesOrder(placesCallback.provider.userSession.getPlacesOrders()); // Required for user order items
            placesCallback.provider.sortItems(placesCallback.provider.getItems());
            WidgetUpdater.saveToFile(placesCallback.context, placesCallback.provider.getItems(), "places_and_routes_file");
            placesCallback.provider.setEmptyState(false);
            placesCallback.mManager.notifyAppWidgetViewDataChanged(placesCallback.appWidgetId, R.id.listview);
        } else {
            placesCallback.provider.setEmptyState(true);
        }
        placesCallback.mManager.updateAppWidget(placesCallback.appWidgetId, placesCallback.provider.getRemoteViews());
    }

    @Override
    public void onFailed(String errorMessage, int errorCode) {
        placesCallback.provider.setEmptyState(true);
        placesCallback.mManager.updateAppWidget(placesCallback.appWidgetId, placesCallback.provider.getRemoteViews());
    }
}
