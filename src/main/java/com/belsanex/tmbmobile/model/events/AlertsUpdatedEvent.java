/*
 * Marker event with no data, whose only meaning is that alerts were updated.
 */
package com.belsanex.tmbmobile.model.events;

public class AlertsUpdatedEvent {
}
