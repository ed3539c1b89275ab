/*
 * Stands in for the in-app messaging SDK's message (see app.messaging.InAppMessageManager).
 */
package app.messaging.model;

public class InAppMessage {
}
