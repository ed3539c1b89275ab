/*
 * Shows a modal dialog where the user picks metro or bus, then a line, then a metro station or a
 * bus route and stop, and reports the final choice to a DialogSearchByListener when the search
 * button is pressed. Picking an item at one level runs the matching update method, which fills
 * that text field and then selects the first item of the next level. When a level's data is not
 * cached, an asynchronous TransitManager call loads it and its callback continues the chain.
 * modeTransport decides which layout is shown and which selection the search button reports. The
 * constructor only builds the views, and show() must be called to reset the mode and start
 * loading.
 */
package com.belsanex.tmbmobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusRoute;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.ui.activities.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DialogSearchBy {

    /**
     * Public construction modes: search-by-line hides the transport picker and starts in bus mode,
     * while search-by-transport shows the picker and starts in metro mode.
     */
    public static final int MODE_SEARCH_BY_LINE = 0;
    public static final int MODE_SEARCH_BY_TRANSPORT = 1;
    /**
     * Also used as indexes into transports, because the transport picker stores its clicked
     * position directly in modeTransport, so the string array must list metro first and bus
     * second.
     */
    private static final int MODE_METRO = 0;
    private static final int MODE_BUS = 1;

    private final int mode;
    private final DialogSearchByListener listener;
    private Activity activity;
    private AlertDialog dialog;
    private View dialogView;
    /**
     * Current transport index (MODE_METRO or MODE_BUS); it decides which layout is visible, which
     * list the line picker shows and what the search button reports.
     */
    private int modeTransport;
    /**
     * Labels loaded from a string array at the end of viewConfig; they are indexed by
     * modeTransport.
     */
    private List<String> transports;

    /**
     * Metro state: lines come from TransitManager, and each line's stations are cached on the
     * Metro object through setStations, so re-selecting a line skips the network call.
     */
    private List<Metro> metroLines;
    private Metro metroLineSelected;
    private MetroStation metroStationSelected;

    /**
     * Bus state: routes are cached on each Bus through setBusRoutes after being merged by
     * direction in checkForMultiDestination.
     */
    private List<Bus> busLines;
    private Bus busLineSelected;
    private BusRoute busRouteSelected;
    private BusStop busStopSelected;

    /**
     * Builds the dialog at once, but no data is fetched and nothing is shown until show() is
     * called.
     */
    public DialogSearchBy(Activity activity, int mode, DialogSearchByListener listener) {
        this.activity = activity;
        this.mode = mode;
        this.listener = listener;
        viewConfig();
    }

    /**
     * Calling this again inflates a new view and creates a new dialog, replacing the ones held in
     * the fields.
     */
    public void viewConfig() {
        dialogView = View.inflate(activity, R.layout.dialog_search_by, null);

        TextView tvButtonRight = dialogView.findViewById(R.id.tv_dialog_button_right);
        tvButtonRight.setText(R.string.search);

        TextView tvButtonLeft = dialogView.findViewById(R.id.tv_dialog_button_left);
        tvButtonLeft.setText(R.string.cancel_action);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        dialog = builder.create();

        switch (mode) {
            case MODE_SEARCH_BY_LINE:
                // In search-by-line mode the transport field is hidden, so the user cannot leave
                // the bus mode set by show().
                dialogView.findViewById(R.id.text_input_transport).setVisibility(View.GONE);
                TextView tvTitleDialog = dialogView.findViewById(R.id.tv_dialog_title);
                tvTitleDialog.setText(R.string.ibus_search_by_line);
                break;

            case MODE_SEARCH_BY_TRANSPORT:
                TextView tvTitleDialog2 = dialogView.findViewById(R.id.tv_dialog_title);
                tvTitleDialog2.setText(R.string.select_place_search_by_transport);
                break;
        }

        tvButtonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        // Only the selection belonging to the current mode is reported, and only if it exists; the
        // dialog is dismissed either way, so a press with nothing selected just closes it.
        tvButtonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notify the listener with the selected bus stop or metro station
                if (modeTransport == MODE_BUS && busStopSelected != null) {
                    listener.onSearchBusStopClickListener(busStopSelected);

                } else if (modeTransport == MODE_METRO && metroStationSelected != null) {
                    listener.onSearchMetroStationListener(metroStationSelected);
                }

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        // Dialog transport selection
        dialogView.findViewById(R.id.et_transport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // transports is assigned at the end of viewConfig, so it is already set by the
                // time a click can happen.
                if (transports != null && transports.size() > 0) {
                    showDialogSelection(R.string.search_by_transport_transport,
                            transports, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int position) {
                                    // The clicked position becomes the mode directly: picking
                                    // index 1 sets MODE_BUS, and updateTransportSelected then
                                    // swaps layouts and loads or reuses the bus lines.
                                    modeTransport = position;
                                    updateTransportSelected();
                                }
                            });
                }
            }
        });

        // Dialog Metro line or Bus line selection
        dialogView.findViewById(R.id.et_line).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The line picker lists metro lines or bus lines depending on the current mode,
                // and it opens only once that list has been loaded.
                if (modeTransport == MODE_METRO && metroLines != null && metroLines.size() > 0) {
                    showDialogSelection(R.string.search_by_transport_line,
                            metroLines, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int position) {
                                    metroLineSelected = metroLines.get(position);
                                    updateMetroLineSelected();
                                }
                            });

                } else if (modeTransport == MODE_BUS && busLines != null && busLines.size() > 0) {
                    showDialogSelection(R.string.search_by_transport_line, modeTransport == MODE_METRO ? metroLines : busLines,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int position) {
                                    busLineSelected = busLines.get(position);
                                    updateBusLineSelected();
                                }
                            });
                }
            }
        });

        // Dialog metro station selection
        dialogView.findViewById(R.id.et_station).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The station picker opens only after getMetroStations has stored stations on the
                // selected line.
                if (metroLineSelected != null && metroLineSelected.getStations() != null) {
                    showDialogSelection(R.string.search_by_transport_station,
                            metroLineSelected.getStations(), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int position) {
                                    metroStationSelected = metroLineSelected.getStations().get(position);
                                    updateMetroStationSelected();
                                }
                            });
                }
            }
        });

        // Dialog bus route
        dialogView.findViewById(R.id.et_route).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes use the custom adapter so that merged routes show their combined
                // destinations.
                if (busLineSelected != null && busLineSelected.getBusRoutes() != null) {
                    showCustomDialogRouteSelection(R.string.search_by_transport_route,
                            busLineSelected.getBusRoutes(), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int position) {
                                    busRouteSelected = busLineSelected.getBusRoutes().get(position);
                                    updateBusRouteSelected();
                                }
                            });
                }
            }
        });

        // Dialog bus stop selection
        dialogView.findViewById(R.id.et_stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (busRouteSelected != null && busRouteSelected.getBusStops() != null) {
                    // The sort works on the route's own list, so the position returned by the
                    // picker matches get(position) on that same sorted list below.
                    if (busRouteSelected.isMultipleDestination()) {
                        BusStop.sortList(busRouteSelected.getBusStops());
                    }

                    showDialogSelection(R.string.search_by_transport_stop,
                            busRouteSelected.getBusStops(), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int position) {
                                    busStopSelected = busRouteSelected.getBusStops().get(position);
                                    updateBusStopSelected();
                                }
                            });
                }
            }
        });

        // Loaded last; the click listeners above read transports only when clicked, and show()
        // reads it through updateTransportSelected.
        transports = Arrays.asList(TMBApp.getApplication().getResources()
                .getStringArray(R.array.search_by_transport_transport_options));
    }

    /**
     * Each call resets the mode and re-selects the first line of that mode, so earlier selections
     * are replaced every time the dialog opens.
     */
    public void show() {
        switch (mode) {
            case MODE_SEARCH_BY_LINE:
                modeTransport = MODE_BUS;
                break;

            case MODE_SEARCH_BY_TRANSPORT:
                modeTransport = MODE_METRO;
                break;
        }

        updateTransportSelected();
        dialog.show();
    }

    /**
     * Items are shown with ArrayAdapter and their toString(); row 0 is always pre-checked whatever
     * is currently selected, and a tap forwards the position to the listener before closing the
     * picker.
     */
    private void showDialogSelection(@StringRes int stringResId, List adapter,
                                     @NonNull final DialogInterface.OnClickListener listener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(stringResId);
        builder.setSingleChoiceItems(new ArrayAdapter(activity, R.layout.list_item_dialog_list, adapter),
                0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position) {

                        listener.onClick(dialog, position);
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Same flow as showDialogSelection, but the rows come from BusRouteMultipleDestinationAdapter.
     */
    private void showCustomDialogRouteSelection(@StringRes int stringResId, List<BusRoute> busRoutes,
                                                @NonNull final DialogInterface.OnClickListener listener) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(stringResId);
        builder.setSingleChoiceItems(new BusRouteMultipleDestinationAdapter(activity, busRoutes), 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position) {
                        listener.onClick(dialog, position);
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Each row shows a route's destination, and for merged routes an extra label lists the
     * distinct destinations of its stops.
     */
    private class BusRouteMultipleDestinationAdapter extends ArrayAdapter<BusRoute> {

        private Context mContext;
        /**
         * The empty list is replaced in the constructor by the list passed in.
         */
        private List<BusRoute> busRoutes = new ArrayList<>();

        public BusRouteMultipleDestinationAdapter(@NonNull Context context, List<BusRoute> busRoutes) {
            super(context, 0, busRoutes);
            this.mContext = context;
            this.busRoutes = busRoutes;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

            // Inflates a row only when no recycled view is supplied.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_dialog_list_custom, parent, false);
            }

            BusRoute busRoute = busRoutes.get(position);

            TextView tvDestination = convertView.findViewById(android.R.id.text1);
            tvDestination.setText(busRoute.getDestination());

            TextView tvDestinationMulti = convertView.findViewById(R.id.tv_label_multi_destination);
            tvDestinationMulti.setVisibility(busRoute.isMultipleDestination() ? View.VISIBLE : View.GONE);

            if (busRoute.isMultipleDestination()) {
                // Collects distinct stop destinations in first-seen order; stops with destinations
                // A, B, A produce "A - B".
                List<String> list = new ArrayList<>();
                for (BusStop busStop : busRoute.getBusStops()) {
                    if (!list.contains(busStop.getDestination())) {
                        list.add(busStop.getDestination());
                    }
                }

                StringBuilder stringBuilder = new StringBuilder(64);
                for (String name : list) {
                    // Adds the separator only before the second and later names.
                    if (stringBuilder.toString().length() > 0) {
                        stringBuilder.append(" - ");
                    }

                    stringBuilder.append(name);
                }

                tvDestinationMulti.setText(mContext.getString(R.string.search_by_transport_route_label_double_destination,
                        stringBuilder.toString()));
            }

            return convertView;
        }
    }

    /**
     * Shows a progress dialog, then on success stores and sorts the lines and selects the first
     * one, which continues into station loading; on failure it shows a generic API error.
     */
    private void getMetroLines() {
        UtilsDialog.showProgressDialog(activity);

        TransitManager.getMetroLines(new ApiListener<List<Metro>>() {
            @Override
            public void onResponse(List<Metro> lines) {
                UtilsDialog.dismissProgressDialog();
                metroLines = lines;
                Metro.sortList(metroLines);
                if (metroLines != null && metroLines.size() > 0) {
                    metroLineSelected = metroLines.get(0);
                    updateMetroLineSelected();
                }
            }

            @Override
            public void onFailed(String error, int errorCode) {
                UtilsDialog.dismissProgressDialog();
                UtilsDialog.showErrorApiGeneric(activity, errorCode);
            }
        });
    }

    /**
     * Needs metroLineSelected to be set; the fetched stations are stored on that line object, and
     * the first station is selected.
     */
    private void getMetroStations() {
        UtilsDialog.showProgressDialog(activity);

        TransitManager.getMetroStationsForLine(metroLineSelected.getCode(), new ApiListener<List<MetroStation>>() {
            @Override
            public void onResponse(List<MetroStation> metroStations) {
                UtilsDialog.dismissProgressDialog();
                metroLineSelected.setStations(metroStations);
                if (metroLineSelected.getStations() != null && metroLineSelected.getStations().size() > 0) {
                    metroStationSelected = metroLineSelected.getStations().get(0);
                    updateMetroStationSelected();
                }
            }

            @Override
            public void onFailed(String error, int errorCode) {
                UtilsDialog.dismissProgressDialog();
                UtilsDialog.showErrorApiGeneric(activity, errorCode);
            }
        });
    }

    /**
     * The listener is wrapped in a WeakCallback tied to the activity, so the activity must be a
     * BaseActivity or the cast throws.
     */
    private void getBusLines() {
        UtilsDialog.showProgressDialog(activity);

        TransitManager.getBusLines(new WeakCallback<>(new ApiListener<List<Bus>>() {
            @Override
            public void onResponse(List<Bus> lines) {
                UtilsDialog.dismissProgressDialog();
                busLines = lines;
                Bus.sortList(busLines);
                if (busLines != null && busLines.size() > 0) {
                    busLineSelected = busLines.get(0);
                    updateBusLineSelected();
                }
            }

            @Override
            public void onFailed(String error, int errorCode) {
                UtilsDialog.dismissProgressDialog();
                UtilsDialog.showErrorApiGeneric(activity, errorCode);
            }
        }, (BaseActivity) activity));
    }

    /**
     * Fetches the routes for the given line, merges them by direction, stores them on the Bus, and
     * selects the first route, which in turn selects its first stop.
     */
    private void getBusStops(final Bus bus) {
        UtilsDialog.showProgressDialog(activity);

        TransitManager.getBusRoutesForLine(bus.getCode(), new WeakCallback<>(new ApiListener<List<BusRoute>>() {
            @Override
            public void onResponse(List<BusRoute> busRouteList) {
                UtilsDialog.dismissProgressDialog();
                // The merge runs before storing, so the cached routes and the route picker show
                // one entry per direction.
                checkForMultiDestination(busRouteList);
                bus.setBusRoutes(busRouteList);
                if (busRouteList != null && busRouteList.size() > 0) {
                    busRouteSelected = busRouteList.get(0);
                    updateBusRouteSelected();
                }
            }

            @Override
            public void onFailed(String error, int errorCode) {
                UtilsDialog.dismissProgressDialog();
                UtilsDialog.showErrorApiGeneric(activity, errorCode);
            }
        }, (BaseActivity) activity));
    }

    /**
     * Merges the list in place: it copies the list and then clears it, so the caller's list object
     * ends up holding the merged result. Routes sharing a directionId collapse into the first one.
     * For example, direction 1 to X, direction 1 to Y and direction 2 to Z give two routes:
     * direction 1 is flagged multi-destination and holds the union of stops, and direction 2 is
     * unchanged.
     */
    private void checkForMultiDestination(List<BusRoute> busRouteList) {
        List<BusRoute> busRoutesChecked = new ArrayList<>(busRouteList);
        busRouteList.clear();

        for (BusRoute busRouteChecked : busRoutesChecked) {
            // Check if the BusRoute exists in List<BusRoute> and check if it was added
            boolean added = false;
            for (BusRoute route : busRouteList) {
                if (route.getDirectionId() == busRouteChecked.getDirectionId()) {

                    // If the BusRoute exists, then check their BusStops and add to the route if don't exist there
                    if (route.getBusStops() != null && busRouteChecked.getBusStops() != null) {
                        for (BusStop busStop : busRouteChecked.getBusStops()) {

                            // Membership uses BusStop equality; new stops go after the stops
                            // already present, so the first route's order is kept.
                            if (!route.getBusStops().contains(busStop)) {
                                // Append the missing bus stop to the route's stops
                                if (route.getBusStops().size() > 0) {
                                    route.getBusStops().add(busStop);
                                } else {
                                    route.getBusStops().add(0, busStop);
                                }
                            }
                        }
                    }

                    // Destinations are compared ignoring case, so "Centre" and "CENTRE" do not set
                    // the flag.
                    if (!route.getDestination().equalsIgnoreCase(busRouteChecked.getDestination())) {
                        route.setMultipleDestination(true);
                    }

                    added = true;
                    break;
                }
            }

            // A route whose direction has not been seen yet is kept as a new entry.
            if (!added) {
                busRouteList.add(busRouteChecked);
            }
        }
    }

    /**
     * Returns early before viewConfig finishes; otherwise it labels the transport field, swaps the
     * metro and bus layouts, and either fetches lines or reselects the first cached one.
     */
    private void updateTransportSelected() {
        if (dialogView == null || transports == null) return;

        LinearLayout llMetro = dialogView.findViewById(R.id.layout_search_by_transport_metro);
        LinearLayout llBus = dialogView.findViewById(R.id.layout_search_by_transport_bus);

        TextInputEditText txtEditTransport = dialogView.findViewById(R.id.et_transport);
        txtEditTransport.setText(transports.get(modeTransport));

        if (modeTransport == MODE_METRO) {
            llMetro.setVisibility(View.VISIBLE);
            llBus.setVisibility(View.GONE);

            // Update Metro Line and Metro Station info
            if (metroLines == null || metroLines.size() <= 0) {
                getMetroLines();
            } else {
                metroLineSelected = metroLines.get(0);
                updateMetroLineSelected();
            }

        } else if (modeTransport == MODE_BUS) {
            llMetro.setVisibility(View.GONE);
            llBus.setVisibility(View.VISIBLE);

            // Update Bus Line and Bus Stop info
            if (busLines == null || busLines.size() <= 0) {
                getBusLines();
            } else {
                busLineSelected = busLines.get(0);
                updateBusLineSelected();
            }
        }
    }

    /**
     * Shows the line, then either fetches its stations or selects the first cached station.
     */
    private void updateMetroLineSelected() {
        if (dialogView == null || metroLineSelected == null) return;

        TextInputEditText txtEditLine = dialogView.findViewById(R.id.et_line);
        txtEditLine.setText(metroLineSelected.toString());

        // Set metro stations for the selected metro line; in case we haven't the stations, then get them
        if (metroLineSelected.getStations() == null || metroLineSelected.getStations().size() <= 0) {
            getMetroStations();
        } else {
            metroStationSelected = metroLineSelected.getStations().get(0);
            updateMetroStationSelected();
        }
    }

    private void updateMetroStationSelected() {
        if (dialogView == null || metroStationSelected == null) return;

        TextInputEditText txtEditStation = dialogView.findViewById(R.id.et_station);
        txtEditStation.setText(metroStationSelected.toString());
    }

    /**
     * Shows the line, then either fetches its routes or selects the first cached route.
     */
    private void updateBusLineSelected() {
        if (dialogView == null || busLineSelected == null) return;

        TextInputEditText txtEditLine = dialogView.findViewById(R.id.et_line);
        txtEditLine.setText(busLineSelected.toString());

        // Set bus routes for selected Bus Line; in case we haven't the stops, then get them
        if (busLineSelected.getBusRoutes() == null || busLineSelected.getBusRoutes().size() <= 0) {
            getBusStops(busLineSelected);
        } else {
            busRouteSelected = busLineSelected.getBusRoutes().get(0);
            updateBusRouteSelected();
        }
    }

    /**
     * Shows the route and selects its first stop when it has any stops.
     */
    private void updateBusRouteSelected() {
        if (dialogView == null || busRouteSelected == null) return;

        TextInputEditText txtEditRoute = dialogView.findViewById(R.id.et_route);
        txtEditRoute.setText(busRouteSelected.toString());

        // Select the first bus stop of the selected Bus Route
        if (busRouteSelected.getBusStops() != null && busRouteSelected.getBusStops().size() > 0) {
            busStopSelected = busRouteSelected.getBusStops().get(0);
            updateBusStopSelected();
        }

    }

    private void updateBusStopSelected() {
        if (dialogView == null || busStopSelected == null) return;

        TextInputEditText txtEditStop = dialogView.findViewById(R.id.et_stop);
        txtEditStop.setText(busStopSelected.toString());
    }

    /**
     * At most one method is called for each search press, and only when the current mode has a
     * final selection.
     */
    public interface DialogSearchByListener {
        void onSearchBusStopClickListener(BusStop busStop);

        void onSearchMetroStationListener(MetroStation metroStation);
    }
}
