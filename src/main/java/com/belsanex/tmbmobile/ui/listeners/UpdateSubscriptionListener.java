/*
 * A parameterless callback that signals a subscription has been updated, with nothing returned.
 */
package com.belsanex.tmbmobile.ui.listeners;

public interface UpdateSubscriptionListener {

    void onSubscriptionUpdated();
}
