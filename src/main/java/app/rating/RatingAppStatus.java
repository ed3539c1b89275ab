/*
 * Two states selecting RatingAppScreen's resources; only INIT shows the star rating input.
 */
package app.rating;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RatingAppStatus {
   INIT,
   SUCCESS;

   private static final EnumEntries<RatingAppStatus> entries = EnumEntriesKt.enumEntries(values());
}
