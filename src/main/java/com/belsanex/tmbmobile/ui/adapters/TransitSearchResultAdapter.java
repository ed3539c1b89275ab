/*
 * Shows transit search results in a RecyclerView: one card per metro station or bus stop, or a
 * single no-results row when there is nothing to show. setResults turns each result into a cached
 * BusStop, MetroStation or MetroEntrance keyed by the result, keeps only stations and stops for
 * display, and refreshes the list. setUserLocation stores the position used for walking times.
 * getItemViewType picks the card type and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder passes the cached model to the holder's bind, which fills static text at once,
 * then requests transfers and, for bus stops, waiting times through TransitManager, updating the
 * views from the callbacks.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.BusStopLine;
import com.belsanex.tmbmobile.model.BusTransfer;
import com.belsanex.tmbmobile.model.LineTransfer;
import com.belsanex.tmbmobile.model.MetroEntrance;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.MetroTransfer;
import com.belsanex.tmbmobile.model.Operator;
import com.belsanex.tmbmobile.model.TransitSearchResult;
import com.belsanex.tmbmobile.ui.activities.BaseActivity;
import com.belsanex.tmbmobile.ui.controllers.BusStopLineItemController;
import com.belsanex.tmbmobile.ui.views.LineIconView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import maps.MapMarkers;

import com.belsanex.tmbmobile.utils.Logger;

public class TransitSearchResultAdapter extends RecyclerView.Adapter<TransitSearchResultAdapter.TransitSearchResultViewHolder> {

    /**
     * Receives row taps through the click listeners set in each holder's bind.
     */
    private final SearchResultClickListener listener;
    /**
     * These three maps cache the model built for each result across setResults calls. Entries are
     * added but never removed, so transfers fetched into a model are reused when a later search
     * returns an equal result.
     */
    private final Map<TransitSearchResult, BusStop> busStops;
    private final Map<TransitSearchResult, MetroStation> metroStations;
    private final Map<TransitSearchResult, MetroEntrance> metroEntrances;
    private final BaseActivity activity;
    /**
     * Both view type values are constant variables, which lets them serve as case labels; 2 is
     * used for the empty row.
     */
    private final int busViewType = 0;
    private final int metroViewType = 1;
    /**
     * Not null after construction, because setResults always replaces it with a new list.
     */
    private List<TransitSearchResult> results = new ArrayList<>();
    /**
     * Stays null until setUserLocation is called; while it is null, walking-time rows are hidden.
     */
    private LatLng userLocation;

    public TransitSearchResultAdapter(BaseActivity activity, SearchResultClickListener listener) {
        this.listener = listener;
        busStops = new HashMap<>();
        metroStations = new HashMap<>();
        metroEntrances = new HashMap<>();
        this.activity = activity;
    }

    @NonNull
    @Override
    public TransitSearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TransitSearchResultViewHolder viewHolder;
        View view;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType comes from getItemViewType: 1 for metro, 0 for bus, and 2 when there are no
        // results, which falls to the default no-results layout.
        switch (viewType) {
            case metroViewType:
                view = inflater.inflate(R.layout.info_window_metro_station_card, parent, false);
                viewHolder = new MetroStationViewHolder(view);
                break;
            case busViewType:
                view = inflater.inflate(R.layout.info_window_bus_stop_card, parent, false);
                viewHolder = new BusViewHolder(view);
                break;
            default:
                view = inflater.inflate(R.layout.view_no_results, parent, false);
                viewHolder = new EmptyViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TransitSearchResultViewHolder holder, int position) {
        // With no results the only row is the empty placeholder, which needs no binding, so the
        // walking-time step is skipped as well.
        if (results == null || results.isEmpty()) {
            return;
        }

        TransitSearchResult result = results.get(position);
        // The holder was created for this same view type, so each cast matches.
        switch (getItemViewType(position)) {
            case busViewType:
                BusViewHolder busViewHolder = (BusViewHolder) holder;
                busViewHolder.bind(result, userLocation, listener, busStops.get(result));
                break;
            case metroViewType:
                MetroStationViewHolder metroStationViewHolder = (MetroStationViewHolder) holder;
                metroStationViewHolder.bind(result, userLocation, listener, metroStations.get(result));
                break;
            default:
                break;
        }
        // Runs after bind on every card, although bind has already called it.
        holder.bindWalkingTime(result, userLocation);
    }

    public void setResults(List<TransitSearchResult> results) {
        // Rebuilds the displayed list from scratch; the argument must not be null. For input [STOP
        // a, ENTRANCE b, STATION c], the list becomes [a, c]. The cached BusStop for a and
        // MetroStation for c are reused if present, and a MetroEntrance for b is stored.
        this.results = new ArrayList<>();
        for (TransitSearchResult result : results) {
            switch (result.getType()) {
                // Entrances are converted and cached but not added to the displayed list, so they
                // never get a row.
                case ENTRANCE:
                    if (!metroEntrances.containsKey(result)) {
                        MetroEntrance metroStation = MetroEntrance.fromTransitSearchResult(result);
                        metroEntrances.put(result, metroStation);
                    }
                    break;
                case STATION:
                    if (!metroStations.containsKey(result)) {
                        MetroStation metroStation = MetroStation.fromTransitSearchResult(result);
                        metroStations.put(result, metroStation);
                    }
                    this.results.add(result);
                    break;
                case STOP:
                    if (!busStops.containsKey(result)) {
                        BusStop busStop = BusStop.fromTransitSearchResult(result);
                        busStops.put(result, busStop);
                    }
                    this.results.add(result);
                    break;
            }
        }

        // Rebinding every row also restarts the network requests that each bind makes.
        notifyDataSetChanged();
    }

    public void setUserLocation(LatLng userLocation) {
        // Passing null hides walking times on the next bind. notifyDataSetChanged rebinds every
        // card, so each bus card requests its waiting times again.
        this.userLocation = userLocation;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reports one row when empty so the placeholder shows: 0 results gives 1, 4 results gives
        // 4.
        return (!results.isEmpty()) ? results.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (results == null || results.isEmpty()) {
            // The value 2 matches neither busViewType nor metroViewType, which selects the
            // no-results layout.
            return 2;
        }

        switch (results.get(position).getType()) {
            case STATION:
                return metroViewType;
            case STOP:
                return busViewType;
            default:
                // super returns 0, the bus type. setResults only keeps STATION and STOP results,
                // so listed items go through the two cases above.
                return super.getItemViewType(position);
        }
    }

    /**
     * Holds the no-results view; it has no fields of its own, and onBindViewHolder returns before
     * touching it.
     */
    private static class EmptyViewHolder extends TransitSearchResultViewHolder {

        EmptyViewHolder(View v) {
            super(v);
        }
    }

    static class BusViewHolder extends TransitSearchResultViewHolder {

        @BindView(R.id.tv_stop_name)
        TextView stopName;
        @BindView(R.id.layout_transfer_icons)
        FlexboxLayout layoutTransferIcons;
        @BindView(R.id.layout_line_times)
        LinearLayout layoutLineTimes;
        @BindView(R.id.layout_transfers)
        LinearLayout layoutTransfers;
        /**
         * The stop this holder was last bound to. The waiting-times callback compares against it
         * by reference to drop stale responses. For example, the holder is bound to stop A and a
         * request is sent, then the holder is rebound to stop B. When A's response arrives,
         * boundStop is B, so the response is ignored.
         */
        private BusStop boundStop;

        BusViewHolder(View v) {
            super(v);

            // Removes the background of the card's root_view for list display; the layout must
            // contain root_view or this line throws NullPointerException.
            View rootView = v.findViewById(R.id.root_view);
            rootView.setBackground(null);
        }

        /**
         * Static entry point called from the transfers callback, which refers to the holder as
         * BusViewHolder.this.
         */
        static void bindStop(BusViewHolder busViewHolder, BusStop busStop) {
            busViewHolder.populateStop(busStop);
        }

        private void populateStop(BusStop busStop) {
            List<BusTransfer> busTransfers = busStop.getTransfers();
            // collapseTransferList returns a raw List, which the loop below casts unchecked to
            // List<LineTransfer>.
            List collapsedTransfers = TransitManager.collapseTransferList(busTransfers, false);

            // Old icons are removed first so a recycled holder does not keep the previous stop's
            // icons.
            layoutTransferIcons.removeAllViews();
            // When there are no collapsed transfers, the whole transfers section is hidden rather
            // than shown empty.
            if (collapsedTransfers.size() > 0) {
                layoutTransfers.setVisibility(View.VISIBLE);
                for (LineTransfer lineTransfer : (List<LineTransfer>) collapsedTransfers) {
                    // The root of view_item_transfer_infowindow must be a LineIconView, or this
                    // cast fails. It is inflated without attaching, then added explicitly.
                    LineIconView lineIconView = (LineIconView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_item_transfer_infowindow, layoutTransferIcons, false);
                    lineIconView.setLineTransfer(lineTransfer);
                    layoutTransferIcons.addView(lineIconView);
                }
            } else {
                layoutTransfers.setVisibility(View.GONE);
            }
        }

        private static void onStopClicked(SearchResultClickListener listener, BusStop busStop, View view) {
            listener.onBusStopClick(busStop);
        }

        /**
         * Sets the stop name as "name (code)" and wires the tap. It then shows transfers either
         * from the cached BusStop or after fetching them, and always requests waiting times. Both
         * requests finish asynchronously, and their callbacks update this holder later.
         */
        void bind(TransitSearchResult result, LatLng userLocation, SearchResultClickListener listener, BusStop busStop) {
            super.bindWalkingTime(result, userLocation);
            boundStop = busStop;
            // Stop data
            stopName.setText(result.getName() + " (" + result.getCode() + ")");
            itemView.setOnClickListener((v) -> onStopClicked(listener, busStop, v));

            // Transfers (line icons with line names)
            if (busStop.getTransfers() == null || fetchingTransfers) {
                fetchingTransfers = true;
                layoutTransferIcons.removeAllViews();
                TransitManager.getBusTransfersForStop(busStop.getCode(), new ApiListener<List<BusTransfer>>() {
                    @Override
                    public void onResponse(List<BusTransfer> response) {
                        fetchingTransfers = false;
                        // Stores the transfers on the cached BusStop, so later binds of an equal
                        // result skip this request.
                        busStop.setTransfers(response);
                        bindStop(BusViewHolder.this, busStop);
                    }

                    @Override
                    public void onFailed(String message, int statusCode) {
                        fetchingTransfers = false;
                    }
                });
            } else {
                populateStop(busStop);
            }

            // The same flag is raised for the waiting-times request, so binding this holder again
            // before that response arrives fetches transfers again too.
            fetchingTransfers = true;
            // Line waiting times
            TransitManager.getWaitingTimesForStopCode(busStop.getCode(), new ApiListener<List<BusStopLine>>() {
                @Override
                public void onResponse(List<BusStopLine> response) {
                    if (boundStop != busStop) {
                        return;
                    }
                    // Clears rows left from an earlier response or stop before adding the new
                    // ones.
                    layoutLineTimes.removeAllViews();
                    fetchingTransfers = false;

                    Context context = itemView.getContext();
                    int size = response.size();
                    for (int i = 0; i < size; i++) {
                        // With more than three lines, only the first two are shown and the rest toggle behind a "more" row
                        if (i == 2 && size > 3) {
                            View moreView = LayoutInflater.from(context).inflate(R.layout.view_bus_lines_more, layoutLineTimes, false);
                            ImageView ivViewMore = moreView.findViewById(R.id.iv_view_more_arrow);
                            ivViewMore.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down));
                            // A one-element array lets the click lambda flip the expanded state,
                            // since captured locals must be effectively final.
                            boolean[] moreTapped = new boolean[1];
                            moreView.setOnClickListener(view -> {
                                if (moreTapped[0]) {
                                    layoutLineTimes.removeViews(3, layoutLineTimes.getChildCount() - 3);

                                    ivViewMore.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down));
                                    moreTapped[0] = false;
                                } else {
                                    // Expanded rows start at line index 2 and are appended after
                                    // the more row.
                                    for (int j = 2; j < size; j++) {
                                        View row = LayoutInflater.from(context).inflate(R.layout.list_item_bus_waiting_time_divider, layoutLineTimes, false);
                                        row.findViewById(R.id.root_view).setBackground(null);
                                        // The last expanded row gets no divider; every other
                                        // expanded row shows one.
                                        int dividerVisibility = (j == (size - 1)) ? View.GONE : View.VISIBLE;
                                        View dividerView = row.findViewById(R.id.view_divider);
                                        dividerView.setVisibility(dividerVisibility);

                                        BusStopLine busLine = response.get(j);
                                        BusStopLineItemController controller = BusStopLineItemController.fromView(row);
                                        controller.bindStopLine(busLine);
                                        layoutLineTimes.addView(row);
                                    }

                                    ivViewMore.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_arrow_up));
                                    moreTapped[0] = true;
                                }
                            });
                            layoutLineTimes.addView(moreView);
                            // Ends the outer loop, because lines from index 2 on are added only
                            // when the user expands.
                            break;
                        }

                        // Builds the rows that come before the more row, or every row when there
                        // are three or fewer lines.
                        View row = LayoutInflater.from(context).inflate(R.layout.list_item_bus_waiting_time_divider, layoutLineTimes, false);
                        row.findViewById(R.id.root_view).setBackground(null);
                        BusStopLine busLine = response.get(i);
                        BusStopLineItemController controller = BusStopLineItemController.fromView(row);
                        controller.bindStopLine(busLine);
                        layoutLineTimes.addView(row);

                        // A divider is shown only when another line follows; the final row's
                        // divider keeps the layout's own visibility.
                        if (size > i + 1) {
                            View dividerView = row.findViewById(R.id.view_divider);
                            dividerView.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailed(String message, int statusCode) {
                    // On failure the existing rows stay as they are and only the flag is cleared.
                    fetchingTransfers = false;
                }
            });
        }
    }

    static class MetroStationViewHolder extends TransitSearchResultViewHolder {

        @BindView(R.id.tv_station_name)
        TextView stationName;
        @BindView(R.id.layout_transfer_icons)
        FlexboxLayout layoutTransferIcons;

        MetroStationViewHolder(View v) {
            super(v);
            View rootView = v.findViewById(R.id.root_view);
            rootView.setBackground(null);
        }

        static void bindStation(MetroStationViewHolder metroStationViewHolder, MetroStation metroStation) {
            metroStationViewHolder.populateStation(metroStation);
        }

        /**
         * Rebuilds the name and the icon row from the station's transfers plus one transfer for
         * the station's own line, so that line gets an icon alongside its connections.
         */
        private void populateStation(MetroStation metroStation) {
            stationName.setText(metroStation.getName());
            layoutTransferIcons.removeAllViews();

            List<MetroTransfer> transfers = metroStation.getTransfers();
            // Works on a copy so that adding selfTransfer below does not change the list stored on
            // the MetroStation; null counts as no transfers.
            transfers = (transfers == null) ? new ArrayList<>() : new ArrayList<>(transfers);
            MetroTransfer.MetroTransferProperties metroTransferProperties = new MetroTransfer.MetroTransferProperties();
            metroTransferProperties.setStationCode(metroStation.getCode());
            metroTransferProperties.setLineCode(metroStation.getLineCode());
            metroTransferProperties.setLineName(metroStation.getLineName());
            metroTransferProperties.setOperatorCode(Operator.METRO);
            MetroTransfer selfTransfer = new MetroTransfer();
            selfTransfer.setProperties(metroTransferProperties);
            transfers.add(selfTransfer);
            List collapsedTransfers = TransitManager.collapseTransferList(transfers, false);
            for (LineTransfer lineTransfer : (List<LineTransfer>) collapsedTransfers) {
                LineIconView lineIconView = (LineIconView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_item_transfer_infowindow, layoutTransferIcons, false);
                lineIconView.setLineTransfer(lineTransfer);
                layoutTransferIcons.addView(lineIconView);
            }
            layoutTransferIcons.setVisibility(View.VISIBLE);
        }

        private static void onStationClicked(SearchResultClickListener listener, MetroStation metroStation, View view) {
            listener.onMetroStationClick(metroStation);
        }

        /**
         * Uses the cached transfers when they are loaded and no request is marked in flight.
         * Otherwise it runs two requests in sequence, station details and then its transfers, and
         * redraws after each.
         */
        void bind(TransitSearchResult result, LatLng userLocation, SearchResultClickListener listener, MetroStation metroStation) {
            super.bindWalkingTime(result, userLocation);

            // Station data
            stationName.setText(result.getName());
            itemView.setOnClickListener((v) -> onStationClicked(listener, metroStation, v));

            // Get transfers
            if (metroStation.getTransfers() != null && !fetchingTransfers) {
                populateStation(metroStation);
                return;
            }
            fetchingTransfers = true;
            // Clears icons from a previous station while the requests run.
            layoutTransferIcons.removeAllViews();
            TransitManager.getMetroStopSubscription(metroStation.getCode(), new ApiListener<MetroStation>() {
                @Override
                public void onResponse(MetroStation response) {
                    // The flag is cleared as soon as the station details arrive, while the
                    // transfers request that follows is still outstanding.
                    fetchingTransfers = false;
                    // A null body ends the chain, and transfers are not requested.
                    if (response == null) {
                        return;
                    }
                    // Copies the fetched details onto the cached MetroStation, so later binds of
                    // an equal result see them.
                    metroStation.setPropertiesFromStation(response);
                    // Draws the station once with the updated details and any transfers it already
                    // had, before the new transfers arrive.
                    bindStation(MetroStationViewHolder.this, metroStation);

                    TransitManager.getMetroStationTransfers(metroStation, new ApiListener<List<MetroTransfer>>() {
                        @Override
                        public void onResponse(List<MetroTransfer> response) {
                            fetchingTransfers = false;
                            // Stored on the cached model, so the next bind takes the early-return
                            // path.
                            metroStation.setTransfers(response);
                            bindStation(MetroStationViewHolder.this, metroStation);
                        }

                        @Override
                        public void onFailed(String message, int statusCode) {
                            fetchingTransfers = false;
                            Logger.logError(message);
                        }
                    });
                }

                @Override
                public void onFailed(String message, int statusCode) {
                    fetchingTransfers = false;
                    Logger.logError(message);
                }
            });
        }
    }

    /**
     * Base class of every card holder. ButterKnife.bind uses the holder's runtime class, so it
     * binds the subclass's fields and, through the superclass binding, these walking-time fields.
     */
    abstract static class TransitSearchResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_walking_time)
        TextView walkingTimeTextView;
        @BindView(R.id.layout_walking_time)
        ViewGroup walkingTimeViewGroup;
        /**
         * Marks a transfer or waiting-time request as outstanding on this holder. While it is
         * true, bind fetches again instead of using cached transfers.
         */
        boolean fetchingTransfers;

        TransitSearchResultViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            fetchingTransfers = false;
        }

        void bindWalkingTime(TransitSearchResult result, LatLng userLocation) {
            // The walking-time views are optional bindings: a layout without them leaves the field
            // null, and this method returns.
            if (walkingTimeViewGroup == null) {
                return;
            }

            if (userLocation != null) {
                walkingTimeViewGroup.setVisibility(View.VISIBLE);
                // result.getLocation() is dereferenced here, so it must not be null. The text is
                // computed from the user's position to the result's position.
                String walkingTime = MapMarkers.getWalkingTime(userLocation, result.getLocation().getLatLng(), itemView.getContext());
                if (walkingTimeTextView != null) {
                    walkingTimeTextView.setText(walkingTime);
                }
            } else {
                walkingTimeViewGroup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives the cached model of a tapped card, which is the MetroStation or BusStop that row
     * was bound with.
     */
    public interface SearchResultClickListener {
        void onMetroStationClick(MetroStation metroStation);

        void onBusStopClick(BusStop busStop);
    }
}
