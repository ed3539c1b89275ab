/*
 * Presents places and routes as one list by concatenation. Positions 0 to places.size()-1 are
 * places, and the remaining positions map to routes after subtracting places.size(). Both lists
 * are held by reference, and a null list becomes a private empty one. Each kind has its own
 * optional click and delete listener, set after construction; a tap with no listener set does
 * nothing. removePlace and removeRoute only change the list, so the caller has to notify the
 * adapter afterwards to keep the shown rows and positions in step.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.RouteSubscription;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's saved places or saved routes (one list each: the other is null), a row each with the
 * alias, the address (or origin and destination) and a delete button. A tap on the row opens the
 * place or route; the delete button asks the screen to delete it.
 */
public class PlacesRoutesRecyclerViewAdapter extends RecyclerView.Adapter<PlacesRoutesRecyclerViewAdapter.ViewHolder> {

    public interface OnPlaceClickListener {
        void onPlaceClick(PlaceSubscription place);
    }

    public interface OnPlaceDeleteListener {
        void onPlaceDelete(PlaceSubscription place);
    }

    public interface OnRouteClickListener {
        void onRouteClick(RouteSubscription route);
    }

    public interface OnRouteDeleteListener {
        void onRouteDelete(RouteSubscription route);
    }

    GoogleAnalyticsHelper googleAnalyticsHelper;

    private final List<PlaceSubscription> places;
    private final List<RouteSubscription> routes;
    private OnPlaceClickListener onPlaceClickListener;
    private OnPlaceDeleteListener onPlaceDeleteListener;
    private OnRouteClickListener onRouteClickListener;
    private OnRouteDeleteListener onRouteDeleteListener;

    public PlacesRoutesRecyclerViewAdapter(List<PlaceSubscription> places, List<RouteSubscription> routes) {
        // Null lists become empty so the position arithmetic in getItemCount and onBindViewHolder
        // stays valid when only one kind is supplied.
        this.places = places != null ? places : new ArrayList<PlaceSubscription>();
        this.routes = routes != null ? routes : new ArrayList<RouteSubscription>();
    }

    /**
     * Listeners may be set or replaced at any time. The bound handlers read these fields when
     * tapped, so the newest listener gets the event even for rows bound earlier.
     */
    public void setOnPlaceClickListener(OnPlaceClickListener listener) {
        onPlaceClickListener = listener;
    }

    public void setOnPlaceDeleteListener(OnPlaceDeleteListener listener) {
        onPlaceDeleteListener = listener;
    }

    public void setOnRouteClickListener(OnRouteClickListener listener) {
        onRouteClickListener = listener;
    }

    public void setOnRouteDeleteListener(OnRouteDeleteListener listener) {
        onRouteDeleteListener = listener;
    }

    public void removePlace(PlaceSubscription place) {
        // Removes the first element equal to the argument. Nothing is notified here, so until the
        // caller calls a notify method the RecyclerView still works from the old contents.
        places.remove(place);
    }

    public void removeRoute(RouteSubscription route) {
        // Same contract as removePlace: no notify happens here.
        routes.remove(route);
    }

    @Override
    public int getItemCount() {
        // Places come first, then routes. For example, 2 places and 3 routes give 5 rows, with
        // positions 2 to 4 being routes 0 to 2.
        return places.size() + routes.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // For example, with 2 places, position 3 fails this test and maps to routes.get(1) below.
        if (position < places.size()) {
            final PlaceSubscription place = places.get(position);
            // Places pass the raw alias, so a null or empty alias leaves an empty title, with no
            // fallback to the address.
            holder.bind(place.getAlias(), place.getAddress(), R.drawable.ic_menu_place);
            // Both handlers are replaced on every bind because a recycled holder may last have
            // shown the other kind of item.
            holder.itemView.setOnClickListener(v -> {
                if (onPlaceClickListener != null) {
                    onPlaceClickListener.onPlaceClick(place);
                }
            });
            holder.delete.setOnClickListener(v -> {
                if (onPlaceDeleteListener != null) {
                    onPlaceDeleteListener.onPlaceDelete(place);
                }
            });
        } else {
            final RouteSubscription route = routes.get(position - places.size());
            // The " - " joiner makes the detail non-empty, so a route row always shows its
            // subtitle.
            holder.bind(route.getAlias(), route.getOriginText() + " - " + route.getDestinationText(), R.drawable.ic_route_black);
            holder.itemView.setOnClickListener(v -> {
                if (onRouteClickListener != null) {
                    onRouteClickListener.onRouteClick(route);
                }
            });
            holder.delete.setOnClickListener(v -> {
                if (onRouteDeleteListener != null) {
                    onRouteDeleteListener.onRouteDelete(route);
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView subtitle;
        final ImageView delete;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // 16 dp in pixels, halved for the top and bottom padding.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            icon = new ImageView(context);
            row.addView(icon);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(padding, 0, padding, 0);
            title = new TextView(context);
            subtitle = new TextView(context);
            texts.addView(title);
            texts.addView(subtitle);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            delete = new ImageView(context);
            delete.setImageResource(R.drawable.ic_delete_place);
            delete.setContentDescription(context.getString(R.string.delete));
            row.addView(delete);
        }

        /**
         * Shared by both item kinds; hiding the subtitle when the detail is null or empty
         * collapses the row to one line.
         */
        void bind(String alias, String detail, int iconRes) {
            icon.setImageResource(iconRes);
            title.setText(alias);
            subtitle.setText(detail);
            subtitle.setVisibility(detail == null || detail.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
