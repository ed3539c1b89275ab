/*
 * Drives a home-screen widget that lists the user's saved places and routes. onUpdate builds fresh
 * views for each widget id, wires the go-to-app link and the list adapter, and hands a separate
 * provider copy to a PlacesLoadCallback, so the two-step asynchronous load writes only that
 * widget's views. RoutesLoadCallback then merges, sorts and saves the items through the
 * package-private accessors here. Clicks return to onReceive as broadcasts, which build a back
 * stack through the app's start screen and the want-to-go screen.
 */
package com.belsanex.tmbmobile.ui.widgets.want_to_go;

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

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.managers.SubscriptionsManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.LocaleManager;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.PlacesOrder;
import com.belsanex.tmbmobile.model.RouteSubscription;
import com.belsanex.tmbmobile.ui.activities.CustomInitActivity;
import com.belsanex.tmbmobile.ui.activities.DirectInitActivity;
import com.belsanex.tmbmobile.ui.activities.WantToGoActivity;
import com.belsanex.tmbmobile.ui.activities.WantToGoSuggestedRoutesActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import com.belsanex.tmbmobile.preferences.AppPreferences;

/**
 * Implementation of App Widget functionality.
 * {@link AppWidgetProvider}
 * {@link WantToGoWidgetService}
 */
public class WantToGoWidgetProvider extends AppWidgetProvider {

    @Inject
    AppPreferences userSession;

    /**
     * Merged places and routes, set by RoutesLoadCallback on the per-widget copy; holds both
     * PlaceSubscription and RouteSubscription objects.
     */
    private List<Object> items;
    /**
     * Saved user order; entries of type 1 refer to places and type 2 to routes, matched by id.
     */
    private List<PlacesOrder> placesOrder;
    /**
     * Rebuilt per widget in onUpdate. loadPlaces gives each widget's load callbacks their own
     * provider copy holding that widget's views.
     */
    private RemoteViews remoteViews;

    List<Object> getItems() {
        return items;
    }

    RemoteViews getRemoteViews() {
        return remoteViews;
    }

    void setItems(List<Object> items) {
        this.items = items;
    }

    void setPlacesOrder(List<PlacesOrder> placesOrder) {
        this.placesOrder = placesOrder;
    }

    /**
     * Requires remoteViews to be built for this widget id first. The data URI makes each widget's
     * adapter intent distinct, because extras alone don't tell intents apart.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private void bindListAdapter(Context context, int appWidgetId) {
        // Connect to the Remote Views Adapter
        Intent serviceIntent = new Intent(context, WantToGoWidgetService.class);
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));
        remoteViews.setRemoteAdapter(R.id.listview, serviceIntent);

        // Setup the intent template for the items
        Intent updateItemIntent = new Intent(context, WantToGoWidgetProvider.class);
        updateItemIntent.setAction("list_item_click_action");
        updateItemIntent.setData(Uri.parse(updateItemIntent.toUri(Intent.URI_INTENT_SCHEME)));
        PendingIntent clickPendingIntentTemplate;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Item fill-in intents are only applied to a mutable template
            clickPendingIntentTemplate = PendingIntent.getBroadcast(context, 0, updateItemIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else {
            clickPendingIntentTemplate = PendingIntent.getBroadcast(context, 0, updateItemIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        remoteViews.setPendingIntentTemplate(R.id.listview, clickPendingIntentTemplate);
    }

    /**
     * Returns the place's position in the saved order, or items.size() when it isn't listed. With
     * no order at all, every item gets 0, so the sort leaves the list as it is.
     */
    private int indexOfPlace(PlaceSubscription placeSubscription) {
        if (placesOrder == null) return 0;

        int position = 0;
        for (; position < placesOrder.size(); position++) {
            if (placesOrder.get(position).getType() == 1 && placesOrder.get(position).getId() == placeSubscription.getId()) {
                return position;
            }
        }
        return items.size();
    }

    /**
     * The copy shares this provider's views object, so settings made after this call, such as the
     * title, are part of what the callbacks later push.
     */
    private void loadPlaces(final Context context, final int appWidgetId, final AppWidgetManager appWidgetManager) {
        // Each widget's callbacks work on their own state, so later widgets can't overwrite it.
        WantToGoWidgetProvider widgetState = new WantToGoWidgetProvider();
        widgetState.userSession = userSession;
        widgetState.remoteViews = remoteViews;
        widgetState.placesOrder = new ArrayList<>();
        SubscriptionsManager.getPlacesSubscription(new PlacesLoadCallback(widgetState, context, appWidgetManager, appWidgetId));
    }

    /**
     * Same lookup as indexOfPlace, matching entries of type 2.
     */
    private int indexOfRoute(RouteSubscription routeSubscription) {
        if (placesOrder == null) return 0;

        int position = 0;
        for (; position < placesOrder.size(); position++) {
            if (placesOrder.get(position).getType() == 2 && placesOrder.get(position).getId() == routeSubscription.getId()) {
                return position;
            }
        }
        return items.size();
    }

