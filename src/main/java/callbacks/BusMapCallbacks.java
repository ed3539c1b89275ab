package callbacks;

import com.belsanex.tmbmobile.model.BusStop;

/** Told when a stop of a bus line is chosen, in the stop list or on the map. */
public interface BusMapCallbacks {
    void onBusStopSelected(BusStop busStop);

    default void onBusStopClick(BusStop busStop) {
        onBusStopSelected(busStop);
    }
}
