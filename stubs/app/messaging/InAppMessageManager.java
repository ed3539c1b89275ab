/*
 * Stands in for the in-app messaging SDK (Firebase In-App Messaging, under the names the Compose
 * screens call: app.messaging.*), which is not served: no campaigns are fetched, so a triggered
 * event shows no message and no listener is ever told of a click.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public final class InAppMessageManager {
    private static final InAppMessageManager INSTANCE = new InAppMessageManager();
    private final List<InAppMessageListener> listeners = new ArrayList<>();

    public static InAppMessageManager getInstance() {
        return INSTANCE;
    }

    public void addListener(InAppMessageListener listener) {
        listeners.add(listener);
    }

    public void removeListener(InAppMessageListener listener) {
        listeners.remove(listener);
    }

    public void triggerEvent(String eventName) {
    }
}