    /**
     * Injects on first use, since a click broadcast can reach an instance that onUpdate never ran
     * on.
     */
    private Intent createOpenAppIntent(Context context) {
        if (userSession == null) TMBApp.getInstance().getAppComponent().inject(this);
        if (userSession.hasCustomInit()) {
            return CustomInitActivity.newIntent(context, 0);
        } else {
            return DirectInitActivity.newIntent(context);
        }
    }

    /**
     * Orders two items by their positions in placesOrder; an object of neither type counts as 0.
     * Example: order [route 7, place 3] with items [place 3, route 7, place 9] gives indices 1, 0
     * and 3, so the sort yields route 7, place 3, place 9.
     */
    private int compareItems(Object item1, Object item2) {
        int index1 = 0;
        if (item1 instanceof PlaceSubscription) {
            index1 = indexOfPlace((PlaceSubscription) item1);
        } else if (item1 instanceof RouteSubscription) {
            index1 = indexOfRoute((RouteSubscription) item1);
        }

        int index2 = 0;
        if (item2 instanceof PlaceSubscription) {
            index2 = indexOfPlace((PlaceSubscription) item2);
        } else if (item2 instanceof RouteSubscription) {
            index2 = indexOfRoute((RouteSubscription) item2);
        }

        return Integer.valueOf(index1).compareTo(index2);
    }

    void setEmptyState(boolean mIsEmpty) {
        remoteViews.setViewVisibility(R.id.widget_layout_empty, mIsEmpty ? View.VISIBLE: View.GONE);
        remoteViews.setViewVisibility(R.id.widget_layout_information, mIsEmpty ? View.GONE: View.VISIBLE);
    }

    /**
     * Collections.sort is stable, so items with the same index, such as unlisted ones, keep their
     * relative order.
     */
    void sortItems(List<Object> items) {
        Collections.sort(items, (item1, item2) -> compareItems(item1, item2));
    }

    /**
     * Widget ids come from the system, and nothing happens while none of this provider's widgets
     * is placed.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, WantToGoWidgetProvider.class);
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);

        if (appWidgetIds == null || appWidgetIds.length == 0) return;

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        switch (intent.getAction()) {
            case AppWidgetManager.ACTION_APPWIDGET_UPDATE:
                onUpdate(context, mAppWidgetManager, appWidgetIds);
                break;

            case "list_item_click_action":
                // Injected here so the hasCustomInit check below can run.
                if (userSession == null) TMBApp.getInstance().getAppComponent().inject(this);

                Intent detailIntent = WantToGoSuggestedRoutesActivity.newIntent(context);
                detailIntent.putExtra("want_to_go_object", intent.getSerializableExtra("want_to_go_object"));

                // Stack order: WantToGoActivity's declared parents, then the app's start screen,
                // then WantToGoActivity itself only when there is no custom start, then the
                // suggested-routes screen carrying the tapped row's want_to_go_object.
                stackBuilder.addParentStack(WantToGoActivity.class)
                        .addNextIntent(createOpenAppIntent(context));
                if (userSession != null && !userSession.hasCustomInit()) {
                    stackBuilder.addNextIntent(WantToGoActivity.newIntent(context));
                }
                stackBuilder.addNextIntent(detailIntent)
                        .startActivities();
                break;

            case "ibus_click_go_app":
                // Same stack without the detail screen, so the link lands on the want-to-go screen
                // or, with a custom start, on the start screen.
                stackBuilder.addParentStack(WantToGoActivity.class)
                        .addNextIntent(createOpenAppIntent(context));
                if (userSession != null && !userSession.hasCustomInit()) {
                    stackBuilder.addNextIntent(WantToGoActivity.newIntent(context));
                }
                stackBuilder.startActivities();
                break;

            default:
                break;
        }
    }

    /**
     * Injects on every run so userSession is set before loadPlaces copies it into the per-widget
     * state.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        TMBApp.getInstance().getAppComponent().inject(this);

        // Stays empty here; RoutesLoadCallback loads the stored order into each widget's copy.
        placesOrder = new ArrayList<>();

        // Perform this loop procedure for each App Widget that belongs to this provider
        for (int appWidgetId : appWidgetIds) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_want_to_go);

            Context localeContext = LocaleManager.getContextLocale(context);

            Intent goToApp = new Intent(context, WantToGoWidgetProvider.class);
            goToApp.setAction("ibus_click_go_app");
            PendingIntent pendingGoToApp;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Request code appWidgetId gives each widget its own PendingIntent; FLAG_IMMUTABLE
                // is added from Android 12 on, where mutability must be declared.
                pendingGoToApp = PendingIntent.getBroadcast(context, appWidgetId, goToApp, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingGoToApp = PendingIntent.getBroadcast(context, appWidgetId, goToApp, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            final SpannableString content = new SpannableString(localeContext.getString(R.string.widget_without_info_msg_want_to_go));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            remoteViews.setTextViewText(R.id.tv_go_app, content);
            remoteViews.setOnClickPendingIntent(R.id.tv_go_app, pendingGoToApp);

            // Sets up list view adapter
            bindListAdapter(localeContext, appWidgetId);

            // Loads places + routes
            loadPlaces(context, appWidgetId, appWidgetManager);

            // Sets widget strings
            remoteViews.setTextViewText(R.id.tv_title, localeContext.getString(R.string.widget_want_to_go_title));

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }

        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
