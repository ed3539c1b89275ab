/*
 * Adds selection of any SubscriptionInterface item to the inherited subscription toggle and edit
 * callbacks.
 */
package com.belsanex.tmbmobile.ui.listeners;

import com.belsanex.tmbmobile.model.interfaces.SubscriptionInterface;

public interface FavoritesListener extends BaseSubscriptionListener {
    void onSelectSubscription(SubscriptionInterface item);
}
