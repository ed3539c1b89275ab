/*
 * Contract for Serializable items that expose a name, description, code, id and type, plus a
 * favorite state that is set from a Subscription.
 */
package com.belsanex.tmbmobile.model.interfaces;

import com.belsanex.tmbmobile.model.Subscription;
import com.belsanex.tmbmobile.model.SubscriptionType;

import java.io.Serializable;

public interface SubscriptionInterface extends Serializable {
    String getName();

    String getDescription();

    String getSubscriptionCode();

    int getSubscriptionId();

    SubscriptionType getSubscriptionType();

    Subscription getSubscription();

    boolean isFavorite();

    void setFavorite(Subscription subscription);
}
