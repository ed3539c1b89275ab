/*
 * Drives a home-screen widget that lists the user's bus and metro line subscriptions. For each
 * widget id, onUpdate builds a fresh RemoteViews, fills the header with the update time and a
 * refresh button, binds the list to LinesWidgetService and pushes a loading state. It then fetches
 * the subscriptions asynchronously; the callback saves them to a file, refreshes the list and
 * toggles the empty layout. Clicks come back to onReceive as broadcasts: refresh reruns onUpdate,
 * a row click opens bus or metro detail above the app's start screen, and the empty-state link
 * opens the app.
 */
package com.belsanex.tmbmobile.ui.widgets.lines;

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
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.SubscriptionsManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.LocaleManager;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.TransitSubscriptionsContainer;
import com.belsanex.tmbmobile.ui.activities.BusDetailActivity;
import com.belsanex.tmbmobile.ui.activities.CustomInitActivity;
import com.belsanex.tmbmobile.ui.activities.DirectInitActivity;
import com.belsanex.tmbmobile.ui.activities.MetroDetailActivity;

import java.util.Calendar;

import javax.inject.Inject;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import widgets.WidgetUpdater;
import utils.DateFormatter;

/**
 * Implementation of App Widget functionality.
 */
public class LinesWidgetProvider extends AppWidgetProvider {

    /**
     * Filled only by createOpenAppIntent, on first use; nothing in this class injects it earlier.
     */
    @Inject
    AppPreferences userSession;
    /**
     * Rebuilt for each widget id in onUpdate. The subscription callbacks put back the instance
     * built for their own widget id before they use it.
     */
    private RemoteViews remoteViews;

    /**
     * Writes into the current remoteViews, so onUpdate must build that object first. The time
     * shown is when the update ran, formatted HH:mm, not when data arrived. The refresh button
     * broadcasts ACTION_APPWIDGET_UPDATE back to this provider with all the ids passed in, so
     * tapping it on one widget asks for every widget to be rebuilt.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private void bindHeader(Context context, int[] appWidgetIds) {
        Calendar mCalendar = Calendar.getInstance();
        remoteViews.setTextViewText(R.id.tv_last_update, context.getString(R.string.widget_lines_status_update, DateFormatter.format(mCalendar.getTime(), "HH:mm")));
        remoteViews.setImageViewBitmap(R.id.ib_refresh, WidgetUpdater.getBitmapFromDrawable(context, R.drawable.ic_refresh_red));

        Intent intent = new Intent(context, LinesWidgetProvider.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        PendingIntent pendingUpdate;
        // From Android 12 (API S) on, a PendingIntent must declare its mutability, so
        // FLAG_IMMUTABLE is added there; older versions get FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingUpdate = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingUpdate = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        remoteViews.setOnClickPendingIntent(R.id.ib_refresh, pendingUpdate);
    }

    /**
     * Picks the app's entry screen: CustomInitActivity when the user has a custom start set, else
     * DirectInitActivity. Injection runs here because a click broadcast can reach a provider
     * instance whose field was never filled.
     */
    private Intent createOpenAppIntent(Context context) {
        if (userSession == null) TMBApp.getInstance().getAppComponent().inject(this);
        if (userSession.hasCustomInit()) {
            return CustomInitActivity.newIntent(context, 2);
        } else {
            return DirectInitActivity.newIntent(context);
        }
    }

    /**
     * Shows exactly one of the empty layout and the information layout. It only changes the views
     * object; the caller must still call updateAppWidget.
     */
    private void setEmptyState(boolean mIsEmpty) {
        remoteViews.setViewVisibility(R.id.widget_layout_empty, mIsEmpty ? View.VISIBLE: View.GONE);
        remoteViews.setViewVisibility(R.id.widget_layout_information, mIsEmpty ? View.GONE: View.VISIBLE);
    }

