/*
 * Drives a home-screen widget that pages through the user's subscribed bus stops and metro
 * stations, one at a time, and lists the next arrivals for the one shown. A full load chains four
 * asynchronous calls: bus subscriptions, bus waiting times, metro subscriptions and metro approach
 * times. Each result is written to a shared cache under a fixed key, and any failure ends the
 * chain with false. buildWidgetViews then reads those caches and picks the item at the widget's
 * stored position, counting bus stops first and then metro stations. It stores that item's line
 * times per widget id for IBusWidgetService's list, while button taps come back as broadcasts
 * handled in onReceive.
 */
package com.belsanex.tmbmobile.ui.widgets.ibus;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RemoteViews;

import com.belsanex.tmbmobile.preferences.AppPreferences;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.SubscriptionsManager;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.LocaleManager;
import com.belsanex.tmbmobile.managers.TransitSubscriptionsController;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.BusStopLine;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.api.IMetroStationLineTimeOccupation;
import com.belsanex.tmbmobile.ui.activities.BusStopDetailActivity;
import com.belsanex.tmbmobile.ui.activities.CustomInitActivity;
import com.belsanex.tmbmobile.ui.activities.DirectInitActivity;
import com.belsanex.tmbmobile.ui.activities.IBusMetroActivity;
import com.belsanex.tmbmobile.ui.activities.MetroStationDetailActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import utils.DateFormatter;
import widgets.WidgetUpdater;

/**
 * Implementation of App Widget functionality.
 */
public class IBusWidgetProvider extends AppWidgetProvider {

    /**
     * Filled through the app component the first time onUpdate or a click branch in onReceive
     * finds it null; only the click branches read it.
     */
    @Inject
    AppPreferences session;

    /**
     * Receives the end of a load chain: true only when every step through metro approach times
     * answered, false as soon as one step failed.
     */
    private interface LoadCallback {
        void onComplete(boolean success);
    }

