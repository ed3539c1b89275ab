/*
 * Supplies the rows of the widget's arrival list. Each factory is bound to one widget id and reads
 * the line times IBusWidgetProvider stored for that widget. It picks bus or metro rows by the same
 * position rule the provider uses, and onDataSetChanged re-reads everything when the provider
 * notifies the list. Each row shows a line badge, its destination and up to two upcoming times.
 */
package com.belsanex.tmbmobile.ui.widgets.ibus;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.core.content.ContextCompat;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.managers.LocaleManager;
import com.belsanex.tmbmobile.model.BusStopLine;
import com.belsanex.tmbmobile.model.IBusResponseItem;
import com.belsanex.tmbmobile.model.api.IMetroStationLineTimeOccupation;
import com.belsanex.tmbmobile.model.api.MetroTimeOccupation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.belsanex.tmbmobile.utils.MetroBusColorUtils;

/**
 * IBus and Metro RemoteViewService containing the RemoteViewsFactory.
 */

public class IBusWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WidgetItemsFactory(getApplicationContext(), intent);
    }

    private class WidgetItemsFactory implements RemoteViewsFactory {

        /**
         * Replaced by a locale-adjusted context on each getViewAt call.
         */
        private Context context;
        private final int widgetId;
        private List<BusStopLine> busLines;
        private List<IMetroStationLineTimeOccupation> metroTimes;
        private boolean showBusLines;

        WidgetItemsFactory(Context context, Intent intent) {
            this.context = context;
            // The provider's adapter intent carries the widget's id; 0 is used if it is absent.
            widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
            reloadData();
        }

        /**
         * Null map entries, from a widget not yet built or from the provider's empty case, become
         * empty lists so getCount can use size(). showBusLines repeats the provider's test: the
         * position is a bus stop while it is below the cached bus stop count.
         */
        private void reloadData() {
            HashMap<Integer, List<BusStopLine>> widgetTimes = IBusWidgetProvider.getCachedBusTimes(context);
            HashMap<Integer, List<IMetroStationLineTimeOccupation>> widgetMetroTimes = IBusWidgetProvider.getCachedMetroTimes(context);
            busLines = widgetTimes.get(widgetId);
            metroTimes = widgetMetroTimes.get(widgetId);
            if (busLines == null) {
                busLines = new ArrayList<>();
            }
            if (metroTimes == null) {
                metroTimes = new ArrayList<>();
            }
            int busStopsCount = IBusWidgetProvider.getCachedBusStops(context).size();
            showBusLines = IBusWidgetProvider.getWidgetPosition(context, widgetId) <= busStopsCount - 1;
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onDataSetChanged() {
            reloadData();
        }

        @Override
        public void onDestroy() {

        }

        @Override
        public int getCount() {
            // Only one of the two lists is shown, as chosen in reloadData.
            return showBusLines ? busLines.size() : metroTimes.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            // Construct a remote views item based on the app widget item XML file, and set the
            // text based on the position.

            Context localeContext = LocaleManager.getContextLocale(context);
            // Resolved for every row so strings follow the app's current locale.
            context = localeContext;

            RemoteViews rv;

            if(showBusLines) {
                // The lists can change between getCount and this call; a row past the end returns
                // null.
                if (busLines.size() <= position) {
                    return null;
                }
                rv = new RemoteViews(context.getPackageName(),
                        R.layout.widget_ibus_list_item_time);
                BusStopLine busStopLine = busLines.get(position);
                List<IBusResponseItem> times = busStopLine.getTimes();
                // With no times, the row keeps the layout's default contents.
                if (times != null && times.size() > 0) {

                    // The first entry supplies the line number, colour, destination and first
                    // time; a second entry, if any, adds the next time.
                    IBusResponseItem busLine = times.get(0);

                    //Set line number
                    rv.setTextViewText(R.id.tv_line_number, busLine.getLine());

                    //Set line color circle
                    rv.setImageViewResource(R.id.iv_line_icon, R.drawable.shape_circle);
                    // The background is made transparent and the circle shape is tinted with the
                    // line's colour instead.
                    rv.setInt(R.id.iv_line_icon, "setBackgroundColor", ContextCompat.getColor(context, R.color.color_transparent));
                    rv.setInt(R.id.iv_line_icon, "setColorFilter", MetroBusColorUtils.getBusLineColor(context, busLine.getLine()));

                    //Set bus title
                    rv.setTextViewText(R.id.tv_line_title, context.getString(R.string.bus_time_direction_android, busStopLine.getLineDestination()));

                    rv.setTextViewText(R.id.tv_time_1, busLine.getTextCa());

                    if (times.size() > 1) {

                        IBusResponseItem busNextLine = times.get(1);

                        rv.setTextViewText(R.id.tv_time_2, busNextLine.getTextCa());
                        rv.setViewVisibility(R.id.tv_time_2, View.VISIBLE);
                    } else {
                        rv.setViewVisibility(R.id.tv_time_2, View.GONE);
                    }
                }
            } else {
                if (metroTimes.size() <= position) {
                    return null;
                }
                rv = new RemoteViews(context.getPackageName(),
                        R.layout.widget_ibus_metro_list_item_time);
                List<MetroTimeOccupation> times = metroTimes.get(position).getApproachNextMetroList();
                if (times != null && times.size() > 0) {

                    MetroTimeOccupation metroLine1 = times.get(0);

                    //Set line number
                    rv.setTextViewText(R.id.tv_line_number, metroLine1.getLineName());

                    //Set line color
                    rv.setInt(R.id.iv_line_icon, "setBackgroundColor", MetroBusColorUtils.getMetroLineColor(context, metroLine1.getLineName()));

                    //Set metro title
                    rv.setTextViewText(R.id.tv_line_title, context.getString(R.string.ibus_imetro_time_direction, metroLine1.getJourneyDestiny()));

                    rv.setTextViewText(R.id.tv_time_1, metroLine1.getRemainingTime());

                    if (times.size() > 1) {

                        MetroTimeOccupation metroLine2 = times.get(1);

                        rv.setTextViewText(R.id.tv_time_2, metroLine2.getRemainingTime());
                        rv.setViewVisibility(R.id.tv_time_2, View.VISIBLE);
                    } else {
                        rv.setViewVisibility(R.id.tv_time_2, View.GONE);
                    }
                }
            }

            // Fill-in intent used with the pending intent template set on the list view
            // by the widget provider.
            Intent fillInIntent = new Intent();
            // An empty fill-in intent leaves the provider's template unchanged, so every row opens
            // the same stop or station.
            rv.setOnClickFillInIntent(R.id.root_view, fillInIntent);

            // Return the remote views object.
            return rv;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null uses the default loading view.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            // Two row layouts are used, one for bus lines and one for metro lines.
            return 2;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }
}
