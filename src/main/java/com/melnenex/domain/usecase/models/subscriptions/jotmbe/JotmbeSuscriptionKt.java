/*
 * Helper functions that read and edit the alerts of a JotmbeSubscriptionBO and sort subscriptions
 * by element type and transport. Most editing helpers first call getAppPushAlerts to pick the
 * alerts whose type is NO_PLANIFICADA and channel is APP_PUSH. They then change every such alert
 * in place, so the day flags and interval lists of all matching alerts move together. Readers such
 * as getIntervals and getNotificationIntervalAtPosition look only at the first match. Day names
 * are plain lowercase English strings, handled by the alert-level isDayEnabled and setDayEnabled
 * pair at the end.
 */
package com.melnenex.domain.usecase.models.subscriptions.jotmbe;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class JotmbeSuscriptionKt {
   /**
    * Appends the same interval instance to every app push alert and creates a list for any alert
    * whose list is null. Because one object is shared by several lists, a later change to that
    * object shows in every alert. When the subscription's alerts are null or none match, nothing
    * changes.
    */
   public static final void addNotificationInterval(JotmbeSubscriptionBO subscription, JotmbeSubscriptionAlertIntervalBO interval) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      Intrinsics.checkNotNullParameter(interval, "interval");
      List<JotmbeSubscriptionAlertBO> appPushAlerts = getAppPushAlerts(subscription);
      if (appPushAlerts != null) {
         Iterator iterator = appPushAlerts.iterator();

         while(iterator.hasNext()) {
            JotmbeSubscriptionAlertBO element = (JotmbeSubscriptionAlertBO)iterator.next();
            // Without this, an alert with a null list would silently skip the add below and fall
            // out of step with the other app push alerts.
            if (element.getIntervals() == null) {
               element.setIntervals((ArrayList)(new ArrayList()));
            }

            ArrayList intervals = element.getIntervals();
            if (intervals != null) {
               intervals.add(interval);
            }
         }
      }
   }

   /**
    * Returns the first alert in list order with type NO_PLANIFICADA and channel APP_PUSH, or null
    * when the alerts list is null or nothing matches. Its test is the same as the one in
    * getAppPushAlerts, and both must stay identical so that readers and editors agree on which
    * alerts count.
    */
   public static final JotmbeSubscriptionAlertBO getAppPushAlert(JotmbeSubscriptionBO subscription) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      List<JotmbeSubscriptionAlertBO> alerts = subscription.getAlerts();
      JotmbeSubscriptionAlertBO result;
      if (alerts != null) {
         Iterator iterator = alerts.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               result = null;
               break;
            }

            Object element = iterator.next();
            JotmbeSubscriptionAlertBO alert = (JotmbeSubscriptionAlertBO)element;
            if (alert.getType() == JotmbeSubscriptionAlertTypeBO.NO_PLANIFICADA && alert.getChannel() == JotmbeSubscriptionAlertChannelBO.APP_PUSH) {
               result = (JotmbeSubscriptionAlertBO)element;
               break;
            }
         }
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Builds a new ArrayList of the matching alerts, keeping their order. It returns null only when
    * the subscription's alerts list is null and an empty list when there are no matches. Adding to
    * or removing from the returned list leaves the subscription's list unchanged, but the elements
    * are the same alert objects, so setters called on them edit the subscription.
    */
   public static final List<JotmbeSubscriptionAlertBO> getAppPushAlerts(JotmbeSubscriptionBO subscription) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      List<JotmbeSubscriptionAlertBO> alerts = subscription.getAlerts();
      if (alerts != null) {
         Iterable source = (Iterable)alerts;
         Collection destination = new ArrayList();
         Iterator iterator = source.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            JotmbeSubscriptionAlertBO alert = (JotmbeSubscriptionAlertBO)element;
            if (alert.getType() == JotmbeSubscriptionAlertTypeBO.NO_PLANIFICADA && alert.getChannel() == JotmbeSubscriptionAlertChannelBO.APP_PUSH) {
               destination.add(element);
            }
         }

         return (List)destination;
      } else {
         return null;
      }
   }

   /**
    * Returns whatever getIntervals yields on the first app push alert. The result is null when
    * there is no such alert or its list is null. Other matching alerts are ignored.
    */
   public static final List<JotmbeSubscriptionAlertIntervalBO> getIntervals(JotmbeSubscriptionBO subscription) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      JotmbeSubscriptionAlertBO appPushAlert = getAppPushAlert(subscription);
      return appPushAlert != null ? appPushAlert.getIntervals() : null;
   }

   /**
    * Keeps the subscriptions whose element type is ROUTE, in input order, in a new list. An empty
    * input gives an empty list.
    */
   public static final List<JotmbeSubscriptionBO> getLinesSubscriptions(List<JotmbeSubscriptionBO> subscriptions) {
      Intrinsics.checkNotNullParameter(subscriptions, "<this>");
      Iterable source = (Iterable)subscriptions;
      Collection destination = new ArrayList();
      Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         JotmbeSubscriptionBO subscription = (JotmbeSubscriptionBO)element;
         if (subscription.getElementType() == JotmbeSubscriptionElementTypeBO.ROUTE) {
            destination.add(element);
         }
      }

      return (List)destination;
   }

   /**
    * Reads only from the first app push alert, even though the editing helpers write to all of
    * them. A position outside 0..size-1 makes ArrayList.get throw IndexOutOfBoundsException,
    * unlike removeInterval, which ignores such positions. The result is null when alerts, a
    * matching alert or its interval list is missing.
    */
   public static final JotmbeSubscriptionAlertIntervalBO getNotificationIntervalAtPosition(JotmbeSubscriptionBO subscription, int position) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      List appPushAlerts = getAppPushAlerts(subscription);
      if (appPushAlerts != null) {
         JotmbeSubscriptionAlertBO alert = (JotmbeSubscriptionAlertBO)CollectionsKt.firstOrNull(appPushAlerts);
         if (alert != null) {
            ArrayList intervals = alert.getIntervals();
            if (intervals != null) {
               return (JotmbeSubscriptionAlertIntervalBO)intervals.get(position);
            }
         }
      }

      return null;
   }

   /**
    * Makes one Pair of element and transport for each STOP subscription, in input order.
    * Duplicates are kept, so two STOP subscriptions with equal element and transport give two
    * equal pairs.
    */
   public static final List<Pair> getStopCodes(List<JotmbeSubscriptionBO> subscriptions) {
      Intrinsics.checkNotNullParameter(subscriptions, "<this>");
      Collection stopCodes = new ArrayList();
      Iterable stopSubscriptions = (Iterable)getStopSubscriptions(subscriptions);
      Iterator iterator = stopSubscriptions.iterator();

      while(iterator.hasNext()) {
         JotmbeSubscriptionBO subscription = (JotmbeSubscriptionBO)iterator.next();
         Pair stopCode = new Pair(subscription.getElement(), subscription.getTransport());
         stopCodes.add(stopCode);
      }

      return (List)stopCodes;
   }

   /**
    * Keeps the subscriptions whose element type is STOP, in input order, in a new list.
    */
   public static final List<JotmbeSubscriptionBO> getStopSubscriptions(List<JotmbeSubscriptionBO> subscriptions) {
      Intrinsics.checkNotNullParameter(subscriptions, "<this>");
      Iterable source = (Iterable)subscriptions;
      Collection destination = new ArrayList();
      Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         JotmbeSubscriptionBO subscription = (JotmbeSubscriptionBO)element;
         if (subscription.getElementType() == JotmbeSubscriptionElementTypeBO.STOP) {
            destination.add(element);
         }
      }

      return (List)destination;
   }

   /**
    * Gives the same answer as !getLinesSubscriptions(list).isEmpty(), but it stops at the first
    * ROUTE subscription and builds no list.
    */
   public static final boolean hasLinesSubscriptions(List<JotmbeSubscriptionBO> subscriptions) {
      Intrinsics.checkNotNullParameter(subscriptions, "<this>");
      Iterable source = (Iterable)subscriptions;
      boolean result;
      // The empty-collection check only skips creating an iterator. The loop below would also end
      // with false.
      if (source instanceof Collection && ((Collection)source).isEmpty()) {
         result = false;
      } else {
         Iterator iterator = source.iterator();

         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               JotmbeSubscriptionBO subscription = (JotmbeSubscriptionBO)element;
               if (subscription.getElementType() != JotmbeSubscriptionElementTypeBO.ROUTE) {
                  continue;
               }

               result = true;
               break;
            }

            result = false;
            break;
         }
      }

      return result;
   }

   /**
    * Gives the same answer as !getStopSubscriptions(list).isEmpty() and stops at the first STOP
    * subscription.
    */
   public static final boolean hasStopsSubscriptions(List<JotmbeSubscriptionBO> subscriptions) {
      Intrinsics.checkNotNullParameter(subscriptions, "<this>");
      Iterable source = (Iterable)subscriptions;
      boolean result;
      if (source instanceof Collection && ((Collection)source).isEmpty()) {
         result = false;
      } else {
         Iterator iterator = source.iterator();

         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               JotmbeSubscriptionBO subscription = (JotmbeSubscriptionBO)element;
               if (subscription.getElementType() != JotmbeSubscriptionElementTypeBO.STOP) {
                  continue;
               }

               result = true;
               break;
            }

            result = false;
            break;
         }
      }

      return result;
   }

   /**
    * Checks if there is at least one NO_PLANIFICADA alert for a subscription.
    */
   public static final boolean hasSubscriptionAlertsEnabled(JotmbeSubscriptionBO subscription) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      List alerts = subscription.getAlerts();
      if (alerts != null) {
         Iterable source = (Iterable)alerts;
         if (!(source instanceof Collection) || !((Collection)source).isEmpty()) {
            Iterator iterator = source.iterator();

            while(iterator.hasNext()) {
               Object element = iterator.next();
               JotmbeSubscriptionAlertBO alert = (JotmbeSubscriptionAlertBO)element;
               // Only the type is tested, not the channel. A NO_PLANIFICADA alert on a channel
               // other than APP_PUSH counts here, although the editing helpers never touch it. A
               // null or empty alerts list gives false.
               if (alert.getType() == JotmbeSubscriptionAlertTypeBO.NO_PLANIFICADA) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   public static final boolean isBadSubscription(JotmbeSubscriptionBO subscription) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      // Transport checks compare the enum by identity, so a null transport gives false.
      return subscription.getTransport() == JotmbeSubscriptionTransportElementTypeBO.BAD;
   }

   public static final boolean isBusAmbSubscription(JotmbeSubscriptionBO subscription) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      return subscription.getTransport() == JotmbeSubscriptionTransportElementTypeBO.BUS_AMB;
   }

   public static final boolean isBusSubscription(JotmbeSubscriptionBO subscription) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      // Accepts both BUS and BUS_AMB, while isTmbBusSubscription accepts only BUS and
      // isBusAmbSubscription only BUS_AMB. A null transport is not in the list, so the result is
      // false.
      return CollectionsKt.listOf(new JotmbeSubscriptionTransportElementTypeBO[]{JotmbeSubscriptionTransportElementTypeBO.BUS, JotmbeSubscriptionTransportElementTypeBO.BUS_AMB}).contains(subscription.getTransport());
   }

   /**
    * Returns a nullable Boolean: null when the alerts list is null, false when it is empty, and
    * true when any alert of any type or channel has the day set. This reads every alert, while
    * setDayEnabled on a subscription writes only the app push alerts. A null or unknown day gives
    * false for each alert, so the result is false.
    */
   public static final Boolean isDayEnabled(JotmbeSubscriptionBO subscription, String day) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      List alerts = subscription.getAlerts();
      if (alerts != null) {
         Iterable source = (Iterable)alerts;
         boolean result;
         if (source instanceof Collection && ((Collection)source).isEmpty()) {
            result = false;
         } else {
            Iterator iterator = source.iterator();

            while(true) {
               if (iterator.hasNext()) {
                  Object element = iterator.next();
                  JotmbeSubscriptionAlertBO alert = (JotmbeSubscriptionAlertBO)element;
                  if (!isDayEnabled(alert, day)) {
                     continue;
                  }

                  result = true;
                  break;
               }

               result = false;
               break;
            }
         }

         return result;
      } else {
         return null;
      }
   }

   public static final boolean isFgcSubscription(JotmbeSubscriptionBO subscription) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      return subscription.getTransport() == JotmbeSubscriptionTransportElementTypeBO.FGC;
   }

   public static final boolean isMetroSubscription(JotmbeSubscriptionBO subscription) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      return subscription.getTransport() == JotmbeSubscriptionTransportElementTypeBO.METRO;
   }

   public static final boolean isRodaliesSubscription(JotmbeSubscriptionBO subscription) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      return subscription.getTransport() == JotmbeSubscriptionTransportElementTypeBO.RODALIES;
   }

   /**
    * True when an app push alert is active every day of the week with a 00:00-23:59 interval.
    */
   public static final boolean isScheduleAllTime(JotmbeSubscriptionBO subscription) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      List appPushAlerts = getAppPushAlerts(subscription);
      if (appPushAlerts != null) {
         Iterable source = (Iterable)appPushAlerts;
         if (!(source instanceof Collection) || !((Collection)source).isEmpty()) {
            Iterator alertIterator = source.iterator();

            while(alertIterator.hasNext()) {
               Object element = alertIterator.next();
               JotmbeSubscriptionAlertBO alert = (JotmbeSubscriptionAlertBO)element;
               // Intrinsics.areEqual(x, true) counts a null flag as not enabled. One null day
               // therefore rules the alert out.
               boolean allDaysEnabled = Intrinsics.areEqual(alert.getMonday(), true) && Intrinsics.areEqual(alert.getTuesday(), true) && Intrinsics.areEqual(alert.getWednesday(), true) && Intrinsics.areEqual(alert.getThursday(), true) && Intrinsics.areEqual(alert.getFriday(), true) && Intrinsics.areEqual(alert.getSaturday(), true) && Intrinsics.areEqual(alert.getSunday(), true);
               if (!allDaysEnabled) {
                  continue;
               }

               ArrayList intervals = alert.getIntervals();
               if (intervals != null && !intervals.isEmpty()) {
                  Iterator intervalIterator = intervals.iterator();

                  while(intervalIterator.hasNext()) {
                     JotmbeSubscriptionAlertIntervalBO interval = (JotmbeSubscriptionAlertIntervalBO)intervalIterator.next();
                     // The times are compared as exact strings. For example, an alert with all
                     // seven days set and intervals [08:00-10:00, 00:00-23:59] returns true on the
                     // second interval, while "0:00" would never match.
                     if (Intrinsics.areEqual(interval.getStartInterval(), "00:00") && Intrinsics.areEqual(interval.getEndInterval(), "23:59")) {
                        return true;
                     }
                  }
               }
            }
         }
      }

      return false;
   }

   public static final boolean isTmbBusSubscription(JotmbeSubscriptionBO subscription) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      // A one-element list of BUS, so only plain BUS matches and BUS_AMB does not.
      return CollectionsKt.listOf(JotmbeSubscriptionTransportElementTypeBO.BUS).contains(subscription.getTransport());
   }

   public static final boolean isTrambaixSubscription(JotmbeSubscriptionBO subscription) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      return subscription.getTransport() == JotmbeSubscriptionTransportElementTypeBO.TRAMBAIX;
   }

   public static final boolean isTrambesosSubscription(JotmbeSubscriptionBO subscription) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      return subscription.getTransport() == JotmbeSubscriptionTransportElementTypeBO.TRAMBESOS;
   }

   /**
    * Removes the interval at the given index from each app push alert's list separately. getOrNull
    * skips any list where the index is out of range, so lists of sizes 3 and 1 with position 2
    * lose one element and none. Nothing happens when alerts are null.
    */
   public static final void removeInterval(JotmbeSubscriptionBO subscription, int position) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      List appPushAlerts = getAppPushAlerts(subscription);
      if (appPushAlerts != null) {
         Iterator iterator = appPushAlerts.iterator();

         while(iterator.hasNext()) {
            JotmbeSubscriptionAlertBO element = (JotmbeSubscriptionAlertBO)iterator.next();
            ArrayList intervals = element.getIntervals();
            if (intervals != null) {
               JotmbeSubscriptionAlertIntervalBO interval = (JotmbeSubscriptionAlertIntervalBO)CollectionsKt.getOrNull((List)intervals, position);
               if (interval != null) {
                  // remove(Object) drops the first element equal to the one found at the index, as
                  // decided by the interval class's equals.
                  intervals.remove(interval);
               }
            }
         }
      }

   }

   /**
    * With true, the alerts list is replaced by the list from
    * Companion.getNewJotmbeSubscriptionAlerts(). With false, it is set to an empty list rather
    * than null, so getAppPushAlerts then returns an empty list and hasSubscriptionAlertsEnabled
    * returns false.
    */
   public static final void setAlertSubscriptionEnabledAndSetDefaultNotifications(JotmbeSubscriptionBO subscription, boolean enabled) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      if (enabled) {
         List alerts = CollectionsKt.emptyList();
         subscription.setAlerts(alerts);
         alerts = JotmbeSubscriptionAlertBO.Companion.getNewJotmbeSubscriptionAlerts();
         subscription.setAlerts(alerts);
      } else if (enabled) {
         throw new NoWhenBranchMatchedException();
      } else {
         List alerts = CollectionsKt.emptyList();
         subscription.setAlerts(alerts);
      }
   }

   /**
    * Sets all seven day flags to true on each app push alert and replaces its interval list with a
    * new list that holds only Companion.getAllDayInterval(). Any earlier intervals are dropped.
    */
   public static final void setAllTimeSchedule(JotmbeSubscriptionBO subscription) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      List appPushAlerts = getAppPushAlerts(subscription);
      if (appPushAlerts != null) {
         Iterator iterator = appPushAlerts.iterator();

         while(iterator.hasNext()) {
            JotmbeSubscriptionAlertBO element = (JotmbeSubscriptionAlertBO)iterator.next();
            element.setMonday(true);
            element.setTuesday(true);
            element.setWednesday(true);
            element.setThursday(true);
            element.setFriday(true);
            element.setSaturday(true);
            element.setSunday(true);
            // A new list is installed rather than clearing the old one, so any code still holding
            // the old list no longer sees this alert's intervals.
            element.setIntervals((ArrayList)(new ArrayList()));
            ArrayList intervals = element.getIntervals();
            if (intervals != null) {
               intervals.add(JotmbeSubscriptionAlertIntervalBO.Companion.getAllDayInterval());
            }
         }
      }

   }

   /**
    * Applies the change to each app push alert through the alert-level setDayEnabled. Alerts on
    * other channels or of other types keep their flags. The day must be non-null here, although
    * the alert-level function accepts null.
    */
   public static final void setDayEnabled(JotmbeSubscriptionBO subscription, String day, boolean enabled) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      Intrinsics.checkNotNullParameter(day, "day");
      List appPushAlerts = getAppPushAlerts(subscription);
      if (appPushAlerts != null) {
         Iterable source = (Iterable)appPushAlerts;
         Iterator iterator = source.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            JotmbeSubscriptionAlertBO alert = (JotmbeSubscriptionAlertBO)element;
            setDayEnabled(alert, day, enabled);
         }
      }

   }

   /**
    * Sets Monday to Friday to true and Saturday and Sunday to false, then resets the intervals to
    * a new list that holds only Companion.getDefaultInterval().
    */
   public static final void setDefaultSchedule(JotmbeSubscriptionBO subscription) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      List appPushAlerts = getAppPushAlerts(subscription);
      if (appPushAlerts != null) {
         Iterator iterator = appPushAlerts.iterator();

         while(iterator.hasNext()) {
            JotmbeSubscriptionAlertBO element = (JotmbeSubscriptionAlertBO)iterator.next();
            element.setMonday(true);
            element.setTuesday(true);
            element.setWednesday(true);
            element.setThursday(true);
            element.setFriday(true);
            element.setSaturday(false);
            element.setSunday(false);
            element.setIntervals((ArrayList)(new ArrayList()));
            ArrayList intervals = element.getIntervals();
            if (intervals != null) {
               intervals.add(JotmbeSubscriptionAlertIntervalBO.Companion.getDefaultInterval());
            }
         }
      }

   }

   /**
    * Delegates to updateNotificationIntervals for the app push alerts and does nothing when the
    * alerts list is null. The position is applied to each alert's list on its own. With position 2
    * and lists of sizes 3 and 1, index 2 is replaced in the first list and the interval is
    * appended to the second.
    */
   public static final void updateNotificationInterval(JotmbeSubscriptionBO subscription, JotmbeSubscriptionAlertIntervalBO intervalBO, int position) {
      Intrinsics.checkNotNullParameter(subscription, "<this>");
      Intrinsics.checkNotNullParameter(intervalBO, "intervalBO");
      List appPushAlerts = getAppPushAlerts(subscription);
      if (appPushAlerts != null) {
         updateNotificationIntervals(appPushAlerts, intervalBO, position);
      }

      System.out.println(getAppPushAlerts(subscription));
   }

   // Replaces the interval at the given position, or appends it when the position is out of range.
   private static final void updateNotificationIntervals(List<JotmbeSubscriptionAlertBO> alerts, JotmbeSubscriptionAlertIntervalBO intervalBO, int position) {
      Iterator iterator = alerts.iterator();

      while(iterator.hasNext()) {
         JotmbeSubscriptionAlertBO element = (JotmbeSubscriptionAlertBO)iterator.next();
         // Creating the list first lets the checkNotNull below pass for alerts that had no
         // intervals. A new list then takes the interval as its first element.
         if (element.getIntervals() == null) {
            element.setIntervals((ArrayList)(new ArrayList()));
         }

         ArrayList intervals = element.getIntervals();
         Intrinsics.checkNotNull(intervals);
         // With a list of size 2, position 1 replaces the second element, while position 2 or -1
         // appends, giving index 2.
         if (0 <= position && position < intervals.size()) {
            intervals.set(position, intervalBO);
         } else {
            intervals.add(intervalBO);
         }
      }

   }

   /**
    * Matches exact lowercase English day names with String.equals, so "Monday" or any other
    * string, or null, leaves the alert unchanged.
    */
   public static final void setDayEnabled(JotmbeSubscriptionAlertBO alert, String day, boolean enabled) {
      Intrinsics.checkNotNullParameter(alert, "<this>");
      if (day != null) {

         switch (day) {
            case "monday":
               alert.setMonday(enabled);
               return;
            case "tuesday":
               alert.setTuesday(enabled);
               return;
            case "wednesday":
               alert.setWednesday(enabled);
               return;
            case "thursday":
               alert.setThursday(enabled);
               return;
            case "friday":
               alert.setFriday(enabled);
               return;
            case "saturday":
               alert.setSaturday(enabled);
               // This case uses break instead of return, which reaches the end of the method and
               // has the same effect.
               break;
            case "sunday":
               alert.setSunday(enabled);
               return;
            default:
                break;
         }
      }

   }

   /**
    * Returns the stored flag for the named day and treats a null flag as false. A null or
    * unrecognised day name gives false.
    */
   public static final boolean isDayEnabled(JotmbeSubscriptionAlertBO alert, String day) {
      Intrinsics.checkNotNullParameter(alert, "<this>");
      if (day != null) {
         Boolean dayEnabled;
         switch (day) {
            case "monday":
               dayEnabled = alert.getMonday();
               return dayEnabled != null ? dayEnabled : false;
            case "tuesday":
               dayEnabled = alert.getTuesday();
               return dayEnabled != null ? dayEnabled : false;
            case "wednesday":
               dayEnabled = alert.getWednesday();
               return dayEnabled != null ? dayEnabled : false;
            case "thursday":
               dayEnabled = alert.getThursday();
               return dayEnabled != null ? dayEnabled : false;
            case "friday":
               dayEnabled = alert.getFriday();
               return dayEnabled != null ? dayEnabled : false;
            case "saturday":
               dayEnabled = alert.getSaturday();
               if (dayEnabled != null) {
                  return dayEnabled;
               }
               // A null Saturday flag falls through to the final return false, the same result the
               // other cases get from their inline null check.
               break;
            case "sunday":
               dayEnabled = alert.getSunday();
               return dayEnabled != null ? dayEnabled : false;
            default:
               break;
         }
      }

      return false;
   }
}