    /**
     * Pushes the bare bound views before a load starts, so the arrows, refresh button and list
     * adapter work while data is still being fetched.
     */
    private static void bindWidgetViews(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, newBoundViews(context, appWidgetId));
    }

    /**
     * The widget's views with its click handlers and list adapter. Each full update replaces the
     * whole widget, so every update starts from these.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private static RemoteViews newBoundViews(Context context, int appWidgetId) {
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_ibus);

        // Previous and next
        Intent intentPrev = new Intent(context, IBusWidgetProvider.class);
        // These actions are the strings onReceive switches on; all the PendingIntents here share
        // the widget id as request code, so the differing action is what keeps them from replacing
        // one another.
        intentPrev.setAction("ibus_previous_stop");
        intentPrev.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there; FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent.
        PendingIntent pendingPrev = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.getBroadcast(context, appWidgetId, intentPrev, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) :
                PendingIntent.getBroadcast(context, appWidgetId, intentPrev, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.iv_previous, pendingPrev);

        Intent intentNext = new Intent(context, IBusWidgetProvider.class);
        intentNext.setAction("ibus_next_stop");
        intentNext.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        PendingIntent pendingNext = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.getBroadcast(context, appWidgetId, intentNext, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) :
                PendingIntent.getBroadcast(context, appWidgetId, intentNext, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.iv_next, pendingNext);

        views.setImageViewBitmap(R.id.iv_previous, WidgetUpdater.loadBitmap(context, R.drawable.ic_chevron_left_white));
        views.setImageViewBitmap(R.id.iv_next, WidgetUpdater.loadBitmap(context, R.drawable.ic_chevron_right_white));

        Intent intentRefresh = new Intent(context, IBusWidgetProvider.class);
        intentRefresh.setAction("ibus_update_times");
        intentRefresh.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        PendingIntent pendingRefresh = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.getBroadcast(context, appWidgetId, intentRefresh, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) :
                PendingIntent.getBroadcast(context, appWidgetId, intentRefresh, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.ib_refresh, pendingRefresh);

        views.setImageViewBitmap(R.id.ib_refresh, WidgetUpdater.loadBitmap(context, R.drawable.ic_refresh_red));

        //Listview to show bus lines
        Intent linesIntent = new Intent(context, IBusWidgetService.class);
        linesIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Extras are ignored when intents are compared, so the intent's own URI form, which
        // includes the widget id extra, is set as its data to keep each widget's adapter intent
        // distinct and give each widget its own list factory.
        linesIntent.setData(Uri.parse(linesIntent.toUri(Intent.URI_INTENT_SCHEME)));
        views.setRemoteAdapter(R.id.listview, linesIntent);

        // Carries no widget id because the go-app branch in onReceive does not use one.
        Intent clickIntent = new Intent(context, IBusWidgetProvider.class);
        clickIntent.setAction("ibus_click_go_app");
        PendingIntent clickPendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.getBroadcast(context, appWidgetId, clickIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) :
                PendingIntent.getBroadcast(context, appWidgetId, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Underlined text that opens the app
        SpannableString spanString = new SpannableString(context.getString(R.string.widget_without_info_msg_ibus));
        // Underlines the whole message, from index 0 to its length.
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);

        views.setTextViewText(R.id.tv_go_app, spanString);
        views.setOnClickPendingIntent(R.id.tv_go_app, clickPendingIntent);
        return views;
    }

    /**
     * First step of the load chain. The sorted subscriptions are cached before any times are asked
     * for, so stop names can be shown even if the times call fails; on failure the stop cache is
     * emptied and the chain stops with false.
     */
    private static void loadBusSubscriptions(Context context, LoadCallback callback) {
        SubscriptionsManager.getBusStopsSubscriptions(new ApiListener<List<BusStop>>() {
            @Override
            public void onResponse(List<BusStop> subscriptions) {
                TransitSubscriptionsController.sortBusStops(subscriptions, context);
                WidgetUpdater.write(context, subscriptions, "widget.ibus.stops_data_v2");
                requestBusTimes(context, subscriptions, callback);
            }

            @Override
            public void onFailed(String errorMessage, int failType) {
                WidgetUpdater.write(context, new ArrayList<>(), "widget.ibus.stops_data_v2");
                callback.onComplete(false);
            }
        }, false);
    }

    /**
     * A missing or unreadable cache yields an empty list instead of null, so callers can call
     * size() and isEmpty() directly.
     */
    public static List<BusStop> getCachedBusStops(Context context) {
        List<BusStop> cachedBusStops = null;
        try {
            cachedBusStops = (List<BusStop>) WidgetUpdater.read(context, "widget.ibus.stops_data_v2");
        } catch (Exception ignored) {
        }
        return cachedBusStops == null ? new ArrayList<>() : cachedBusStops;
    }

    /**
     * Also used by the refresh button; it continues through the metro steps too, not only bus
     * times.
     */
    static void requestBusTimes(Context context, List<BusStop> subscriptions, LoadCallback callback) {
        requestWaitingTimes(context, subscriptions, callback);
    }

    private static void requestWaitingTimes(Context context, List<BusStop> subscriptions, LoadCallback callback) {
        // On success the stops, now carrying times, overwrite the cache and the chain moves on to
        // metro. On failure the stops passed in are written back unchanged and the chain stops
        // with false.
        TransitManager.getWaitingTimesForStops(subscriptions, new ApiListener<List<BusStop>>() {
            @Override
            public void onResponse(List<BusStop> subscriptions) {
                WidgetUpdater.write(context, subscriptions, "widget.ibus.stops_data_v2");
                requestMetroSubscriptions(context, callback);
            }

            @Override
            public void onFailed(String errorMessage, int failType) {
                WidgetUpdater.write(context, subscriptions, "widget.ibus.stops_data_v2");
                callback.onComplete(false);
            }
        });
    }

    static void requestMetroSubscriptions(Context context, LoadCallback callback) {
        loadMetroSubscriptions(context, callback);
    }

    private static List<MetroStation> getCachedMetroStations(Context context) {
        List<MetroStation> cachedMetroStations = null;
        try {
            cachedMetroStations = (List<MetroStation>) WidgetUpdater.read(context, "widget.ibus.metro_stops_data_v2");
        } catch (Exception ignored) {
        }
        return cachedMetroStations == null ? new ArrayList<>() : cachedMetroStations;
    }

    /**
     * Same pattern as the bus step, under the metro cache key; a failure empties the metro station
     * cache.
     */
    private static void loadMetroSubscriptions(Context context, LoadCallback callback) {
        SubscriptionsManager.getStationSubscriptions(new ApiListener<List<MetroStation>>() {
            @Override
            public void onResponse(List<MetroStation> subscriptions) {
                TransitSubscriptionsController.sortMetroStation(subscriptions, context);
                WidgetUpdater.write(context, subscriptions, "widget.ibus.metro_stops_data_v2");
                requestMetroTimes(context, subscriptions, callback);
            }

            @Override
            public void onFailed(String errorMessage, int failType) {
                WidgetUpdater.write(context, new ArrayList<>(), "widget.ibus.metro_stops_data_v2");
                callback.onComplete(false);
            }
        }, false);
    }

    static void requestMetroTimes(Context context, List<MetroStation> subscriptions, LoadCallback callback) {
        requestMetroApproachTimes(context, subscriptions, callback);
    }

    /**
     * Last step of the chain and the only place the callback receives true. On failure the
     * stations passed in are written back so names stay available.
     */
    private static void requestMetroApproachTimes(Context context, List<MetroStation> previousMetroStations, LoadCallback callback) {
        TransitManager.getMetroStationsTimeApproachList(previousMetroStations, new ApiListener<List<MetroStation>>() {
            @Override
            public void onResponse(List<MetroStation> subscriptions) {
                WidgetUpdater.write(context, subscriptions, "widget.ibus.metro_stops_data_v2");
                callback.onComplete(true);
            }

            @Override
            public void onFailed(String errorMessage, int failType) {
                WidgetUpdater.write(context, previousMetroStations, "widget.ibus.metro_stops_data_v2");
                callback.onComplete(false);
            }
        });
    }

    /**
     * Index into the combined list of bus stops followed by metro stations; a missing or negative
     * entry reads as 0. Example: with 3 bus stops and 2 stations, position 4 is metro station
     * index 1.
     */
    public static int getWidgetPosition(Context context, int appWidgetId) {
        Integer position = getWidgetConfig(context).get(appWidgetId);
        if (position != null && position >= 0) {
            return position;
        } else {
            return 0;
        }
    }

    /**
     * Per-widget metro line times keyed by widget id, written by buildWidgetViews and read by the
     * list service; a read failure gives an empty map.
     */
    public static HashMap<Integer, List<IMetroStationLineTimeOccupation>> getCachedMetroTimes(Context context) {
        HashMap<Integer, List<IMetroStationLineTimeOccupation>> cachedMetroTimes = null;
        try {
            cachedMetroTimes = (HashMap<Integer, List<IMetroStationLineTimeOccupation>>) WidgetUpdater.read(context, "widget.ibus.metro_times_data_v2");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedMetroTimes != null ? cachedMetroTimes : new HashMap<>();
    }

    /**
     * Map from widget id to its current position; an unreadable or missing cache gives an empty
     * map.
     */
    private static HashMap<Integer, Integer> getWidgetConfig(Context context) {
        HashMap<Integer, Integer> config = null;
        try {
            config = (HashMap<Integer, Integer>) WidgetUpdater.read(context, "widget.ibus.config");
        } catch (Exception ignored) {
        }
        return config != null ? config : new HashMap<>();
    }

    /**
     * Per-widget bus line times keyed by widget id, written by buildWidgetViews and read by the
     * list service.
     */
    public static HashMap<Integer, List<BusStopLine>> getCachedBusTimes(Context context) {
        HashMap<Integer, List<BusStopLine>> cachedTimes = null;
        try {
            cachedTimes = (HashMap<Integer, List<BusStopLine>>) WidgetUpdater.read(context, "widget.ibus.times_data_v2");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedTimes != null ? cachedTimes : new HashMap<>();
    }

    /**
     * Every placed widget reads the same stop and station caches, so after a refresh each one is
     * rebuilt from the new data.
     */
    private static void updateAllWidgets(int[] appWidgetIds, Context context, AppWidgetManager appWidgetManager, boolean success) {
        for (int id : appWidgetIds) {
            buildWidgetViews(context, id, success, appWidgetManager);
        }
    }

    private static void updateWidgetAfterRequest(Context context, int appWidgetId, AppWidgetManager appWidgetManager, boolean success) {
        buildWidgetViews(context, appWidgetId, success, appWidgetManager);
    }

    /**
     * Only the lower end is clamped here; a position past the end is reset to 0 by
     * buildWidgetViews. Example: with 3 items at position 2, a shift of +1 stores 3, which
     * buildWidgetViews turns back into 0. Passing false leaves the last-update text unstamped,
     * since no data was fetched.
     */
    private static void shiftWidgetPosition(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int shiftCount) {
        HashMap<Integer, Integer> config = getWidgetConfig(context);
        int position = config.get(appWidgetId) == null ? 0 : config.get(appWidgetId);
        position += shiftCount;
        if (position < 0) {
            position = 0;
        }
        config.put(appWidgetId, position);
        WidgetUpdater.write(context, config, "widget.ibus.config");
        buildWidgetViews(context, appWidgetId, false, appWidgetManager);
    }

    /**
     * Binding first gives working buttons at once; the rebuild with data happens only after the
     * whole chain calls back.
     */
    private void loadAndUpdateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        bindWidgetViews(context, appWidgetManager, appWidgetId);
        loadBusSubscriptions(context, success -> {
            updateWidgetAfterRequest(context, appWidgetId, appWidgetManager, success);
        });
    }

    /**
     * Rebuilds the widget from cached data only, with no network calls. The chosen item's line
     * times go into a per-widget map that the list service reads, and
     * notifyAppWidgetViewDataChanged makes the service reload them.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private static void buildWidgetViews(Context context, int appWidgetId, boolean success, AppWidgetManager appWidgetManager) {
        // Construct the RemoteViews object
        RemoteViews views = newBoundViews(context, appWidgetId);

        // The update time is stamped only when the load chain fully succeeded.
        if (success) {
            // Update last refresh time
            views.setTextViewText(R.id.tv_last_update, context.getString(
                    R.string.widget_lines_status_update,
                    DateFormatter.format(Calendar.getInstance().getTime(), "HH:mm")));

            views.setImageViewBitmap(R.id.ib_refresh, WidgetUpdater.loadBitmap(context, R.drawable.ic_refresh_red));
        }
        // Undoes the loading state that the refresh branch of onReceive shows while a request
        // runs.
        views.setViewVisibility(R.id.ib_refresh, View.VISIBLE);
        views.setViewVisibility(R.id.progress_updating, View.GONE);

        List<BusStop> busSubscriptions = getCachedBusStops(context);
        List<MetroStation> metroStations = getCachedMetroStations(context);

        int totalSize = busSubscriptions.size() + metroStations.size();
        int position = getWidgetPosition(context, appWidgetId);

        // An out-of-range position, for example after subscriptions were removed, is reset to 0
        // and saved so the list service reads the same position.
        if (position < 0 || position >= totalSize) {
            position = 0;
            HashMap<Integer, Integer> config = getWidgetConfig(context);
            config.put(appWidgetId, position);
            WidgetUpdater.write(context, config, "widget.ibus.config");
        }
        // True while position falls among the bus stops. With no items at all, position is 0 and
        // the bound is -1, so the metro branch runs and stores null for this widget, which the
        // service reads as an empty list.
        boolean dataForBus = position <= busSubscriptions.size() - 1;

        views.setViewVisibility(R.id.tv_title_ibus_empty, totalSize > 0 ? View.GONE : View.VISIBLE);
        views.setViewVisibility(R.id.iv_previous, position == 0 ? View.INVISIBLE : View.VISIBLE);
        // With a single item both arrows hide: position 0 is both the first and the last index.
        views.setViewVisibility(R.id.iv_next, (position == totalSize - 1) || totalSize == 0 ? View.INVISIBLE : View.VISIBLE);

        views.removeAllViews(R.id.layout_bullets);
        // One bullet per item, the current one drawn with the "on" layout.
        for (int i = 0; i < totalSize; i++) {
            views.addView(R.id.layout_bullets, new RemoteViews(context.getPackageName(),
                    i == position ? R.layout.widget_ibus_bullet_indicator_on : R.layout.widget_ibus_bullet_indicator_off));
        }

        if (dataForBus) {
            views.setTextViewText(R.id.tv_stop_name, totalSize > position ? busSubscriptions.get(position).getName() : "");

            HashMap<Integer, List<BusStopLine>> widgetTimes = getCachedBusTimes(context);
            widgetTimes.put(appWidgetId, totalSize > position ? busSubscriptions.get(position).getLineTimes() : null);
            WidgetUpdater.write(context, widgetTimes, "widget.ibus.times_data_v2");
        } else {
            // Metro stations follow the bus stops, so the bus count is subtracted to get the
            // station index.
            views.setTextViewText(R.id.tv_stop_name, totalSize > position ? metroStations.get(position - busSubscriptions.size()).getName() : "");

            HashMap<Integer, List<IMetroStationLineTimeOccupation>> widgetMetroTimes = getCachedMetroTimes(context);
            widgetMetroTimes.put(appWidgetId, totalSize > position ? metroStations.get(position - busSubscriptions.size()).getMetroTimeOccupationList() : null);
            WidgetUpdater.write(context, widgetMetroTimes, "widget.ibus.metro_times_data_v2");
        }

        // When an item exists, the list's click template carries the whole selected stop or
        // station as an extra; rows add nothing to it, so a tap on any row opens this same item's
        // detail screen.
        if (totalSize > position) {
            views.setViewVisibility(R.id.widget_layout_empty, View.GONE);

            // Click template
            Intent templateClickIntent = new Intent(context, IBusWidgetProvider.class);
            templateClickIntent.setData(Uri.parse(templateClickIntent.toUri(Intent.URI_INTENT_SCHEME)));
            if (dataForBus) {
                templateClickIntent.setAction("ibus_click_action");
                templateClickIntent.putExtra("bus_Stop", busSubscriptions.get(position));
            } else {
                templateClickIntent.setAction("imetro_click_action");
                templateClickIntent.putExtra("metro_Stop", metroStations.get(position - busSubscriptions.size()));
            }
            views.setPendingIntentTemplate(R.id.listview, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                    PendingIntent.getBroadcast(context, appWidgetId, templateClickIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) :
                    PendingIntent.getBroadcast(context, appWidgetId, templateClickIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            views.setViewVisibility(R.id.widget_layout_empty, View.VISIBLE);
        }

        // Makes the service's factory run onDataSetChanged and re-read the per-widget times
        // written above.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.listview);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Runs a full load for each widget with a context from LocaleManager, so the widget's strings
     * follow the app's locale.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        if (session == null)
            TMBApp.getInstance().getAppComponent().inject(this);

        Context localeContext = LocaleManager.getContextLocale(context);

        for (int appWidgetId : appWidgetIds) {
            loadAndUpdateWidget(localeContext, appWidgetManager, appWidgetId);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Drops the removed widgets' entries from the three per-widget maps; the shared stop and
     * station caches are left as they are.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        HashMap<Integer, List<BusStopLine>> widgetTimes = getCachedBusTimes(context);
        HashMap<Integer, List<IMetroStationLineTimeOccupation>> widgetMetroTimes = getCachedMetroTimes(context);
        HashMap<Integer, Integer> config = getWidgetConfig(context);
        for (int appWidgetId : appWidgetIds) {
            widgetTimes.remove(appWidgetId);
            widgetMetroTimes.remove(appWidgetId);
            config.remove(appWidgetId);
        }
        WidgetUpdater.write(context, config, "widget.ibus.config");
        WidgetUpdater.write(context, widgetTimes, "widget.ibus.times_data_v2");
        WidgetUpdater.write(context, widgetMetroTimes, "widget.ibus.metro_times_data_v2");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches the standard widget broadcasts to onUpdate and onDeleted; the
        // switch below handles this widget's own actions.
        super.onReceive(context, intent);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisAppWidget = new ComponentName(context.getPackageName(), IBusWidgetProvider.class.getName());
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(thisAppWidget);
        // Nothing is done when no widget of this provider is placed.
        if (appWidgetIds == null || appWidgetIds.length == 0)
            return;

        // Defaults to -1 when the intent has no id, as for the go-app click.
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);

        if (intent.getAction() != null) {
            switch (intent.getAction()) {
                // Starts a load for every placed widget of this provider, not only for the ids
                // carried in the broadcast.
                case AppWidgetManager.ACTION_APPWIDGET_UPDATE:
                    onUpdate(context, appWidgetManager, appWidgetIds);
                    break;

                case "ibus_previous_stop":
                    shiftWidgetPosition(context, appWidgetManager, appWidgetId, -1);
                    break;

                case "ibus_next_stop":
                    shiftWidgetPosition(context, appWidgetManager, appWidgetId, 1);
                    break;

                case "ibus_update_times":
                    try {
                        //Load cached bus stops
                        List<BusStop> busStops = getCachedBusStops(context);
                        // With nothing cached, the full chain starts from the subscriptions;
                        // otherwise the cached stops are refreshed directly and the chain goes on
                        // to metro.
                        if (busStops.isEmpty()) {
                            loadAndUpdateWidget(context, appWidgetManager, appWidgetId);
                        } else {
                            // A bare layout swapped in to show the progress indicator in place of
                            // the refresh button; it has no click handlers until the rebuild after
                            // the request.
                            RemoteViews loadingViews = new RemoteViews(context.getPackageName(), R.layout.widget_ibus);
                            loadingViews.setViewVisibility(R.id.ib_refresh, View.GONE);
                            loadingViews.setViewVisibility(R.id.progress_updating, View.VISIBLE);
                            appWidgetManager.updateAppWidget(appWidgetId, loadingViews);
                            requestBusTimes(context, busStops, success -> {
                                updateAllWidgets(appWidgetIds, context, appWidgetManager, success);
                            });
                        }
                    } catch (Exception ignored) {
                    }
                    break;

                case "ibus_click_action":
                    // Set from the click template built in buildWidgetViews; null means the
                    // broadcast carried no stop, and nothing opens.
                    BusStop busStop = (BusStop) intent.getSerializableExtra("bus_Stop");
                    if (busStop != null) {
                        //Go to detail of bus stop
                        Intent busStopDetailActivity = BusStopDetailActivity.newIntent(context, busStop, null);
                        // Back stack: the parent stack of IBusMetroActivity, then either the
                        // direct-init screen and IBusMetroActivity or the custom-init intent in
                        // mode 1, and the detail screen on top, so Back walks through the app
                        // rather than leaving it.
                        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context).addParentStack(IBusMetroActivity.class);

                        if (session == null)
                            TMBApp.getInstance().getAppComponent().inject(this);

                        if (session.isDirectInitMode()) {
                            taskStackBuilder.addNextIntent(DirectInitActivity.newIntent(context));
                            taskStackBuilder.addNextIntent(IBusMetroActivity.intentForContext(context));
                        } else {
                            taskStackBuilder.addNextIntent(CustomInitActivity.createSpecificModeIntent(context, 1));
                        }
                        taskStackBuilder.addNextIntent(busStopDetailActivity).startActivities();
                    }
                    break;

                case "imetro_click_action":
                    MetroStation metroStation = (MetroStation) intent.getSerializableExtra("metro_Stop");
                    if (metroStation != null) {
                        //Go to detail of metro station
                        Intent metroDetailActivity = MetroStationDetailActivity.newIntent(context, metroStation);
                        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context).addParentStack(IBusMetroActivity.class);

                        if (session == null)
                            TMBApp.getInstance().getAppComponent().inject(this);

                        if (session.isDirectInitMode()) {
                            taskStackBuilder.addNextIntent(DirectInitActivity.newIntent(context));
                            taskStackBuilder.addNextIntent(IBusMetroActivity.intentForContext(context));
                        } else {
                            taskStackBuilder.addNextIntent(CustomInitActivity.createSpecificModeIntent(context, 1));
                        }
                        taskStackBuilder.addNextIntent(metroDetailActivity).startActivities();
                    }
                    break;

                case "ibus_click_go_app":
                    if (session == null)
                        TMBApp.getInstance().getAppComponent().inject(this);

                    // Custom init mode opens the custom-init screen in mode 1; otherwise, or if
                    // the session is still null, IBusMetroActivity opens.
                    Intent bActivityIntent = session != null && session.isCustomInitMode() ?
                            CustomInitActivity.createSpecificModeIntent(context, 1) :
                            IBusMetroActivity.intentForContext(context);

                    // NEW_TASK is needed to start an activity from a receiver's context;
                    // CLEAR_TASK drops any existing task so the app starts from this screen.
                    bActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(bActivityIntent);
                    break;
            }
        }
    }

}
