/*
 * Declares the serializable contract each subscription implements: descriptive strings, a code and
 * element, a type, a linked Jotmbe subscription, and favourite state set from such a subscription
 * or removed.
 */
package com.melnenex.domain.usecase.models.subscriptions;

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO;

import java.io.Serializable;

public interface ISubscriptionBO extends Serializable {
    String getDescription();

    JotmbeSubscriptionBO getSubscription();

    String getSubscriptionCode();

    String getSubscriptionElement();

    SubscriptionTypeBO getSubscriptionType();

    boolean isFavorite();

    void removeSubscription();

    void setFavorite(JotmbeSubscriptionBO jotmbeSubscriptionBO);
}
