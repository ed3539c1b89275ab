/*
 * Enumerates the kinds of direction a step can take, from turns and exits to station moves, with
 * NONE last.
 */
package com.melnenex.domain.repositories.models.jotmbe;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum StepDirectionDTO {
   CIRCLE_CLOCKWISE,
   CIRCLE_COUNTERCLOCKWISE,
   CONTINUE,
   DEPART,
   ELEVATOR,
   EXIT_LEFT,
   EXIT_RIGHT,
   HARD_LEFT,
   HARD_RIGHT,
   LEFT,
   MERGE,
   RIGHT,
   SLYGHTLY_LEFT,
   SLYGHTLY_RIGHT,
   TURN_LEFT,
   TURN_RIGHT,
   UTURN_LEFT,
   UTURN_RIGHT,
   EXIT_STATION,
   ENTER_STATION,
   TRANSFER_STATION,
   FOLLOW_SIGNS,
   NONE;

   /**
    * Built once at class load from values(), so it lists the constants in declaration order;
    * getEntries returns this same instance on each call.
    */
   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
