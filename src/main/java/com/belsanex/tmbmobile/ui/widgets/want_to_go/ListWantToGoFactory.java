/*
 * Supplies the rows of a home-screen collection widget that lists saved places and routes. Each
 * time the host reports a data change, the whole list is read back from an app-private file
 * holding one serialized object, and getCount and getViewAt then work on that in-memory list.
 * Every row uses the same layout. Places and routes differ in title, subtitle and icon. Each row
 * also carries a fill-in intent with a WantToGoObject, which the collection's click template
 * completes.
 */
package com.belsanex.tmbmobile.ui.widgets.want_to_go;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.managers.LocaleManager;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.RouteSubscription;
import com.belsanex.tmbmobile.model.WantToGoObject;
import widgets.WidgetUpdater;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.List;

public class ListWantToGoFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * Holds both PlaceSubscription and RouteSubscription entries. It stays null until a read
     * succeeds, and a failed or null read keeps the previous contents.
     */
    private List<Object> placesAndRoutesList;
    private Context context;

    public ListWantToGoFactory(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onDataSetChanged() {
        // Reloads the entire list on each refresh, with nothing merged from the previous one.
        getData();
    }

    @Override
    public int getCount() {
        // Reports zero rows until a read has succeeded, for example when the file has never been
        // written.
        return (placesAndRoutesList != null ? placesAndRoutesList.size() : 0);
    }

    @SuppressWarnings("unchecked")
    private void getData() {

        // A missing file raises FileNotFoundException, which is an IOException, so the error is
        // only logged and the old list stays in place.
        try (final FileInputStream fis = context.openFileInput("places_and_routes_file");
             final ObjectInputStream ois = new ObjectInputStream(fis)) {

            final Object o = ois.readObject();
            ois.close();
            fis.close();
            if (o != null) {
                if (this.placesAndRoutesList != null)
                    this.placesAndRoutesList.clear();
                // The cast is unchecked and element types are only tested in getViewAt, so an
                // entry of any other type renders as a row with the layout's default contents.
                this.placesAndRoutesList = (List<Object>) o;
            }
        } catch (final ClassNotFoundException | IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RemoteViews getViewAt(int position) {

        // The returned context replaces the field, and the strings and icons below use it.
        this.context = LocaleManager.getContextLocale(this.context);

        final RemoteViews views = new RemoteViews(this.context.getPackageName(), R.layout.list_item_want_to_go_widget);

        // A position past the end, for example after the list shrank, yields an unfilled row
        // instead of an exception.
        if (position < placesAndRoutesList.size()) {
            if (placesAndRoutesList.get(position) instanceof PlaceSubscription) {
                configViewPlace(views, (PlaceSubscription) placesAndRoutesList.get(position));
            } else if (placesAndRoutesList.get(position) instanceof RouteSubscription) {
                configViewRoute(views, (RouteSubscription) placesAndRoutesList.get(position));
            }
        }

        return views;
    }

    private void configViewPlace(final RemoteViews views, final PlaceSubscription placeSubscription) {
        views.setTextViewText(R.id.tv_list_item_title, context.getString(R.string.want_to_go_place_format, placeSubscription.getAlias()));
        views.setTextViewText(R.id.tv_list_item_subtitle, placeSubscription.getAddress());
        // If both flags are set, home wins over work; any other place gets the generic place icon.
        if (placeSubscription.isHome()) {
            views.setImageViewBitmap(R.id.iv_list_item_avatar, WidgetUpdater.getBitmapFromVectorDrawable(context, R.drawable.ic_home_black));
        } else if (placeSubscription.isWork()) {
            views.setImageViewBitmap(R.id.iv_list_item_avatar, WidgetUpdater.getBitmapFromVectorDrawable(context, R.drawable.ic_work_black));
        } else {
            views.setImageViewBitmap(R.id.iv_list_item_avatar, WidgetUpdater.getBitmapFromVectorDrawable(context, R.drawable.ic_place_black));
        }
        final WantToGoObject wantToGoObject = new WantToGoObject();
        wantToGoObject.setPlaceSubscriptionDestination(placeSubscription);
        wantToGoObject.setMyLocationOrigin(true);
        buildIntentClickItem(wantToGoObject, views);
    }

    private void configViewRoute(final RemoteViews views, final RouteSubscription route) {
        views.setTextViewText(R.id.tv_list_item_title, route.getAlias());
        // The formatted string is parsed as HTML, so markup in the format or in the origin and
        // destination texts is rendered as styling.
        views.setTextViewText(R.id.tv_list_item_subtitle, Html.fromHtml(context.getString(R.string.want_to_go_route_format, route.getOriginText(), route.getDestinationText())));
        views.setImageViewBitmap(R.id.iv_list_item_avatar, WidgetUpdater.getBitmapFromVectorDrawable(context, R.drawable.ic_route_black));
        buildIntentClickItem(new WantToGoObject(route), views);
    }

    /**
     * Only a fill-in intent is set per row. The pending intent template of the collection view
     * supplies the action and target, and this extra is merged into it on click.
     */
    private void buildIntentClickItem(final WantToGoObject wantToGoObject, final RemoteViews views) {
        final Intent extras = new Intent();
        extras.putExtra("want_to_go_object", wantToGoObject);
        views.setOnClickFillInIntent(R.id.list_item_layout, extras);
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the host show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, which is why hasStableIds reports false: ids shift
        // whenever the list is reordered.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
