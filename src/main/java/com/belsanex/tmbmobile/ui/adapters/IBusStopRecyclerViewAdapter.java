package com.belsanex.tmbmobile.ui.adapters;

import com.belsanex.tmbmobile.model.BusStop;

import java.util.List;

/**
 * The iBus stop list under the name and listener the iBus screen uses: the same list as
 * IBusStopAdapter, whose stop taps reach onSelectStop.
 */
public class IBusStopRecyclerViewAdapter extends IBusStopAdapter {

    public interface iBusStopListener {
        void onSelectStop(BusStop busStop);
    }

    public IBusStopRecyclerViewAdapter(List<BusStop> stops, iBusStopListener listener) {
        super(stops, listener == null ? null : listener::onSelectStop);
    }
}
