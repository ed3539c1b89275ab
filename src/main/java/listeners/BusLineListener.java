package listeners;

import com.belsanex.tmbmobile.model.Bus;

/**
 * Told when a bus line row is chosen (opens the line) or its favourite star tapped. The lists
 * name the choice in several forms (clicked, selected); each reaches onBusSelected unless the
 * screen answers an earlier form itself.
 */
public interface BusLineListener extends FavoriteToggleListener {
    default void onBusSelected(Bus bus) {
    }

    default void onBusLineClicked(Bus bus) {
        onBusSelected(bus);
    }

    default void onBusLineSelected(Bus bus) {
        onBusLineClicked(bus);
    }

    default void onBusClicked(Bus bus) {
        onBusLineClicked(bus);
    }

    /** The line's special schedule was asked for. */
    default void onSpecialScheduleSelected(Bus bus) {
    }

    /** The line's data changed (its favourite state). */
    default void onBusUpdated(Bus bus) {
    }

    default void onBusLineHighlighted(Bus bus) {
    }
}
