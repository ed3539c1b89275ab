package listeners;

import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.Metro;

/**
 * Told when a row of the line search results is tapped: a bus line or a metro line to open.
 */
public interface BusLineListener2 {
    void onBusLineClicked(Bus bus);

    void onMetroLineClicked(Metro metro);

    default void onBusLineClick(Bus bus) {
        onBusLineClicked(bus);
    }

    default void onMetroLineClick(Metro metro) {
        onMetroLineClicked(metro);
    }
}
