/*
 * Supplies the rows of a collection widget that lists subscribed transit lines. Each time the data
 * set changes, it deserializes a TransitSubscriptionsContainer from the app-private file
 * "transit_subscriptions". It then rebuilds one list that holds every bus line followed by every
 * metro line. getViewAt fills a row from that list with the name, number, colors and a click
 * fill-in intent that carries the line and its type. It also adds alert icons and a divider chosen
 * by comparing the row's type with the next row's type. getCount and getViewAt see an empty list
 * until onDataSetChanged has run.
 */
package com.belsanex.tmbmobile.ui.widgets.lines;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.LocaleManager;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusAlert;
import com.belsanex.tmbmobile.model.LineWidgetObject;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.TransitSubscriptionsContainer;
import widgets.WidgetUpdater;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

public class ListLinesFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * Extra key in each row's fill-in intent; its int value is 0 for a bus row and 1 for a metro
     * row.
     */
    public static final String ITEM_TYPE = "item_type";

    /**
     * Reassigned on every getViewAt call to a locale-adjusted context, which the alert bitmaps
     * then use.
     */
    private Context context;
    /**
     * Rows in display order, with all bus entries before all metro entries.
     */
    private List<LineWidgetObject> subscriptionLines;

    public ListLinesFactory(Context context){
        this.context=context;
        subscriptionLines = new ArrayList<>();
    }

    @Override
    public void onCreate() {

    }

    /**
     * Reads the whole container and rebuilds subscriptionLines from it. If the file is missing or
     * unreadable, or holds some other type, the exception is printed and the previous rows stay as
     * they were.
     */
    private void getData(){
        FileInputStream fiStream = null;
        try{
            fiStream = context.openFileInput("transit_subscriptions");
            ObjectInputStream ois=new ObjectInputStream(fiStream);
            Object object = ois.readObject();
            ois.close();
            if (object != null && object instanceof TransitSubscriptionsContainer) {
                // Clearing only after a successful read of the right type is what keeps the old
                // rows when the read fails.
                subscriptionLines.clear();
                List<Bus> busList = ((TransitSubscriptionsContainer) object).getBusLines();
                Bus.sortList(busList);
                // Buses are appended before any metro, so the bus section always comes first and
                // configItemDivider can find its end.
                for (Bus b : busList){
                    subscriptionLines.add(new LineWidgetObject(b));
                }

                List<Metro> metroList = ((TransitSubscriptionsContainer) object).getMetroLines();
                Metro.sortList(metroList);
                for (Metro m : metroList){
                    subscriptionLines.add(new LineWidgetObject(m));
                }

            }
        }catch (ClassNotFoundException | IOException e) {
            e.printStackTrace();
        } finally {
            if (fiStream != null) {
                try {
                    fiStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public void onDataSetChanged() {
        // Rereads the file on every change notification; nothing is cached between calls.
        getData();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getCount() {
        // Returns zero until a container has been loaded.
        return subscriptionLines.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {

        // The locale-adjusted context replaces the field, so later calls and the alert bitmaps use
        // it too.
        context =LocaleManager.getContextLocale(context);

        RemoteViews view = new RemoteViews(
                context.getPackageName(),
                R.layout.list_item_lines_widget);

        // If the position is past the end of the list, the row keeps the layout's defaults and
        // gets only the divider setup.
        if (subscriptionLines.size() > position) {
            LineWidgetObject subscription = subscriptionLines.get(position);
            // type 0 is bus, 1 is metro
            if (subscription.getType() == 0) {

                Bus bus = subscription.getBus();

                view.setTextViewText(R.id.tv_line_title, bus.getName());
                view.setTextViewText(R.id.tv_line_number, bus.getNumber());

                // A bus icon is a circle on a transparent background, tinted with the line color
                // only when that color is set.
                view.setImageViewResource(R.id.iv_line_icon, R.drawable.shape_circle);
                view.setInt(R.id.iv_line_icon, "setBackgroundColor", ContextCompat.getColor(context, R.color.tw__transparent));

                if (bus.getColor() != null) {
                    view.setInt(R.id.iv_line_icon, "setColorFilter", bus.getColor().getIntValue());
                }
                if (bus.getColorText() != null) {
                    view.setTextColor(R.id.tv_line_number,bus.getColorText().getIntValue());
                }

                // The Bus is stored under "bus" with ITEM_TYPE 0, so whoever receives the click
                // can tell which kind of row was tapped.
                Intent fillInIntent = new Intent();
                fillInIntent.putExtra("bus", bus);
                fillInIntent.putExtra(ITEM_TYPE, 0);
                view.setOnClickFillInIntent(R.id.list_item_layout, fillInIntent);
                configBusAlerts(bus, view);

            } else { // metro

                Metro metro = subscription.getMetro();

                view.setTextViewText(R.id.tv_line_title, metro.getName());
                view.setTextViewText(R.id.tv_line_number, metro.getNumber());

                // A metro color sets both the background and the tint; when it is null, the layout
                // defaults remain.
                if(metro.getColor()!=null) {
                    view.setInt(R.id.iv_line_icon, "setBackgroundColor", metro.getColor().getIntValue());
                    view.setInt(R.id.iv_line_icon, "setColorFilter", metro.getColor().getIntValue());
                }

                if (metro.getColorText() != null) {
                    view.setTextColor(R.id.tv_line_number,metro.getColorText().getIntValue());
                }

                // The Metro is stored under "metro" with ITEM_TYPE 1, which mirrors the bus
                // branch.
                Intent fillInIntent = new Intent();
                fillInIntent.putExtra("metro", metro);
                fillInIntent.putExtra(ITEM_TYPE, 1);
                view.setOnClickFillInIntent(R.id.list_item_layout, fillInIntent);
                configMetroAlerts(metro, view);

            }
        }

        // Runs for every position, including positions where the guard above skipped the content.
        configItemDivider(view, position);

        return view;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the host show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Every row uses the single list_item_lines_widget layout.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // IDs are positions, which shift whenever the list is rebuilt, so hasStableIds returns
        // false.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Shows the metro status block and hides the bus block. The icon and text come from the line's
     * alteration level, and the text is resolved through TMBApp.getApplication(). The station
     * warning icon appears only when hasStationsAlerts is true; otherwise it is hidden.
     */
    private void configMetroAlerts(Metro metro, RemoteViews view) {
        view.setViewVisibility(R.id.layout_alerts_bus, View.GONE);
        view.setViewVisibility(R.id.layout_alerts_metro, View.VISIBLE);

        view.setImageViewResource(R.id.iv_line_status,metro.getAlertationLevel().getMetroAlterationStatusIcon());
        view.setTextViewText(R.id.tv_line_status,TMBApp.getApplication().getString(metro.getAlertationLevel().getMetroAlterationStatusDescription()));

        if (metro.hasStationsAlerts()) {
            view.setImageViewBitmap(R.id.iv_stops_alert, WidgetUpdater.getBitmapFromVectorDrawable(context,
                    R.drawable.ic_line_alteration_warning));
            view.setViewVisibility(R.id.iv_stops_alert, View.VISIBLE);
        } else {
            view.setViewVisibility(R.id.iv_stops_alert, View.GONE);
        }
    }

    /**
     * Hides all three icons first, then each alert in the list reveals the icon for its level.
     * WARNING and ALERT share the warning icon, and other levels change nothing. For example,
     * alerts [DEVIATION, ALERT] show the warning and deviation icons and leave the stopped icon
     * hidden. A null alert list leaves all three hidden.
     */
    private void configBusAlerts(Bus bus,RemoteViews view){
        view.setViewVisibility(R.id.layout_alerts_bus, View.VISIBLE);
        view.setViewVisibility(R.id.layout_alerts_metro, View.GONE);

        view.setViewVisibility(R.id.iv_line_warning, View.GONE);
        view.setViewVisibility(R.id.iv_line_deviation, View.GONE);
        view.setViewVisibility(R.id.iv_line_stopped, View.GONE);

        if(bus.getAlerts()!=null){
            for(BusAlert alert: bus.getAlerts()){
                switch (alert.getAlterationLevel()) {
                    case WARNING:
                    case ALERT:
                        view.setViewVisibility(R.id.iv_line_warning, View.VISIBLE);
                        view.setImageViewBitmap(R.id.iv_line_warning,WidgetUpdater.getBitmapFromVectorDrawable(context,R.drawable.ic_line_alteration_warning));
                        break;
                    case DEVIATION:
                        view.setViewVisibility(R.id.iv_line_deviation, View.VISIBLE);
                        view.setImageViewBitmap(R.id.iv_line_deviation,WidgetUpdater.getBitmapFromVectorDrawable(context,R.drawable.ic_bus_alteration_deviation));
                        break;
                    case STOP:
                        view.setViewVisibility(R.id.iv_line_stopped, View.VISIBLE);
                        view.setImageViewBitmap(R.id.iv_line_stopped,WidgetUpdater.getBitmapFromVectorDrawable(context,R.drawable.ic_bus_alteration_stop));
                        break;
                }

            }
        }
    }

    /**
     * Hides both dividers first, so the last row never gets one. For example, with two buses and
     * one metro, position 0 gets a normal divider, position 1 gets the section divider, and
     * position 2 gets none.
     */
    private void configItemDivider(RemoteViews view,int position){
        view.setViewVisibility(R.id.view_divider_section, View.GONE);
        view.setViewVisibility(R.id.view_divider_normal, View.GONE);
        // The bound check keeps position + 1 inside the list.
        if (position < subscriptionLines.size() - 1) {
            // section divider between the last bus line and the first metro line
            if (subscriptionLines.get(position).getType() == 0 &&
                    subscriptionLines.get(position + 1).getType() == 1) {

                view.setViewVisibility(R.id.view_divider_section, View.VISIBLE);
                view.setViewVisibility(R.id.view_divider_normal, View.GONE);

            } else {
                view.setViewVisibility(R.id.view_divider_section, View.GONE);
                view.setViewVisibility(R.id.view_divider_normal, View.VISIBLE);
            }
        }
    }

}
