package com.belsanex.tmbmobile.ui.listeners;

import com.belsanex.tmbmobile.model.interfaces.SubscriptionInterface;

/**
 * Listener for items that manage subscriptions
 * Methods to make the object subscription or edit it
 */
public interface BaseSubscriptionListener {
    /**
     * Both callbacks receive the generic subscription type, so any subscribable item can use them.
     */
    void onToogleFavorite(SubscriptionInterface item);
    void onEditSubscription(SubscriptionInterface subscription);
}
