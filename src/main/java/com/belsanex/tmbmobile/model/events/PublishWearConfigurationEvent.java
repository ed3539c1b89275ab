/*
 * Marker event with no data, asking that the wear configuration be published.
 */
package com.belsanex.tmbmobile.model.events;

public class PublishWearConfigurationEvent {
}
