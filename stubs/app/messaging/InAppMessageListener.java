/*
 * Stands in for the in-app messaging SDK's click listener (see InAppMessageManager).
 */
package app.messaging;

import app.messaging.model.InAppMessage;
import app.messaging.model.InAppMessageAction;

public interface InAppMessageListener {
    void onMessageClicked(InAppMessage message, InAppMessageAction action);
}
