package stationitems;

import android.view.View;

import butterknife.ButterKnife;

import com.belsanex.tmbmobile.model.Color;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.ui.controllers.BaseStationItemController;
import com.belsanex.tmbmobile.ui.listeners.MetroStationsListener;

/**
 * One station row of a metro line's station list: its name, its place on the line (first, last
 * or between, in the line colour), whether it is adapted, its transfers (collapsed) and its
 * favourite star, which goes to the listener.
 */
public class StationItemBinder extends BaseStationItemController {

    /** The row's binder, bound once and kept in the row's tag. */
    public static StationItemBinder from(View row) {
        StationItemBinder item = (StationItemBinder) row.getTag();
        if (item == null) {
            item = new StationItemBinder();
            ButterKnife.bind(item, row);
            row.setTag(item);
        }
        return item;
    }

    public StationItemBinder bind(MetroStation station, final MetroStationsListener stationsListener,
                                  boolean isFirst, boolean isLast, Color color) {
        subscription = station;
        listener = stationsListener == null ? null : item -> stationsListener.onToogleFavorite(item);
        bindStation(station.getTransfers(), isFirst, isLast, color, station.getName(),
                Boolean.TRUE.equals(station.isAdapted()));
        return this;
    }

    /** A line's station list (MetroStationsRecyclerViewAdapter): its listener opens a station, it stars none. */
    public StationItemBinder bind(MetroStation station,
                                  com.belsanex.tmbmobile.ui.adapters.MetroStationsRecyclerViewAdapter.MetroStationsListener stationListener,
                                  boolean isFirst, boolean isLast, Color color) {
        return bind(station, (MetroStationsListener) null, isFirst, isLast, color);
    }

    @Override
    protected boolean isCollapsed() {
        return true;
    }
}
