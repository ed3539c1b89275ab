package items;

import android.view.View;

import butterknife.ButterKnife;

import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.Color;
import com.belsanex.tmbmobile.ui.controllers.BaseStationItemController;

import callbacks.BusMapCallbacks;
import listeners.FavoriteToggleListener;

/**
 * One stop row of a bus line's stop list (the station row layout): its name, its place on the
 * line (first, last or between, in the line colour), its transfers (collapsed) and its favourite
 * star, which goes to the screen when it toggles favourites.
 */
public class StopItemController extends BaseStationItemController {

    /** The row's controller, bound once and kept in the row's tag. */
    public static StopItemController from(View row) {
        StopItemController item = (StopItemController) row.getTag();
        if (item == null) {
            item = new StopItemController();
            ButterKnife.bind(item, row);
            row.setTag(item);
        }
        return item;
    }

    public StopItemController bind(BusStop stop, BusMapCallbacks callbacks, boolean isFirst, boolean isLast, Color color) {
        subscription = stop;
        listener = callbacks instanceof FavoriteToggleListener ? (FavoriteToggleListener) callbacks : null;
        bindStation(stop.getTransfers(), isFirst, isLast, color, stop.getDefaultShortName(), false);
        return this;
    }

    @Override
    protected boolean isCollapsed() {
        return true;
    }
}
