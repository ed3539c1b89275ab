package com.lanrelor.navilenssdk.interfaces;

/**
 * A listener EventManager calls with each event it dispatches under a name the listener
 * subscribed to, and the event's data (for the camera's viewed-tags event, the list of tags).
 */
public interface EventSubscriber {
    void onEventReceived(String event, Object data);
}
