package listeners;

import com.belsanex.tmbmobile.model.BusStopLine;

/** Told when a line of a stop's line list is tapped. */
public interface LineClickListener {
    void onLineClicked(BusStopLine line);
}
