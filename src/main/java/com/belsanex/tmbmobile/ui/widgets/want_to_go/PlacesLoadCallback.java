/*
 * First step of the want-to-go widget's two-step load. It receives the user's place subscriptions
 * for one widget id, then requests route subscriptions and hands the places on to
 * RoutesLoadCallback. On failure it shows the empty layout on the provider copy's views and pushes
 * them to that widget, so the route request is never made.
 */
package com.belsanex.tmbmobile.ui.widgets.want_to_go;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.SubscriptionsManager;
import com.belsanex.tmbmobile.model.PlaceSubscription;

import java.util.List;

class PlacesLoadCallback implements ApiListener<List<PlaceSubscription>> {

    final WantToGoWidgetProvider provider;
    final Context context;
    final AppWidgetManager mManager;
    final int appWidgetId;

    PlacesLoadCallback(WantToGoWidgetProvider provider, Context context, AppWidgetManager manager, int appWidgetId) {
        this.provider = provider;
        this.context = context;
        this.mManager = manager;
        this.appWidgetId = appWidgetId;
    }

    @Override
    public void onResponse(List<PlaceSubscription> places) {
        SubscriptionsManager.getRoutesSubscription(new RoutesLoadCallback(this, places));
    }

    @Override
    public void onFailed(String errorMessage, int errorCode) {
        provider.setEmptyState(true);
        mManager.updateAppWidget(appWidgetId, provider.getRemoteViews());
    }
}