    /**
     * Binds the list and pushes a loading state right away, then starts the fetch. The row
     * template and go-to-app link set after the fetch starts land on the same views object, which
     * the callbacks push again when they finish.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private void loadSubscriptions(final Context context, final int appWidgetId, final AppWidgetManager appWidgetManager) {
        Intent serviceIntent = new Intent(context, LinesWidgetService.class);
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Encoding the intent, extras included, into its data URI makes each widget id's intent
        // distinct, since intent equality ignores extras; without it, widgets would share one list
        // adapter.
        serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));
        remoteViews.setRemoteAdapter(R.id.listview, serviceIntent);

        // Refresh is hidden and the spinner shown until a callback swaps them back.
        remoteViews.setViewVisibility(R.id.ib_refresh, View.GONE);
        remoteViews.setViewVisibility(R.id.progress_updating, View.VISIBLE);

        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

        final RemoteViews views = remoteViews;
        SubscriptionsManager.getTransitSubscriptions(new ApiListener<TransitSubscriptionsContainer>() {
            @Override
            public void onResponse(TransitSubscriptionsContainer result) {
                remoteViews = views;
                if (result != null) {
                    remoteViews.setViewVisibility(R.id.ib_refresh, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.progress_updating, View.GONE);
                    // The result is written to the file before the list is told its data changed.
                    WidgetUpdater.saveToFile(context, result, "transit_subscriptions");
                    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.listview);
                    // Example: zero bus lines and zero metro lines shows the empty layout; a
                    // single line of either kind shows the list.
                    setEmptyState(result.getBusLines().size() == 0 && result.getMetroLines().size() == 0);
                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                }
            }

            @Override
            public void onFailed(String errorMessage, int errorCode) {
                remoteViews = views;
                remoteViews.setViewVisibility(R.id.ib_refresh, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.progress_updating, View.GONE);
                setEmptyState(true);
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            }
        });

        // Row clicks share one template broadcast with action list_item_click_action; each row
        // merges its own extras into it, and onReceive reads those extras.
        Intent updateItemIntent = new Intent(context, LinesWidgetProvider.class);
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

        Intent goToApp = new Intent(context, LinesWidgetProvider.class);
        goToApp.setAction("ibus_click_go_app");
        PendingIntent pendingGoToApp;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Using appWidgetId as the request code keeps a separate PendingIntent per widget.
            pendingGoToApp = PendingIntent.getBroadcast(context, appWidgetId, goToApp, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingGoToApp = PendingIntent.getBroadcast(context, appWidgetId, goToApp, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Underlined across its full length so the empty-state message reads as a link.
        final SpannableString content = new SpannableString(context.getString(R.string.widget_without_info_msg_lines));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        remoteViews.setTextViewText(R.id.tv_go_app, content);
        remoteViews.setOnClickPendingIntent(R.id.tv_go_app, pendingGoToApp);
    }

    /**
     * The ids are looked up from the system, not taken from the intent. Nothing happens when no
     * widget of this provider is placed or the intent carries no action.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, LinesWidgetProvider.class);
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);

        if (appWidgetIds == null || appWidgetIds.length == 0 || intent.getAction() == null) return;

        switch (intent.getAction()) {
            case AppWidgetManager.ACTION_APPWIDGET_UPDATE:
                // Rebuilds every placed widget of this provider, using the ids looked up above.
                onUpdate(context, mAppWidgetManager, appWidgetIds);
                break;

            case "list_item_click_action":
                Intent detailIntent = null;
                // item_type 0 means a bus row and 1 a metro row; any other value, or a missing
                // extra read as -1, opens nothing.
                if (intent.getIntExtra("item_type", -1) == 0) {
                    detailIntent = BusDetailActivity.newIntent(context, (Bus) intent.getSerializableExtra("bus"));
                } else if (intent.getIntExtra("item_type", -1) == 1) {
                    detailIntent = MetroDetailActivity.newIntent(context, (Metro) intent.getSerializableExtra("metro"));
                }

                if (detailIntent != null) {
                    // The start screen goes beneath the detail screen, so Back from the detail
                    // lands in the app instead of leaving it.
                    Intent parentIntent = createOpenAppIntent(context);
                    TaskStackBuilder mTaskStackBuilder = TaskStackBuilder.create(context)
                            .addNextIntent(parentIntent)
                            .addNextIntent(detailIntent);
                    mTaskStackBuilder.startActivities();
                }
                break;

            case "ibus_click_go_app":
                Intent goAppIntent = createOpenAppIntent(context);
                // NEW_TASK is needed to start an activity from a receiver context; CLEAR_TASK
                // drops any existing task so the app opens fresh at its start screen.
                goAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(goAppIntent);
                break;

            default:
                break;
        }
    }

    /**
     * Each widget id gets a new views object, so state from one id does not carry into the next.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_lines);

            // All strings, and the intents built in the helpers, use this locale-adjusted context.
            Context localeContext = LocaleManager.getContextLocale(context);

            bindHeader(localeContext, appWidgetIds);

            // loadSubscriptions later replaces this text with the underlined lines message.
            remoteViews.setTextViewText(R.id.tv_go_app, localeContext.getString(R.string.widget_without_info_msg_ibus));

            loadSubscriptions(localeContext, appWidgetId, appWidgetManager);

            // Set after the loading push, the title reaches the screen on the same views object
            // when a callback next pushes.
            remoteViews.setTextViewText(R.id.tv_title, localeContext.getString(R.string.widget_lines_status_title));
        }

        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
