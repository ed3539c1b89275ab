/*
 * Stands in for the in-app messaging SDK's message action (see app.messaging.InAppMessageManager):
 * the URL the message's button opens, null when it opens none.
 */
package app.messaging.model;

public class InAppMessageAction {
    private final String url;

    public InAppMessageAction(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
