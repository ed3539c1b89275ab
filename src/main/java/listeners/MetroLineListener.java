package listeners;

import com.belsanex.tmbmobile.model.Metro;

/**
 * Told when a metro line row is chosen (opens the line) or its favourite star tapped. The lists
 * name the choice in several forms; each reaches onMetroSelected unless the screen answers an
 * earlier form itself.
 */
public interface MetroLineListener extends FavoriteToggleListener {
    default void onMetroSelected(Metro metro) {
    }

    default void onMetroLineClicked(Metro metro) {
        onMetroSelected(metro);
    }

    default void onMetroClicked(Metro metro) {
        onMetroLineClicked(metro);
    }
}
