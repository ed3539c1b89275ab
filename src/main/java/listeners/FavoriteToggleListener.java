package listeners;

import com.belsanex.tmbmobile.model.interfaces.SubscriptionInterface;

/**
 * Told when the favourite star of a line, stop, station or zone row is tapped, with the item to
 * subscribe to or drop.
 */
public interface FavoriteToggleListener {
    void onToggleFavorite(SubscriptionInterface item);

    /** Asks to edit the item's subscription (its alert days and hours). */
    default void onEditSubscription(SubscriptionInterface item) {
    }
}
