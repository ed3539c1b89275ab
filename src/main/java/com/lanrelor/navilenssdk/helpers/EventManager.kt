/*
 * A publish-subscribe registry that maps event names to lists of subscribers. subscribe adds a
 * subscriber at most once per event, and unsubscribe removes it. dispatch calls each subscriber
 * synchronously, on the caller's thread, with the event name and an optional payload. instance
 * lazily creates one shared manager, kept in the top-level sharedManager.
 */
package com.lanrelor.navilenssdk.helpers

import com.lanrelor.navilenssdk.interfaces.EventSubscriber
import java.util.ConcurrentModificationException

private var sharedManager: EventManager? = null

class EventManager {
  /**
   * withDefault only affects getValue: for an unknown event it returns a new empty list that is
   * not stored in the map.
   */
  private val currentSubscriptions: MutableMap<String, MutableList<EventSubscriber>> = mutableMapOf<String, MutableList<EventSubscriber>>().withDefault { mutableListOf() }

  fun dispatch(event: String, data: Any? = null) {
    val subscribers = this.currentSubscriptions[event]
    if(subscribers != null) {
      // A ConcurrentModificationException thrown from a subscriber is swallowed, and the
      // subscribers after it are skipped for this event.
      try {
        // Iterates over a copy, so a subscriber that subscribes or unsubscribes for this event
        // during dispatch does not stop later subscribers from receiving the event.
        subscribers.toList().forEach { it.onEventReceived(event, data) }
      } catch(e: ConcurrentModificationException) {}
    }
  }

  fun subscribe(event: String, subscriber: EventSubscriber) {
    val subscribers = this.currentSubscriptions.getValue(event)
    if(!subscribers.contains(subscriber)) {
      subscribers.add(subscriber)
      // Needed for a first subscription, because the default list from getValue is not in the map
      // until it is put here.
      this.currentSubscriptions[event] = subscribers
    }
  }

  fun unsubscribe(event: String, subscriber: EventSubscriber) {
    // For an event with no list, this gets an unstored empty list, so the call does nothing.
    val subscribers = this.currentSubscriptions.getValue(event)
    if(subscribers.contains(subscriber)) {
      subscribers.remove(subscriber)
    }
  }

  companion object {
    val REQUEST_FOCUS_EVENT = "vntmngr_rqstfcsvnt"

    /**
     * Created on first access; later calls return the same manager.
     */
    val instance: EventManager
      get() {
        if(sharedManager === null) {
          sharedManager = EventManager()
        }
        return sharedManager!!
      }
  }
}
